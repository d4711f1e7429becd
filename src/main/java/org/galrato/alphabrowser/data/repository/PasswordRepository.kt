package org.galrato.alphabrowser.data.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.common.retrofit.SampleResult
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PasswordRepository @Inject constructor(val service: WebService) {

    /**
     * Asks the server to send a reset code to the email; same flow as SignUpRepository.getCode.
     */
    fun getCode(email: String): LiveData<Resource<SampleResult>> {
        val data: MediatorLiveData<Resource<SampleResult>> = MediatorLiveData()
        data.value = Resource.loading(null)
        data.addSource(service.passwordfForget(RequestModel.Email(email))) {
            if (it!!.isSuccessful) {
                it.body?.let { sample ->
                    if (sample.isSuccessful) {
                        data.value = Resource.success(sample)
                    } else {
                        data.value = Resource.error(sample.error, null)
                    }
                }
            } else {
                data.value = it.errorMessage?.let { message -> Resource.error(message, null) }
            }
        }
        return data
    }

    /**
     * Sets the new password when the code matches; same flow as SignUpRepository.submitRequest.
     */
    fun submitRequest(data: RequestModel.SignUp): LiveData<Resource<SampleResult>> {
        val result: MediatorLiveData<Resource<SampleResult>> = MediatorLiveData()
        result.value = Resource.loading(null)
        result.addSource(service.passwordReset(data)) {
            if (it!!.isSuccessful) {
                it.body?.let { sample ->
                    if (sample.isSuccessful) {
                        result.value = Resource.success(sample)
                    } else {
                        result.value = Resource.error(sample.error, null)
                    }
                }
            } else {
                result.value = it.errorMessage?.let { message -> Resource.error(message, null) }
            }
        }
        return result
    }
}
