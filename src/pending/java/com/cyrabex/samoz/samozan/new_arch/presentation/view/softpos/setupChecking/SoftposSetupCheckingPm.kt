package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking

import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AnalyticsTracker
import unnamed.SoftposDataSource
import unnamed.SoftposPaymentApi
import unnamed.SoftposRepository
import me.soldavio.rxpm.Action as ValueHolder4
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

    val scope = command<Boolean>()

    val stateCommand: ValueHolder4<Unit> = action { this }

    /**
     * Runs in onCreate, so the check happens once per model, not on every view rebind.
     */
    override fun onCreate() {
        repository.checkSetup(partnerSource, service)
            .flatMap { event ->
                TrackEventFunction(router)(event)
                // Only the success of this call matters; its metadata value is ignored.
                useCase.systemMetadata()
            }
            .subscribeBy(
                onError = { scope.accept(false) },
                onSuccess = { scope.accept(true) }
            )
            .untilDestroy()
    }
}
