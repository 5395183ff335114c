/*
 * Runs the SoftPOS service check once, when the model is created, and reports how it ended. The
 * result first goes to analytics as an on or off event. The system metadata use case then runs
 * before the result is passed on. The success flag goes to the scope command, which the sheet uses
 * to dismiss, and to the check-account observer; an error anywhere in the chain counts as false. A
 * tap on the button instead closes the sheet and reports a cancel.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking

import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.data.SoftposOperationResult
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AnalyticsTracker
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.checkAccountObserver.ISoftposCheckAccountObserver as SoftposDataSource
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.ISoftposHelper as SoftposPaymentApi
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor as SoftposRepository
import unnamed.SoftPosOffEvent
import unnamed.SoftPosOnEvent
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command

class SoftposSetupCheckingPm(
    val service: SoftposService,
    val behaviour: SoftposSetupBottomSheetBehaviour,
    val repository: SoftposRepository,
    val dataSource: SoftposDataSource,
    val partnerSource: SoftposPaymentApi,
    val useCase: GetSystemMetadata,
    val router: AnalyticsTracker
) : BottomScreenPresentationModel() {

    /**
     * Emits true only when the check succeeds; it emits false on failure or on any error in the
     * chain.
     */
    val scope = command<Boolean>()

    val stateCommand: Action<Unit> = action { doOnNext { closeAction.accept(Unit); dataSource.onCancel() } }

    override fun onCreate() {
        // The check is subscribed in onCreate, not onBind, so it runs once per model and is
        // disposed only when the model is destroyed.
        repository.checkService(partnerSource, service)
            .flatMap { event ->
                TrackEventFunction(router)(if (event.isSuccess) SoftPosOnEvent.INSTANCE else SoftPosOffEvent.INSTANCE)
                // The device's metadata is read before the check's result goes on; its value is ignored.
                (useCase.execute() as Single<*>).map { event }
            }
            .subscribeBy(
                onError = { scope.accept(false); dataSource.onConfigured(false) },
                onSuccess = { scope.accept(it.isSuccess); dataSource.onConfigured(it.isSuccess) }
            )
            .untilDestroy()
    }
}
