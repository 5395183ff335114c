package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.RedesignedInvoiceListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Page count and fragments both follow the differ's current list, so pages change when a new list
 * is submitted to it.
 */
public final class OperationsPagerAdapter extends FragmentStateAdapter {

    public final androidx.recyclerview.widget.AsyncListDiffer<FilterState> differ =
            new androidx.recyclerview.widget.AsyncListDiffer<>(this, new ItemDiffCallback());

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Object item = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        FilterState state = (FilterState) item;

        // Filtered opens the invoice list and Unfiltered the receipt list. Any other subtype
        // throws NoWhenBranchMatchedException.
        if (state instanceof FilterState.Filtered) {
            DateRange dates = ((FilterState.Filtered) state).dateRange;
            InvoiceStatusFilter status = ((FilterState.Filtered) state).status;

            Intrinsics.checkNotNullParameter(status, "status");
            Fragment list = new RedesignedInvoiceListScreen();
            Bundle args = new Bundle();
            // The date range is only put when present, while the status is always stored by its
            // enum name.
            if (dates != null) {
                args.putParcelable("ARG_DATE_RANGE", dates);
            }
            args.putString("ARG_FILTER_STATUS_TYPE", status.name());
            list.setArguments(args);
            return list;
        } else if (state instanceof FilterState.Unfiltered) {
            return new RedesignedReceiptListScreen();
        } else throw new NoWhenBranchMatchedException();
    }

    public OperationsPagerAdapter(OperationsAndInvoicesScreen screen) {
        super(screen);
    }

}
