package org.galrato.alphabrowser.common.retrofit

/**
 * A value with its loading state, as the repositories hand it to the screens.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    /**
     * LOADING and ERROR can still carry data, for example a stored value shown while a refresh
     * runs or fails.
     */
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
