package unnamed;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen;

// The operations page of OperationsPagerAdapter.createFragment in the redesigned design, moved
// verbatim. This line goes back in place of `return new ReceiptListScreen();` in
// src/main/java/unnamed/OperationsPagerAdapter.java once RedesignedReceiptListScreen compiles;
// then this file is deleted.
final class OperationsPagerAdapterWaiting {
    static Fragment operationsPage() {
            return new RedesignedReceiptListScreen();
    }
}
