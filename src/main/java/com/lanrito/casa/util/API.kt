/*
 * Fetches images from a REST server and sends login and avatar-upload POST requests to it.
 * fetchImage builds a URL from the endpoint, id and size, and tries ImageFileHelper's cache first.
 * Otherwise it downloads through a new Picasso client whose OkHttp client adds the Authorization
 * header, and the bitmap is saved to the cache before the callback runs. POSTs run on a new
 * thread: a 200 response body goes to success, other codes go to failed, and I/O errors go to
 * failed with code 0. pendingTargets is shared state that keeps each Target reachable until its
 * load ends.
 */
package com.lanrito.casa.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.Size
import com.lanrito.casa.config.ApiConstants
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class API {
    companion object {
        private val logTag = javaClass.simpleName
        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val JPEG: MediaType? = "image/jpeg".toMediaTypeOrNull()

        /**
         * Puts the token as given into the Authorization header of each request through its
         * client, replacing any earlier value of that header.
         */
        private class AuthInterceptor(private val authToken: String): Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val req = chain.request()
                val reqWithUA = req.newBuilder().header("Authorization", authToken).build()
                return chain.proceed(reqWithUA)
            }
        }

        // Picasso keeps a Target only weakly: each one is held here until its load ends.
        private val pendingTargets = HashSet<Target>()

        /**
         * Handles one download. On either outcome it removes itself from pendingTargets and shuts
         * down the Picasso client made for this load, so each client serves one image. On failure
         * the callback is not called.
         */
        private class ImageLoadCallback(private val picassoClient: Picasso, private val imageFileHelper: ImageFileHelper, private val cacheKey: String, private val callback: (Bitmap) -> Unit): Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                pendingTargets.remove(this)
                picassoClient.shutdown()
                Log.d(logTag, "LOADED: $from")
                // The cache key is the full URL, so a later fetchImage with the same endpoint, id
                // and size is served by loadFromCache.
                imageFileHelper.saveToCache(bitmap!!, cacheKey)
                callback(bitmap)
            }

            override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                pendingTargets.remove(this)
                picassoClient.shutdown()
                Log.d(logTag, "FAILED: ${e?.message}")
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) { }
        }

        fun fetchImage(context: Context, endpoint: String, authToken: String, id: String, sz: Size, callback: (Bitmap) -> Unit) {
            // Example: endpoint "inspection-media/", id "42" and size 300x200 give REST_ROOT
            // followed by inspection-media/42/300/200. This string is both the download URL and
            // the cache key.
            val fullPath = String.format("%s%s%s/%d/%d", ApiConstants.REST_ROOT, endpoint, id, sz.width, sz.height)
            Log.d(logTag, "LOADING: $fullPath")

            val imageFileHelper = ImageFileHelper()

            // Only download through Picasso when the image is not already cached
            imageFileHelper.loadFromCache(fullPath) { bitmapFromCache -> callback(bitmapFromCache) }.let { isLoadedFromCache ->
                if (!isLoadedFromCache) {
                    // The clients are built per uncached fetch because the interceptor holds this
                    // call's token.
                    val httpClient = OkHttpClient.Builder().addInterceptor(AuthInterceptor(authToken)).build()
                    val picassoClient = Picasso.Builder(context).downloader(OkHttp3Downloader(httpClient)).build()
                    val target = ImageLoadCallback(picassoClient, imageFileHelper, fullPath, callback)
                    pendingTargets.add(target)
                    picassoClient.load(fullPath).into(target)
                }
            }
        }

        fun fetchInspectionImage(context: Context, authToken: String, id: String, sz: Size, callback: (Bitmap) -> Unit) {
            // Uses the inspection-media/ endpoint; the lambda only forwards the bitmap.
            fetchImage(context, "inspection-media/", authToken, id, sz) { bitmap -> callback(bitmap) }
        }

        fun fetchResolutionImage(context: Context, authToken: String, id: String, sz: Size, callback: (Bitmap) -> Unit) {
            // Uses the resolution-media/ endpoint, otherwise the same as fetchInspectionImage.
            fetchImage(context, "resolution-media/", authToken, id, sz) { bitmap -> callback(bitmap) }
        }

        // Sends the request on a background thread
        private fun post(url: String, requestBody: RequestBody, headers: Map<String, String>, failed: (Int, String) -> Unit, success: (String) -> Unit) {
            // Both callbacks run on this worker thread, not on the caller's thread, so callers
            // that touch views must switch threads themselves.
            thread {
                val client = OkHttpClient()
                val httpHeaders = Headers.Builder().apply {
                    headers.forEach { (k, v) ->
                        add(k, v)
                    }
                }.build()

                val request = Request.Builder().headers(httpHeaders).url(url).post(requestBody).build()
                try {
                    val response = client.newCall(request).execute()
                    val responseString = response.body?.string()!!

                    // Only exactly 200 counts as success; other codes such as 201 or 204 reach
                    // failed together with their body.
                    if (response.code == 200) {
                        success(responseString)
                    } else {
                        failed(response.code, responseString)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Code 0 marks a failure with no HTTP response, and the message may be empty.
                    failed(0, e.message ?: "")
                }
            }
        }

        /**
         * Sends no Authorization header; the installation id travels as the x-installation-id
         * header.
         */
        fun login(installationId: String, payload: List<Pair<String, Any?>>?, failed: (Int, String) -> Unit, success: (String) -> Unit) {
            val headers = mapOf(
                "Content-type" to "application/x-www-form-urlencoded",
                "x-mobile-os" to "AND",
                "x-installation-id" to installationId,
                "user-agent" to "casa-mobile-app"
            )
            // payload must be non-null. Each pair becomes a JSON field, so a repeated key keeps
            // its last value, and a null value removes that key.
            val requestBody = JSONObject().also { json -> payload!!.forEach { pair -> json.put(pair.first, pair.second) } }.toString().toRequestBody(JSON)
            post("${ApiConstants.REST_ROOT}login", requestBody, headers, failed, success)
        }

        fun uploadAvatar(context: Context, authToken: String, file: File, failed: (Int, String) -> Unit, success: (String) -> Unit) {
            // Logs the headers with Authorization left out, so the token is not written to the
            // log.
            val headers = mapOf("Content-type" to "multi-part/form-data", "Authorization" to authToken).also { Log.d(logTag, (it - "Authorization").toString()) }
            // The file is sent as the single form part "data", named avatar.jpg with type
            // image/jpeg, whatever its real name is.
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", "avatar.jpg", file.asRequestBody(JPEG)).build()
            post("${ApiConstants.REST_ROOT}upload_avatar", requestBody, headers, failed, success)
        }
    }
}
