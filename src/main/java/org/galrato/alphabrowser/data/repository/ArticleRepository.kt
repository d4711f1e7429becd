/*
 * Turns the content call into a Resource stream. The stream starts as loading, then becomes
 * success with the articles or error with a message. The mediator forwards updates from the
 * service LiveData only while the returned LiveData has active observers.
 */
package org.galrato.alphabrowser.data.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import org.galrato.alphabrowser.common.retrofit.ApiResponse
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.Articles
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticleRepository @Inject constructor(val service: WebService) {

    fun contentList(pid: Int): LiveData<Resource<ArrayList<Article>>> {

        val data: MediatorLiveData<Resource<ArrayList<Article>>> = MediatorLiveData()
        data.value = Resource.loading(null)

        data.addSource(service.contentList(pid), object : Observer<ApiResponse<BaseResult<Articles>>> {
            override fun onChanged(it: ApiResponse<BaseResult<Articles>>?) {

                // A successful HTTP response with an empty body leaves the value at loading.
                if (it!!.isSuccessful) {
                    it.body?.let {
                        // HTTP success alone is not enough: the body must carry code 200 and data,
                        // otherwise its error text is reported.
                        if (it.code == 200 && it.data != null) {
                            data.value = Resource.success(it.data!!.contents)
                        } else {
                            data.value = Resource.error(it.error, null)
                        }
                    }
                } else {
                    // When errorMessage is null, the value becomes null rather than an error
                    // Resource.
                    data.value = it.errorMessage?.let { message ->
                        Resource.error(message, null)
                    }
                }
            }
        })

        return data
    }
}
