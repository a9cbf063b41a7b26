/*
 * Checks the Authorization header the app's OkHttpClient puts on a request. It rebuilds that
 * client with one extra interceptor at the end that records the request and answers 200 itself, so
 * no network is used. The header carries the stored Firebase token unchanged, and it is absent
 * once preferences are cleared.
 */
package com.sylarel.uniqmembership.packmarket.data.network

import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.BuildConfig
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app's OkHttpClient from the Application's graph: what AuthenticationInterceptor adds to a request. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationInterceptorTest {

    @get:Rule
    val app = AppRule()

    private fun authorizationSent(): String? {
        val koin = GlobalContext.get().koin
        var sent: Request? = null
        // The app's client (its interceptors run first), ending here instead of at a server.
        val client = koin.get<OkHttpClient>(OkHttpClient::class, null, null).newBuilder()
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        // The response is closed so the fake body is released before the recorded request is read.
        client.newCall(Request.Builder().url(BuildConfig.BASE_URL + "v1/member").build()).execute().close()
        return sent!!.header("Authorization")
    }

    @Test
    fun sendsTheStoredTokenAndNoHeaderWhenNoneIsStored() {
        val sharedPref: SharedPref = GlobalContext.get().koin.get(SharedPref::class, null, null)
        sharedPref.putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.7")
        assertEquals("sandbox.uid.7", authorizationSent())

        sharedPref.removeAllData()
        assertNull(authorizationSent())
    }
}
