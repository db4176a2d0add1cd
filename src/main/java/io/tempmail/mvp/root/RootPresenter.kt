/*
 * On the first view attach, requests the Firebase messaging token and, once it arrives, registers
 * the device through AppInteractor; fetching domains starts at the same time. Results go through
 * viewState, so they are queued for a view that is not attached yet.
 */
package io.tempmail.mvp.root

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import io.tempmail.data.repo.prefs.IPreferencesRepository
import io.tempmail.di.Dagger
import io.tempmail.interactor.AppInteractor
import io.tempmail.utils.extension.launchUI
import io.tempmail.utils.extension.showMessage
import timber.log.Timber

@InjectViewState
class RootPresenter : MvpPresenter<RootView>() {
    
    //region variables
    val prefs: IPreferencesRepository = Dagger.appComponent.providePreferencesRepository()
    private val appInteractor: AppInteractor = Dagger.appComponent.appInteractor()
    //endregion

    //region lifecycle

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                // When the token request fails, the device is not registered and the user sees
                // nothing; only a warning is logged.
                Timber.tag("Firebase").w(task.exception, "Fetching FCM registration token failed")
                return@OnCompleteListener
            }
            // A null result still registers the device, with an empty token.
            val token = task.result ?: ""
            registerDevice(token)
        })

        // This runs right after the listener is set, so domains load in parallel with the token
        // request rather than after it.
        getDomains()
    }
    //endregion

    private fun registerDevice(fcmToken: String) {
        launchUI {
            appInteractor.registerDevice(fcmToken).await().fold(
                success = {
                    viewState.onRegisterComplete()
                },
                failure = {
                    viewState.showMessage(it)
                }
            )
        }
    }

    private fun getDomains() {
        // The success branch is empty, so only failures reach the view.
        launchUI {
            appInteractor.getDomains().await().fold(
                success = {

                },
                failure = {
                    viewState.showMessage(it)
                }
            )
        }
    }
}
