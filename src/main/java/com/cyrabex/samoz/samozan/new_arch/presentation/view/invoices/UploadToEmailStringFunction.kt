/*
 * Opens the held dialog control with the given string and returns whatever showForResult yields.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices

import me.soldavio.rxpm.widget.DialogControl

class UploadToEmailStringFunction(
    private val receiver: DialogControl<String, *>
) : (String) -> Any? {

    override fun invoke(p1: String): Any? {
        return receiver.showForResult(p1)
    }

}
