/*
 * Binds a list that mixes one header entry with ring rows, styles the rows according to the state
 * passed in, and drives inline preview playback through AudioPlayer. startPlay calls open, which
 * expands the chosen row, collapses the row at previousPos and posts runnable. Once a second,
 * runnable then copies the player position into the expanded entry. The expand, isPlaying and
 * playProgress flags on each entry are what convert reads back, so every change to them is
 * followed by notifyItemChanged.
 */
package com.lorvivio.derwgma.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.hjq.shape.layout.ShapeLinearLayout
import com.lorvivio.cvmanou.common.ad.FeedAdUtils
import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.cvmanou.common.utils.kt.isVivo
import com.lorvivio.cvmanou.common.utils.kt.MyDelegateMultiAdapter
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import com.lorvivio.derwgma.utils.AudioPlayer

/**
 * state selects the card styling and ad slots in convert; triple supplies the row image (first)
 * and the play-state icon for a playing (second) or idle (third) entry.
 */
class RingAdapter(private val state: Int, private val feedAdUtils: FeedAdUtils?, private val activity: Activity, private val triple: Triple<Int, Int, Int>) : MyDelegateMultiAdapter<MusicEntity>() {
    /**
     * Position of the row last expanded by open, or -1 when none; it is checked against data.size
     * before any use as an index.
     */
    var previousPos = -1
    /**
     * Main-thread handler that carries the progress ticker; each removeCallbacksAndMessages(null)
     * in this class drops all of its pending posts.
     */
    val handler = Handler(Looper.getMainLooper())

    init {
        multiTypeDelegate = object : BaseMultiTypeDelegate<MusicEntity>() {
            override fun getItemType(data: List<MusicEntity>, position: Int): Int {
                // An entry whose title equals the header marker string gets type 100 and the head
                // layout; every other entry is a ring row (200).
                return if (data[position].title == "首页") 100 else 200
            }
        }
        multiTypeDelegate?.addItemType(100, R.layout.item_head)?.addItemType(200, R.layout.item_ring)
    }

