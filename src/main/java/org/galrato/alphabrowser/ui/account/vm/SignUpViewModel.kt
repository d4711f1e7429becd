/*
 * Sign-up view model with the same shape as PasswordViewModel but backed by SignUpRepository.
 * getCode passes the email on, and submit sends email, password and code as RequestModel.SignUp.
 */
package org.galrato.alphabrowser.ui.account.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.common.retrofit.SampleResult
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.SignUpRepository
import javax.inject.Inject

class SignUpViewModel @Inject constructor(val repository: SignUpRepository) : ViewModel() {
    fun getCode(email: String): LiveData<Resource<SampleResult>> = repository.getCode(email)

    fun submit(email: String, password: String, code: String): LiveData<Resource<SampleResult>> =
        repository.submitRequest(RequestModel.SignUp(email, password, code))
}
