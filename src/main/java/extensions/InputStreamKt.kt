package extensions

import java.io.File
import java.io.InputStream

/** Copies the whole stream into [file] and closes the stream. */
fun InputStream.copyToFile(file: File) {
    use { input -> file.outputStream().use { input.copyTo(it) } }
}
