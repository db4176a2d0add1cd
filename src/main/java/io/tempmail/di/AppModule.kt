/*
 * Provides the app's shared objects from the application context.
 */
package io.tempmail.di

import android.content.Context
import com.github.terrakok.cicerone.Cicerone
import dagger.Module
import dagger.Provides
import io.tempmail.R
import io.tempmail.data.api.interfaces.AppApi
import io.tempmail.data.repo.prefs.IPreferencesRepository
import io.tempmail.data.repo.prefs.PreferencesRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class AppModule(private val context: Context) {

    /**
     * One Cicerone per module, so the router and navigator holder handed out are paired with each
     * other.
     */
    private val cicerone = Cicerone.create()

    @Provides
    fun provideRouter() = cicerone.router

    @Provides
    fun provideNavigatorHolder() = cicerone.getNavigatorHolder()

    /**
     * Scoped to the component, so one Retrofit API is built with the base URL from resources and
     * Gson for bodies.
     */
    @Provides
    @Singleton
    fun provideAppApi(): AppApi = Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AppApi::class.java)

    /**
     * Reads and writes the private preferences file named prefs.
     */
    @Provides
    @Singleton
    fun providePreferencesRepository(): IPreferencesRepository =
        PreferencesRepository(context.getSharedPreferences("prefs", Context.MODE_PRIVATE))
}
