/*
 * Base view contract with its replay rules: navigation and sharing run once and are not replayed
 * to a reattached view, while only the latest progress bar state is kept.
 */
package io.tempmail.mvp.base.mvp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.github.terrakok.cicerone.androidx.FragmentScreen

interface BaseMvpView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateTo(screen: FragmentScreen)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun newRootScreen(screen: FragmentScreen)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgressBar(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun share(text: String)
}

/**
 * Shared base so presenters extending it get views with the navigation, progress and share
 * commands.
 */
abstract class BaseMvpPresenter<V : BaseMvpView> : MvpPresenter<V>()

/** True while no view is attached to this view state. */
fun MvpViewState<*>.hasNotView() = views.isEmpty()
