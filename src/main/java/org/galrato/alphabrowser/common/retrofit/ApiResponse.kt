package org.galrato.alphabrowser.common.retrofit

import retrofit2.Response

/**
 * One answer of a Retrofit call: the HTTP code with the body when it is 2xx, otherwise the error
 * text, which is the error body or, when that is empty, the HTTP message. A call that fails
 * outright (no connection) has code 500 and the exception's message.
 */
class ApiResponse<T> {
    val code: Int
    val body: T?
    val errorMessage: String?

    val isSuccessful: Boolean
        get() = code in 200..299

    /**
     * Code 500 here does not mean the server answered. errorMessage is null when the throwable has
     * no message.
     */
    constructor(error: Throwable) {
        code = 500
        body = null
        errorMessage = error.message
    }

    constructor(response: Response<T>) {
        code = response.code()
        if (response.isSuccessful) {
            // The body can be null even on success, for example with an empty 204 answer.
            body = response.body()
            errorMessage = null
        } else {
            body = null
            // The error body can be read only once, so it is read here and kept.
            val message = response.errorBody()?.string()
            errorMessage = if (message.isNullOrEmpty()) response.message() else message
        }
    }
}
