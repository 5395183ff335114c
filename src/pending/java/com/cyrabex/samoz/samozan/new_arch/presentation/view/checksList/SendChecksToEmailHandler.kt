/*
 * Asks the interactor to send the checks list to the given email, sorted by createdAt with the
 * true flag and no extra params. When that completes, it shows a dialog stamped with the current
 * local time and the address. Errors go to the model's error consumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.ChecksListSort
import io.reactivex.CompletableSource
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class SendChecksToEmailHandler(
    private val pm: ChecksListPM
) : (String) -> CompletableSource {

    override fun invoke(email: String) = pm.checksListInteractor.sendChecksToEmail(
        email = email,
        sort = listOf(ChecksListSort("createdAt", true)),
        params = null
    ).doOnComplete {
        pm.sendCompletedDialog.show(
            pm.resourceProvider.getString(
                R.string.upload_completed_message,
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")),
                email
            )
        )
    }.doOnError(pm.errorConsumer)
}
