/*
 * Passes only YES dialog results, so any other answer is filtered out.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

internal object IsYesResultFilter : (CheckPM.DialogResult) -> Boolean {
    override fun invoke(
            it: CheckPM.DialogResult
    ): Boolean =
            it == CheckPM.DialogResult.YES
}
