package com.cyrabex.samoz.samozan.new_arch.presentation.view.access

import android.graphics.drawable.Drawable
import com.cyrabex.samoz.samozan.domain.usecase.EnableBiometricLoginUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAccessKeysUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle
import kotlin.Pair
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.AccessKeyModel
import unnamed.AnalyticsTracker
import unnamed.ConnectionState as AppState
import unnamed.AccessKeysMessage
import unnamed.BiometricSupport
import unnamed.CreateAccessKeyMessage
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.PaymentSettingsRepository as ContractPM
import unnamed.NavCommand
import com.gnivts.selfemployed.R
import io.reactivex.Observable
import io.reactivex.Single
import me.soldavio.rxpm.state
import me.soldavio.rxpm.action
import io.reactivex.subjects.BehaviorSubject
import unnamed.ResourceProvider2
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import me.soldavio.rxpm.bindProgress
import java.util.concurrent.TimeUnit
import io.reactivex.internal.functions.Functions

class AccessPM(
    val service: ResourceProvider2,
    val getAppStateUseCase: GetAccessKeysUseCase,
    val accessUseCase: EnableBiometricLoginUseCase,
    val settingsUseCase: ContractPM,
    val resultRouter: AnalyticsTracker,
    val appStateUseCase: GetAppStateUseCase,
    biometricSupport: BiometricSupport,
) : ScreenPresentationModel() {

    /**
     * Declared above the init block because Kotlin runs initializers in declaration order;
     * otherwise the subscription below would receive a null subject.
     */
    val accessSubject = BehaviorSubject.create<Unit>()

    init {
        // Access key updates from the use case are forwarded into the subject
        (getAppStateUseCase.accessKeysObservable as Observable<*>).map { Unit }.subscribe(accessSubject)
    }

    val isLoading: me.soldavio.rxpm.a<Boolean> = state(false)
    val isTouchIdAvailable: me.soldavio.rxpm.a<Boolean> =
        state(biometricSupport.biometrics.isAvailable())
    val title: me.soldavio.rxpm.a<String> = state()
    val icons: me.soldavio.rxpm.a<Pair<Drawable, Drawable?>> = state()
    val isEnabled: me.soldavio.rxpm.a<Boolean> = state()
    /** Whether the fingerprint signs in: the PIN settings' flag, which the touch id switch shows. */
    val isTouchIdEnabled: me.soldavio.rxpm.a<Boolean> = state { settingsUseCase.observeSettings().filterIsInstance<Boolean>().asObservable() }

    val accessState: me.soldavio.rxpm.a<AppState> =
        state(appStateUseCase.repository.getSettings()) { appStateUseCase.observeState(filterEnabled = true) }

    val createAccessAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext { Analytics.AccessKeys.openNewAccessKeyScreen() }
            .map { CreateAccessKeyMessage(null) }
            .doOnNext(::sendMessage)
    }
    val accessAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS).map { AccessKeysMessage }.doOnNext(::sendMessage)
    }
    // A touch id click switches the biometric sign-in over, unless the keys are loading.
    val touchIdAction = action<Unit> {
        filter { !isLoading.b() }
            .map { isTouchIdEnabled.valueOrNull != true }
            .switchMapSingle { enabled -> rxCompletable { accessUseCase(enabled) }.andThen(Single.just(enabled)) }
    }
    val changePinAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS).map { NavCommand.Cancelled.INSTANCE }.doOnNext(::sendMessage)
    }
    val helpAccessAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                AppNavigationMessage.ShowInformer(
                    service.getString(R.string.public_access_help_dialog_title),
                    service.getString(R.string.public_access_help_dialog_text)
                )
            }
            .doOnNext(::sendMessage)
    }

    override fun onCreate() {
        val stateDisposable = accessState.a()
            .distinctUntilChanged()
            .doOnNext { state ->
                // Only an online state that asks for fresh data reloads the keys.
                if (state is AppState.Online && state.shouldUpdateData) accessSubject.onNext(Unit)
            }
            .subscribe()
        disposables.add(stateDisposable)

        // Each emission of the subject is switched to a new single
        val keyUpdates: Observable<List<AccessKeyModel>> = accessSubject.switchMapMaybe {
            (getAppStateUseCase.getAccessKeys(false).bindProgress(isLoading.consumer) as Single<List<AccessKeyModel>>)
                .doOnError(errorConsumer)
                .toMaybe()
                .onErrorComplete()
        }
        // With switchMap, a new subject emission disposes the pending single, so only the newest
        // key update's result reaches the handler. An error from any single goes to errorConsumer,
        // and later emissions still load the keys.
        disposables.add(
            keyUpdates.subscribe(::showKeys, errorConsumer, Functions.EMPTY_ACTION)
        )
    }

    /** Shows how many of the keys are active, and lets the keys open when there are any. */
    private fun showKeys(keys: List<AccessKeyModel>) {
        val hasKeys = keys.isNotEmpty()
        isEnabled.accept(hasKeys)
        icons.accept(
            Pair(
                service.getDrawable(R.drawable.ic_chain_turned),
                if (hasKeys) service.getDrawable(R.drawable.ic_right_arrow) else null
            )
        )
        val active = with(ListUtils) { keys.countChecked() }
        title.accept(
            if (active > 0) service.getString(R.string.access_keys_total_formatted, active)
            else service.getString(R.string.no_access_keys_text)
        )
    }

    object ListUtils
    {
        @JvmStatic
        public fun List<AccessKeyModel>.countChecked(): Int
        {
            // Returns 0 for an empty list.
            return this.count { it.enabled }
        }
    }
}
