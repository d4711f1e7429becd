/*
 * Binds activity_sign_in to a SignInViewModel taken from the injected viewModelFactory, then wires
 * the three buttons. The sign-in result arrives as a LiveData that is observed under this
 * activity's lifecycle.
 */
package org.galrato.alphabrowser.ui.account

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.Toast
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.databinding.ActivitySignInBinding
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel
import org.galrato.alphabrowser.ui.main.MainActivity
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

/**
 * Email and password go to the server as they are typed; success opens the main screen, an error
 * shows the server's message. Sign up and "forgot password" open SignUpActivity.
 */
class SignInActivity : BaseDIActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySignInBinding>(this, R.layout.activity_sign_in)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignInViewModel::class.java)
        binding.viewModel = viewModel
        setTitle(R.string.sign_in)

        binding.signIn.setOnClickListener {
            // Each tap starts a new request and adds a new observer to that request's LiveData,
            // which lives until the activity is destroyed.
            viewModel.signIn(binding.email.text.toString(), binding.password.text.toString())
                .observe(this, Observer { resource ->
                    binding.signIn.isEnabled = resource?.status != Resource.Status.LOADING
                    // The button is enabled again for any status but LOADING, including a null
                    // emission, which falls to the else branch.
                    when (resource?.status) {
                        Resource.Status.SUCCESS -> {
                            startActivity(Intent(this, MainActivity::class.java))
                            // Finishing takes sign-in off the back stack, so back from the main
                            // screen does not return here; MainActivity still sends the user back
                            // while Account.isLogin() is false.
                            finish()
                        }
                        Resource.Status.ERROR -> Toast.makeText(this, resource.message, Toast.LENGTH_LONG).show()
                        else -> Unit
                    }
                })
        }
        binding.signUp.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
        binding.forgotPassword.setOnClickListener {
            // Opens the same activity as sign up, switched by PARA_FORGET to the reset flow.
            startActivity(Intent(this, SignUpActivity::class.java).putExtra(SignUpActivity.PARA_FORGET, true))
        }
    }
}
