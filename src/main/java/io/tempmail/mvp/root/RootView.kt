/*
 * Lets the root presenter tell its view that device registration finished; only the latest call is
 * kept for replay.
 */
package io.tempmail.mvp.root

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface RootView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onRegisterComplete()
}
