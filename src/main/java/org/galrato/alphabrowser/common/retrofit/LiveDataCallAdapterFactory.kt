/*
 * Retrofit asks the factory about each WebService method's return type, and a non-LiveData type
 * gets null so that other factories may take it. For LiveData<ApiResponse<User>>, the outer
 * argument is ApiResponse<User>, and the inner one, User, becomes the responseType that Retrofit's
 * converter parses the body into. LiveDataCallAdapter then wraps each Call in its own LiveData.
 */
package org.galrato.alphabrowser.common.retrofit

import android.arch.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets WebService methods return LiveData<ApiResponse<T>>: the call is sent when the LiveData first
 * becomes active, and its one answer is posted as the value.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (CallAdapter.Factory.getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // A raw LiveData with no type argument fails this cast.
        val observableType = CallAdapter.Factory.getParameterUpperBound(0, returnType as ParameterizedType)
        if (CallAdapter.Factory.getRawType(observableType) != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be ApiResponse")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("ApiResponse must be parameterized")
        }
        return LiveDataCallAdapter<Any>(CallAdapter.Factory.getParameterUpperBound(0, observableType))
    }
}

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {
    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // Only the first activation enqueues, since a Retrofit Call runs at most once; a
                // LiveData that goes inactive and active again keeps the answer already posted.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // Non-2xx answers also arrive here; ApiResponse tells them apart from
                            // successes.
                            postValue(ApiResponse(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(ApiResponse(throwable))
                        }
                    })
                }
            }
        }
    }
}
