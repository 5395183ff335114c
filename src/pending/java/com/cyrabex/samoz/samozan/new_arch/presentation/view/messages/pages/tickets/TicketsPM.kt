package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import unnamed.RxConsumerAdapter
import unnamed.RxFunctionAdapter
import unnamed.TicketItem
import unnamed.TicketMapper
import unnamed.TicketRepository
import unnamed.TicketResponse
import unnamed.TicketsSingleMapper
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

internal class TicketsPM(
    private val repository: TicketRepository,
    private val mapper: TicketMapper
) : ScreenPresentationModel() {

    val tickets = state<List<TicketItem>>(emptyList())
    /**
     * Starts true so a loading state shows before the first response arrives.
     */
    val loading = state(true)

    override fun onBind() {
        // Each emitted result is remapped and replaces the whole ticket list. Errors go to
        // errorConsumer, and the subscription is held in disposables.
        val disposable = repository.load()
            .flatMapSingle(RxFunctionAdapter(19, TicketsSingleMapper(this, 0)))
            .subscribe(RxConsumerAdapter(9, ::onSuccess), errorConsumer)
        disposables.add(disposable)
    }

    private fun onSuccess(list: List<TicketResponse>) {
        tickets.consumer.accept(mapper.map(list))
    }

    val itemClickAction = action(TicketClickAction(this))
}
