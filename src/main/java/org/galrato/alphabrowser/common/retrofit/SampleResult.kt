package org.galrato.alphabrowser.common.retrofit

/**
 * An envelope whose data is a plain message, such as "code sent".
 */
data class SampleResult(
    var code: Int,
    var data: String?,
    var error: String
) {
    /**
     * Only 200 counts as success here. Any other code in the envelope, even another 2xx, is a
     * failure.
     */
    val isSuccessful: Boolean
        get() = code == 200
}
