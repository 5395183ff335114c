/*
 * Applies one of two receipt-list values to the receipt list screen, chosen by type. 0 pushes a
 * list of items into the screen's adapter and counter; any other type selects the tab matching a
 * receipt filter. Each invoke returns Unit, so an instance can serve wherever a one-argument
 * Kotlin function is expected.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiptTabsBinder implements Function1 {
    public final int type;
    public final ReceiptListScreen screen;

    public ReceiptTabsBinder(ReceiptListScreen receiptListScreen, int i) {
        this.type = i;
        this.screen = receiptListScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    List receiptListItems = (List) obj;
                    ReceiptListScreen receiptListScreen = this.screen;
                    ReceiptListScreen.Companion companion = ReceiptListScreen.INSTANCE;
                    Intrinsics.checkNotNullParameter(receiptListItems, "it");
                    ((ModelAdapter) ((SynchronizedLazy) receiptListScreen.adapterLazy).getValue()).setItems(receiptListItems);
                    receiptListScreen.getBinding().receiptCounter.setCount(receiptListItems.size(), false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReceiptFilter receiptFilter = (ReceiptFilter) obj;
                    ReceiptListScreen receiptListScreen = this.screen;
                    ReceiptListScreen.Companion companion = ReceiptListScreen.INSTANCE;
                    Intrinsics.checkNotNullParameter(receiptFilter, "it");
                    TabLayout tabLayout = receiptListScreen.getBinding().tabLayout;
                    ReceiptListScreen.INSTANCE.getClass();
                    int i;
                    // Filters map to tab positions All 0, Income 1, Expense 2 and Other 3; any
                    // other filter throws NoWhenBranchMatchedException.
                    if (Intrinsics.areEqual(receiptFilter, ReceiptFilter.All.INSTANCE)) {
                        i = 0;
                    } else if (Intrinsics.areEqual(receiptFilter, ReceiptFilter.Income.INSTANCE)) {
                        i = 1;
                    } else if (Intrinsics.areEqual(receiptFilter, ReceiptFilter.Expense.INSTANCE)) {
                        i = 2;
                    } else {
                        if (!Intrinsics.areEqual(receiptFilter, ReceiptFilter.Other.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        i = 3;
                    }
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    // getTabAt returns null for a position with no tab, such as index 3 in a
                    // layout with three tabs, and then nothing is selected.
                    if (tab != null) {
                        tab.select();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
