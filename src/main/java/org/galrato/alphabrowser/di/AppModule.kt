/*
 * Supplies the app-wide singletons for the Dagger graph. A lenient Gson and a logging OkHttpClient
 * feed one Retrofit instance, which creates the WebService. A Room database yields the two DAOs,
 * and the bound Application yields shared preferences. Dagger orders these providers by their
 * parameters, and the @Singleton scope keeps one instance of each per component.
 */
package org.galrato.alphabrowser.di

import android.app.Application
import android.arch.persistence.room.Room
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.galrato.alphabrowser.common.retrofit.LiveDataCallAdapterFactory
import org.galrato.alphabrowser.common.utill.PreferenceHelper
import org.galrato.alphabrowser.data.remote.RemoteContract
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.remote.headersInterceptor
import org.galrato.alphabrowser.data.room.AppDataSource
import org.galrato.alphabrowser.data.room.PersonalDao
import org.galrato.alphabrowser.data.room.RoomContract
import org.galrato.alphabrowser.data.room.UserDao
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [ViewModelModule::class])
class AppModule {
    @Singleton
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .setLenient()
        .create()

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient =  OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply {
            // BASIC logs only the request and response lines, not headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        })
        .addNetworkInterceptor(headersInterceptor())
        .build()

    @Singleton
    @Provides
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(RemoteContract.BASE_URL_PROPERTY, RemoteContract.BASE_API_ATK))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .client(okHttpClient)
        .build()

    @Singleton
    @Provides
    fun provideWebService(retrofit: Retrofit): WebService = retrofit.create(
        WebService::class.java)

    @Singleton
    @Provides
    fun provideDb(app: Application): AppDataSource {
        // Room forbids queries on the main thread by default, and this builder does not relax
        // that, so DAO calls that return plain values must run on another thread.
        return Room
            .databaseBuilder(app, AppDataSource::class.java, RoomContract.DATABASE_ATK)
            .build()
    }

    /**
     * Both DAOs come from the same singleton database instance.
     */
    @Singleton
    @Provides
    fun providePersonalDao(db: AppDataSource): PersonalDao {
        return db.personalDao()
    }

    @Singleton
    @Provides
    fun provideUserDao(db: AppDataSource): UserDao {
        return db.userDao()
    }

    @Singleton
    @Provides
    fun providePrefs(app: Application): SharedPreferences {
        return PreferenceHelper.defaultPrefs(app)
    }
}
