/*
 * Holds the component; reading it before App.onCreate assigns it throws.
 */
package io.tempmail.di

object Dagger {
    lateinit var appComponent: AppComponent
}
