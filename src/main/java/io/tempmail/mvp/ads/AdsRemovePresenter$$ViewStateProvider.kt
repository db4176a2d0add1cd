/*
 * Gives the MVP library a new AdsRemoveView$$State on every call, as the view state for
 * AdsRemovePresenter.
 */
package io.tempmail.mvp.ads

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AdsRemovePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AdsRemoveView$$State`()
}
