/*
 * Sets a local audio file as the device's default phone ringtone when type is 0, or as the default
 * alarm sound for any other type. setMYRingtone first deletes any media store row whose data path
 * matches the title's .aac path under Music, then picks a route by API level. From Q on, the route
 * inserts a media store row, copies the bytes into its Uri and then updates IS_PENDING to 0.
 * Before Q, it copies the file under the public DCIM directory and lets the media scanner supply
 * the Uri. Either route then sets the default, posts RefreshTitleEvent, saves the title under RING
 * or ALARM and shows a toast.
 */
package com.lorvivio.derwgma.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import com.lorvivio.cvmanou.common.event.RefreshTitleEvent
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVString
import org.greenrobot.eventbus.EventBus
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files

/**
 * Holds no state; every method works only on its arguments and the Context passed in.
 */
object DangUtils {

    /**
     * 设置为来电铃声（type为0）或闹铃
     */
    fun setMYRingtone(context: Context, filePath: String?, type: Int, name: String): Boolean {
        // A null or empty path returns false at once, with no deletion and no toast.
        if (!filePath.isNullOrEmpty()) {
            // Built from the package name and title, so package p and title Song give
            // /storage/emulated/0/Music/p/Song.aac.
            val musicPath = "/storage/emulated/0/Music/" +
                    "${context.packageName}/$name.aac"
            //删除音频
            Log.e("测试", musicPath)
            // Runs before either route; a missing row or a failed delete is only logged and never
            // stops the call.
            deleteMusicFile(context, musicPath)
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                saveRingtoneBeforeQ(context, filePath, type, name)
            else
                saveRingtoneAfterQ(context, filePath, type, name)
        }
        return false
    }

