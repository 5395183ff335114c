package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices

import unnamed.ActionRelay

/**
 * Executes the relay with the given string and returns its result, which may be null.
 */
class UploadToEmailStringFunction(
    private val receiver: ActionRelay<String, *>
) : (String) -> Any? {

    override fun invoke(p1: String): Any? {
        return receiver.execute(p1)
    }

}
