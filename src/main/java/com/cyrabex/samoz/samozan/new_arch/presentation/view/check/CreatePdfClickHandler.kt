/*
 * A PDF tap only triggers the permission check; nothing else runs here.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

internal class CreatePdfClickHandler(
        private val pm: CheckPM
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        pm.accept(pm.checkPermission, Unit)
    }
}
