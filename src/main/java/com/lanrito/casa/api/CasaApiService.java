package com.lanrito.casa.api;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

@Metadata(
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001Js\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\f2\b\b\u0003\u0010\u0003\u001a\u00020\u00022\b\b\u0003\u0010\u0004\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u00022\b\b\u0003\u0010\u0006\u001a\u00020\u00022\b\b\u0001\u0010\u0007\u001a\u00020\u00022\b\b\u0001\u0010\b\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u00022\b\b\u0001\u0010\u000b\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000e\u0010\u000fJ7\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\r0\f2\b\b\u0001\u0010\u0010\u001a\u00020\u00022\b\b\u0003\u0010\u0006\u001a\u00020\u00022\b\b\u0001\u0010\u0012\u001a\u00020\u0011H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0013\u0010\u0014J7\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\r0\f2\b\b\u0001\u0010\u0010\u001a\u00020\u00022\b\b\u0003\u0010\u0006\u001a\u00020\u00022\b\b\u0001\u0010\u0015\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0016\u0010\u0017J7\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\r0\f2\b\b\u0001\u0010\u0010\u001a\u00020\u00022\b\b\u0003\u0010\u0006\u001a\u00020\u00022\b\b\u0001\u0010\u0019\u001a\u00020\u0018H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001a\u0010\u001bJ7\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\r0\f2\b\b\u0001\u0010\u0010\u001a\u00020\u00022\b\b\u0003\u0010\u0006\u001a\u00020\u00022\b\b\u0001\u0010\u001c\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001d\u0010\u0017\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u001e"},
   d2 = {"Lcom/lanrito/casa/f/a/a;", "", "", "mobileOS", "user_Agent", "installationId", "version", "username", "password", "appVersion", "userAgent", "pushToken", "Lretrofit2/r;", "Lokhttp3/d0;", "a", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/c;)Ljava/lang/Object;", "authToken", "Lokhttp3/w$c;", "imageFile", "b", "(Ljava/lang/String;Ljava/lang/String;Lokhttp3/w$c;Lkotlin/coroutines/c;)Ljava/lang/Object;", "contactNumber", "c", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/c;)Ljava/lang/Object;", "", "pin", "e", "(Ljava/lang/String;Ljava/lang/String;ILkotlin/coroutines/c;)Ljava/lang/Object;", "emailAddress", "d", "app_casaproductionRelease"},
   mv = {1, 4, 0}
)
public interface CasaApiService {
   @FormUrlEncoded
   @POST("/api/public/v{version}/login")
   @Nullable
   Object login(@Header("x-mobile-os") @NotNull String mobileOS, @Header("user-agent") @NotNull String user_Agent, @Header("x-installation-id") @NotNull String installationId, @Path("version") @NotNull String version, @Field("username") @NotNull String username, @Field("password") @NotNull String password, @Field("appVersion") @NotNull String appVersion, @Field("userAgent") @NotNull String userAgent, @Field("pushToken") @NotNull String pushToken, @NotNull Continuation<? super Response<ResponseBody>> continuation);

   @Multipart
   @POST("/api/public/v{version}/upload_avatar")
   @Nullable
   Object uploadAvatar(@Header("Authorization") @NotNull String authToken, @Path("version") @NotNull String version, @Part @NotNull MultipartBody.Part imageFile, @NotNull Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("/api/public/v{version}/verify-telephone")
   @Nullable
   Object verifyContactNumber(@Header("Authorization") @NotNull String authToken, @Path("version") @NotNull String version, @Field("telephone") @NotNull String contactNumber, @NotNull Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("/api/public/v{version}/verify-em-address")
   @Nullable
   Object verifyEmailAddress(@Header("Authorization") @NotNull String authToken, @Path("version") @NotNull String version, @Field("em_address") @NotNull String emailAddress, @NotNull Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("/api/public/v{version}/activate-telephone")
   @Nullable
   Object activateContactNumber(@Header("Authorization") @NotNull String authToken, @Path("version") @NotNull String version, @Field("pin") int pin, @NotNull Continuation<? super Response<ResponseBody>> continuation);

   // Calls the service, replacing each argument whose bit is set in mask with its default value.
   @Metadata(
      bv = {1, 0, 3},
      k = 3,
      d1 = {},
      d2 = {},
      mv = {1, 4, 0}
   )
   public static final class DefaultArgs {
      public static Object activateContactNumber(CasaApiService service, String authToken, String version, int pin, Continuation continuation, int mask, Object superCallMarker) {
         if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activateContactNumber");
         }
         return service.activateContactNumber(authToken, (mask & 2) != 0 ? String.valueOf(4) : version, pin, continuation);
      }

      public static Object login(CasaApiService service, String mobileOS, String user_Agent, String installationId, String version, String username, String password, String appVersion, String userAgent, String pushToken, Continuation continuation, int mask, Object superCallMarker) {
         if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
         }
         return service.login((mask & 1) != 0 ? "AND" : mobileOS, (mask & 2) != 0 ? "casa-mobile-app" : user_Agent, installationId,
               (mask & 8) != 0 ? String.valueOf(4) : version, username, password, appVersion, userAgent, pushToken, continuation);
      }

      public static Object uploadAvatar(CasaApiService service, String authToken, String version, MultipartBody.Part imageFile, Continuation continuation, int mask, Object superCallMarker) {
         if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadAvatar");
         }
         return service.uploadAvatar(authToken, (mask & 2) != 0 ? String.valueOf(4) : version, imageFile, continuation);
      }

      public static Object verifyContactNumber(CasaApiService service, String authToken, String version, String contactNumber, Continuation continuation, int mask, Object superCallMarker) {
         if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: verifyContactNumber");
         }
         return service.verifyContactNumber(authToken, (mask & 2) != 0 ? String.valueOf(4) : version, contactNumber, continuation);
      }

      public static Object verifyEmailAddress(CasaApiService service, String authToken, String version, String emailAddress, Continuation continuation, int mask, Object superCallMarker) {
         if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: verifyEmailAddress");
         }
         return service.verifyEmailAddress(authToken, (mask & 2) != 0 ? String.valueOf(4) : version, emailAddress, continuation);
      }
   }
}
