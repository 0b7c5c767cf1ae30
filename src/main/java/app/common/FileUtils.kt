/*
 * Creates a name for a new JPEG in the app's external "documents" directory, and reads a content
 * URI's display name, extension and size. The name, extension and size come from a ContentResolver
 * query of OpenableColumns.
 */
package app.common

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    fun createImageFile(context: Context): File {
        // getExternalFilesDir returns null when external storage is unavailable, so the !! below
        // throws in that case.
        val storageDir = context.getExternalFilesDir("documents")
        // The name is the ISO timestamp, an underscore, a yyyyMMddhhmmss timestamp and then
        // ".jpg". Only the File object is built; nothing is written to disk.
        val file = File(
            storageDir!!.path,
            DateFormatter.formatIso(Date()) + "_" + SimpleDateFormat(
                "yyyyMMddhhmmss",
                Locale.ENGLISH
            ).format(Date()) + ".jpg"
        )
        return File(file.path)
    }

    fun getFileExtension(uri: Uri, context: Context): String {
        val filename = getDisplayName(uri, context)
        // lastIndexOf gives -1 when there is no dot, so the whole name is returned. For example,
        // "scan.pdf" gives "pdf" and "scan" gives "scan".
        return filename.substring(filename.lastIndexOf(".") + 1)
    }

    fun getDisplayName(uri: Uri, context: Context): String {
        val cursor: Cursor? = context.contentResolver.query(
            uri,
            null,
            null,
            null,
            null
        )
        // A null cursor yields an empty name, so getFileExtension also returns an empty string.
        return cursor?.use {
            val columnIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            val name: String = it.getString(columnIndex)
            name
        } ?: ""
    }

    fun getFileSize(uri: Uri, context: Context): Long {
        val cursor: Cursor? = context.contentResolver.query(
            uri,
            null,
            null,
            null,
            null
        )
        return cursor?.use {
            val columnIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            val name: Long = it.getLong(columnIndex)
            // A null cursor yields a size of 0.
            name
        } ?: 0
    }
}
