/*
 * Bundles the unacknowledged-count server response with a complaints count into one value.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages

import com.cyrabex.samoz.samozan.server.response.GetUnacknowledgedCount

data class MessagesData(
    val unacknowledged: GetUnacknowledgedCount,
    val complaintsCount: Int
)
