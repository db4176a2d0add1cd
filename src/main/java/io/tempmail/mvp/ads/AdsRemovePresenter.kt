/*
 * Presenter for the ad-removal screen. When it is told of a successful purchase, it posts false to
 * the adsEnabled value of the interactor taken from the Dagger component.
 */
package io.tempmail.mvp.ads

import com.arellomobile.mvp.InjectViewState
import io.tempmail.di.Dagger
import io.tempmail.interactor.AppInteractor
import io.tempmail.mvp.base.mvp.BaseMvpPresenter

@InjectViewState
class AdsRemovePresenter: BaseMvpPresenter<AdsRemoveView>() {

    private val appInteractor: AppInteractor = Dagger.appComponent.appInteractor()

    fun successfulPurchase() {
        appInteractor.adsEnabled.postValue(false)
    }
}
