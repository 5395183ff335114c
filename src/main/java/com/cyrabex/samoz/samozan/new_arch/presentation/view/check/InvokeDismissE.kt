/*
 * Adapts DismissDialog1 to ActionRunnable2, so run() just calls its invoke().
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import unnamed.ActionRunnable2

class InvokeDismissE(private val dismissAction: DismissDialog1): ActionRunnable2 {

    override fun run() {
        dismissAction.invoke()
    }
}
