/*
 * Picks the first connection spec that the TLS socket is compatible with, starting just past the
 * spec used on the previous attempt, and applies it to the socket. configureSecure and
 * isRecoverable are called in turn on one instance, and the three fields carry state between
 * attempts. The file-level suppression lets it call ConnectionSpec members that OkHttp does not
 * make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.net2

import okhttp3.ConnectionSpec
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.UnknownServiceException
import java.security.cert.CertificateException
import java.util.Arrays
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket

/**
 * A class that handles the logic for SSL security configuration,
 * covering the various models used in HTTP connections.
 */
class ConnectionSpecSelector(private val connectionSpecs: List<ConnectionSpec>) {

    /**
     * For example, with specs [A, B, C] and A chosen, this becomes 1, so the next attempt starts
     * at B.
     */
    private var nextModeIndex = 0
    private var isFallback = false
    private var isFallbackPossible = false

    @Throws(IOException::class)
    fun configureSecure(sslSocket: SSLSocket): ConnectionSpec {

        var spec: ConnectionSpec? = null
        for (i in nextModeIndex until connectionSpecs.size) {
            val specCandidate = connectionSpecs[i]
            if (specCandidate.isCompatible(sslSocket)) {
                spec = specCandidate
                nextModeIndex = i + 1
                break
            }
        }

        if (spec != null) {
            // Finish initializing the spec.
            isFallback = isCompatibleSpecAvailable(sslSocket)
            spec.apply(sslSocket, isFallbackPossible)
        } else {
            throw UnknownServiceException(
                    "Unable to find acceptable protocols. isFallback=$isFallbackPossible," +
                            " modes=$connectionSpecs, supported protocols=${Arrays.toString(sslSocket.enabledProtocols!!)}")
        }

        return spec
    }


    fun isRecoverable(e: IOException): Boolean {
        // Records that a failure has been seen, and later configureSecure calls pass this flag to
        // apply.
        isFallbackPossible = true

        // This is true only when a later compatible spec remains and the error is an SSLException.
        // Peer-verification failures and certificate-caused handshake failures are excluded.
        return isFallback && e !is ProtocolException && e !is InterruptedIOException
                && !(e is SSLHandshakeException && e.cause is CertificateException) && e !is SSLPeerUnverifiedException && e is SSLException
    }

    private fun isCompatibleSpecAvailable(socket: SSLSocket): Boolean {
        for (i in nextModeIndex until connectionSpecs.size) {
            if (connectionSpecs[i].isCompatible(socket)) return true
        }
        return false
    }

}
