/*
 * Records and reports whether VL initialization succeeded, as one flag.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.vl

interface IVLInitStateManager {

    fun setVLInitializeResult(isSuccessful: Boolean)
    fun isVLInitializedSuccessfully(): Boolean

}
