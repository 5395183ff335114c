/*
 * View binding for a screen whose root is a CoordinatorLayout. bind looks up each required child
 * view by resource id and builds a nested binding for the offline curtain container. It then
 * returns an instance holding all of these views. The lookups run in a fixed order and stop at the
 * first missing view, whose id is kept in a local so the error can name it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class MainScreenBinding implements ViewBinding {
    /**
     * Root of the bound layout, taken from the view passed to bind and cast there to
     * CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final LinearLayout controlIncoming;

    public final LinearLayout faq;

    public final LinearLayout historyPfr;

    public final LinearLayout inputCount;

    /**
     * Nested binding for the included offline curtain layout. It is built from its container view
     * rather than held as a view of its own.
     */
    public final OfflineCurtainBinding offlineCurtain;

    public final LinearLayout pensionCalc;

    public final LinearLayout scrollableContent;

    public final LinearLayout support;

    public final MaterialToolbar toolbar;

    /**
     * The constructor only stores the views; all lookups and null checks happen in bind, so
     * calling it directly skips them.
     */
    public MainScreenBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            LinearLayout controlIncoming,
            LinearLayout faq,
            LinearLayout historyPfr,
            LinearLayout inputCount,
            OfflineCurtainBinding offlineCurtain,
            LinearLayout pensionCalc,
            LinearLayout scrollableContent,
            LinearLayout support,
            MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.controlIncoming = controlIncoming;
        this.faq = faq;
        this.historyPfr = historyPfr;
        this.inputCount = inputCount;
        this.offlineCurtain = offlineCurtain;
        this.pensionCalc = pensionCalc;
        this.scrollableContent = scrollableContent;
        this.support = support;
        this.toolbar = toolbar;
    }

    public static MainScreenBinding bind(View rootView) {
        // id always holds the resource id of the lookup about to run. When a lookup returns null,
        // the exception at the end names exactly that view.
        int id = R.id.app_bar_layout;
        // findChildViewById searches the root's children for the id and returns null when no child
        // has it.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        // Each check nests inside the previous one, so later views are looked up only after every
        // earlier one was found.
        if (appBarLayout != null) {
            id = R.id.control_incoming;
            LinearLayout controlIncoming = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.control_incoming);
            if (controlIncoming != null) {
                id = R.id.faq;
                LinearLayout faq = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.faq);
                if (faq != null) {
                    id = R.id.history_pfr;
                    LinearLayout historyPfr = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.history_pfr);
                    if (historyPfr != null) {
                        id = R.id.input_count;
                        LinearLayout inputCount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.input_count);
                        if (inputCount != null) {
                            id = R.id.offline_curtain_container;
                            // The curtain container is looked up as a plain View and handed to
                            // OfflineCurtainBinding.bind, which binds the views inside it.
                            View offlineCurtainContainer = ViewBindings.findChildViewById(rootView, R.id.offline_curtain_container);
                            if (offlineCurtainContainer != null) {
                                // The curtain is bound as soon as its container is found, ahead of
                                // the lookups that follow.
                                OfflineCurtainBinding offlineCurtain = OfflineCurtainBinding.bind(offlineCurtainContainer);
                                id = R.id.pension_calc;
                                LinearLayout pensionCalc = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pension_calc);
                                if (pensionCalc != null) {
                                    id = R.id.scrollable_content;
                                    LinearLayout scrollableContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.scrollable_content);
                                    if (scrollableContent != null) {
                                        id = R.id.support;
                                        LinearLayout support = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.support);
                                        if (support != null) {
                                            id = R.id.toolbar;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                            if (toolbar != null) {
                                                // This is reached only when every lookup returned
                                                // non-null. The cast of rootView throws
                                                // ClassCastException if the layout root is not a
                                                // CoordinatorLayout.
                                                return new MainScreenBinding(
                                                        (CoordinatorLayout) rootView,
                                                        appBarLayout,
                                                        controlIncoming,
                                                        faq,
                                                        historyPfr,
                                                        inputCount,
                                                        offlineCurtain,
                                                        pensionCalc,
                                                        scrollableContent,
                                                        support,
                                                        toolbar
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every missing view falls through to here. For example, if faq is absent, id still holds
        // R.id.faq, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
