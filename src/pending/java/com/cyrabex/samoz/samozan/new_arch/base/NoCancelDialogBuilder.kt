package com.cyrabex.samoz.samozan.new_arch.base

import unnamed.DialogBuilder
import unnamed.setProgressContent

/**
 * Holds no state, so one shared instance serves every dialog built from it.
 */
object NoCancelDialogBuilder : (DialogBuilder) -> Unit {

    override fun invoke(builder: DialogBuilder) {
        builder.setProgressContent()
        builder.params.m = false
    }
}
