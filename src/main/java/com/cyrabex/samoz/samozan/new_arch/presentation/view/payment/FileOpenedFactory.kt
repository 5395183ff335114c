/*
 * Function object that wraps a given File in a NavCommand.FileOpened message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.payment

import java.io.File
import unnamed.NavCommand

internal object FileOpenedFactory : (File) -> NavCommand.FileOpened {
    override fun invoke(p1: File) = NavCommand.FileOpened(p1)
}
