/*
 * Exposes GetFile.execute as a plain function from a string to an untyped Any result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import com.cyrabex.samoz.samozan.domain.usecase.GetFile

private class TicketPMAttachmentExecute(
    private val getFile: GetFile
) : (String) -> Any {
    override fun invoke(input: String) = getFile.execute(input)
}
