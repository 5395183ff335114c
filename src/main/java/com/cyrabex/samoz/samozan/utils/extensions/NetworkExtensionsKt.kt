/*
 * Helpers for OkHttp: adding a bearer token to a request, counting the responses in a redirect or
 * retry chain, and switching a client builder to Conscrypt TLS.
 */
package com.cyrabex.samoz.samozan.utils.extensions

import unnamed.TlsSocketFactory as InternalSSLSocketFactory

import java.security.Security

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.conscrypt.Conscrypt

internal fun Request.attachAuthToken(token: String): Request {
    return this.newBuilder()
        .header("Authorization", "Bearer $token")
        .build()
}

internal fun Response.responseCount(): Int {
    var result = 1
    var response: Response? = this
    // Walks prior responses back to the first one, so a single redirect gives 2.
    while (response?.priorResponse != null) {
        result++
        response = response.priorResponse
    }
    return result
}

internal fun OkHttpClient.Builder.addCustomCA(): OkHttpClient.Builder {
    // Puts Conscrypt first among security providers for the whole process.
    Security.insertProviderAt(Conscrypt.newProvider(), 1)
    connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
    return try {
        val x509TrustManager: X509TrustManager = Conscrypt.getDefaultX509TrustManager()
        val sslContext = SSLContext.getInstance("TLS", "Conscrypt").apply {
            init(null, arrayOf(x509TrustManager), null)
        }
        val internalSSLSocketFactory = InternalSSLSocketFactory(sslContext.socketFactory)
        sslSocketFactory(internalSSLSocketFactory, x509TrustManager)
        this
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
