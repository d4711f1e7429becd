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
     * Returns a fresh MediatorLiveData with no source added, so observers get no value.
     */
    fun getCode(email: String): LiveData<Resource<SampleResult>> {
        val data: MediatorLiveData<Resource<SampleResult>> = MediatorLiveData()

        return data
    }

    /**
     * The local data shadows the parameter, which is never used.
     */
    fun submitRequest(data: RequestModel.SignUp): LiveData<Resource<SampleResult>> {
        val data: MediatorLiveData<Resource<SampleResult>> = MediatorLiveData()

        return data
    }
}
