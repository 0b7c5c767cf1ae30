package start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import java.io.File

/**
 * The system's file picker: another app's document provider that serves a picked file's name,
 * size and bytes under content://picker.documents/<name>.
 */
object PickerSteps {
    private const val AUTHORITY = "picker.documents"

    /** A file of [size] bytes named [name] in the picker: the content Uri the picker hands back. */
    fun file(name: String, size: Int): Uri {
        val provider = Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
        provider.file(name).writeBytes(ByteArray(size) { (it % 251).toByte() })
        return Uri.parse("content://$AUTHORITY/$name")
    }

    class PickedFiles : ContentProvider() {
        fun file(name: String) = File(context!!.cacheDir, "picker").apply { mkdirs() }.resolve(name)

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val file = file(uri.lastPathSegment!!)
            return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file.name, file.length())) }
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
