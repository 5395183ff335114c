/*
 * Returns the given File unchanged, for use as a mapping function.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import java.io.File

internal object DirectoryIdentity : (File) -> File {
    override fun invoke(
            it: File
    ): File =
            it
}
