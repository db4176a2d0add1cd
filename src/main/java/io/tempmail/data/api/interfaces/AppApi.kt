/*
 * Declares the Retrofit endpoints for the mail service: creating and deleting addresses, listing
 * domains, fetching, downloading and deleting messages, and registering and subscribing devices.
 * Each method returns an unexecuted Call, so the caller decides whether to run it synchronously or
 * enqueue it, and must check the response itself.
 */
package io.tempmail.data.api.interfaces

import io.tempmail.data.model.EmailMessageModel
import io.tempmail.data.model.request.CreateEmailModelOut
import io.tempmail.data.model.request.RegisterDeviceModelOut
import io.tempmail.data.model.request.SubscribeDeviceModelOut
import io.tempmail.data.model.request.TokenModelOut
import io.tempmail.data.model.response.DomainResponse
import io.tempmail.data.model.response.EmailModelIn
import io.tempmail.data.model.response.SourceModelIn
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppApi {
    @POST("email/new")
    fun createEmail(@Body emailModelOut: CreateEmailModelOut): Call<EmailModelIn>

    @GET("message/{emailId}/source_code")
    fun getMessageSourceCode(@Path("emailId") emailId: String): Call<SourceModelIn>

    /**
     * Uses the same path as getMessageSourceCode but adds the download query flag, true by
     * default, and returns the raw ResponseBody without conversion.
     */
    @GET("message/{emailId}/source_code")
    fun downloadEml(@Path("emailId") emailId: String, @Query("download") download: Boolean = true): Call<ResponseBody>

    @HTTP(method = "DELETE", path = "message/{messageId}", hasBody = true)
    fun deleteMessage(@Path("messageId") messageId: String, @Body tokenModelOut: TokenModelOut): Call<Void>

    @HTTP(method = "DELETE", path = "email/{email}", hasBody = true)
    fun deleteEmail(@Path("email") email: String, @Body tokenModelOut: TokenModelOut): Call<Void>

    @GET("domains")
    fun getDomains(): Call<DomainResponse>

    @GET("email/{email}/messages")
    fun getMessages(@Path("email") email: String): Call<List<EmailMessageModel>>

    @POST("device/register")
    fun registerDevice(@Body registerDeviceModelOut: RegisterDeviceModelOut): Call<Void>

    @POST("device/subscribe")
    fun subscribeDevice(@Body subscribeDeviceModelOut: SubscribeDeviceModelOut): Call<Void>
}
