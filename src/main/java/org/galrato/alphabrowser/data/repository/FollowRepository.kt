/*
 * Maps the followings call into loading, then success with the followed users or error.
 */
package org.galrato.alphabrowser.data.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import org.galrato.alphabrowser.common.retrofit.ApiResponse
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.User
import org.galrato.alphabrowser.data.room.Users
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FollowRepository @Inject constructor(val service: WebService) {

    /**
     * Every call builds a new mediator and registers a new request as its source, so repeated
     * calls do not share state.
     */
    fun followedList(): LiveData<Resource<ArrayList<User>>> {

        val data: MediatorLiveData<Resource<ArrayList<User>>> = MediatorLiveData()
        data.value = Resource.loading(null)

        data.addSource(service.followedList(), object : Observer<ApiResponse<BaseResult<Users>>> {
            override fun onChanged(it: ApiResponse<BaseResult<Users>>?) {

                if (it!!.isSuccessful) {
                    it.body?.let {
                        // Both code 200 and non-null data are required, so a 200 with no data is
                        // reported as the body's error.
                        if (it.code == 200 && it.data != null) {
                            data.value = Resource.success(it.data!!.users)
                        } else {
                            data.value = Resource.error(it.error, null)
                        }
                    }
                } else {
                    // A failed call without errorMessage sets null, and observers must handle that
                    // value.
                    data.value = it.errorMessage?.let { message ->
                        Resource.error(message, null)
                    }
                }
            }
        })

        return data
    }
}
