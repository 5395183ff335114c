/*
 * Presentation model for the account screen. On creation it fetches registration info once, turns
 * it into a page with AccountPage.of, and emits it on loadPage; failures go to onShowHandler. It
 * also sends a help tip message when helpAction fires.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account

import com.cyrabex.samoz.samozan.domain.usecase.GetDossRegistrationInfo
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import unnamed.DialogModel
import unnamed.DialogResult
import unnamed.NamedAttributes
import unnamed.ReloadAction
import unnamed.ResourceProvider2
import unnamed.NavCommand
import unnamed.RegistrationInfo
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.widget.dialogControl

class DossAccountPM(
    val dataStore: ResourceProvider2,
    private val authUseCase: GetDossRegistrationInfo
) : ScreenPresentationModel() {

    val loadPage = command<NamedAttributes>()
    val dialogState = dialogControl<DialogModel, DialogResult>()
    /**
     * Each help click becomes a tip built from two string resources, passed to sendMessage.
     */
    val helpAction = action<Unit> { map { NavCommand.TipShown(dataStore.getString(R.string.pfr_personal_account_helper_title), dataStore.getString(R.string.doss_account_hint_description), null) }.doOnNext(::sendMessage) }
    val reloadAction = action(ReloadAction(this))

    override fun onCreate() {
        // Adding to disposer ends the request with the model; the cast expects RegistrationInfo.
        disposer += (authUseCase.execute() as io.reactivex.Single<Any>)
            .map { info -> AccountPage.of(info as RegistrationInfo) }
            .subscribeBy(
                onSuccess = loadPage.consumer::accept,
                onError = onShowHandler::accept
            )
    }

}
