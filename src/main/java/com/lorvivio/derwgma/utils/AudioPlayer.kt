package com.lorvivio.derwgma.utils

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays one URL at a time. The callback of startPlay gets 0 when the track ends and 1 on an error.
 */
object AudioPlayer {
    private var player: MediaPlayer? = null
    private var prepared = false
    private var wantPlay = false

    // The last URL given to startPlay; stopPlay keeps it so callers can compare after stopping.
    var path: String? = null

    // True from startPlay until pause, stop, completion or error, including while the URL loads.
    val isPlaying: Boolean
        get() = player != null && wantPlay

    fun startPlay(context: Context, url: String, callback: (Int) -> Unit) {
        stopPlay(context, 2)
        path = url
        wantPlay = true
        val mp = MediaPlayer()
        player = mp
        mp.setOnPreparedListener {
            prepared = true
            if (wantPlay) it.start()
        }
        mp.setOnCompletionListener {
            release(mp)
            callback(0)
        }
        mp.setOnErrorListener { _, _, _ ->
            release(mp)
            callback(1)
            true
        }
        try {
            mp.setDataSource(url)
            mp.prepareAsync()
        } catch (e: Exception) {
            release(mp)
            callback(1)
        }
    }

    fun startPlay() {
        wantPlay = true
        if (prepared) player?.start()
    }

    fun pausePlay() {
        wantPlay = false
        if (prepared) player?.pause()
    }

    // type: 1 = stopped because the screen changes, 2 = stopped before another action.
    fun stopPlay(context: Context, type: Int) {
        player?.let { release(it) }
    }

    // Position of the current track in seconds.
    fun getCurrentPosition(): Int = if (prepared) (player?.currentPosition ?: 0) / 1000 else 0

    private fun release(mp: MediaPlayer) {
        if (player !== mp) return
        mp.release()
        player = null
        prepared = false
        wantPlay = false
    }
}
