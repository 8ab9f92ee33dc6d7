package com.selrolia.play

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * App-wide state holder: a MutableLiveData that can be set from any thread.
 * q(x) and update(x) set the value (at once on the main thread, posted from other threads);
 * f() reads the current value.
 */
class StateLiveData<T> : MutableLiveData<T>() {

    fun q(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    fun update(value: T) = q(value)

    fun f(): T? = getValue()
}
