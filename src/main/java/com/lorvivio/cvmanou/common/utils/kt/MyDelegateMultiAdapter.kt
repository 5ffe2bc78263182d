package com.lorvivio.cvmanou.common.utils.kt

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BRVAH's BaseDelegateMultiAdapter offers the delegate only through functions; callers use it as a property.
 */
abstract class MyDelegateMultiAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(0) {
    var multiTypeDelegate: BaseMultiTypeDelegate<T>? = null

    private fun delegate() = checkNotNull(multiTypeDelegate) { "Please set multiTypeDelegate first!" }

    override fun getDefItemViewType(position: Int): Int = delegate().getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, delegate().getLayoutId(viewType))
}
