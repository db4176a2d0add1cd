/*
 * Records each MyEmailsView call a presenter makes and forwards it to every attached view, so a
 * view that attaches later is replayed the state it missed. Every method runs in the same order:
 * it wraps the arguments in a command, hands it to mViewCommands.beforeApply so the command's
 * strategy updates the queue, stops if hasNotView() reports no view, calls each view in mViews,
 * then calls afterApply. The setters use AddToEndSingleStrategy and keep only their latest call.
 * navigateTo, newRootScreen and share use OneExecutionStateStrategy and are not replayed once
 * delivered.
 */
package io.tempmail.mvp.my_emails

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.tempmail.data.model.EmailHistory
import io.tempmail.mvp.base.mvp.hasNotView

class `MyEmailsView$$State` : MvpViewState<MyEmailsView>(), MyEmailsView {

    /**
     * The command keeps the argument so it can be replayed later. AddToEndSingleStrategy matches
     * on the "setEmail" tag, so calling setEmail("a") and then setEmail("b") with no view attached
     * leaves only the "b" command queued.
     */
    inner class SetEmailCommand(val email: String) : ViewCommand<MyEmailsView>("setEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.setEmail(email)
        }
    }

    override fun setEmail(email: String) {
        val command = SetEmailCommand(email)
        // beforeApply runs before the view check so the command is queued even while no view is
        // attached; without it a later view would never get the email.
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.setEmail(email) }
        // This runs only after views were called, and it lets the command's strategy prune the
        // queue once the command has been delivered.
        mViewCommands.afterApply(command)
    }

    /**
     * Its tag differs from showProgressBar's, so the two progress calls are queued separately and
     * a newer call of one does not replace the other.
     */
    inner class ToggleProgressBarCommand(val show: Boolean) : ViewCommand<MyEmailsView>("toggleProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.toggleProgressBar(show)
        }
    }

    override fun toggleProgressBar(show: Boolean) {
        val command = ToggleProgressBarCommand(show)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.toggleProgressBar(show) }
        mViewCommands.afterApply(command)
    }

    inner class SetHistoryCountCommand(val count: Int) : ViewCommand<MyEmailsView>("setHistoryCount", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.setHistoryCount(count)
        }
    }

    override fun setHistoryCount(count: Int) {
        val command = SetHistoryCountCommand(count)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.setHistoryCount(count) }
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the same ArrayList reference it was given, so a replay passes whatever
     * that list holds at replay time.
     */
    inner class SetEmailListCommand(val emailsHistory: ArrayList<EmailHistory>) : ViewCommand<MyEmailsView>("setEmailList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.setEmailList(emailsHistory)
        }
    }

    override fun setEmailList(emailsHistory: ArrayList<EmailHistory>) {
        val command = SetEmailListCommand(emailsHistory)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.setEmailList(emailsHistory) }
        mViewCommands.afterApply(command)
    }

    /**
     * It takes no arguments, so repeated busy errors collapse into one queued entry, and a
     * reattached view shows the error again.
     */
    inner class ShowErrorEmailBusyCommand() : ViewCommand<MyEmailsView>("showErrorEmailBusy", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.showErrorEmailBusy()
        }
    }

    override fun showErrorEmailBusy() {
        val command = ShowErrorEmailBusyCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.showErrorEmailBusy() }
        mViewCommands.afterApply(command)
    }

    inner class ShowUnknownErrorCommand() : ViewCommand<MyEmailsView>("showUnknownError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.showUnknownError()
        }
    }

    override fun showUnknownError() {
        val command = ShowUnknownErrorCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.showUnknownError() }
        mViewCommands.afterApply(command)
    }

    /**
     * Navigation is delivered once and then dropped from the queue, so a recreated view is not
     * navigated a second time. If it is issued while no view is attached, it waits in the queue
     * until a view attaches.
     */
    inner class NavigateToCommand(val screen: FragmentScreen) : ViewCommand<MyEmailsView>("navigateTo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.navigateTo(screen)
        }
    }

    override fun navigateTo(screen: FragmentScreen) {
        val command = NavigateToCommand(screen)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.navigateTo(screen) }
        mViewCommands.afterApply(command)
    }

    inner class NewRootScreenCommand(val screen: FragmentScreen) : ViewCommand<MyEmailsView>("newRootScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.newRootScreen(screen)
        }
    }

    override fun newRootScreen(screen: FragmentScreen) {
        val command = NewRootScreenCommand(screen)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.newRootScreen(screen) }
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(val show: Boolean) : ViewCommand<MyEmailsView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.showProgressBar(show)
        }
    }

    override fun showProgressBar(show: Boolean) {
        val command = ShowProgressBarCommand(show)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.showProgressBar(show) }
        mViewCommands.afterApply(command)
    }

    /**
     * Sharing is also one-shot, so it is not triggered again when the view reattaches.
     */
    inner class ShareCommand(val text: String) : ViewCommand<MyEmailsView>("share", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyEmailsView) {
            mvpView.share(text)
        }
    }

    override fun share(text: String) {
        val command = ShareCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.share(text) }
        mViewCommands.afterApply(command)
    }
}
