/*
 * Declares the singleton Dagger root component built from AppModule and ActivityModule, which
 * injects the App object.
 */
package org.galrato.alphabrowser.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import org.galrato.alphabrowser.App

@Singleton
@Component(
    modules = [
        AppModule::class,
        ActivityModule::class
    ]
)
interface AppComponent {
    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        /**
         * The Application must be supplied here before build(), because AppModule's database and
         * preference providers take it as a parameter.
         */
        @BindsInstance
        fun application(application: Application): AppComponent.Builder
    }

    fun inject(app: App)
}
