package org.galrato.alphabrowser.common.retrofit

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * There is a single thread, so tasks run one at a time in submission order.
 */
private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/**
 * Runs f on the one background thread that disk and file work shares.
 */
fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}

/**
 * Runs f on the main thread, where views and LiveData values are set.
 */
fun mainThread(f: () -> Unit) {
    // f runs after the current main-thread message, even when this is called from the main thread.
    Handler(Looper.getMainLooper()).post(f)
}
