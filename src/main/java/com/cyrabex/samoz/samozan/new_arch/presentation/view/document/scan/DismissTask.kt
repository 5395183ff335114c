/*
 * Runs the dialog dismissal as the finishing action of an Rx stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import unnamed.ActionRunnable2

class DismissTask(val dismissAction: DismissDialogAction) : ActionRunnable2 {
    override fun run() = dismissAction()
}
