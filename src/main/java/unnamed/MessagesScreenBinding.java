package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of R.layout.fragment_messages, each found by its id.
 */
public final class MessagesScreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 messagesViewPager;
    public final OfflineCurtainBinding offlineLayout;
    public final TextView offlineStateTextView;

    private MessagesScreenBinding(LinearLayout rootView, AppBarLayout appBarLayout, MaterialToolbar toolbar, TabLayout tabLayout, ViewPager2 messagesViewPager, OfflineCurtainBinding offlineLayout, TextView offlineStateTextView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.messagesViewPager = messagesViewPager;
        this.offlineLayout = offlineLayout;
        this.offlineStateTextView = offlineStateTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MessagesScreenBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.messages_view_pager;
            ViewPager2 messagesViewPager = ViewBindings.findChildViewById(view, id);
            if (messagesViewPager == null) {
                break missingId;
            }
            id = R.id.offline_layout;
            View offlineLayoutView = ViewBindings.findChildViewById(view, id);
            if (offlineLayoutView == null) {
                break missingId;
            }
            OfflineCurtainBinding offlineLayout = OfflineCurtainBinding.bind(offlineLayoutView);
            id = R.id.offline_state_text_view;
            TextView offlineStateTextView = ViewBindings.findChildViewById(view, id);
            if (offlineStateTextView == null) {
                break missingId;
            }
            return new MessagesScreenBinding((LinearLayout) view, appBarLayout, toolbar, tabLayout, messagesViewPager, offlineLayout, offlineStateTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
