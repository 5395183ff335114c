package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AnalyticsTracker
import unnamed.ServiceSelection
import unnamed.SoftposNavigator
import unnamed.SoftposRepository
import me.soldavio.rxpm.Action as ValueHolder4
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import unnamed.maybeOf
import unnamed.property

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
    val servicesCommand: ValueHolder4<List<SoftposService>> = action { this }
    val selectCommand: ValueHolder4<SoftposService> = action { this }
    val errorCommand: ValueHolder4<Throwable> = action { this }

    // Opens the partner link and hands the resulting command over for handling
    val partnerLinkCommand: ValueHolder4<String> = action {
        map { PartnerLinkClickFunction(it) }
            .doOnNext { SendMessageFunction(this@SoftposSelectServicePM)(it) }
    }
    val retryCommand: ValueHolder4<Unit> = action { this }

    val scope = command<ServiceSelection>()

    override fun onBind() {
        // This list is read before refresh() runs, so it reflects the repository's state at bind
        // time.
        val installed = serviceRepository.getServices().filter { it.isInstalled }
        // The selection is read only after refresh completes; a refresh error goes to
        // errorConsumer and scope gets nothing.
        serviceRepository.refresh()
            .andThen(serviceRepository.getSelectedService())
            .map { selected -> ServiceSelection(selected, installed) }
            // Nothing selected yet: offer the installed services without a selection
            .switchIfEmpty(maybeOf(ServiceSelection(null, installed)))
            .subscribeBy(
                onError = boundAction::accept,
                onSuccess = { selection -> scope.accept(selection) }
            )
            .untilUnbind()
    }
}
