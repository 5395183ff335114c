/*
 * Acts as a one-argument callback that pushes a value into a RedesignedInvoiceListScreen, with the
 * branch fixed by the mode given at construction. The summary branch fills four text views and
 * switches between the summary and the month pager. The loading branch empties the invoice list
 * and toggles the loading view. The list branch replaces the month adapter's items and moves the
 * pager. Each branch casts its argument and returns Unit.INSTANCE, so a value of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.RedesignedInvoiceListScreen;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies one of three invoice-screen updates picked by mode. Mode 0 expects a PagingResult, mode
 * 1 a Boolean, and any other mode a List.
 */
public final class InvoiceListObserver implements Function1 {
    /**
     * Set once in the constructor and read on every invoke, so a given instance always takes the
     * same branch.
     */
    public final int mode;
    public final RedesignedInvoiceListScreen screen;

    /**
     * The screen comes first and the mode second, which is the reverse of the field order.
     */
    public InvoiceListObserver(RedesignedInvoiceListScreen redesignedInvoiceListScreen, int i) {
        this.mode = i;
        this.screen = redesignedInvoiceListScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        RedesignedInvoiceListScreen redesignedInvoiceListScreen = this.screen;
        switch (i) {
            case 0:
                PagingResult pagingResult = (PagingResult) obj;
                RedesignedInvoiceListScreen.Factory factory = RedesignedInvoiceListScreen.factory;
                // A null PagingResult throws here, before any view is changed.
                Intrinsics.checkNotNullParameter(pagingResult, "it");
                InvoiceSummaryBinding summary = redesignedInvoiceListScreen.getBinding34().summary;
                summary.titleText.setText(pagingResult.title);
                summary.periodText.setText(pagingResult.period);
                summary.amountText.setText(pagingResult.amount);
                summary.countText.setText(pagingResult.count);
                View root = summary.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                boolean showSummary = pagingResult.showSummary;
                // Summary and month pager are exclusive: one is VISIBLE (0) and the other GONE
                // (8).
                root.setVisibility(showSummary ? 0 : 8);
                View viewPagerMonths = redesignedInvoiceListScreen.getBinding34().viewPagerMonths;
                Intrinsics.checkNotNullExpressionValue(viewPagerMonths, "viewPagerMonths");
                viewPagerMonths.setVisibility(!showSummary ? 0 : 8);
                return Unit.INSTANCE;
            case 1:
                // Unboxing a null Boolean throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RedesignedInvoiceListScreen.Factory factory2 = RedesignedInvoiceListScreen.factory;
                // Starting a load clears the old list before the loading view is shown.
                if (booleanValue) {
                    ((InvoiceListAdapter) ((LazyHolder) redesignedInvoiceListScreen.invoicesAdapter).getValue()).submitList(null);
                }
                // true shows the loading view (VISIBLE, 0) and false removes it from layout (GONE,
                // 8).
                redesignedInvoiceListScreen.getBinding34().loadingView.setVisibility(booleanValue ? 0 : 8);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                RedesignedInvoiceListScreen.Factory factory3 = RedesignedInvoiceListScreen.factory;
                // A null list fails this check before the adapter is touched.
                Intrinsics.checkNotNullParameter(list, "it");
                ((ModelAdapter) ((LazyHolder) redesignedInvoiceListScreen.monthsAdapter).getValue()).setItems(list);
                // false jumps to the page with no smooth scroll. The target is list.size(), so a
                // 12-item list asks for position 12, one past the list's last index of 11.
                redesignedInvoiceListScreen.getBinding34().viewPagerMonths.setCurrentItem(list.size(), false);
                return Unit.INSTANCE;
        }
    }
}
