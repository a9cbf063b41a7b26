package com.sylarel.uniqmembership.packmarket.data.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored Firebase ID token as the Authorization header; a request goes out without the
 * header when no token is stored.
 */
class AuthenticationInterceptor(private val tokenManager: TokenManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenManager.token ?: return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header("Authorization", token)
            .build()
        return chain.proceed(request)
    }
}
