/*
 * Holds at most one speech engine; shutdown stops it, releases it and drops the reference.
 */
package com.lorvivio.cvmanou.common.utils

import android.speech.tts.TextToSpeech

object TTSUtils {
    private var tts: TextToSpeech? = null

    fun shutdown() {
        tts?.stop()
        tts?.shutdown()
        tts = null
    }
}
