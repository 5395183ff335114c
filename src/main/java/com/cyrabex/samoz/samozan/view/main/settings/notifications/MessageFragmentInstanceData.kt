/*
 * A closed set of data-free singletons naming the notifications, ticket and complaint message
 * screens.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

sealed class MessageFragmentInstanceData {

    object NotificationsFragmentInstanceData : MessageFragmentInstanceData()

    object TicketFragmentInstanceData : MessageFragmentInstanceData()
    object ComplaintFragmentInstanceData : MessageFragmentInstanceData()
}
