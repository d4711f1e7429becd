/*
 * Wraps the web service's email check and sign-up calls as LiveData of Resource states; both
 * methods post loading, observe the service's LiveData through a MediatorLiveData, then map each
 * response to success or error.
 */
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
class SignUpRepository @Inject constructor(val service: WebService) {
    fun getCode(email:String): LiveData<Resource<SampleResult>> {
        val data = MediatorLiveData<Resource<SampleResult>>()
        data.value = Resource.loading(null)
        // A successful HTTP response can still fail when the SampleResult reports isSuccessful
        // false; its error text then becomes the Resource error.
        data.addSource(service.checkEmail(RequestModel.Email(email))) {
            if (it!!.isSuccessful) {
                // With a null body no further value is posted, so observers keep seeing loading.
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

    fun submitRequest(data: RequestModel.SignUp): LiveData<Resource<SampleResult>>{
        val result = MediatorLiveData<Resource<SampleResult>>()
        result.value = Resource.loading(null)
        // Same mapping as getCode: an HTTP failure gives an error from errorMessage, otherwise the
        // SampleResult's own flag picks success or error.
        result.addSource(service.signUp(data)){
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
