/*
 * Builds the stream that downloads the PDF for the current check's invoice. It hands the response
 * body to CheckPmGetPdfSaver and routes any failure to the presenter's error consumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import io.reactivex.SingleSource

internal class CheckPmGetPdfLoader(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Unit, SingleSource<out Unit>> {
    override fun invoke(it: Unit): SingleSource<out Unit> {
        return presenter.checkInteractor
            .getCheckPdf(presenter.check.value!!.invoiceId)
            .map<Unit>(CheckPmGetPdfSaver(presenter)::invoke)
            .doOnError(presenter.errorConsumer)
    }
}
