package com.hyphenate.callkit.manager

import com.hyphenate.chat.EMRTCTokenInfo
import com.hyphenate.util.EMLog
import com.norlaria.base_model.config.Constants
import com.norlaria.http_model.singleton.HttpRouterSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The app server's call endpoints: the RTC token for a channel, and which IM user each uid of a channel is.
 * Sent with the signed-in user's o-toke, like the app's other requests.
 */
internal object CallKitServer {

    private const val TAG = "Callkit CallKitServer"

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /** A token for the channel, or null when the server gave none. */
    suspend fun rtcToken(channelName: String): EMRTCTokenInfo? = withContext(Dispatchers.IO) {
        try {
            val body = JSONObject().put("channelName", channelName).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val data = call(request("api/callkit/rtcToken").post(body).build()) as? JSONObject
                ?: return@withContext null
            EMRTCTokenInfo(data.getString("rtcToken"), data.getLong("expireTimeStamp"), data.getInt("uid"))
        } catch (e: Exception) {
            EMLog.e(TAG, "rtcToken: $e")
            null
        }
    }

    /** uid -> IM user id of everyone given a token for the channel (empty on failure). */
    suspend fun channelUsers(channelName: String): Map<Int, String> = withContext(Dispatchers.IO) {
        try {
            val data = call(request("api/callkit/rtcUsers?channelName=$channelName").get().build()) as? JSONObject
                ?: return@withContext emptyMap()
            data.keys().asSequence().associate { it.toInt() to data.getString(it) }
        } catch (e: Exception) {
            EMLog.e(TAG, "channelUsers: $e")
            emptyMap()
        }
    }

    private fun request(path: String): Request.Builder {
        HttpRouterSingleton.getInstance(1)
        val token = HttpRouterSingleton.dbService?.token ?: ""
        return Request.Builder().url(Constants.API_DEFAULT_HOST_BASE + path).header("o-toke", token)
    }

    /** The envelope's data when returnCode is "0000", else null. */
    private fun call(request: Request): Any? {
        client.newCall(request).execute().use { response ->
            val envelope = JSONObject(response.body?.string() ?: return null)
            if (envelope.optString("returnCode") != "0000") {
                EMLog.e(TAG, "${request.url.encodedPath}: ${envelope.optString("returnMessage")}")
                return null
            }
            return envelope.opt("data")
        }
    }
}
