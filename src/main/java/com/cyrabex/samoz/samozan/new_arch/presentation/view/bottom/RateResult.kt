/*
 * Sealed set of two singleton rate results, so a when over them needs no else branch.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

sealed class RateResult {
    object RateNow: RateResult()
    object Newer: RateResult()
}
