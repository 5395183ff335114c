/*
 * Turns an Android Uri into its string form, as fileSelected does first.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import android.net.Uri

private object TicketPMAttachmentUriToString : (Uri) -> String {
    override fun invoke(uri: Uri) = uri.toString()
}
