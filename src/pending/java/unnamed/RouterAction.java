package unnamed;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.RedesignedOperationListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen;

import kotlin.jvm.functions.Function0;

/**
 * The tab screen that NavigationRouter places in the current activity, in the design that the
 * remote redesign flag picks (the same screens that the two bottom-navigation hosts show):
 * kind 0 the home tab, kind 1 the receipts tab.
 */
public final class RouterAction implements Function0 {
    public final NavigationRouter router;
    public final int kind;

    public RouterAction(NavigationRouter router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean redesigned = router.isRedesignEnabled().booleanValue();
        Fragment fragment;
        if (this.kind == 0) {
            fragment = redesigned ? new RedesignedOperationListScreen() : OperationListScreen.Companion.instance();
        } else {
            fragment = redesigned ? new OperationsAndInvoicesScreen() : new ReceiptListScreen();
        }
        return fragment;
    }
}
