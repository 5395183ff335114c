package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService

import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy

import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.NavCommand
import unnamed.ResourceProvider2
import unnamed.SelectDefaultServiceState
import unnamed.SoftposServiceRepository
import unnamed.stateHolder

class SoftposSelectDefaultServicePM(
    val serviceRepository: SoftposServiceRepository,
    val navigator: ResourceProvider2,
    val analytics: AnalyticsTracker
) : ScreenPresentationModel() {

    val partnerLink =
        state("")

    val serviceItems = action<Unit> { it }

    val selectServiceClick = action<String> { it }

    /**
     * Each link string is wrapped in an OpenLink command and navigated immediately.
     */
    val partnerLinkClick = action<String> {
        it.map(NavCommand::OpenLink)
            .doOnNext(::navigate)
    }

    val defaultAppClick = action<String> { it }

    val servicesState = stateHolder<SelectDefaultServiceState>()

    override fun onBind() {
        analytics.track(AnalyticsEvent.SOFTPOS_SELECT_DEFAULT_SERVICE)

        // The list is read and sorted before refreshServices runs. The emitted state carries the
        // services as they were at bind time, not the refreshed ones.
        val services = serviceRepository.getServices()
            .sortedWith(ServiceComparator())

        // Falls back to a state without a default service when none is stored
        serviceRepository.refreshServices()
            .andThen(serviceRepository.getDefaultService())
            .map { defaultService -> SelectDefaultServiceState(defaultService, services) }
            .switchIfEmpty(Maybe.just(SelectDefaultServiceState(null, services)))
            .subscribeBy(
                onError = failAction::accept,
                onSuccess = servicesState.consumer::accept
            )
            .untilUnbind()
    }

    /**
     * Installed services come first (true before false). sortedWith is stable, so services with
     * the same isInstalled keep the repository's order.
     */
    class ServiceComparator : Comparator<SoftposService> {

        // Descending by isInstalled
        override fun compare(left: SoftposService, right: SoftposService) =
            compareValues(right.isInstalled, left.isInstalled)
    }
}
