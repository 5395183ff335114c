/*
 * A presentation model for picking the default SoftPOS service. On bind it tracks a screen event
 * and sorts the available services with installed ones first. It lets the repository pick a
 * default if needed, then publishes the default and the list as servicesState and seeds
 * partnerLink with the default's id. After that, partnerLink holds the current pick: list clicks
 * overwrite it, and the save click stores it as the default and sends a dismiss command. Link
 * clicks become open-link navigation commands.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants
import com.cyrabex.samoz.samozan.analytics.SoftPosScreenEvent
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.subscribeBy

import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

import unnamed.AnalyticsTracker
import unnamed.NavCommand
import unnamed.ResourceProvider2
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.InitialData as SelectDefaultServiceState
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor as SoftposServiceRepository
import me.soldavio.rxpm.state as stateHolder

class SoftposSelectDefaultServicePM(
    val serviceRepository: SoftposServiceRepository,
    val navigator: ResourceProvider2,
    val analytics: AnalyticsTracker
) : ScreenPresentationModel() {

    val partnerLink =
        state("")

    val serviceItems = action<Unit> { this }

    // The id of the service picked in the list; partnerLink keeps it.
    val selectServiceClick = action<String> { doOnNext { partnerLink.accept(it) } }

    val partnerLinkClick = action<String> {
        map(NavCommand::OpenLink)
            .doOnNext(::sendMessage)
    }

    // Save: the picked service becomes the default, and the screen closes.
    val defaultAppClick = action<Unit> {
        // Taps within 300 ms after the first are dropped, so a double tap saves and dismisses only
        // once.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext {
                serviceRepository.setDefaultService(partnerLink.value)
                sendMessage(NavCommand.Dismissed.INSTANCE)
            }
    }

    val servicesState = stateHolder<SelectDefaultServiceState>()

    override fun onBind() {
        analytics.track(SoftPosScreenEvent(AnalyticsConstants.Screen.SETTINGS))

        // The list is sorted once, before the async chain, so the default-service state and the
        // fallback state share the same ordered list.
        val services = serviceRepository.getAvailableServices()
            .sortedWith(ServiceComparator())

        // Falls back to a state without a default service when none is stored
        Completable.fromAction(serviceRepository::updateDefaultServiceAutomaticallyIfNecessary)
            .andThen(Maybe.fromCallable { serviceRepository.getDefaultService() })
            .map { defaultService -> SelectDefaultServiceState(defaultService, services) }
            .switchIfEmpty(Maybe.just(SelectDefaultServiceState(null, services)))
            .subscribeBy(
                onError = errorConsumer::accept,
                onSuccess = { partnerLink.accept(it.defaultService?.id.orEmpty()); servicesState.accept(it) }
            )
            .untilUnbind()
    }

    /**
     * compareValues on Booleans puts false before true, so swapping the arguments puts installed
     * services first. For example, with left installed and right not, it computes
     * compareValues(false, true) = -1, so left comes first; sortedWith keeps equal items in their
     * original order.
     */
    class ServiceComparator : Comparator<SoftposService> {

        // Descending by isInstalled
        override fun compare(left: SoftposService, right: SoftposService) =
            compareValues(right.isInstalled, left.isInstalled)
    }
}
