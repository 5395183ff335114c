package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create

import com.cyrabex.samoz.samozan.domain.usecase.CanCreateAccessKey
import com.cyrabex.samoz.samozan.domain.usecase.CreateAccessKey
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.a
import me.soldavio.rxpm.widget.inputControl
import me.soldavio.rxpm.action
import unnamed.AnalyticsTracker
import unnamed.BlockingSingleObserver
import unnamed.ConnectionState
import me.soldavio.rxpm.validation.FormValidator
import me.soldavio.rxpm.validation.input
import unnamed.PmCallbacks
import unnamed.PmLambdas
import unnamed.PmStateSources
import me.soldavio.rxpm.state
import unnamed.ResourceProvider2
import unnamed.RxFunctionWrapper
import me.soldavio.rxpm.validation.Validator

/**
 * Presentation model for creating an access key. The name and expiry inputs feed a validator that
 * also checks, on the calling thread, whether a key may be created for the entered name.
 */
class CreateAccessKeyPM(
    description: String?,
    val resourceProvider: ResourceProvider2,
    getAppStateUseCase: GetAppStateUseCase,
    val navigator: AnalyticsTracker,
    val accessKeyUseCase: CanCreateAccessKey,
    val keyUseCase: CreateAccessKey
) : ScreenPresentationModel() {

    // The trailing numbers select which arguments of the factories take their defaults.
    val appState: a<ConnectionState> = state(

        getAppStateUseCase.stateHolder.currentValue(),
        { getAppStateUseCase.invoke(false) },

    )
    /**
     * Starts from the passed description, or from empty text when it is null.
     */
    val nameInput = inputControl(description ?: "")
    /**
     * The expiry field starts with the text "30".
     */
    val expireInput = inputControl("30")
    val endlessKey: a<Boolean> = state(false)
    val helpVisible: a<Boolean> = state(stateSource = PmStateSources(5, this))
    /**
     * Three rules are registered: one for each input, then the name check below. The form is
     * attached to this model only after all of them are added.
     */
    val validation = FormValidator().apply {
        input(nameInput, PmLambdas(this@CreateAccessKeyPM, 4))
        input(expireInput, PmCallbacks(this@CreateAccessKeyPM, 4))
        validators.add(object : Validator() {
            // Blocks until the key limit check for the entered name completes.
            override fun validate(): Boolean {
                val pm = this@CreateAccessKeyPM
                // The check runs against the name's current text at validation time, not the text
                // it had when the form was built.
                val canCreate = pm.accessKeyUseCase.invoke(pm.nameInput.text.b())
                val mapper = PmLambdas(pm, 6)
                val mapped = canCreate.map(RxFunctionWrapper(4, mapper))
                // Blocks the validating thread until the Single emits. An error from it surfaces
                // here instead of a result.
                val observer = BlockingSingleObserver<Any>(1)
                mapped.subscribe(observer)
                val result = observer.blockingGet()
                // The mapped value must be a Boolean, because the return relies on this cast.
                return result as Boolean
            }
        })
        attachToParent(this@CreateAccessKeyPM)
    }

    val helpMenuAction = action(HelpActionChain(this))

    val endlessKeyToggle = action(PmLambdas(this, 3))

    val createClicks = action(PmCallbacks(this, 3))
}
