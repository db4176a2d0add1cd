/*
 * Base for screens: routes navigation through the host activity's router, toggles an optional
 * progress view, and shares text through a chooser.
 */
package io.tempmail.mvp.base

import android.content.Intent
import android.view.View
import com.arellomobile.mvp.MvpAppCompatFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.tempmail.R
import io.tempmail.mvp.base.mvp.BaseMvpView
import io.tempmail.utils.navigation.BackButtonListener
import io.tempmail.utils.navigation.RouterProvider

abstract class BaseFragment : MvpAppCompatFragment(), BaseMvpView, BackButtonListener {

    /**
     * Looked up on every use; the host activity must implement RouterProvider or the cast throws.
     */
    private val router get() = (requireActivity() as RouterProvider).getRouter()

    override fun navigateTo(screen: FragmentScreen) = router.navigateTo(screen)

    override fun newRootScreen(screen: FragmentScreen) = router.newRootScreen(screen)

    override fun showProgressBar(show: Boolean) {
        // Does nothing when the fragment has no view or the layout lacks a progress view.
        view?.findViewById<View>(R.id.progress)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun share(text: String) = startActivity(
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
    )

    /**
     * Always handles back by exiting the current screen.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }
}
