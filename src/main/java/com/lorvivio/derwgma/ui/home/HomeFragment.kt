/*
 * Home screen fragment whose only work happens once its view exists: it hosts a RingFragment built
 * with 2 inside fl_container, and the base-class setup hooks stay empty.
 */
package com.lorvivio.derwgma.ui.home

import android.os.Bundle
import android.view.View
import com.lorvivio.cvmanou.common.base.BaseFragment
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    companion object {
        fun newInstance() =
            HomeFragment()
    }

    override fun setLayout(): Int = R.layout.fragment_home

    override fun initView() {
    }

    override fun initRequest() {
    }

    override fun initClick() {
    }

    override fun initLiveData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace drops any fragment already in fl_container, so a recreated view holds one
        // RingFragment, and commitAllowingStateLoss commits even after state is saved.
        childFragmentManager.beginTransaction().replace(R.id.fl_container, RingFragment.newInstance(2))
            .commitAllowingStateLoss()
    }
}
