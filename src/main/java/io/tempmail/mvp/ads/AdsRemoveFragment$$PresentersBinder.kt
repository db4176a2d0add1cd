/*
 * Tells the MVP library how to fill the presenter field of AdsRemoveFragment. It registers one
 * LOCAL presenter field, creates that presenter through the fragment's providePresenter, and
 * assigns it back to the fragment.
 */
package io.tempmail.mvp.ads

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AdsRemoveFragment$$PresentersBinder` : PresenterBinder<AdsRemoveFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AdsRemoveFragment>> {
        val binders = mutableListOf<PresenterField<AdsRemoveFragment>>()

        binders.add(presenterBinder())

        return binders
    }

    inner class presenterBinder : PresenterField<AdsRemoveFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        AdsRemovePresenter::class.java
    ) {

        override fun bind(target: AdsRemoveFragment, presenter: MvpPresenter<*>) {
            // The cast relies on AdsRemovePresenter being the class declared above; a presenter of
            // any other type would throw ClassCastException here.
            target.presenter = presenter as AdsRemovePresenter
        }

        override fun providePresenter(delegated: AdsRemoveFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
