/*
 * One screen serves two flows. The PARA_FORGET extra picks PasswordViewModel or SignUpViewModel,
 * and that model's getCode and submit are captured as function values, so the button handlers
 * below are shared. Each result LiveData is observed under the activity lifecycle and passed to
 * show.
 */
package org.galrato.alphabrowser.ui.account

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.Toast
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.common.retrofit.SampleResult
import org.galrato.alphabrowser.databinding.ActivitySignUpBinding
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

/**
 * Sign up, or with PARA_FORGET a password reset: a code is sent for the email, then email,
 * password and code are submitted. Each answer's message is shown; a successful submit returns to
 * sign in.
 */
class SignUpActivity : BaseDIActivity() {
    companion object {
        /**
         * Intent extra key. SignInActivity sets it to true for the reset flow, and a missing extra
         * reads as false.
         */
        const val PARA_FORGET = "forget"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySignUpBinding>(this, R.layout.activity_sign_up)
        // Declared without values. Kotlin requires each branch below to assign both before the
        // listeners capture them.
        val getCode: (String) -> LiveData<Resource<SampleResult>>
        val submit: (String, String, String) -> LiveData<Resource<SampleResult>>
        if (intent.getBooleanExtra(PARA_FORGET, false)) {
            val viewModel = ViewModelProviders.of(this, viewModelFactory).get(PasswordViewModel::class.java)
            binding.viewModel = viewModel
            getCode = viewModel::getCode
            submit = viewModel::submit
            setTitle(R.string.reset_password)
        } else {
            val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpViewModel::class.java)
            binding.viewModel = viewModel
            getCode = viewModel::getCode
            submit = viewModel::submit
            setTitle(R.string.sign_up)
        }

        binding.getCode.setOnClickListener {
            // Getting a code never closes the screen; only its message or error is shown.
            getCode(binding.email.text.toString()).observe(this, Observer { show(it) })
        }
        binding.submit.setOnClickListener {
            submit(binding.email.text.toString(), binding.password.text.toString(), binding.code.text.toString())
                .observe(this, Observer { resource ->
                    show(resource)
                    // Only a successful submit finishes, returning to the activity that started
                    // this one. An error leaves the fields filled for another try.
                    if (resource?.status == Resource.Status.SUCCESS) {
                        finish()
                    }
                })
        }
    }

    private fun show(resource: Resource<SampleResult>?) {
        // SUCCESS shows the data field of the SampleResult and ERROR shows the resource message.
        // LOADING, a null resource or a null text shows nothing.
        val message = when (resource?.status) {
            Resource.Status.SUCCESS -> resource.data?.data
            Resource.Status.ERROR -> resource.message
            else -> null
        }
        message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
    }
}
