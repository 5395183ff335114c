/*
 * Keeps an in-memory map from login to a Base64 face descriptor, shared across the process as a
 * singleton. Entries are lost when the process ends.
 */
package com.cyrabex.samoz.samozan.scanFace

import timber.log.Timber

object Storage {
    private const val TAG = "STORAGE"

    private val LunaLocalData = HashMap<String, String>()
    var APIVersion = ""

    /**
     * Inserts or overwrites the descriptor for a login. Both branches store the value and differ
     * only in their log message. Every entry is then logged.
     */
    fun addToStorageLunaLocal(login: String, Descriptor: String) {
        if(!LunaLocalData.containsKey(login)){
            Timber.tag(TAG).i("Pushed new person!: login $login DESCR $Descriptor")
            LunaLocalData[login] = Descriptor
        }
        else {
            Timber.tag(TAG).i("Person with such login is already exist!")
            LunaLocalData[login] = Descriptor
        }
        for ((key, value) in LunaLocalData) {
            Timber.tag(TAG).i("key $key VALUE $value")
        }
    }
    /**
     * Returns null for an unknown login. The verifier treats null and empty results alike as a
     * failure.
     */
    fun getDescriptorLocal(Login: String): String? {
        if(LunaLocalData.containsKey(Login)) {
            Timber.tag(TAG).i("Returned descriptor is ${LunaLocalData[Login]}")
            return LunaLocalData[Login]
        }
        else {
            Timber.tag(TAG).i("NO SUCH LOGIN!!!")
            return null
        }
    }
}
