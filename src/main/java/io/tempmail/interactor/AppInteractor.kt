/*
 * Runs API calls on a background dispatcher and returns their outcome as a deferred Result,
 * keeping the domain list and the ads flag shared across screens.
 */
package io.tempmail.interactor

import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.result.Result
import io.tempmail.data.api.interfaces.AppApi
import io.tempmail.data.model.Domain
import io.tempmail.data.model.request.CreateEmailModelOut
import io.tempmail.data.model.request.RegisterDeviceModelOut
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppInteractor @Inject constructor(private val api: AppApi) {

    /**
     * Starts true, so observers see ads enabled until the value changes.
     */
    val adsEnabled = MutableLiveData(true)

    var domains: List<Domain> = emptyList()

    fun registerDevice(fcmToken: String) = request { api.registerDevice(RegisterDeviceModelOut(fcmToken)) }

    fun getDomains() = request(onSuccess = { domains = it.domains }) { api.getDomains() }

    /**
     * Uses the first cached domain; before getDomains succeeds the list is empty and first()
     * throws inside request, giving a failure.
     */
    fun createEmail(name: String) = request { api.createEmail(CreateEmailModelOut(name, domains.first().name)) }

    /** Runs the call off the main thread; a non-2xx answer is a failure. */
    private fun <T> request(onSuccess: (T) -> Unit = {}, call: () -> Call<T>): Deferred<Result<T?, Exception>> =
        GlobalScope.async(Dispatchers.IO) {
            Result.of<T?, Exception> {
                val response = call().execute()
                if (!response.isSuccessful) throw HttpException(response)
                // A null body yields a null result without calling onSuccess; any exception thrown
                // in this block becomes a failure Result.
                response.body()?.also(onSuccess)
            }
        }
}
