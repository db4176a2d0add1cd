/*
 * Sits between the root presenter and its views: the single command is recorded first, then sent
 * to each attached view, and kept for replay when no view is attached.
 */
package io.tempmail.mvp.root

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import io.tempmail.mvp.base.mvp.hasNotView

class `RootView$$State` : MvpViewState<RootView>(), RootView {

    /**
     * AddToEndSingleStrategy keeps only the latest command with this tag, so repeated calls replay
     * once.
     */
    inner class OnRegisterCompleteCommand : ViewCommand<RootView>(
        "onRegisterComplete",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: RootView) {
            mvpView.onRegisterComplete()
        }
    }

    override fun onRegisterComplete() {
        mViewCommands.run {
            val command = OnRegisterCompleteCommand()
            beforeApply(command)
            // run is inline, so this return leaves onRegisterComplete itself and skips afterApply
            // when no view is attached.
            if (hasNotView()) return
            mViews.forEach { it.onRegisterComplete() }
            afterApply(command)

        }
    }
}
