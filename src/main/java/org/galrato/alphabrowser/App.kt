/*
 * Starts the app: it publishes the instance, builds the Dagger component and injects this object,
 * then registers the FontAwesomePro icon font with Iconics. The injected dispatcher is what
 * activityInjector hands to dagger.android when an activity asks to be injected.
 */
package org.galrato.alphabrowser

import android.app.Activity
import android.app.Application
import com.mikepenz.iconics.Iconics
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import org.galrato.alphabrowser.di.DaggerAppComponent
import org.galrato.vectorsigma.iconics.FontAwesomePro
import javax.inject.Inject

class App : Application(), HasActivityInjector {
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Until inject runs, reading activityInjector throws, because the lateinit field is still
        // unset.
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)
        Iconics.registerFont(FontAwesomePro())
    }

    override fun activityInjector() = activityInjector

    companion object {
        /**
         * The running application, set first thing in onCreate; Account reads its preferences through it.
         */
        lateinit var instance: App
    }
}
