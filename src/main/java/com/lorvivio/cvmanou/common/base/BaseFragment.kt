/*
 * Fragment base that works like the dialog base: setLayout() is inflated into mBindView, then
 * onViewCreated calls initView, initClick, initRequest and initLiveData in that order.
 */
package com.lorvivio.cvmanou.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VDB : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, and
     * after the view is destroyed it still points at the old binding.
     */
    lateinit var mBindView: VDB

    abstract fun setLayout(): Int
    abstract fun initView()
    abstract fun initClick()
    abstract fun initRequest()
    abstract fun initLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBindView = DataBindingUtil.inflate(inflater, setLayout(), container, false)
        return mBindView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
        initRequest()
        initLiveData()
    }
}
