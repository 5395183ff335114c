package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsScreen;

/**
 * Waiting (part "paging"): MessagesPagerAdapter.createFragment's branch for the complaints tab, moved
 * here verbatim while ComplaintsScreen doesn't compile (part "tickets" moved the tickets tab's branch
 * back). It goes back in place, right after the FlaggedBadgeLabel branch, once that screen compiles.
 */
final class MessagesPagerAdapterWaiting {
    static Object createFragment(TabLabel tabLabel) {
        if (tabLabel instanceof TabLabel.BadgeLabel) {
            return new ComplaintsScreen();
        }
        return null;
    }
}
