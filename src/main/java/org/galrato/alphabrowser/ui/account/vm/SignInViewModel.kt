/*
 * Sign-in view model: signIn packs the credentials into RequestModel.Login and returns
 * SignInRepository.loadUser's LiveData, whose data is a Personal.
 */
package org.galrato.alphabrowser.ui.account.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.SignInRepository
import org.galrato.alphabrowser.data.room.Personal
import javax.inject.Inject

class SignInViewModel @Inject constructor(val repository: SignInRepository) : ViewModel() {
    fun signIn(email: String, password: String): LiveData<Resource<Personal>> =
        repository.loadUser(RequestModel.Login(email, password))
}
