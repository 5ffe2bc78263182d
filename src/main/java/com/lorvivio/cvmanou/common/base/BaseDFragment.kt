package com.lorvivio.cvmanou.common.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * Dialog base of the consent dialogs. They stay up until a button answers them, so back and outside taps do
 * not close them.
 */
abstract class BaseDFragment<P : BasePresenter<*>, VDB : ViewDataBinding> : BaseDialogFragment<VDB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }
}
