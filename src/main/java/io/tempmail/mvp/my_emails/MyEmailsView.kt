/*
 * Declares the calls a presenter makes on the emails screen. Each uses AddToEndSingleStrategy, so
 * the view state keeps only the latest call per method and replays it to a view that attaches
 * later.
 */
package io.tempmail.mvp.my_emails

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import io.tempmail.data.model.EmailHistory
import io.tempmail.mvp.base.mvp.BaseMvpView

interface MyEmailsView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmail(email: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun toggleProgressBar(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHistoryCount(count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmailList(emailsHistory: ArrayList<EmailHistory>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorEmailBusy()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUnknownError()
}
