/*
 * Lets callers publish a value without knowing which thread they are on.
 */
package com.selrolia.play

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * App-wide state holder: a MutableLiveData that can be set from any thread.
 * update(x) sets the value (at once on the main thread, posted from other threads).
 */
class StateLiveData<T> : MutableLiveData<T>() {

    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            // postValue delivers later on the main thread; if several posts arrive before then,
            // only the last value is kept.
            postValue(value)
        }
    }
}
