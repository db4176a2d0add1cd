/*
 * Answers Moxy's lookups by class from two fixed tables, one from presenter class to view state
 * provider and one from view class to presenter binder. Each lookup runs the stored factory, so
 * every call gets a new object, and a class absent from a table yields null.
 */
package com.arellomobile.mvp

import io.tempmail.mvp.ads.AdsRemoveFragment
import io.tempmail.mvp.ads.AdsRemovePresenter
import io.tempmail.mvp.ads.`AdsRemoveFragment$$PresentersBinder`
import io.tempmail.mvp.ads.`AdsRemovePresenter$$ViewStateProvider`
import io.tempmail.mvp.my_emails.MyEmailsFragment
import io.tempmail.mvp.my_emails.MyEmailsPresenter
import io.tempmail.mvp.my_emails.`MyEmailsFragment$$PresentersBinder`
import io.tempmail.mvp.my_emails.`MyEmailsPresenter$$ViewStateProvider`
import io.tempmail.mvp.root.RootActivity
import io.tempmail.mvp.root.RootPresenter
import io.tempmail.mvp.root.`RootActivity$$PresentersBinder`
import io.tempmail.mvp.root.`RootPresenter$$ViewStateProvider`

/** What Moxy's annotation processor would generate: the app's presenters and containers. */
class MoxyReflector {
    companion object {
        /**
         * Three presenters are listed here, and getViewState reads only this map.
         */
        private val viewStateProviders = mapOf<Class<*>, () -> ViewStateProvider>(
            RootPresenter::class.java to { `RootPresenter$$ViewStateProvider`() },
            MyEmailsPresenter::class.java to { `MyEmailsPresenter$$ViewStateProvider`() },
            AdsRemovePresenter::class.java to { `AdsRemovePresenter$$ViewStateProvider`() }
        )

        private val presenterBinders = mapOf<Class<*>, () -> PresenterBinder<*>>(
            RootActivity::class.java to { `RootActivity$$PresentersBinder`() },
            MyEmailsFragment::class.java to { `MyEmailsFragment$$PresentersBinder`() },
            AdsRemoveFragment::class.java to { `AdsRemoveFragment$$PresentersBinder`() }
        )

        /**
         * An unlisted presenter class yields null; a listed one gets a fresh provider, whose view
         * state is returned.
         */
        @JvmStatic
        fun getViewState(presenterClass: Class<*>): Any? = viewStateProviders[presenterClass]?.invoke()?.viewState

        /**
         * Wraps the one new binder in a single-element list, or returns null for a view class not
         * in the table.
         */
        @JvmStatic
        fun getPresenterBinders(delegated: Class<*>): List<Any>? = presenterBinders[delegated]?.let { listOf(it()) }

        /**
         * Returns null for every strategy class.
         */
        @JvmStatic
        fun getStrategy(strategyClass: Class<*>): Any? = null
    }
}
