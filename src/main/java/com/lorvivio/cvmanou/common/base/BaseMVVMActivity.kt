/*
 * onCreate finds the head view and container in the shared frame and fills mBindView before any
 * hook runs, so every hook may use it. The helper methods act only on that head view, the status
 * bar and a loading dialog.
 */
package com.lorvivio.cvmanou.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.lorvivio.cvmanou.R
import com.lorvivio.cvmanou.common.widget.HeadView
import com.lorvivio.cvmanou.common.widget.LoadingDialog

/**
 * Content: a title bar over a container holding the setLayout() layout. The hooks run in the order
 * initView, initClick, initRequest, initLiveData once the binding is set.
 */
abstract class BaseMVVMActivity<VDB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBindView: VDB
    lateinit var mContext: Context
    private lateinit var headView: HeadView

    abstract fun setLayout(): Int
    abstract fun initView()
    abstract fun initClick()
    abstract fun initRequest()
    abstract fun initLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(R.layout.common_activity_base)
        headView = findViewById(R.id.common_head_view)
        val container = findViewById<FrameLayout>(R.id.common_container)
        // Inflated with the container so it gets the right layout params but is not attached, then
        // added explicitly.
        mBindView = DataBindingUtil.inflate(layoutInflater, setLayout(), container, false)
        container.addView(mBindView.root)
        initView()
        initClick()
        initRequest()
        initLiveData()
    }

    fun hideToolBar() {
        headView.visibility = View.GONE
    }

    fun setTransparentStatusBar() {
        BarUtils.transparentStatusBar(this)
    }

    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence), so the title
     * goes to the head view.
     */
    fun setTitle(title: String) {
        headView.setTitle(title)
    }

    /**
     * The dialog is shown at once; the caller owns it and must dismiss it.
     */
    fun showLoadingDialog(): LoadingDialog = LoadingDialog(this).apply { show() }
}
