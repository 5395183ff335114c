/*
 * Function object that passes each clicked TicketItem into the itemClickAction of the screen's
 * presentation model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets

import unnamed.TicketItem
import me.soldavio.rxpm.passTo

internal class TicketsItemClickHandler(private val screen: TicketsScreen) : (TicketItem) -> Unit {
    override fun invoke(item: TicketItem) {
        item.passTo(screen.presentationModel.itemClickAction)
    }
}
