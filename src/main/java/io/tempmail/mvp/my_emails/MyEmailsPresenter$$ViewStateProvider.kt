/*
 * Gives Moxy a new MyEmailsView$$State on each call; MoxyReflector reaches it through
 * MyEmailsPresenter's class.
 */
package io.tempmail.mvp.my_emails

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MyEmailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MyEmailsView$$State`()
}
