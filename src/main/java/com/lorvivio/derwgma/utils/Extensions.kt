package com.lorvivio.derwgma.utils

import android.content.Context
import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 设置铃声
 */
suspend fun load(context: Context, bean: MusicEntity,type:Int){
    // The sound is set only once the download hands back a local path.
    downloadAudioWithOkHttp(bean.audioUrl) { path ->
        setRingtone(context, bean,path,type)
    }
}

private fun setRingtone(context: Context,bean: MusicEntity,path:String,type:Int){
    DangUtils.setMYRingtone(context, path,type,bean.title)
}

/**
 * RING and ALARM are the keys under which the title last set as the ringtone or the alarm is saved.
 */
const val RING = "RING"

const val ALARM = "ALARM"

/**
 * Formats epoch milliseconds with the device's default locale.
 */
fun Long.timeToString(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.format(Date(this))
}
