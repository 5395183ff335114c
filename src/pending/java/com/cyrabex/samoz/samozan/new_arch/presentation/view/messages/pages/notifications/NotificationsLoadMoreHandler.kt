/*
 * Function object that passes the received Long into the screen model's loadMoreAction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications

import me.soldavio.rxpm.passTo

internal class NotificationsLoadMoreHandler(private val screen: NotificationsScreen) : (Long) -> Unit {
    override fun invoke(begin: Long) {
        begin.passTo(screen.presentationModel.loadMoreAction)
    }
}
