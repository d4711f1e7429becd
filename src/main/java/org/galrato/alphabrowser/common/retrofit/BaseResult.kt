package org.galrato.alphabrowser.common.retrofit

/**
 * The server's envelope: code 200 with data on success, otherwise the error text.
 */
data class BaseResult<T>(
    var code: Int,
    var data: T?,
    var error: String
)
