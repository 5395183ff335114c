/*
 * Maps a dialog answer to true only for YES, so every other result counts as no.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM.DialogResult

internal object CheckPmMakePaidResultMapper : Function1<@kotlin.ParameterName(name = "it") DialogResult, Boolean> {
    override fun invoke(it: DialogResult): Boolean = it == DialogResult.YES
}
