/*
 * Downloads an audio URL with OkHttp on the IO dispatcher and streams the body into a timestamped
 * .aac file in the app cache. The absolute path is handed to the success callback on the main
 * thread. A non-2xx response or a missing body returns silently. A write IOException is rethrown
 * from saveAudioToFile and logged by the outer catch, so success is skipped in every failure case.
 */
package com.lorvivio.derwgma.utils

import android.util.Log

import com.blankj.utilcode.util.Utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Evaluated once, when this file's top-level code is first touched, and needs Utils initialised
 * with the application by then.
 */
private val path = Utils.getApp().cacheDir.canonicalPath

suspend fun downloadAudioWithOkHttp(url: String, success: (String) -> Unit) {
    withContext(Dispatchers.IO) {
        try {
            val okHttpClient = OkHttpClient()
            val request = Request.Builder().url(url).build()
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.e("AudioDownload", "Failed to download audio")
                    // Leaving withContext also exits the use block, which closes the response.
                    return@withContext
                }
                val inputStream = response.body?.byteStream() ?: return@withContext
                // OkHttp reports -1 when the length is unknown.
                val totalLength = response.body?.contentLength() ?: -1L
                val file = File(path, "${System.currentTimeMillis()}.aac")
                saveAudioToFile(inputStream, file, totalLength)
                // Switching to Main lets the callback touch UI directly.
                withContext(Dispatchers.Main) {
                    success(file.absolutePath)
                }
            }
        } catch (e: IOException) {
            Log.e("AudioDownload", "Error: ${e.message}")
        }
    }
}

suspend fun saveAudioToFile(inputStream: InputStream, file: File, contentLength: Long) {
    withContext(Dispatchers.IO) {
        try {
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                var totalBytesRead: Long = 0
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // For example, 256000 of 512000 bytes gives 256000 * 100 / 512000 = 50.
                    val progress = (totalBytesRead * 100 / contentLength).toInt()
                    Log.e("AudioDownload", "当前下载进度: $progress")
                }
            }
        } catch (e: IOException) {
            Log.e("AudioDownload", "Error saving audio file: ${e.message}")
            // A partly written file is no download: the caller must not report success.
            throw e
        }
    }
}
