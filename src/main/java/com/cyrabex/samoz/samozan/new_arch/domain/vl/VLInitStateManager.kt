/*
 * Holds the VL initialization result in one in-memory Boolean that starts true, so success is
 * reported until false is set.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.vl

class VLInitStateManager : IVLInitStateManager {

    private var isSuccess: Boolean = true

    override fun isVLInitializedSuccessfully(): Boolean {
        return isSuccess
    }

    override fun setVLInitializeResult(isSuccessful: Boolean) {
        this.isSuccess = isSuccessful
    }

}
