/*
 * Shows local media as a grid of Glide-loaded images and keeps the selection in the caller's
 * MyLocalMedia objects rather than in the adapter. A click changes those objects' select flags and
 * redraws rows. In single mode only one item stays selected, and in multi mode each item toggles
 * on its own. getSelectData reads the same list, so it reflects every click so far.
 */
package com.lorvivio.derwgma.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvivio.cvmanou.common.utils.kt.hideView
import com.lorvivio.cvmanou.common.utils.kt.showView
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.GvFilterImageBinding

class MediaListAdapter(
    private val mData: List<MyLocalMedia>,
    private val isSingle: Boolean
) : RecyclerView.Adapter<MediaListAdapter.ViewHolder>() {

    fun getSelectData(): List<String> {
        // A null path becomes an empty string, so the result has one entry per selected item.
        return mData.filter { it.select }.map { it.absolutePath ?: "" }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GvFilterImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = mData[position]
        Glide.with(holder.itemView.context)
            .load(current.absolutePath)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(holder.mBinding.image)
        // The overlay view marks selected items.
        if (current.select) {
            holder.mBinding.view.showView()

        } else {
            holder.mBinding.view.hideView()
        }
        holder.mBinding.executePendingBindings()
        holder.itemView.singleClick {
            if (isSingle) {
                // Every flag is cleared before this one is set, and all rows are redrawn so the
                // old selection's overlay disappears.
                mData.forEach { it.select = false }
                mData[position].select = true
                notifyDataSetChanged()
            } else {
                // Multi mode flips only this item and redraws just its row.
                mData[position].select = !mData[position].select
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    inner class ViewHolder(val mBinding: GvFilterImageBinding) : RecyclerView.ViewHolder(mBinding.root)
}
