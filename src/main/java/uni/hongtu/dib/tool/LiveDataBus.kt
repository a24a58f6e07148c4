/*
 * Hands out one MutableLiveData per string key from a single process-wide instance. The first
 * request for a key creates a BusMutableLiveData, and every later caller with that key gets the
 * same object.
 */
package uni.hongtu.dib.tool

import androidx.lifecycle.MutableLiveData

/**
 * LiveData替代EventBus
 */
class LiveDataBus private constructor() {

    private val bus = hashMapOf<String, MutableLiveData<Any>>()

    companion object {
        fun get(): LiveDataBus {
            return SingletonHolder.LIVE_DATA_BUS
        }
    }

    private object SingletonHolder {
        internal val LIVE_DATA_BUS = LiveDataBus()
    }

    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        if (!bus.containsKey(key)) {
            bus[key] = BusMutableLiveData()
        }
        return bus[key] as MutableLiveData<T>
    }
}
