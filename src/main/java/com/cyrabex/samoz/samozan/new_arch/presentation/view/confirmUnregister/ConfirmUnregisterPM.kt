/*
 * Presentation model for confirming unregistration with the reason and date it is built with. The
 * message is formatted once from the date. onCreate loads the taxpayer profile and user name
 * together to fill the name and INN states. Confirming sends the unregister request; on success
 * confirmRelay shows a dialog, and its result fires dismissAction. Every subscription is added to
 * disposables.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import unnamed.DataStoreSource
import unnamed.DateUtilsKt
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.ResourceProvider2 as ResourceProvider
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.state
import me.soldavio.rxpm.command

class ConfirmUnregisterPM(
    private val reason: String,
    private val date: Date,
    private val dataStore: DataStoreSource,
    private val jobs: JobsInteractor,
    private val resources: ResourceProvider,
) : ScreenPresentationModel() {

    val name = state<String>()
    val innNumber = state<String>()
    val dismissAction = command<Unit>()
    /**
     * Built once at construction from the dotted date and never updated afterwards.
     */
    val message = state(
        resources.getString(
            R.string.unregister_message,
            DateUtilsKt.formatDotted(date)
        )
    )
    val confirmRelay = dialogControl<Unit, Unit>()

    // Sends the unregister request; failures go to the shared error handler
    val confirmAction = action<Unit> {
        // Each emission starts its own request, so every confirm click sends a separate unregister
        // call.
        this.doOnNext {
            dataStore.unregister(reason, date)
                .subscribeBy(onSuccess = ::handleResult, onError = errorConsumer::accept)
                .let(disposables::add)
        }
    }

    override fun onCreate() {
        // zip emits only when both sources succeed, and fromCallable delays getUserName until
        // subscription; if either fails, the error goes to errorConsumer and neither state is set.
        // A null or empty displayName falls back to the user name, and a null inn passes "" to the
        // mask string.
        Single.zip(dataStore.getTaxPayer(), Single.fromCallable(jobs::getUserName)) { profile, details -> profile to details }
            .subscribeBy(
                onError = errorConsumer::accept,
                onSuccess = { (profile, details) ->
                    name.accept(profile.displayName?.takeIf { it.isNotEmpty() } ?: details)
                    innNumber.accept(resources.getString(R.string.inn_with_mask_text, profile.inn ?: ""))
                }
            )
            .let(disposables::add)
    }

    /**
     * The request was accepted: the non-cancelable dialog is shown, and its OK closes the screen.
     */
    private fun handleResult(result: Unit) {
        // The subscription is kept in disposables, so it ends together with the model.
        confirmRelay.showForResult(result)
            .subscribe { dismissAction.accept(Unit) }
            .let(disposables::add)
    }
}
