/*
 * Adapts a stored action to RunAction: running it just invokes action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import unnamed.RunAction

class BindRunnable(@JvmField val action: OnBindPresentationModelBindTo10) : RunAction {
    override fun run() {
        action.invoke()
    }
}
