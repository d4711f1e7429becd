package org.galrato.alphabrowser.data.remote

/**
 * Holds the server root that the relative paths in WebService are resolved against.
 */
class RemoteContract {
    companion object {
        const val BASE_API_ATK = "https://cmsapi.example"
    }
}
