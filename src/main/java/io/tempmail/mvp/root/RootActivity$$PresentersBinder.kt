/*
 * Tells Moxy how to fill RootActivity's presenter field: the single field entry creates a new
 * RootPresenter through providePresenter and writes it back into the activity in bind.
 */
package io.tempmail.mvp.root

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `RootActivity$$PresentersBinder` : PresenterBinder<RootActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<RootActivity>> {
        return mutableListOf<PresenterField<RootActivity>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder() : PresenterField<RootActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        RootPresenter::class.java
    ) {
        override fun bind(target: RootActivity, presenter: MvpPresenter<*>?) {
            // This cast depends on providePresenter below returning a RootPresenter.
            target.presenter = presenter as RootPresenter
        }

        override fun providePresenter(delegated: RootActivity?): MvpPresenter<*> = RootPresenter()
    }
}
