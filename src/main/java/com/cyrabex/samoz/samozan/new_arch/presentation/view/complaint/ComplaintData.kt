package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint

import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.adapter.ComplaintChatAdapter
import com.cyrabex.samoz.samozan.server.model.ComplaintStatus

/**
 * Only status is mutable, and changing it changes equals and hashCode results.
 */
data class ComplaintData(
    val id: String,
    val title: String,
    var status: ComplaintStatus,
    val items: List<ComplaintChatAdapter.ComplaintChatAdapterItem>
) {
    /** A file picked to go with the reply: where it came from and the copy that is sent. */
    data class Attachment(val uri: android.net.Uri, val path: String)
}
