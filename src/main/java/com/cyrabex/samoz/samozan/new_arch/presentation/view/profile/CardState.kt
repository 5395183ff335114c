/*
 * Pairs a card value with action-visible (default off) and enabled (default on) flags.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

data class CardState<T>(
    val value: T,
    val actionVisible: Boolean = false,
    val isEnabled: Boolean = true
)
