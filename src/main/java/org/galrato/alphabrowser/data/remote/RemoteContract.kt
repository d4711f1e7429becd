package org.galrato.alphabrowser.data.remote

/**
 * Holds the server root that the relative paths in WebService are resolved against.
 */
class RemoteContract {
    companion object {
        const val BASE_API_ATK = "https://cmsapi.example"

        /**
         * A JVM system property that, when set, replaces BASE_API_ATK, e.g. to point the app at
         * the API stand-in on this machine.
         */
        const val BASE_URL_PROPERTY = "api.base.url"
    }
}
