/*
 * Gives RootPresenter a new RootView$$State that queues its view commands and replays them.
 */
package io.tempmail.mvp.root

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RootPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RootView$$State`()
}
