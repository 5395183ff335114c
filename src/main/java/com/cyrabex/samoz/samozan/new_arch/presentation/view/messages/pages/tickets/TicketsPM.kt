/*
 * Presentation model for the ticket list. On bind it reloads tickets on every repository update,
 * maps them to TicketItem, and publishes the list while clearing the loading flag.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import unnamed.TicketItem
import unnamed.ListMapper as TicketMapper
import unnamed.TicketInteractor as TicketRepository
import unnamed.TicketDto as TicketResponse
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

internal class TicketsPM(
    private val repository: TicketRepository,
    private val mapper: TicketMapper
) : ScreenPresentationModel() {

    val tickets = state<List<TicketItem>>(emptyList())
    val loading = state(true)

    override fun onBind() {
        // switchMapSingle drops a pending getTickets result when a newer update arrives, so only
        // the latest load reaches onSuccess. Errors go to errorConsumer.
        val disposable = repository.observeUpdates()
            .switchMapSingle { repository.getTickets() }
            .subscribe(::onSuccess, errorConsumer)
        disposables.add(disposable)
    }

    private fun onSuccess(list: List<TicketResponse>) {
        tickets.consumer.accept(mapper.mapList(list) as List<TicketItem>)
        loading.consumer.accept(false)
    }

    val itemClickAction = action<TicketItem> { TicketClickAction(this@TicketsPM).invoke(this) as io.reactivex.Observable<*> }
}
