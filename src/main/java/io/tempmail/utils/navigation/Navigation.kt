/*
 * Navigation pieces: a Cicerone navigator over a container, a router source that fragments cast
 * their host to, and a back-press hook.
 */
package io.tempmail.utils.navigation

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator

open class MainNavigator(activity: FragmentActivity, containerId: Int) : AppNavigator(activity, containerId)

interface RouterProvider {
    fun getRouter(): Router
}

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
