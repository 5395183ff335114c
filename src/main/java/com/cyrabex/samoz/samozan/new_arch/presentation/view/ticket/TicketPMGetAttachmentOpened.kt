/*
 * Wraps a fetched File in the navigation command that opens it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import java.io.File

import unnamed.NavCommand

private object TicketPMGetAttachmentOpened : (File) -> NavCommand.FileOpened {
    override fun invoke(it: File) = NavCommand.FileOpened(it)
}
