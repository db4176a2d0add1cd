/*
 * Drives the email screen from stored history: on first attach it shows the current address and
 * history, creating an address calls the API and on success rewrites the history, and errors map
 * to toasts by HTTP status.
 */
package io.tempmail.mvp.my_emails

import com.arellomobile.mvp.InjectViewState
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.tempmail.data.model.EmailHistory
import io.tempmail.di.Dagger
import io.tempmail.mvp.ads.AdsRemoveFragment
import io.tempmail.mvp.base.mvp.BaseMvpPresenter
import io.tempmail.utils.extension.launchUI
import retrofit2.HttpException

@InjectViewState
class MyEmailsPresenter : BaseMvpPresenter<MyEmailsView>() {

    /**
     * Read at construction, so App.onCreate must have assigned Dagger.appComponent first.
     */
    private val appInteractor = Dagger.appComponent.appInteractor()
    private val prefs = Dagger.appComponent.providePreferencesRepository()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showHistory()
    }

    private fun showHistory() {
        val history = prefs.getEmailHistory()
        // Empty string when no entry is marked current.
        viewState.setEmail(history.find { it.current }?.email ?: "")
        viewState.setHistoryCount(history.size)
        viewState.setEmailList(history)
    }

    fun createEmail(name: String) {
        viewState.toggleProgressBar(true)
        launchUI {
            val result = appInteractor.createEmail(name).await()
            // Hidden after the await whatever the outcome.
            viewState.toggleProgressBar(false)
            // Success clears the current flag on every stored entry and appends one for the
            // returned address before redrawing; a 409 status shows the busy error, and any other
            // failure, HTTP or not, shows the generic one.
            result.fold(
                success = { email ->
                    val now = System.currentTimeMillis()
                    val history = prefs.getEmailHistory()
                    history.forEach { it.current = false }
                    history.add(EmailHistory(email!!.email, email.token, true, now, now, true))
                    prefs.setEmailHistory(history)
                    showHistory()
                },
                failure = {
                    if ((it as? HttpException)?.code() == 409) viewState.showErrorEmailBusy() else viewState.showUnknownError()
                }
            )
        }
    }

    fun share() = viewState.share(prefs.getEmailHistory().find { it.current }?.email ?: "")

    fun removeAds() = viewState.navigateTo(FragmentScreen { AdsRemoveFragment() })
}
