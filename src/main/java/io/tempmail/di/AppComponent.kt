/*
 * Singleton component exposing the interactor, preferences repository and navigator holder to
 * classes that pull them from Dagger.appComponent, and injecting BaseActivity.
 */
package io.tempmail.di

import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Component
import io.tempmail.data.repo.prefs.IPreferencesRepository
import io.tempmail.interactor.AppInteractor
import io.tempmail.mvp.base.BaseActivity
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun appInteractor(): AppInteractor

    fun providePreferencesRepository(): IPreferencesRepository

    fun provideNavigatorHolder(): NavigatorHolder

    fun inject(activity: BaseActivity)
}
