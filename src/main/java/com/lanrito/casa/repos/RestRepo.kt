/*
 * Runs each remote call on the injected CasaApiService and reduces its HTTP response to one
 * string: the raw body text on success, or an error string otherwise. The injected api and json
 * are the only state the methods share, and the calls need no order. The contact, email and avatar
 * methods build their error string by prefixing "Error", so callers must inspect the text to tell
 * success from failure. Login instead reports any failure as a JSON-encoded LoginError.
 */
package com.lanrito.casa.repos

import com.lanrito.casa.BuildConfig
import com.lanrito.casa.api.CasaApiService
import com.lanrito.casa.data.model.ErrorDetail
import com.lanrito.casa.data.model.LoginError
import com.lanrito.casa.data.model.LoginRequest
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

class RestRepo @Inject constructor(
    private val api: CasaApiService,
    private val json: Json,
) {

    suspend fun activateContactNumber(authToken: String, pin: Int): String? {
        // Throwing from the else branch jumps to the catch, which prefixes "Error": an error body
        // of "bad pin" returns "Errorbad pin", while an exception from the call itself leaves e as
        // "Error" and returns "ErrorError".
        var e: String = "Error"

        try {
            val response = api.activateContactNumber(
                authToken,
                pin = pin
            )

            if (response.isSuccessful) {
                // A successful response with no body returns null rather than an error string.
                return response.body()?.string()
            } else {
                e = response.errorBody()?.string() ?: ""
                throw Exception()
            }
        } catch (ex: Exception) {
            e = "Error" + e
        }

        return e
    }

    suspend fun login(installationId: String, request: LoginRequest): String? {
        // This default is what gets encoded if the call throws before any other value is assigned,
        // giving a detail of "null", "null", 0.
        var e: LoginError = LoginError(ErrorDetail("null", "null", 0))

        try {
            val response = api.login(
                mobileOS = request.deviceType,
                user_Agent = request.deviceName,
                installationId = installationId,
                username = request.email,
                password = request.password,
                appVersion = BuildConfig.VERSION_NAME,
                userAgent = request.deviceName,
                pushToken = request.deviceId
            )

            if (response.isSuccessful) {

                // Any other 2xx code, such as 204, is treated as a failure and reports that code.
                if (response.code() == 200) {
                    return response.body()?.string()
                } else {
                    e = LoginError(ErrorDetail("null", "null", response.code()))
                    throw Exception()
                }


            } else {
                var errorObj  = response.errorBody()?.string() ?: ""
                // An empty or non-JSON error body makes this constructor throw, so the catch
                // encodes the default LoginError instead.
                val loginErrorJSONObj: JSONObject = JSONObject(errorObj)

                if (!loginErrorJSONObj.equals("")) {
                    // If the body does not match the LoginError shape, decoding throws and e keeps
                    // its earlier default.
                    e = json.decodeFromString(LoginError.serializer(), loginErrorJSONObj.toString())
                } else {
                    e = LoginError(ErrorDetail("null", "null", 0))
                }

                throw Exception()
            }
        } catch (ex: Exception) {
            val eJSONStr = json.encodeToString(LoginError.serializer(), e)

            return eJSONStr
        }
    }

    suspend fun uploadAvatar(authToken: String, file: File): String? {
        // The file is always sent as image/jpeg under the part name "data" and filename
        // avatar.jpg, whatever its actual format.
        val requestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        val multipartBody = MultipartBody.Part.createFormData("data", "avatar.jpg", requestBody)

        var e: String = "Error"

        try {
            val response = api.uploadAvatar(
                authToken,
                imageFile = multipartBody
            )

            if (response.isSuccessful) {
                return response.body()?.string()
            } else {
                e = response.errorBody()?.string() ?: ""
                throw Exception()
            }
        } catch (ex: Exception) {
            e = "Error" + e
        }

        return e
    }

    /**
     * Uses the same "Error"-prefix convention as activateContactNumber.
     */
    suspend fun verifyContactNumber(authToken: String, contactNumber: String): String? {
        var e: String = "Error"

        try {
            val response = api.verifyContactNumber(
                authToken,
                contactNumber = contactNumber
            )

            if (response.isSuccessful) {
                return response.body()?.string()
            } else {
                e = response.errorBody()?.string() ?: ""
                throw Exception()
            }
        } catch (ex: Exception) {
            e = "Error" + e
        }

        return e
    }

    /**
     * Uses the same "Error"-prefix convention as activateContactNumber.
     */
    suspend fun verifyEmailAddress(authToken: String, emailAddress: String): String? {
        var e: String = "Error"

        try {
            val response = api.verifyEmailAddress(
                authToken,
                emailAddress = emailAddress
            )

            if (response.isSuccessful) {
                return response.body()?.string()
            } else {
                e = response.errorBody()?.string() ?: ""
                throw Exception()
            }
        } catch (ex: Exception) {
            e = "Error" + e
        }

        return e
    }
}
