// Stand-in for Google Play services' tasks (com.google.android.gms:play-services-tasks), which no
// registry here serves: a task runs its work once on the main thread and hands the result, or the
// exception that the work threw, to the listeners added before it ran.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T>(work: () -> T) {
    /**
     * Listeners added after the run never fire here, unlike Play services' Task.
     */
    private val listeners = mutableListOf<(Result<T>) -> Unit>()

    init {
        Handler(Looper.getMainLooper()).post {
            val result = runCatching(work)
            listeners.forEach { it(result) }
        }
    }

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        listeners.add { it.onSuccess(listener::onSuccess) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        listeners.add { it.onFailure { e -> listener.onFailure(e as Exception) } }
        return this
    }
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
