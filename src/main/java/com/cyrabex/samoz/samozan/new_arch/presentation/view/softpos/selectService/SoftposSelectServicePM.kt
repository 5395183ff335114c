package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants
import com.cyrabex.samoz.samozan.analytics.SoftPosScreenEvent
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import unnamed.AnalyticsTracker
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.InitialData as ServiceSelection
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.selectServiceObserver.ISoftposSelectServiceObserver as SoftposNavigator
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor as SoftposRepository
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import io.reactivex.Maybe.just as maybeOf
import me.soldavio.rxpm.state as property

/**
 * Loads the installed services and the current selection on each bind and publishes them through
 * scope.
 */
class SoftposSelectServicePM(
    val serviceRepository: SoftposRepository,
    val navigator: SoftposNavigator,
    val eventBus: AnalyticsTracker
) : BottomScreenPresentationModel() {

    val partnerLink = property("")
    val loading = property(false)
    val servicesCommand: Action<List<SoftposService>> = action { this }
    // The service picked in the list; partnerLink keeps its id.
    val selectCommand: Action<SoftposService> = action { doOnNext { partnerLink.accept(it.id) } }
    // Continue: the picked service is made the default when "use as default" is on, the waiting
    // payment goes on with it, and the sheet closes.
    val errorCommand: Action<Unit> = action {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext {
                val service = serviceRepository.getAvailableServices().find { it.id == partnerLink.value } ?: return@doOnNext
                if (loading.value) {
                    eventBus.track(SoftPosScreenEvent(AnalyticsConstants.Screen.PAYMENT))
                    serviceRepository.setDefaultService(service.id)
                }
                navigator.onSelect(service)
                closeAction.accept(Unit)
            }
    }
    // "Use as default" turns over on each tap.
    val selectServiceClick = action<Unit> { doOnNext { loading.accept(!loading.value) } }

    // Opens the partner link and hands the resulting command over for handling
    val partnerLinkCommand: Action<String> = action {
        map { PartnerLinkClickFunction(it) }
            .doOnNext { SendMessageFunction(this@SoftposSelectServicePM)(it) }
    }
    // Cancel closes the sheet and tells the waiting payment that no service was picked.
    val retryCommand: Action<Unit> = action { doOnNext { closeAction.accept(Unit); navigator.onCancel() } }

    val scope = command<ServiceSelection>()

    override fun onBind() {
        // This list is read before refresh() runs, so it reflects the repository's state at bind
        // time.
        val installed = serviceRepository.getAvailableServices().filter { it.isInstalled }
        // The selection is read only after refresh completes; a refresh error goes to
        // errorConsumer and scope gets nothing.
        Completable.fromAction(serviceRepository::updateDefaultServiceAutomaticallyIfNecessary)
            .andThen(Maybe.fromCallable { serviceRepository.getDefaultService() })
            .map { selected -> ServiceSelection(selected, installed) }
            // Nothing selected yet: offer the installed services without a selection
            .switchIfEmpty(maybeOf(ServiceSelection(null, installed)))
            .subscribeBy(
                onError = boundAction::accept,
                onSuccess = { selection -> partnerLink.accept(selection.defaultService?.id.orEmpty()); scope.accept(selection) }
            )
            .untilUnbind()
    }
}
