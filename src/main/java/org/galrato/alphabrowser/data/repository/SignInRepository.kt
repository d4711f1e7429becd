/*
 * Turns a login request into a LiveData of Resource states: it starts at loading, relays the web
 * service's response through a MediatorLiveData, and on success stores the returned Personal
 * before reporting it.
 */
package org.galrato.alphabrowser.data.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.common.retrofit.ioThread
import org.galrato.alphabrowser.common.retrofit.mainThread
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.Personal
import org.galrato.alphabrowser.data.room.PersonalDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignInRepository @Inject constructor(val userDao: PersonalDao, val service: WebService) {
    fun loadUser(params: RequestModel.Login):LiveData<Resource<Personal>> {
        val data = MediatorLiveData<Resource<Personal>>()
        data.value = Resource.loading(null)
        val apiResponse = service.getUser(params)
        // The mediator runs for each emission of the service's LiveData; a failed HTTP response
        // becomes an error built from its errorMessage.
        data.addSource(apiResponse) { response ->
            if (response!!.isSuccessful) {
                response.body?.let {
                    // Only a body code of 200 counts as success; any other code yields an error
                    // that still carries the body's data.
                    if (it.code == 200) {
                        // The delete, insert and account update run on the I/O thread, so only the
                        // new record remains stored; success is then set back on the main thread,
                        // where LiveData.value must be assigned.
                        it.data?.let {p-> ioThread {
                            userDao.deleteAll()
                            userDao.insert(p)
                            Account.updateAccount(p)
                            mainThread {
                                data.value = Resource.success(p)
                            }
                        } }
                    } else {
                        data.value = Resource.error("Un known error", it.data)
                    }
                }
            } else {
                data.value = response.errorMessage?.let { message -> Resource.error(message, null) }
            }
        }
        return data
    }

}
