/*
 * Supplies ViewPager2 pages from the InvoiceTab list held in an AsyncListDiffer, so the page count
 * and each page's screen follow the list last submitted there. An Invoices tab becomes a
 * ChecksListScreen whose arguments carry its date range and status filter. An Operations tab
 * becomes a RedesignedReceiptListScreen with no arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.ChecksListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsPagerAdapter extends FragmentStateAdapter {

    /**
     * Pages are changed by submitting a new list here; ItemDiffCallback decides which items count
     * as the same, and the diff results are dispatched to this adapter.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<InvoiceTab> differ =
            new androidx.recyclerview.widget.AsyncListDiffer<>(this, new ItemDiffCallback());

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Object item = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        InvoiceTab state = (InvoiceTab) item;

        if (state instanceof InvoiceTab.Invoices) {
            DateRange dates = ((InvoiceTab.Invoices) state).dateRange;
            InvoiceStatusFilter status = ((InvoiceTab.Invoices) state).status;

            Intrinsics.checkNotNullParameter(status, "status");
            // The invoice list is ChecksListScreen (RedesignedInvoiceListScreen is declared nowhere);
            // it reads its range as the date picker's DateRange, empty for the whole current month.
            Fragment list = new ChecksListScreen();
            Bundle args = new Bundle();
            // Written first so the argument exists even when the tab has no range; a non-null
            // range below overwrites it under the same key.
            args.putParcelable("ARG_DATE_RANGE", new com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange(null, null));
            if (dates != null) {
                // Each end crosses to the picker's threeten LocalDate through its epoch-day count,
                // so the calendar day is kept and a null end stays null.
                args.putParcelable("ARG_DATE_RANGE", new com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange(dates.from == null ? null : org.threeten.bp.LocalDate.ofEpochDay(dates.from.toEpochDay()), dates.to == null ? null : org.threeten.bp.LocalDate.ofEpochDay(dates.to.toEpochDay())));
            }
            // The status travels as the string from its name(), for the list screen to read back
            // under this key.
            args.putString("ARG_FILTER_STATUS_TYPE", status.name());
            list.setArguments(args);
            return list;
        } else if (state instanceof InvoiceTab.Operations) {
            return new RedesignedReceiptListScreen();
        } else throw new NoWhenBranchMatchedException();
    }

    public OperationsPagerAdapter(OperationsAndInvoicesScreen screen) {
        super(screen);
    }

}
