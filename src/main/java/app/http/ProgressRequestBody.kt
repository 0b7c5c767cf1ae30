/*
 * Wraps a request body so that writing it to the network reports upload progress to listener as a
 * whole percentage. writeTo wraps the incoming sink in a ProgressSink, buffers it and lets the
 * wrapped body write through it. Each chunk adds to a running byte count.
 */
package app.http

import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    private val requestBody: RequestBody,
    var listener: ProgressListener
) : RequestBody() {
    private var activeSink: ProgressSink? = null
    override fun contentLength(): Long { return requestBody.contentLength() }
    override fun contentType() = requestBody.contentType()
    override fun writeTo(sink: BufferedSink) {
        // A new sink is made on every writeTo call, so a retried request counts again from 0.
        activeSink = ProgressSink(sink)
        activeSink!!.buffer().apply {
            requestBody.writeTo(this)
            // Flushing pushes the last buffered bytes through ProgressSink, so the final report
            // reaches 100.
            flush()
        }
    }

    interface ProgressListener { fun onProgress(percentage: Int) }

    inner class ProgressSink(delegate: Sink?) : ForwardingSink(delegate!!) {
        private var bytesWritten = 0L
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // This is integer division, so 250 of 1000 bytes gives 25. A contentLength() of 0
            // throws ArithmeticException, and a length of -1 gives negative values.
            this@ProgressRequestBody.listener.onProgress(((100 * bytesWritten) / contentLength()).toInt())
        }
    }
}