    override fun convert(holder: BaseViewHolder, item: MusicEntity) {
        if (holder.itemViewType == 100) {
            holder.setText(R.id.tv_uid, getMMKVString("userId"))
            return
        }
        // States 2 and 3 draw the rows as one grouped card: the first row is rounded on top, the
        // last is rounded on the bottom, a single row is rounded on both, and middle rows only get
        // side padding.
        if (state == 2 || state == 3) {
            val resources = holder.itemView.context.resources
            val bottom = resources.getDimensionPixelSize(R.dimen.dp_10)
            val top = resources.getDimensionPixelSize(R.dimen.dp_10)
            val horizontal = resources.getDimensionPixelSize(R.dimen.dp_7)
            val isFirst =
                holder.absoluteAdapterPosition == if (state == 2) 1 else 0
            val isLast = holder.absoluteAdapterPosition == data.size - 1

            val parent = holder.getView<ShapeLinearLayout>(R.id.ll_root)

            if (isFirst && isLast) {
                holder.itemView.setBackgroundResource(R.drawable.bg_white_13)
                parent.setPadding(horizontal, top, horizontal, bottom)
            } else if (isFirst) {
                holder.itemView.setBackgroundResource(R.drawable.bg_list_item_top)
                parent.setPadding(horizontal, top, horizontal, 0)
            } else if (isLast) {
                holder.itemView.setBackgroundResource(R.drawable.bg_list_item_bottom)
                parent.setPadding(horizontal, 0, horizontal, bottom)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_list_item_middle)
                parent.setPadding(horizontal, 0, horizontal, 0)
            }
        } else {
            // Any other state draws flat rows, with no background and zero padding on ll_root.
            holder.itemView.setBackgroundResource(0)
            val parent = holder.getView<ShapeLinearLayout>(R.id.ll_root)
            parent.setPadding(0, 0, 0, 0)
        }
        // In state 0, an entry with the ad marker title shows a feed ad in fl_container in place
        // of the ring content, unless the version code reads "1000".
        if (item.title == "信息流广告" && state == 0 && HttpHeaderUtils.getVersionCode() != "1000") {
            holder.setGone(R.id.ll_root, true).setGone(R.id.fl_container, false)
            showFeedAd(holder.getView(R.id.fl_container))
        } else {
            if (HttpHeaderUtils.getVersionCode() != "1000") {
                if (state == 3) {
                    // State 3 shows the ad container at positions 2, 5, 8 and so on, where
                    // (position + 1) % 3 == 0; state 2 below uses positions 0, 3, 6.
                    if ((holder.absoluteAdapterPosition + 1) % 3 == 0) {
                        holder.setGone(R.id.fl_container, false)
                    } else {
                        holder.setGone(R.id.fl_container, true)
                    }
                } else if (state == 2) {
                    if ((holder.absoluteAdapterPosition) % 3 == 0) {
                        holder.setGone(R.id.fl_container, false)
                    } else {
                        holder.setGone(R.id.fl_container, true)
                    }
                }
            }
            holder.setText(R.id.tv_title, item.title).setText(R.id.tv_singer, item.singer).setText(
                R.id.tv_duration,
                "${item.duration}秒"
            ).setImageResource(R.id.iv_image, triple.first).setImageResource(
                R.id.iv_playing,
                if (item.isPlaying) triple.second else triple.third
            )
            val progressBar = (holder.getView(R.id.progressBar) as CircularProgressIndicator)
            // Only the expanded entry shows llPlay, with the entry duration as max and
            // playProgress as the value; collapsed rows reset the progress to 0.
            if (item.expand) {
                holder.setGone(R.id.llPlay, false)
                progressBar.max = item.duration
                progressBar.progress = item.playProgress
            } else {
                holder.setGone(R.id.llPlay, true)
                progressBar.progress = 0
            }
            // The action label and its start icon depend on isVivo; on those devices the icon is
            // dropped when the version code reads "1000".
            if (isVivo()) {
                holder.setText(R.id.set_ring_back_tone, "设铃声")
                (holder.getView(R.id.set_ring_back_tone) as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(if (HttpHeaderUtils.getVersionCode() == "1000") 0 else R.drawable.item_ring_start_vivo, 0, 0, 0)
            } else {
                holder.setText(R.id.set_ring_back_tone, "设彩铃")
                (holder.getView(R.id.set_ring_back_tone) as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Toggles the row through open, then stops any current playback. If the player was already
     * playing this entry's audioUrl, the method returns there, so a second tap on the same row
     * stops it. Example: tapping row 4 while row 2 plays collapses row 2, stops the player and
     * starts row 4's audio.
     */
    fun startPlay(context: Context, position: Int) {
        val music = data[position]
        open(music, position)
        if (AudioPlayer.isPlaying) {
            AudioPlayer.stopPlay(context, 2)
            if (TextUtils.equals(AudioPlayer.path, music.audioUrl)) return
        }
        if (!music.isPlaying) return
        AudioPlayer.startPlay(context, music.audioUrl) {
            // Completion codes 0 and 1 reset the row through hide.
            if (it == 0 || it == 1) hide(music, position)
            Log.e("测试", "播放完成")
        }
    }

    /**
     * Pauses or resumes the current track and keeps isPlaying and the ticker in step with it;
     * which row is expanded stays unchanged.
     */
    fun openPlay(bean: MusicEntity, position: Int) {
        if (AudioPlayer.isPlaying) {
            AudioPlayer.pausePlay()
            bean.isPlaying = false
            handler.removeCallbacksAndMessages(null)
        } else {
            AudioPlayer.startPlay()
            bean.isPlaying = true
            handler.postDelayed(runnable, 1000)
        }
        notifyItemChanged(position)
    }

    private fun open(bean: MusicEntity, position: Int) {
        // The pending tick is cancelled first so that runnable cannot write into the old
        // previousPos.
        handler.removeCallbacksAndMessages(null)
        if (previousPos != -1 && previousPos != position && previousPos < data.size) {
            data[previousPos].expand = false
            data[previousPos].isPlaying = false
            notifyItemChanged(previousPos)
        }
        previousPos = position
        // expand is toggled rather than set, so tapping the same row twice collapses it.
        bean.expand = !bean.expand
        bean.playProgress = 0
        if (bean.expand) {
            bean.isPlaying = true
            handler.postDelayed(runnable, 1000)
        } else {
            bean.isPlaying = false
        }
        notifyItemChanged(position)
    }

    // Refreshes the progress of the expanded item once per second while it plays
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // The ticker stops rescheduling once previousPos is -1 or out of range, for example
            // after hide.
            if (previousPos != -1 && previousPos < data.size) {
                data[previousPos].playProgress = AudioPlayer.getCurrentPosition()
                notifyItemChanged(previousPos)
                Log.e("测试", "铃声播放中")
                handler.postDelayed(this, 1000)
            }
        }
    }

    private fun hide(bean: MusicEntity, position: Int) {
        // previousPos is cleared together with the ticker, so a later open does not collapse this
        // row again.
        handler.removeCallbacksAndMessages(null)
        previousPos = -1
        bean.expand = false
        bean.playProgress = 0
        bean.isPlaying = false
        notifyItemChanged(position)
    }

    private fun showFeedAd(container: FrameLayout) {
        feedAdUtils?.showOtherSimpleFeed(activity, container, "wifiThirdTab")
    }
}
