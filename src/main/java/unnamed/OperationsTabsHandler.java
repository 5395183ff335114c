/*
 * Callback for OperationsAndInvoicesScreen whose mode picks one of two jobs. Mode 0 selects the
 * tab that matches an InvoiceTab's view type. Any other mode finds the page fragment at a given
 * position and, if it supports ReceiptListCommands, makes it rebind its navigation command. Both
 * read the screen's binding or child fragment manager at call time.
 */
package unnamed;
import kotlin.Unit;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsTabsHandler implements Function1<Object, Unit> {
    public final int mode;
    public final OperationsAndInvoicesScreen screen;

    public OperationsTabsHandler(OperationsAndInvoicesScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Unit invoke(Object p0) {
        switch (this.mode) {
            case 0:
                InvoiceTab it = (InvoiceTab) p0;
                OperationsAndInvoicesScreen.Companion companion = OperationsAndInvoicesScreen.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                // The InvoiceTab's view type is used directly as the tab position. For example,
                // view type 1 selects the second tab.
                TabLayout.Tab tab = this.screen.getBinding().tabLayout.getTabAt(it.getViewType());
                // getTabAt can return null for a position with no tab. In that case nothing is
                // selected.
                if (tab != null) {
                    tab.select();
                }
                return Unit.INSTANCE;
            default:
                Integer position = (Integer) p0;
                // getClass throws NullPointerException for a null position, before the tag is
                // built.
                position.getClass();
                OperationsAndInvoicesScreen.Companion companion2 = OperationsAndInvoicesScreen.Companion;
                // The tag is "f" followed by the position, so position 2 gives tag f2. It must
                // match the tag under which the page fragment was added to the child fragment
                // manager.
                String string = String.format("f%1$d", Arrays.copyOf(new Object[]{position}, 1));
                Fragment fragmentE = this.screen.getChildFragmentManager().findFragmentByTag(string);
                ReceiptListCommands refreshable;
                // If no fragment has the tag, or it does not implement ReceiptListCommands,
                // refreshable stays null and nothing is rebound.
                if (fragmentE instanceof ReceiptListCommands) {
                    refreshable = (ReceiptListCommands) fragmentE;
                } else {
                    refreshable = null;
                }
                if (refreshable != null) {
                    refreshable.bindNavigationCommand();
                }
                return Unit.INSTANCE;
        }
    }
}
