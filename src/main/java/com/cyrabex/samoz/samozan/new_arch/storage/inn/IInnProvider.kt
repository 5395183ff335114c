package com.cyrabex.samoz.samozan.new_arch.storage.inn

/**
 * Provides the user's INN.
 */
interface IInnProvider {

    /**
     * Nullable; callers must handle a missing INN.
     */
    val inn: String?

}
