/*
 * Exposes the password reset steps as Resource LiveData. getCode and submitRequest each create a
 * fresh mediator and pass it, together with the service call, to follow. follow sets loading and
 * then maps the response. Because each mediator is new, follow adds a source only once; a mediator
 * rejects the same source with a second observer.
 */
package org.galrato.alphabrowser.data.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import org.galrato.alphabrowser.common.retrofit.ApiResponse
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.common.retrofit.SampleResult
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PasswordRepository @Inject constructor(val service: WebService) {

    /**
     * Asks the server to send a reset code to the email.
     */
    fun getCode(email: String): LiveData<Resource<SampleResult>> {
        val data: MediatorLiveData<Resource<SampleResult>> = MediatorLiveData()
        follow(data, service.passwordForget(RequestModel.Email(email)))
        return data
    }

    /**
     * Sets the new password when the code matches.
     */
    fun submitRequest(data: RequestModel.SignUp): LiveData<Resource<SampleResult>> {
        val result: MediatorLiveData<Resource<SampleResult>> = MediatorLiveData()
        follow(result, service.passwordReset(data))
        return result
    }

    /**
     * Same flow as SignUpRepository: loading, then the body's result or error, or the failed
     * call's errorMessage.
     */
    private fun follow(data: MediatorLiveData<Resource<SampleResult>>, call: LiveData<ApiResponse<SampleResult>>) {
        // Loading is set before the source is attached, so observers see loading first.
        data.value = Resource.loading(null)
        data.addSource(call) {
            if (it!!.isSuccessful) {
                // A successful response with no body leaves the value at loading.
                it.body?.let { sample ->
                    if (sample.isSuccessful) {
                        data.value = Resource.success(sample)
                    } else {
                        data.value = Resource.error(sample.error, null)
                    }
                }
            } else {
                // A null errorMessage leaves the value null instead of an error Resource.
                data.value = it.errorMessage?.let { message -> Resource.error(message, null) }
            }
        }
    }
}
