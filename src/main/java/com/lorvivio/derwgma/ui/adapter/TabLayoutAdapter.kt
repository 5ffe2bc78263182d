/*
 * Binds TabLayoutBean entries to a tab layout: the selected tab gets dark text and a visible
 * indicator, while the other tabs get grey text and no indicator.
 */
package com.lorvivio.derwgma.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvivio.cvmanou.common.utils.kt.MyBaseAdapter
import com.lorvivio.cvmanou.common.utils.kt.parseColor
import com.lorvivio.derwgma.R

class TabLayoutAdapter : MyBaseAdapter<TabLayoutBean>(R.layout.item_tab_layout) {
    override fun convert(holder: BaseViewHolder, item: TabLayoutBean) {
        holder.setText(R.id.tv_name, item.name).setTextColor(R.id.tv_name,
            parseColor(if (item.select) "#FF333333" else "#FFB8B8B8")
        )
        // GONE, so unselected tabs reserve no space for the indicator.
        holder.getView<View>(R.id.view_indicator).visibility = if (item.select) View.VISIBLE else View.GONE
    }
}
