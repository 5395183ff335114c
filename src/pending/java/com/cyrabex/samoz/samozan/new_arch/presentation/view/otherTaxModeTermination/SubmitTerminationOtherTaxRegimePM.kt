package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner.OtherTaxModeTermination.Regime
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetOtherTaxRegimeOrder
import com.cyrabex.samoz.samozan.domain.usecase.SubmitOtherTaxRegimeOrder
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle
import unnamed.ActionHolder
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.state
import unnamed.ArgumentsProvider
import unnamed.ConnectionState
import unnamed.ConsumerAdapter
import io.reactivex.internal.functions.Functions
import unnamed.FunctionAdapter
import unnamed.LazyArgSupplier
import unnamed.OtherTaxTerminationAction
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl
import unnamed.ResourceProvider
import unnamed.ScreenStateData
import unnamed.StateHandler
import me.soldavio.rxpm.widget.CheckControl
import me.soldavio.rxpm.widget.checkControl
import unnamed.ValueRelay

/**
 * Model for submitting termination of the given other tax regime, USN or ESHN.
 */
class SubmitTerminationOtherTaxRegimePM(
    val regime: OnlineBanner.OtherTaxModeTermination.Regime,
    val resources: ResourceProvider,
    val terminationUseCase: GetOtherTaxRegimeOrder,
    val agreementUseCase: SubmitOtherTaxRegimeOrder,
    val appStateUseCase: GetAppStateUseCase
) : ScreenPresentationModel() {

    val submitSubject: ValueRelay<Unit> = ValueRelay.createDefault(Unit)
    val loadingIndicator: CheckControl = checkControl()
    val confirmationHandler: DialogControl<String, Unit> = dialogControl()
    // the last argument is the mask of parameters left at their defaults
    val screenState: me.soldavio.rxpm.a<ScreenStateData> = state()
    val isSubmitEnabled: me.soldavio.rxpm.a<Boolean> =
        state(stateSource = LazyArgSupplier(26, this))
    /**
     * The initial value is read from the repository once, when the model is constructed.
     */
    val appState: me.soldavio.rxpm.a<ConnectionState> = state(

        appStateUseCase.repository.currentState(),
        ArgumentsProvider(7, this),

    )
    /**
     * The regime name is inserted into the template; the when is exhaustive over Regime, so a new
     * regime needs a branch here and in agreementText.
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

    val helpAction: ActionHolder = action(TerminationActions(this, 1))
    val submitTerminationAction: ActionHolder =
        action(OtherTaxTerminationAction(this, 3))


    /**
     * Both subscriptions go into disposer so they can be disposed together.
     */
    override fun onCreate() {
        // Only values reach StateHandler; the error and completion callbacks passed here are
        // empty.
        disposer.add(
            appState.a().changes()
                .doOnNext(
                    ConsumerAdapter(22, StateHandler(this, 0)))
                .subscribe()
        )
        // flatMapSingle starts one Single per submitSubject emission and does not cancel earlier
        // ones, so overlapping submissions run side by side.
        disposer.add(
            ObservableFlatMapSingle(submitSubject, unnamed.MappingFunction(12, SubmitOnCreateAction(this))).subscribe()
        )
    }
}
