/*
 * Drives the screen for ending another tax regime. It loads the order drafted for the given
 * regime, shows its fields, and submits it once the agreement box is checked. A relay that starts
 * with Unit triggers a load at creation, and another whenever the connection comes back online.
 * Each load maps the order to ScreenStateData on the main thread and sends failures to
 * errorConsumer, so the trigger stream keeps running. Submitting shows the server's answer in a
 * dialog; when the dialog yields a result, Dismissed is sent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner.OtherTaxModeTermination.Regime
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetOtherTaxRegimeOrder
import com.cyrabex.samoz.samozan.domain.usecase.SubmitOtherTaxRegimeOrder
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.state
import unnamed.ConnectionState
import io.reactivex.internal.functions.Functions
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl
import unnamed.ResourceProvider
import unnamed.ScreenStateData
import me.soldavio.rxpm.widget.CheckControl
import me.soldavio.rxpm.widget.checkControl
import com.jakewharton.rxrelay2.BehaviorRelay as ValueRelay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import unnamed.NavCommand
import unnamed.TaxModeOrder

class SubmitTerminationOtherTaxRegimePM(
    val regime: OnlineBanner.OtherTaxModeTermination.Regime,
    val resources: ResourceProvider,
    val terminationUseCase: GetOtherTaxRegimeOrder,
    val agreementUseCase: SubmitOtherTaxRegimeOrder,
    val appStateUseCase: GetAppStateUseCase
) : ScreenPresentationModel() {

    /**
     * Because it starts with Unit, the load subscription in onCreate runs one load as soon as it
     * subscribes. Every later accept asks for another load.
     */
    val submitSubject: ValueRelay<Unit> = ValueRelay.createDefault(Unit)
    val loadingIndicator: CheckControl = checkControl()
    val confirmationHandler: DialogControl<String, Unit> = dialogControl()
    // the last argument is the mask of parameters left at their defaults
    val screenState: me.soldavio.rxpm.a<ScreenStateData> = state()
    /**
     * Submit is enabled exactly while loadingIndicator is checked.
     */
    val isSubmitEnabled: me.soldavio.rxpm.a<Boolean> =
        state(stateSource = { loadingIndicator.checked.observable })
    val appState: me.soldavio.rxpm.a<ConnectionState> = state(

        appStateUseCase.repository.getSettings(),
        { appStateUseCase.observeState(false) },

    )
    /**
     * Both texts insert the regime's display name into their template; the when covers USN and
     * ESHN.
     */
    val dateText: me.soldavio.rxpm.a<String> = state(

        resources.getString(
            R.string.termination_date_with_mask, when (regime) {
                Regime.USN -> resources.getString(R.string.usn_text)
                Regime.ESHN -> resources.getString(R.string.eshn_text)
            }
        ),


    )
    val agreementText: me.soldavio.rxpm.a<String> = state(

        resources.getString(
            R.string.submit_termination_agreement, when (regime) {
                Regime.USN -> resources.getString(R.string.usn_text)
                Regime.ESHN -> resources.getString(R.string.eshn_text)
            }
        ),


    )

    val helpAction: Action<Unit> = action { throttleFirst(300L, TimeUnit.MILLISECONDS).map { helpMessage() }.doOnNext(::sendMessage) }
    /**
     * Throttled taps pass only while isSubmitEnabled is true, so a null value or an unchecked box
     * drops them. submitOrder completes empty on failure, so an error doesn't end the action.
     */
    val submitTerminationAction: Action<Unit> =
        action { throttleFirst(300L, TimeUnit.MILLISECONDS).filter { isSubmitEnabled.valueOrNull == true }.flatMapMaybe { submitOrder() } }


    /**
     * skip(1) drops the state present at subscription, so only a later change to Online reloads
     * the order. The first load comes from submitSubject's default value, not from here.
     */
    override fun onCreate() {
        disposer.add(
            appState.a().skip(1)
                .doOnNext(
                    { if (it is ConnectionState.Online) submitSubject.accept(Unit) })
                .subscribe()
        )
        disposer.add(
            submitSubject.flatMapSingle { loadOrder() }.subscribe()
        )
    }

    /**
     * The tip carries a title and a message, with null as its third value.
     */
    private fun helpMessage() = NavCommand.TipShown(resources.getString(R.string.default_helper_title), resources.getString(R.string.termination_helper_message), null)

    /** The order the server drafts for the regime: whose it is, where it goes, when the regime ends. */
    private fun loadOrder(): Single<Unit> = (terminationUseCase.execute(regime) as Single<*>)
        .map { it as TaxModeOrder }
        .observeOn(AndroidSchedulers.mainThread())
        .map { order -> screenState.accept(ScreenStateData(order.fullName, order.inn, order.authorityCode, order.taxModeEndDate)) }
        .onErrorReturn { errorConsumer.accept(it) }

    /** The order submitted; the server's answer is shown, and its OK leaves the screen. */
    private fun submitOrder() = (agreementUseCase.execute(regime) as Single<*>)
        .map { it as String }
        .observeOn(AndroidSchedulers.mainThread())
        .flatMapMaybe { confirmationHandler.showForResult(it) }
        .doOnSuccess { sendMessage(NavCommand.Dismissed.INSTANCE) }
        .doOnError(errorConsumer)
        .onErrorComplete()
}
