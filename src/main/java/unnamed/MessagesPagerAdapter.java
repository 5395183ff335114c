/*
 * Supplies the pages of the messages pager from a list of tab labels held in an AsyncListDiffer,
 * so the page count and the page at each position follow whichever list was last submitted to the
 * differ. createFragment maps each label subtype to a screen. Two subtypes yield the notifications
 * screen, one with the archived flag false and one with it true. The nested callback lets the
 * differ match tabs by type and detect changes in badge or text.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesPagerAdapter extends FragmentStateAdapter {
    public final androidx.recyclerview.widget.AsyncListDiffer<TabLabel> differ;

    public MessagesPagerAdapter(MessagesScreen messagesScreen) {
        super(messagesScreen);
        Intrinsics.checkNotNullParameter(messagesScreen, "fragment");
        // The differ dispatches list updates to this adapter, so it is built after super with this
        // adapter as the target.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, DiffCallback.INSTANCE);
    }

    @Override
    public final int getItemCount() {
        // Until a list is submitted, the current list is empty and the pager shows no pages.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // position must lie within the differ's current list, or get throws.
        Object obj = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        TabLabel tabLabel = (TabLabel) obj;
        // FlagLabel opens notifications with the archived flag false, passed under the
        // DISPLAY_ARCHIVED_ARGS key in the fragment's arguments.
        if (tabLabel instanceof TabLabel.FlagLabel) {
            Fragment fragment = new NotificationsScreen();
            Boolean archived = Boolean.FALSE;
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("DISPLAY_ARCHIVED_ARGS", archived)));
            return fragment;
        }
        if (tabLabel instanceof TabLabel.FlaggedBadgeLabel) {
            return new TicketsScreen();
        }
        if (tabLabel instanceof TabLabel.BadgeLabel) {
            return new ComplaintsScreen();
        }
        // Any other TabLabel subtype ends here with NoWhenBranchMatchedException, so a new subtype
        // needs its own branch above.
        if (!(tabLabel instanceof TabLabel.TextLabel)) {
            throw new NoWhenBranchMatchedException();
        }
        // TextLabel opens the same notifications screen, but with the archived flag set to true.
        Fragment fragment = new NotificationsScreen();
        Boolean archived = Boolean.TRUE;
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("DISPLAY_ARCHIVED_ARGS", archived)));
        return fragment;
    }

    public static final class DiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        public static final DiffCallback INSTANCE = new DiffCallback();

        // Same badge count, badge visibility and text.
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            TabLabel tabLabel = (TabLabel) oldItem;
            TabLabel tabLabel2 = (TabLabel) newItem;
            return Intrinsics.areEqual(tabLabel.getBadgeCount(), tabLabel2.getBadgeCount()) && tabLabel.isBadgeVisible() == tabLabel2.isBadgeVisible() && Intrinsics.areEqual(tabLabel.getText(), tabLabel2.getText());
        }

        // Same tab type.
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Items match by type alone, so a tab keeps its identity when its badge or text
            // changes and is then compared with areContentsTheSame.
            TabLabel tabLabel = (TabLabel) oldItem;
            TabLabel tabLabel2 = (TabLabel) newItem;
            return tabLabel.getType() == tabLabel2.getType();
        }
    }
}
