/*
 * Attaches an exchange opened by the call to a copy of OkHttp's internal RealInterceptorChain,
 * then continues the request through that copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.net2

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException

object ProceedInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain) : Response {
        chain as RealInterceptorChain
        val koin = chain.call
        val preProcessor = koin.initExchange(chain)
        val inter = chain.copy(exchange = preProcessor)
        return inter.proceed(chain.request)
    }

}
