package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

/** Команда для API (уведомление о неудаче в случае отмены чека) */
internal class CheckPMCancelReceiptError(private val checkPm: CheckPM) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        with(checkPm) {
            // Errors from cancelling and from the income lookup both arrive here.
            errorConsumer.accept(it)
        }
    }
}
