/*
 * Binds each ListBean into an item_list row: it sets the text image, picks a background, hides the
 * rank icon and moves the text image between the parent's start and end on alternating rows. The
 * layout parameters are rewritten on every bind, so a recycled view never keeps the alignment from
 * its previous row.
 */
package com.lorvivio.derwgma.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvivio.cvmanou.common.utils.kt.MyBaseAdapter
import com.lorvivio.derwgma.R

class ListAdapter : MyBaseAdapter<ListBean>(R.layout.item_list) {
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        holder.setImageResource(R.id.image_text, item.imageText)
        // Positions 0 to 5 use fixed drawables whatever the item holds; for example, position 6
        // falls to else and uses that item's imageBg.
        val bg = when(holder.layoutPosition) {
            0 -> R.drawable.bg_hot_list1
            1 -> R.drawable.bg_hot_list2
            2 -> R.drawable.bg_hot_list3
            3 -> R.drawable.bg_hot_list4
            4 -> R.drawable.bg_hot_list5
            5 -> R.drawable.bg_hot_list6
            else -> item.imageBg
        }
        holder.setBackgroundResource(R.id.cl_l, bg)
        // The rank icon is hidden on every row this adapter binds.
        holder.getView<AppCompatImageView>(R.id.image_rank_icon).isVisible = false
        val imageTextView = holder.getView<AppCompatImageView>(R.id.image_text)
        val layoutParams = imageTextView.layoutParams as ConstraintLayout.LayoutParams
        // Odd rows align the image to the parent's end, even rows to its start
        if (holder.layoutPosition % 2 == 1) {
            // The opposite constraint is cleared first because a holder last bound to an even row
            // still carries startToStart.
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.marginEnd = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_30)
            layoutParams.marginStart = 0
        } else {
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.marginStart = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_30)
            layoutParams.marginEnd = 0
        }
        // Assigning the params back makes the changed constraints and margins take effect on the
        // view.
        imageTextView.layoutParams = layoutParams
    }
}
