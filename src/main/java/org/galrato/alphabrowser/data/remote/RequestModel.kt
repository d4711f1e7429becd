/*
 * Request bodies for WebService calls; SignUp also serves the password reset call.
 */
package org.galrato.alphabrowser.data.remote

object RequestModel {

    data class Login(val email: String, val password: String)
    data class Email(val email: String)
    data class SignUp(val email: String, val password: String, val code: String)

}
