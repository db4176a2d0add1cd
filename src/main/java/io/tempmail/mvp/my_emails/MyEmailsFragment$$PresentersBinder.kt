/*
 * Tells Moxy how to fill MyEmailsFragment's presenter field: one local field named presenter with
 * no tag, a fresh MyEmailsPresenter for each provide call, and a cast on bind.
 */
package io.tempmail.mvp.my_emails

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MyEmailsFragment$$PresentersBinder` : PresenterBinder<MyEmailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MyEmailsFragment>> = mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<MyEmailsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MyEmailsPresenter::class.java
    ) {
        override fun bind(target: MyEmailsFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if handed any other presenter type.
            target.presenter = presenter as MyEmailsPresenter
        }

        override fun providePresenter(delegated: MyEmailsFragment): MvpPresenter<*> = MyEmailsPresenter()
    }
}
