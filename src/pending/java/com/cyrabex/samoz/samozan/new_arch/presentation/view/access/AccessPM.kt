package com.cyrabex.samoz.samozan.new_arch.presentation.view.access

import android.graphics.drawable.Drawable
import com.cyrabex.samoz.samozan.domain.usecase.EnableBiometricLoginUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAccessKeysUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle
import kotlin.Pair
import unnamed.AccessCommand
import unnamed.AccessKeyModel
import unnamed.AnalyticsTracker
import unnamed.AppState
import unnamed.AppStateSource
import unnamed.BiometricSupport
import unnamed.ConsumerAdapter
import unnamed.ConsumerWrapper
import unnamed.ContractPM
import unnamed.FunctionAdapter
import unnamed.LoadingStateSource
import io.reactivex.Observable
import unnamed.PmCallback
import me.soldavio.rxpm.state
import me.soldavio.rxpm.action
import unnamed.PublishSubject2
import unnamed.ResourceProvider2
import unnamed.ResultHandler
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
    val accessSubject = PublishSubject2<Unit>()

    init {
        // Access key updates from the use case are forwarded into the subject
        getAppStateUseCase.accessKeysObservable.subscribeObserver(accessSubject)
    }

    val isLoading: me.soldavio.rxpm.a<Boolean> = state(stateSource = LoadingStateSource(1, this))
    val isTouchIdAvailable: me.soldavio.rxpm.a<Boolean> =
        state(biometricSupport.biometrics.isAvailable())
    val title: me.soldavio.rxpm.a<String> = state()
    val icons: me.soldavio.rxpm.a<Pair<Drawable, Drawable>> = state()
    val isEnabled: me.soldavio.rxpm.a<Boolean> = state()

    val accessState: me.soldavio.rxpm.a<AppState> =
        state(appStateUseCase.repository.current(), AppStateSource(2, this))

    val createAccessAction = action(AccessActionTransformer(this, 0))
    val accessAction = action(HelpAccessTransformer(this, 0))
    val touchIdAction = action(AccessCommand(this, 2))
    val changePinAction = action(AccessActionTransformer(this, 1))
    val helpAccessAction = action(HelpAccessTransformer(this, 1))

    override fun bindActions() {
        val stateDisposable = accessState.a()
            .distinctUntilChanged()
            .doOnNext(ConsumerAdapter(2, PmCallback(this, 4)))
            .subscribe()
        disposables.add(stateDisposable)

        // Each emission of the subject is switched to a new single
        val keyUpdates: Observable<*> = ObservableSwitchMapSingle(accessSubject, FunctionAdapter(8, PmCallback(this, 5)))
        // With switchMap, a new subject emission disposes the pending single, so only the newest
        // key update's result reaches the handler. An error from any single ends the whole stream
        // through errorConsumer, and later emissions are ignored.
        disposables.add(
            keyUpdates.subscribeCallbacks(ConsumerWrapper(0, ResultHandler(3)), errorConsumer, Functions.EMPTY_ACTION)
        )
    }

    object ListUtils
    {
        @JvmStatic
        public fun List<AccessKeyModel>.countChecked(): Int
        {
            // Returns 0 for an empty list.
            return this.count { it.isChecked }
        }
    }
}
