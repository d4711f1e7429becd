/*
 * Builds an OkHttp interceptor that adds a Basic Authorization header to each request while a
 * token is stored.
 */
package org.galrato.alphabrowser.data.remote

import android.util.Base64
import okhttp3.Interceptor
import okhttp3.Response
import org.galrato.alphabrowser.data.preferences.Account

fun headersInterceptor(): Interceptor {
    return object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            if (Account.token != null) {
                // For token abc the header becomes Basic plus Base64 of M:abc; NO_WRAP keeps the
                // value on one line.
                val token = "M:" + Account.token
                val baseToken = "Basic " + Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)

                return chain.proceed(chain.request().newBuilder().addHeader("Authorization", baseToken).build())
            } else {
                return chain.proceed(chain.request())
            }
        }
    }
}
