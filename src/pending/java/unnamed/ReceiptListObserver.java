/*
 * Pushes receipt screen data into its views. One class serves two streams, chosen by the mode
 * value. For a list, the new items replace the pager adapter's content and the counter shows how
 * many there are. For a filter, the filter is mapped to the chip with the matching ID and that
 * chip is checked.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiptListObserver implements Function1 {
    // 0: receipt list updates, otherwise: filter updates
    public final int mode;
    public final RedesignedReceiptListScreen screen;

    public ReceiptListObserver(RedesignedReceiptListScreen redesignedReceiptListScreen, int i) {
        this.mode = i;
        this.screen = redesignedReceiptListScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                RedesignedReceiptListScreen.Companion companion = RedesignedReceiptListScreen.companion;
                // The adapter comes from a lazy holder, so the first list update creates it if it
                // does not exist yet.
                RedesignedReceiptListScreen redesignedReceiptListScreen = this.screen;
                ((ModelAdapter) ((SynchronizedLazy) redesignedReceiptListScreen.pagerAdapter).getValue()).setItems(list);
                // The counter shows the full list size; a list of 12 receipts shows 12.
                redesignedReceiptListScreen.getBinding83().counterView.setCount(list.size(), false);
                return Unit.INSTANCE;
            default:
                ReceiptFilter receiptFilter = (ReceiptFilter) obj;
                RedesignedReceiptListScreen redesignedReceiptListScreen2 = this.screen;
                RedesignedReceiptListScreen.Companion companion2 = RedesignedReceiptListScreen.companion;
                ChipGroup chipGroup = redesignedReceiptListScreen2.getBinding83().chipGroup;
                // Each filter singleton is compared by equals against one chip ID, and the chosen
                // chip is checked after the chain.
                if (receiptFilter.equals(ReceiptFilter.ForeignAgency.INSTANCE)) {
                    i = com.gnivts.selfemployed.R.id.tab_foreigner;
                } else if (receiptFilter.equals(ReceiptFilter.Default.INSTANCE)) {
                    i = com.gnivts.selfemployed.R.id.tab_all;
                } else if (receiptFilter.equals(ReceiptFilter.LegalEntity.INSTANCE)) {
                    i = com.gnivts.selfemployed.R.id.tab_legal;
                } else if (receiptFilter.equals(ReceiptFilter.Individual.INSTANCE)) {
                    i = com.gnivts.selfemployed.R.id.tab_phys;
                } else {
                    // A filter outside the four known singletons throws, so a new filter type also
                    // needs its chip mapping here.
                    throw new NoWhenBranchMatchedException();
                }
                chipGroup.check(i);
                return Unit.INSTANCE;
        }
    }
}
