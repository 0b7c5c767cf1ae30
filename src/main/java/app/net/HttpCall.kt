/*
 * Models an HTTP request: execute returns a DataStream or throws IOException; abort stops it.
 */
package app.net

import java.io.IOException
import stream.DataStream

interface HttpCall {
    @Throws(IOException::class)
    fun execute(): DataStream
    fun abort()
}
