/*
 * Host activity that holds the fragment container, provides the router to its fragments, and
 * attaches the navigator only while resumed.
 */
package io.tempmail.mvp.root

import android.os.Bundle
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.tempmail.R
import io.tempmail.mvp.base.BaseActivity
import io.tempmail.mvp.my_emails.MyEmailsFragment
import io.tempmail.utils.navigation.RouterProvider

class RootActivity : BaseActivity(), RootView, RouterProvider {

    @InjectPresenter
    lateinit var presenter: RootPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)
        // Only on a fresh start; after recreation the restored fragments stay.
        if (savedInstanceState == null) mRouter.newRootScreen(FragmentScreen { MyEmailsFragment() })
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator!!)
    }

    override fun onPause() {
        // Removed before super.onPause, so router commands issued while paused are not applied to
        // this activity.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun getContainerId() = R.id.container

    override fun getRouter() = mRouter

    /**
     * Shown when the view state delivers onRegisterComplete.
     */
    override fun onRegisterComplete() = Toast.makeText(this, R.string.notifications_on, Toast.LENGTH_SHORT).show()
}
