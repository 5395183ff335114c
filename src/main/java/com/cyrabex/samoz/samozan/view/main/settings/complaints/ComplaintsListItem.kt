/*
 * Holds one complaint row for the list adapter, with the last message's text, direction and
 * attachment flag flattened next to the complaint's own fields.
 */
package com.cyrabex.samoz.samozan.view.main.settings.complaints

import com.cyrabex.samoz.samozan.server.model.ComplaintStatus
import com.cyrabex.samoz.samozan.server.model.MessageDirection
import org.threeten.bp.LocalDateTime

data class ComplaintsListItem(
    val id: Long,
    val date: LocalDateTime,
    val title: String,
    val message: String,
    val direction: MessageDirection,
    val status: ComplaintStatus,
    val isHasAttachments: Boolean
)
