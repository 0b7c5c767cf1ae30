package stream

import java.io.Closeable
import java.io.InputStream

/**
 * The body of a finished HttpCall: a stream to read and close.
 */
interface DataStream : Closeable {
    fun byteStream(): InputStream
}
