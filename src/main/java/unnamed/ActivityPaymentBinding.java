package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_payment, each found by its id.
 */
public final class ActivityPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollableContent;
    public final TextView pay;
    public final TextView sendDocument;
    public final TextView withNewCard;
    public final TextView date;
    public final Toolbar toolbar;
    public final OfflineCurtainBinding offlineCurtainContainer;

    private ActivityPaymentBinding(LinearLayout rootView, AppBarLayout appBarLayout, NestedScrollView scrollableContent, TextView pay, TextView sendDocument, TextView withNewCard, TextView date, Toolbar toolbar, OfflineCurtainBinding offlineCurtainContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.pay = pay;
        this.sendDocument = sendDocument;
        this.withNewCard = withNewCard;
        this.date = date;
        this.toolbar = toolbar;
        this.offlineCurtainContainer = offlineCurtainContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPaymentBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.pay;
            TextView pay = ViewBindings.findChildViewById(view, id);
            if (pay == null) {
                break missingId;
            }
            id = R.id.send_document;
            TextView sendDocument = ViewBindings.findChildViewById(view, id);
            if (sendDocument == null) {
                break missingId;
            }
            id = R.id.with_new_card;
            TextView withNewCard = ViewBindings.findChildViewById(view, id);
            if (withNewCard == null) {
                break missingId;
            }
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(view, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            return new ActivityPaymentBinding((LinearLayout) view, appBarLayout, scrollableContent, pay, sendDocument, withNewCard, date, toolbar, offlineCurtainContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
