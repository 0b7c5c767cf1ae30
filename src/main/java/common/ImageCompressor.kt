/*
 * Scales a bitmap down so its longer side is at most MAX_SIDE, keeping its proportions, then
 * writes it as name.jpg in the given directory at JPEG quality QUALITY and returns that file.
 */
package common

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a picture as a down-scaled JPEG before it is uploaded.
 */
object ImageCompressor {
    private const val MAX_SIDE = 1600
    private const val QUALITY = 80

    fun compress(bitmap: Bitmap, context: Context?, directory: File, name: String): File {
        // A 3200x2400 bitmap gives a scale of 0.5 and becomes 1600x1200; a scale of 1 or more
        // leaves the bitmap unscaled.
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else bitmap
        directory.mkdirs()
        val file = File(directory, "$name.jpg")
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return file
    }
}
