/*
 * Shows each SearchEntity as one item_search row, with convert writing the entity's content into
 * the row's tv_content text view.
 */
package com.lorvivio.derwgma.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvivio.cvmanou.common.utils.kt.MyBaseAdapter
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.db.entity.SearchEntity

class SearchAdapter : MyBaseAdapter<SearchEntity>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: SearchEntity) {
        holder.setText(R.id.tv_content, item.content)
    }
}
