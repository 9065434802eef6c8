/*
 * Declares the Retrofit calls the app makes to the public API: login, avatar upload, and
 * verification and activation of the phone number and email address. Each is a suspend function
 * returning Response<ResponseBody>, so callers check the status and parse the raw body themselves.
 * The version path segment defaults to "4", giving paths such as /api/public/v4/login.
 */
package com.lanrito.casa.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface CasaApiService {
   /**
    * Login is the only call here without an Authorization header; the OS and user-agent headers
    * have Kotlin defaults, so callers pass only the installation id and the form fields.
    */
   @FormUrlEncoded
   @POST("/api/public/v{version}/login")
   suspend fun login(@Header("x-mobile-os") mobileOS: String = "AND", @Header("user-agent") user_Agent: String = "casa-mobile-app", @Header("x-installation-id") installationId: String, @Path("version") version: String = 4.toString(), @Field("username") username: String, @Field("password") password: String, @Field("appVersion") appVersion: String, @Field("userAgent") userAgent: String, @Field("pushToken") pushToken: String): Response<ResponseBody>

   /**
    * Sent as multipart, with the image as a part the caller builds, including its form name and
    * media type.
    */
   @Multipart
   @POST("/api/public/v{version}/upload_avatar")
   suspend fun uploadAvatar(@Header("Authorization") authToken: String, @Path("version") version: String = 4.toString(), @Part imageFile: MultipartBody.Part): Response<ResponseBody>

   /**
    * The token goes into the Authorization header exactly as given, so any scheme prefix has to be
    * in the string.
    */
   @FormUrlEncoded
   @POST("/api/public/v{version}/verify-telephone")
   suspend fun verifyContactNumber(@Header("Authorization") authToken: String, @Path("version") version: String = 4.toString(), @Field("telephone") contactNumber: String): Response<ResponseBody>

   @FormUrlEncoded
   @POST("/api/public/v{version}/verify-em-address")
   suspend fun verifyEmailAddress(@Header("Authorization") authToken: String, @Path("version") version: String = 4.toString(), @Field("em_address") emailAddress: String): Response<ResponseBody>

   /**
    * The pin is an Int, which the form encodes as its decimal text, so 4821 is sent as pin=4821.
    */
   @FormUrlEncoded
   @POST("/api/public/v{version}/activate-telephone")
   suspend fun activateContactNumber(@Header("Authorization") authToken: String, @Path("version") version: String = 4.toString(), @Field("pin") pin: Int): Response<ResponseBody>
}
