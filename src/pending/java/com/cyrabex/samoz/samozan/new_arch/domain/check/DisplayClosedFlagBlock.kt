package com.cyrabex.samoz.samozan.new_arch.domain.check

/**
 * Returns the stored flag telling whether closed incomes are displayed.
 */
internal class DisplayClosedFlagBlock(private val repository: CheckRepository) {

    /**
     * Reads only the stored preference and makes no request.
     */
    suspend operator fun invoke(): Boolean = block {
        repository.preferences.isClosedDisplayed()
    }
}
