/*
 * Applies one ItemState's visible and enabled flags to a single row of OtherScreen's binding,
 * acting as a Function1 callback that returns Unit. The constructor fixes the screen and the row,
 * and each invoke looks the views up again through getBinding66, so that binding must be available
 * whenever the callback runs. The row views, and for some rows their labels, are the only state
 * touched.
 */
package unnamed;

import android.view.View;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves eight rows. variant picks the row: 0 profile, 1 payments, 2 partners, 3 doss, 4
 * access, 5 productCatalog, 6 faq. Any other value drives quit.
 */
public final class OtherScreenVisibility implements Function1 {
    /**
     * Final, so an instance always targets the same row; another row needs another instance.
     */
    public final int variant;
    /**
     * Only the screen is kept, not its binding, so each call reads whatever getBinding66 returns
     * at that moment.
     */
    public final OtherScreen screen;

    public OtherScreenVisibility(OtherScreen screen, int variant) {
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used only by the default branch, which sets it on both paths and does not share i3's
        // starting GONE value.
        int i;
        int i2 = this.variant;
        // 8 is View.GONE, so a hidden row takes no layout space; 0 is View.VISIBLE. The value is
        // local, so each call starts from GONE.
        int i3 = 8;
        OtherScreen otherScreen = this.screen;
        switch (i2) {
            case 0:
                // obj must be an ItemState; any other type throws ClassCastException.
                ItemState gg = (ItemState) obj;
                // A null obj passes the cast, so this check is what rejects it, by throwing.
                Intrinsics.checkNotNullParameter(gg, "it");
                View view = otherScreen.getBinding66().profile;
                // Throws, naming "profile", if the binding has no such view, before any view is
                // changed.
                Intrinsics.checkNotNullExpressionValue(view, "profile");
                // With visible true, i3 becomes 0 and the row is shown; with visible false, i3
                // stays 8 and setVisibility(8) hides it.
                if (gg.visible) {
                    i3 = 0;
                }
                view.setVisibility(i3);
                // Enabled is applied separately from visibility, so a hidden row may still be
                // enabled, and a shown row disabled.
                otherScreen.getBinding66().profile.setEnabled(gg.enabled);
                return Unit.INSTANCE;
            // Payments, partners, doss, productCatalog and faq also enable or disable their label
            // together with the row, so both grey out at once. Profile, access and quit have no
            // label to toggle.
            case 1:
                ItemState gg2 = (ItemState) obj;
                Intrinsics.checkNotNullParameter(gg2, "it");
                // The enabled flag is read once here, so the row and its label always get the same
                // value.
                boolean z = gg2.enabled;
                View view2 = otherScreen.getBinding66().payments;
                Intrinsics.checkNotNullExpressionValue(view2, "payments");
                if (gg2.visible) {
                    i3 = 0;
                }
                view2.setVisibility(i3);
                otherScreen.getBinding66().payments.setEnabled(z);
                // The label is changed only after the row, so a failure in the row's lookup leaves
                // the label untouched.
                otherScreen.getBinding66().paymentsLabel.setEnabled(z);
                return Unit.INSTANCE;
            case 2:
                ItemState gg3 = (ItemState) obj;
                Intrinsics.checkNotNullParameter(gg3, "it");
                boolean z2 = gg3.enabled;
                View view3 = otherScreen.getBinding66().partners;
                Intrinsics.checkNotNullExpressionValue(view3, "partners");
                if (gg3.visible) {
                    i3 = 0;
                }
                view3.setVisibility(i3);
                otherScreen.getBinding66().partners.setEnabled(z2);
                otherScreen.getBinding66().partnersLabel.setEnabled(z2);
                return Unit.INSTANCE;
            case 3:
                ItemState gg4 = (ItemState) obj;
                Intrinsics.checkNotNullParameter(gg4, "it");
                boolean z3 = gg4.enabled;
                View view4 = otherScreen.getBinding66().doss;
                Intrinsics.checkNotNullExpressionValue(view4, "doss");
                if (gg4.visible) {
                    i3 = 0;
                }
                view4.setVisibility(i3);
                otherScreen.getBinding66().doss.setEnabled(z3);
                otherScreen.getBinding66().dossLabel.setEnabled(z3);
                return Unit.INSTANCE;
            case 4:
                ItemState gg5 = (ItemState) obj;
                Intrinsics.checkNotNullParameter(gg5, "it");
                // Access follows the same rule as profile: only the row itself is shown or hidden
                // and enabled.
                View view5 = otherScreen.getBinding66().access;
                Intrinsics.checkNotNullExpressionValue(view5, "access");
                if (gg5.visible) {
                    i3 = 0;
                }
                view5.setVisibility(i3);
                otherScreen.getBinding66().access.setEnabled(gg5.enabled);
                return Unit.INSTANCE;
            case 5:
                ItemState gg6 = (ItemState) obj;
                Intrinsics.checkNotNullParameter(gg6, "it");
                boolean z4 = gg6.enabled;
                View view6 = otherScreen.getBinding66().productCatalog;
                Intrinsics.checkNotNullExpressionValue(view6, "productCatalog");
                // Same rule as the other rows: visible gives 0 and a hidden row keeps 8.
                if (gg6.visible) {
                    i3 = 0;
                }
                view6.setVisibility(i3);
                otherScreen.getBinding66().productCatalog.setEnabled(z4);
                otherScreen.getBinding66().productCatalogLabel.setEnabled(z4);
                return Unit.INSTANCE;
            case 6:
                ItemState gg7 = (ItemState) obj;
                Intrinsics.checkNotNullParameter(gg7, "it");
                boolean z5 = gg7.enabled;
                // The faq row and faqLabel both take z5, as in the other labelled rows.
                View view7 = otherScreen.getBinding66().faq;
                Intrinsics.checkNotNullExpressionValue(view7, "faq");
                if (gg7.visible) {
                    i3 = 0;
                }
                view7.setVisibility(i3);
                otherScreen.getBinding66().faq.setEnabled(z5);
                otherScreen.getBinding66().faqLabel.setEnabled(z5);
                return Unit.INSTANCE;
            // Every variant outside 0 to 6 lands here, so an unexpected value changes the quit row
            // instead of failing.
            default:
                ItemState gg8 = (ItemState) obj;
                Intrinsics.checkNotNullParameter(gg8, "it");
                View view8 = otherScreen.getBinding66().quit;
                Intrinsics.checkNotNullExpressionValue(view8, "quit");
                // The same 0 or 8 choice as elsewhere, written as an explicit if and else on a
                // separate local.
                if (gg8.visible) {
                    i = 0;
                } else {
                    i = 8;
                }
                view8.setVisibility(i);
                otherScreen.getBinding66().quit.setEnabled(gg8.enabled);
                // Each branch returns Unit.INSTANCE because Function1 must return an Object;
                // callers get no result to inspect.
                return Unit.INSTANCE;
        }
    }
}
