/*
 * Wires the messages screen's tab strip and one of its activity results; the only state is the
 * MessagesScreen given at construction. onActivityResult forwards a Boolean result into the screen
 * presentation model's secondaryCommand. onConfigureTab looks up the TabLabel at the tab's
 * position in the pager adapter's current list, inflates a badge tab layout, fills its title and
 * badge from that label, and installs it as the tab's custom view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen;
import com.gnivts.selfemployed.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.ActionKt;

public final class MessagesTabConfigurator implements androidx.activity.result.ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final MessagesScreen screen;

    public MessagesTabConfigurator(MessagesScreen messagesScreen) {
        this.screen = messagesScreen;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The cast throws ClassCastException for any non-Boolean result; the null check below
        // rejects a null one before it reaches the command.
        Boolean badgeVisible = (Boolean) obj;
        MessagesScreen.Companion companion = MessagesScreen.Companion;
        Intrinsics.checkNotNullParameter(badgeVisible, "it");
        ActionKt.passTo(badgeVisible, this.screen.getPresentationModel().secondaryCommand);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        MessagesScreen.Companion companion = MessagesScreen.Companion;
        MessagesScreen screen = this.screen;
        // The label comes from the differ's current list, so position must lie within that list or
        // get throws; tabs and list entries must stay in step.
        Object tabLabel = ((MessagesPagerAdapter) ((kotlin.Lazy) screen.adapterLazy).getValue()).differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(tabLabel, "get(...)");
        TabLabel label = (TabLabel) tabLabel;
        MessagesScreen messagesScreen = this.screen;
        LayoutInflater layoutInflater2 = messagesScreen.getLayoutInflater();
        // Inflated with no parent and without attaching, so the view stays detached until
        // setCustomView below takes it.
        TabWithBadgeBinding bind = TabWithBadgeBinding.bind(layoutInflater2.inflate(R.layout.tab_with_badge, null, false));
        bind.title.setText(label.getText());
        TextView textView = bind.badge;
        // 8 and 0 are View.GONE and View.VISIBLE, so a hidden badge takes no space next to the
        // title.
        textView.setVisibility(!label.isBadgeVisible() ? 8 : 0);
        textView.setText(label.getBadgeCount());
        tab.setCustomView(bind.rootView);
        tab.setText(label.getText());
    }
}
