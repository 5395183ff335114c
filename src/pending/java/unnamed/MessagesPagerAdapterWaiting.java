package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsScreen;

/**
 * Waiting (part "paging"): MessagesPagerAdapter.createFragment's branches for the tickets and the
 * complaints tabs, moved here verbatim while TicketsScreen and ComplaintsScreen don't compile. They
 * go back in place, right after the FlagLabel branch, once those screens compile.
 */
final class MessagesPagerAdapterWaiting {
    static Object createFragment(TabLabel tabLabel) {
        if (tabLabel instanceof TabLabel.FlaggedBadgeLabel) {
            return new TicketsScreen();
        }
        if (tabLabel instanceof TabLabel.BadgeLabel) {
            return new ComplaintsScreen();
        }
        return null;
    }
}
