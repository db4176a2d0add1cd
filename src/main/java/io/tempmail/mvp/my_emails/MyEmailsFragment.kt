/*
 * Screen showing the current email, its history list and count, with buttons to create an address,
 * share it and open ad removal; each click goes to the presenter, which calls back through the
 * view methods here.
 */
package io.tempmail.mvp.my_emails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import io.tempmail.R
import io.tempmail.data.model.EmailHistory
import io.tempmail.mvp.base.BaseFragment

class MyEmailsFragment : BaseFragment(), MyEmailsView {

    @InjectPresenter
    lateinit var presenter: MyEmailsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_my_emails, container, false)
        view.findViewById<View>(R.id.create).setOnClickListener {
            // The name is read at click time, so it is whatever is typed when the button is
            // pressed.
            presenter.createEmail(view.findViewById<EditText>(R.id.name).text.toString())
        }
        view.findViewById<View>(R.id.share).setOnClickListener { presenter.share() }
        view.findViewById<View>(R.id.remove_ads).setOnClickListener { presenter.removeAds() }
        return view
    }

    /**
     * requireView throws if called while the fragment has no view.
     */
    private fun text(id: Int) = requireView().findViewById<TextView>(id)

    override fun setEmail(email: String) {
        text(R.id.email).text = email
    }

    /**
     * Uses the base fragment's progress view handling.
     */
    override fun toggleProgressBar(show: Boolean) = showProgressBar(show)

    override fun setHistoryCount(count: Int) {
        text(R.id.history_count).text = getString(R.string.history_count, count)
    }

    override fun setEmailList(emailsHistory: ArrayList<EmailHistory>) {
        // One address per line; an empty history leaves the text empty.
        text(R.id.history).text = emailsHistory.joinToString("\n") { it.email }
    }

    override fun showErrorEmailBusy() = Toast.makeText(context, R.string.error_email_busy, Toast.LENGTH_SHORT).show()

    override fun showUnknownError() = Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
}
