/*
 * Base activity that injects the router and preferences on creation, then applies any saved
 * language to its resources. On each resume it refreshes purchases once the app's billing client
 * is ready. A back press goes first to the fragment in the subclass's container and then to the
 * router. The navigator is built on first access, using the container id the subclass supplies.
 */
package io.tempmail.mvp.base

import android.os.Bundle
import com.arellomobile.mvp.MvpAppCompatActivity
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import io.tempmail.app.App
import io.tempmail.app.fetchPurchases
import io.tempmail.data.repo.prefs.IPreferencesRepository
import io.tempmail.di.Dagger
import io.tempmail.utils.extension.launchUI
import io.tempmail.utils.language.Language
import io.tempmail.utils.navigation.BackButtonListener
import io.tempmail.utils.navigation.MainNavigator
import io.tempmail.utils.navigation.RouterProvider
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity : MvpAppCompatActivity() {

    private var navigatorInstance: MainNavigator? = null

    var navigator: MainNavigator?
        get() {
            // Created lazily so the container id of the concrete activity is available
            if (navigatorInstance == null) {
                navigatorInstance = object : MainNavigator(this, getContainerId()) {}
            }
            return navigatorInstance
        }
        set(value) {
            navigatorInstance = value
        }

    @Inject
    lateinit var mRouter: Router

    @Inject
    lateinit var prefs: IPreferencesRepository

    var navigatorHolder: NavigatorHolder = Dagger.appComponent.provideNavigatorHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Dagger.appComponent.inject(this)

        // This must come after inject: prefs is lateinit and would throw if read earlier. A null
        // language leaves the current locale unchanged.
        prefs.getLang()?.let(this::setLocale)
    }

    override fun onResume() {
        super.onResume()

        (application as App).run {
            if (billingClient.isReady()) {
                // Purchases are fetched in a UI coroutine only while billing is ready; otherwise
                // this resume skips the refresh.
                launchUI { fetchPurchases() }
            }
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(getContainerId())
        // A fragment that returns true has consumed the press. Otherwise the router exits, which
        // requires the subclass to implement RouterProvider, or the cast throws.
        if (fragment is BackButtonListener && fragment.onBackPressed()) {
            return
        } else {
            (this as RouterProvider).getRouter().exit()
        }
    }

    abstract fun getContainerId(): Int

    private fun setLocale(lang: Language) {
        val displayMetrics = resources.displayMetrics
        val config = resources.configuration
        config.setLocale(Locale(lang.code))
        resources.updateConfiguration(config, displayMetrics)
    }
}
