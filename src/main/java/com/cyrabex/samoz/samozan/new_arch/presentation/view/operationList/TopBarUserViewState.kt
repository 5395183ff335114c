/*
 * Top bar state: the user's name, and whether selling is allowed (only with no restrictions).
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList

data class TopBarUserViewState(val name: String, val isSellEnabled: Boolean)
