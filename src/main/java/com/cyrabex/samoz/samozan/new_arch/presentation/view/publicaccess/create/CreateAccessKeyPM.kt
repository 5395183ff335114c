package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create

import com.cyrabex.samoz.samozan.domain.usecase.CanCreateAccessKey
import com.cyrabex.samoz.samozan.domain.usecase.CreateAccessKey
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.a
import me.soldavio.rxpm.widget.inputControl
import me.soldavio.rxpm.action
import unnamed.AnalyticsTracker
import io.reactivex.internal.observers.BlockingMultiObserver
import unnamed.ConnectionState
import unnamed.AccessKeyModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import me.soldavio.rxpm.validation.FormValidator
import me.soldavio.rxpm.validation.input
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg
import unnamed.AccessKeyScreenArgs
import unnamed.NavCommand
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.bindProgress
import me.soldavio.rxpm.validation.empty
import me.soldavio.rxpm.state
import unnamed.ResourceProvider2
import java.util.concurrent.TimeUnit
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
    val keyUseCase: CreateAccessKey,
    days: String? = null
) : ScreenPresentationModel() {

    // The trailing numbers select which arguments of the factories take their defaults.
    val appState: me.soldavio.rxpm.a<ConnectionState> = state(

        getAppStateUseCase.repository.getSettings(),
        { getAppStateUseCase.observeState(filterEnabled = true) },

    )
    /**
     * Starts from the passed description, or from empty text when it is null.
     */
    val nameInput = inputControl(description ?: "")
    /**
     * The expiry field starts with the text "30".
     */
    val expireInput = inputControl("30")
    val endlessKey: me.soldavio.rxpm.a<Boolean> = state(false)

    // A key issued again starts from the days of the key it replaces; with none, it is endless.
    init {
        days?.let(expireInput.text.consumer::accept)
        if (days == "") endlessKey.consumer.accept(true)
    }
    val helpVisible: me.soldavio.rxpm.a<Boolean> = state(stateSource = { appState.observable.map { it is ConnectionState.Online } })
    /**
     * Three rules are registered: one for each input, then the name check below. The form is
     * attached to this model only after all of them are added.
     */
    val validation = FormValidator().apply {
        input(nameInput) { empty(resourceProvider.getString(R.string.empty_contractor_name_alert_text)) }
        input(expireInput) {
            // The days are needed unless the key is endless, and a key of 0 days is refused.
            addValidation({ text: String ->
                (text.toLongOrNull() != null || endlessKey.b()) && text.toLongOrNull() != 0L
            } to resourceProvider.getString(R.string.wrong_expiration_date_alert_text))
        }
        validators.add(object : Validator() {
            // Blocks until the key limit check for the entered name completes.
            override fun validate(): Boolean {
                val pm = this@CreateAccessKeyPM
                // The check runs against the name's current text at validation time, not the text
                // it had when the form was built.
                val canCreate: Single<Boolean> = pm.accessKeyUseCase.execute(pm.nameInput.text.b().trim()) as Single<Boolean>
                // A name that an active key already has is refused, with the dialog that says so.
                val mapped = canCreate.map { unique ->
                    if (!unique) pm.pairDialog.accept(
                        Pair(
                            pm.resourceProvider.getString(R.string.not_unique_title_text),
                            pm.resourceProvider.getString(R.string.contractor_name_duplicate_alert_text)
                        )
                    )
                    unique
                }
                // Blocks the validating thread until the Single emits. An error from it surfaces
                // here instead of a result.
                val observer = BlockingMultiObserver<Any>()
                mapped.subscribe(observer)
                val result = observer.blockingGet()
                // The mapped value must be a Boolean, because the return relies on this cast.
                return result as Boolean
            }
        })
        attachToParent(this@CreateAccessKeyPM)
    }

    val helpMenuAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                NavCommand.TipShown(
                    resourceProvider.getString(R.string.new_access_key_text),
                    resourceProvider.getString(R.string.new_access_key_helper_message),
                    null
                )
            }
            .doOnNext(::sendMessage)
    }

    // Each toggle turns the endless key over: an endless key has no days, another starts at 30.
    val endlessKeyToggle = action<Boolean> {
        map { !endlessKey.b() }
            .doOnNext(endlessKey.consumer)
            .doOnNext { endless ->
                expireInput.text.accept(if (endless) "" else "30")
                expireInput.error.accept("")
            }
    }

    // A valid form creates the key (no days: it does not expire) and opens it.
    val createClicks = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .filter { validation.validate() }
            .flatMapSingle {
                (keyUseCase.execute(nameInput.text.b().trim(), expireInput.text.b().toLongOrNull()) as Single<AccessKeyModel>)
                    .bindProgress(progress)
                    .doOnError(errorConsumer)
            }
            .doOnNext { key ->
                Analytics.AccessKeys.createNewToken()
                sendMessage(AccessKeyScreenArgs(AccessKeyArg(key.id, key.name, key.token, key.enabled, key.created, key.expiry)))
            }
    }

    // The progress dialog stands while the key is being created.
    private val progress = io.reactivex.functions.Consumer<Boolean> { if (it) unitDialog.show(Unit) else unitDialog.dismiss() }
}
