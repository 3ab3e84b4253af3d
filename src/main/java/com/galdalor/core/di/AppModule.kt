/*
 * Hilt module that gives app-wide singletons for the preferences file, Gson and the
 * PreferencesUtils built from them, plus the IO dispatcher.
 */
package com.galdalor.core.di

import android.content.Context
import android.content.SharedPreferences
import com.galdalor.core.data.local.PreferencesUtils
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideCustomSharedPreferences(preferences: SharedPreferences, gson: Gson): PreferencesUtils =
        PreferencesUtils(preferences, gson)

    /**
     * Not scoped, but Dispatchers.IO is one shared object, so each injection gets the same
     * dispatcher.
     */
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
