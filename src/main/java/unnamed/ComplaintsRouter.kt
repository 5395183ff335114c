package unnamed

import com.cyrabex.samoz.samozan.view.main.settings.complaints.ComplaintsListItem

/**
 * Where a tapped complaint leads: the complaint's screen, with the complaint's id.
 */
class ComplaintsRouter {
    fun jumpToComplaint(item: ComplaintsListItem): NavCommand = NavCommand.TimedNavigation(item.id, NavOptions(13))
}
