/*
 * Records and replays AdsRemoveView calls, so views that attach later or attach again still
 * receive them. Each method wraps its arguments in a command and queues it before applying. It
 * then forwards the call to every attached view and tells the queue afterwards. Navigation and
 * share commands use a one-execution strategy, while the progress-bar command keeps only its
 * latest value.
 */
package io.tempmail.mvp.ads

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.tempmail.mvp.base.mvp.hasNotView

class `AdsRemoveView$$State` : MvpViewState<AdsRemoveView>(), AdsRemoveView {

    override fun navigateTo(screen: FragmentScreen) {
        val command = NavigateToCommand(screen)
        // The command is queued before the view check, so it can still reach a view that attaches
        // later even when none is attached now.
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.navigateTo(screen)
        }
        // afterApply is skipped when no view is attached, so a one-execution command stays queued
        // until a view actually receives it.
        mViewCommands.afterApply(command)
    }

    inner class NavigateToCommand(val screen: FragmentScreen) :
        ViewCommand<AdsRemoveView>("navigateTo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AdsRemoveView) {
            mvpView.navigateTo(screen)
        }
    }

    override fun newRootScreen(screen: FragmentScreen) {
        val command = NewRootScreenCommand(screen)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.newRootScreen(screen)
        }
        mViewCommands.afterApply(command)
    }

    inner class NewRootScreenCommand(val screen: FragmentScreen) :
        ViewCommand<AdsRemoveView>("newRootScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AdsRemoveView) {
            mvpView.newRootScreen(screen)
        }
    }

    override fun showProgressBar(show: Boolean) {
        val command = ShowProgressBarCommand(show)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showProgressBar(show)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(val show: Boolean) :
        ViewCommand<AdsRemoveView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AdsRemoveView) {
            mvpView.showProgressBar(show)
        }
    }

    override fun share(text: String) {
        val command = ShareCommand(text)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.share(text)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShareCommand(val text: String) :
        ViewCommand<AdsRemoveView>("share", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AdsRemoveView) {
            mvpView.share(text)
        }
    }
}
