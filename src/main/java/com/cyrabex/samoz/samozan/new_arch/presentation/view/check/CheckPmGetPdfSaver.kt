/*
 * Writes a downloaded PDF body into the presenter's directory, then asks the view to open the
 * file.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.extensions.saveToFile
import unnamed.NavCommand
import okhttp3.ResponseBody

internal class CheckPmGetPdfSaver(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") ResponseBody?, Unit> {
    override fun invoke(it: ResponseBody?) {
        // The file name joins the invoice id and the current time in milliseconds: invoice 42 at
        // time 1000 gives 42_1000.pdf.
        val file = it!!.byteStream()
                .saveToFile("${presenter.check.value!!.invoiceId}_${System.currentTimeMillis()}.pdf", presenter.directory.value!!)

        presenter.sendMessage(NavCommand.FileOpened(file))
    }
}