    //保存到Music目录下并设置铃声
    private fun saveRingtoneAfterQ(
        context: Context, filePath: String, type: Int, name: String
    ): Boolean { return try {
        val contentResolver: ContentResolver = context.contentResolver

        // 设置文件参数到ContentValues中
        val file = File(filePath)
        // One timestamp is taken here and shared by every date column of the new row.
        val values = getAudioContentValues(context, file, System.currentTimeMillis(), name)
        // 将音频文件插入到系统媒体库中，实现对媒体文件的索引
        val insertUri: Uri? = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        // A null insertUri makes the !! inside the copy throw, which lands in the catch below and
        // returns false.
        copyFileAfterQ(context, contentResolver, file, insertUri)

        // Clearing first means the update below writes only IS_PENDING, not the title, size and
        // dates again.
        values.clear()

        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        context.contentResolver.update(insertUri!!, values, null, null)

        // 发送广播，通知媒体库更新
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                insertUri
            )
        )
        // Only 0 selects the ringtone; any other value, such as 1 or -1, selects the alarm.
        if (type==0){
            // If the current default ringtone already equals this Uri, it only shows a toast and
            // returns false, posting no event and saving nothing.
            if (RingtoneManager.getActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_RINGTONE
                ) == insertUri
            ){
                Toast.makeText(context, "来电铃声已设置", Toast.LENGTH_SHORT).show()
                return false
            }
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_RINGTONE,
                insertUri
            )
            EventBus.getDefault().post(RefreshTitleEvent())
            // Stores the title under the RING key, so a later read of RING gives the last title
            // set as the ringtone.
            saveMMKVString(name,RING)
                Toast.makeText(context, "已将${name}设置为来电铃声", Toast.LENGTH_SHORT).show()

    } else{
            if (RingtoneManager.getActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_ALARM
                ) == insertUri
            ){
                Toast.makeText(context, "闹铃已设置", Toast.LENGTH_SHORT).show()
                return false
            }

            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_ALARM,
                insertUri
            )
            EventBus.getDefault().post(RefreshTitleEvent())
            saveMMKVString(name,ALARM)
            Toast.makeText(context, "已将${name}设置为闹铃", Toast.LENGTH_SHORT).show()
        }
        return true
    } catch (e: Exception) {
        // Any exception thrown in the steps above ends here, with a printed stack trace, a failure
        // toast for the chosen type and a false result.
        e.printStackTrace()
        if (type==0)
            Toast.makeText(context, "铃声设置失败", Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(context, "闹铃设置失败", Toast.LENGTH_SHORT).show()
        false
    } }

    /**
     * Names the copy after the source file, not the title, and returns true once the copy is done
     * and the scan is requested, before the default is actually set.
     */
    private fun saveRingtoneBeforeQ(
        context: Context, filePath: String, type: Int, name: String
    ): Boolean {
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)  // 设置目录
        val file = File(filePath)
        val desFile = File(
            path,
            context.packageName + File.separator + file.name
        )  // 将源文件和目标文件定义为输入输出流并以字节的形式读取
        var fileInputStream: FileInputStream? = null
        var fileOutputStream: BufferedOutputStream? = null
        try {
            // A failed mkdirs is not checked here; it shows up as an exception from
            // FileOutputStream below.
            desFile.parentFile?.mkdirs()
            fileInputStream = FileInputStream(file)
            fileOutputStream = BufferedOutputStream(FileOutputStream(desFile))
            val data = ByteArray(1024)
            var length: Int
            // read returns -1 at end of file, so a 2500-byte file is written as chunks of 1024,
            // 1024 and 452 bytes.
            while ((fileInputStream.read(data).also { length = it }) > 0) {
                fileOutputStream.write(data, 0, length)
            }
            // 通知媒体库扫描文件，完成后设置铃声
            MediaScannerConnection.scanFile(
                context,
                arrayOf(desFile.absolutePath), null
            ) { scannedPath, uri -> Handler(Looper.getMainLooper()).post {
                // Posting to the main Looper makes the Toast and the other steps run on the main
                // thread, whatever thread the scan callback uses.
                if (type==0) {
                    // This runs on the main thread after the scan callback, after this method has
                    // already returned.
                    RingtoneManager.setActualDefaultRingtoneUri(
                        context,
                        RingtoneManager.TYPE_RINGTONE,
                        uri
                    )
                    EventBus.getDefault().post(RefreshTitleEvent())
                    saveMMKVString(name,RING)
                    Toast.makeText(context, "已将${name}设置为来电铃声", Toast.LENGTH_SHORT).show()
                } else {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        context,
                        RingtoneManager.TYPE_ALARM,
                        uri
                    )
                    EventBus.getDefault().post(RefreshTitleEvent())
                    saveMMKVString(name,ALARM)
                    Toast.makeText(context, "已将${name}设置为闹铃", Toast.LENGTH_SHORT).show()
                }
            } }
            // Here true means only that the copy finished and the scan was requested.
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            if (type==0)
                Toast.makeText(context, "铃声设置失败", Toast.LENGTH_SHORT).show()
            else
                Toast.makeText(context, "闹铃设置失败", Toast.LENGTH_SHORT).show()
            return false
        } finally {
            // Runs on both the success and the failure path; a close failure is only printed and
            // never changes the returned value.
            try {
                fileInputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /** 将临时文件中的数据拷贝到媒体库对应的Uri中  */
    private fun copyFileAfterQ(
        context: Context,
        localContentResolver: ContentResolver,
        tempFile: File,
        localUri: Uri?
    ) {
        // Both the device API level and the app's targetSdkVersion must be at least Q; otherwise
        // nothing is copied and the source file is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) { // sdk 超过 29的使用新的拷贝到公有路径方式
            val outputStream: OutputStream? =
                localContentResolver.openOutputStream(localUri!!)
            // java.nio.file.Files needs API 26, which is always met here because this branch needs
            // Q, API 29.
            Files.copy(tempFile.toPath(), outputStream)
            outputStream!!.close()
            // After this delete, the file at the path given to setMYRingtone no longer exists.
            tempFile.delete()
        }
    }

    /**
     * RELATIVE_PATH exists only from Q and is used only behind the version check below.
     */
    @SuppressLint("InlinedApi")
    private fun getAudioContentValues(
        context: Context, file: File,
        timestamp: Long, name: String
    ): ContentValues {
        val values = ContentValues()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Audio.Media.RELATIVE_PATH,
                Environment.DIRECTORY_MUSIC + File.separator + context.packageName
            )
        }
        // The title goes into both TITLE and DISPLAY_NAME as given; no extension is added here.
        values.put(MediaStore.Audio.Media.TITLE, name)
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name)
        //这里的MIME_TYPE固定为aac
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/aac") // 值执行音频的媒体类型(MIME): mp3的mime_type为："audio/mpeg"，wma的mime_type为："audio/x-ms-wma"
        values.put(MediaStore.Audio.Media.DATE_TAKEN, timestamp)
        values.put(MediaStore.Audio.Media.DATE_MODIFIED, timestamp)
        values.put(MediaStore.Audio.Media.DATE_ADDED, timestamp)
        // Taken from the source file before the copy; File.length gives 0 for a missing file.
        values.put(MediaStore.Audio.Media.SIZE, file.length())
        return values
    }

    /**
     * Matches rows by the DATA column, and swallows any exception so that the caller goes on to
     * save the new file.
     */
    private fun deleteMusicFile(context: Context, filePath: String) {
        try {
            val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

            // 定义查询条件
            val selection = MediaStore.Audio.Media.DATA + " = ?"
            val selectionArgs = arrayOf(filePath)

            // 删除音频文件
            val rowsDeleted = context.contentResolver.delete(uri, selection, selectionArgs)

            if (rowsDeleted > 0) {
                Log.e("MusicFile", "File deleted successfully.")
            } else {
                Log.e("MusicFile", "File not found or failed to delete.")
            }
        } catch (e: Exception) {
            Log.e("MusicFile", "Error deleting file: " + e.message)
        }
    }

}
