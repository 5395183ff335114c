/*
 * Acts as a Function1 tied to one InvoiceListScreen, with kind, fixed at construction, choosing
 * one of three handlers. Kind 0 passes Unit events into the screen's eventSink. Kind 1 turns an
 * InvoiceListState into a selected tab, two tab icons, the visibility of two filter scroll views
 * and a checked filter. Any other kind puts a List into the invoices adapter and the count view.
 * Both fields are final and only read during invoke, so one instance can be invoked again and
 * again, and the object passed in must match the type that kind expects.
 */
package unnamed;

import android.view.View;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListScreen;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by several screen bindings. kind picks the behaviour, and any kind other
 * than 0 or 1 takes the list branch.
 */
public final class InvoiceListCallback implements Function1 {
    /**
     * The same value is read on every call. If obj does not match this kind's expected type (Unit,
     * InvoiceListState or List), the cast throws ClassCastException before any screen work starts.
     */
    public final int kind;
    /**
     * Every branch reads or writes views and sinks through this reference rather than through
     * copies, so changes show up on the live screen.
     */
    public final InvoiceListScreen screen;

    /**
     * The screen comes first and the kind second, which is the reverse of the field order.
     */
    public InvoiceListCallback(InvoiceListScreen invoiceListScreen, int i) {
        this.kind = i;
        this.screen = invoiceListScreen;
    }

    /**
     * Each branch casts obj before its null check. A value of the wrong type fails at the cast,
     * while null gets through the cast and fails in checkNotNullParameter under the name "it".
     */
    @Override
    public final Object invoke(Object obj) {
        int i7 = this.kind;
        InvoiceListScreen invoiceListScreen = this.screen;
        // Every branch returns Unit.INSTANCE.
        switch (i7) {
            case 0:
                // Kind 0 forwards each event to eventSink as Unit. The incoming value is only
                // null-checked.
                Unit it = (Unit) obj;
                InvoiceListScreen.FilterMapper companion = InvoiceListScreen.Companion;
                // This throws for a null argument, so nothing is emitted for null.
                Intrinsics.checkNotNullParameter(it, "it");
                Unit unit = Unit.INSTANCE;
                // The same Unit.INSTANCE that is emitted is also returned to the caller.
                invoiceListScreen.eventSink.emit(unit);
                return unit;
            case 1:
                // Kind 1 brings the tabs, tab icons, scroll views and filter groups in line with
                // the state. Every branch sets both scroll views, so nothing from the previous
                // state stays visible.
                InvoiceListState it2 = (InvoiceListState) obj;
                InvoiceListScreen.FilterMapper companion2 = InvoiceListScreen.Companion;
                // This fails fast on a null state, before any equals call or view change.
                Intrinsics.checkNotNullParameter(it2, "it");
                // All passes index 0 to tabLayout.i and hides both filter scroll views.
                if (it2.equals(InvoiceListState.All.INSTANCE)) {
                    // getBinding50() is called again for each view instead of being cached, so
                    // every access goes through that accessor.
                    TabLayout.Tab tab = invoiceListScreen.getBinding50().tabLayout.getTabAt(0);
                    // A null tab is skipped instead of failing.
                    if (tab != null) {
                        tab.select();
                    }
                    // All and Cancelled pass false for both icon indexes, 1 and 2, so leaving the
                    // created or paid tab undoes the true set by those branches.
                    invoiceListScreen.updateTabIcon(1, false);
                    invoiceListScreen.updateTabIcon(2, false);
                    View createdChecksScrollView = invoiceListScreen.getBinding50().createdChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(createdChecksScrollView, "createdChecksScrollView");
                    createdChecksScrollView.setVisibility(View.GONE);
                    View paidChecksScrollView = invoiceListScreen.getBinding50().paidChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(paidChecksScrollView, "paidChecksScrollView");
                    paidChecksScrollView.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                } else if (it2.equals(InvoiceListState.Cancelled.INSTANCE)) {
                    // Cancelled selects tab 3. Apart from that it repeats the All branch, hiding
                    // both scroll views and resetting both icons.
                    TabLayout.Tab tab = invoiceListScreen.getBinding50().tabLayout.getTabAt(3);
                    if (tab != null) {
                        tab.select();
                    }
                    invoiceListScreen.updateTabIcon(1, false);
                    invoiceListScreen.updateTabIcon(2, false);
                    View createdChecksScrollView2 = invoiceListScreen.getBinding50().createdChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(createdChecksScrollView2, "createdChecksScrollView");
                    createdChecksScrollView2.setVisibility(View.GONE);
                    View paidChecksScrollView2 = invoiceListScreen.getBinding50().paidChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(paidChecksScrollView2, "paidChecksScrollView");
                    paidChecksScrollView2.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                } else if (it2.equals(InvoiceListState.Created.INSTANCE)) {
                    // Created, CreatedWithoutAcquirers and FundReceived all select tab 1, set icon
                    // 1 to true and icon 2 to false, and show only the created scroll view. They
                    // differ only in the id passed to createdFilterGroup.
                    TabLayout.Tab tab = invoiceListScreen.getBinding50().tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                    invoiceListScreen.updateTabIcon(1, true);
                    invoiceListScreen.updateTabIcon(2, false);
                    View createdChecksScrollView3 = invoiceListScreen.getBinding50().createdChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(createdChecksScrollView3, "createdChecksScrollView");
                    createdChecksScrollView3.setVisibility(View.VISIBLE);
                    View paidChecksScrollView3 = invoiceListScreen.getBinding50().paidChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(paidChecksScrollView3, "paidChecksScrollView");
                    paidChecksScrollView3.setVisibility(View.GONE);
                    // This runs only after the visibility changes. Created sends the all_created
                    // id, so entering the tab from its plain state picks the all-created filter.
                    invoiceListScreen.getBinding50().createdFilterGroup.b(com.gnivts.selfemployed.R.id.all_created);
                    return Unit.INSTANCE;
                } else if (it2.equals(InvoiceListState.CreatedWithoutAcquirers.INSTANCE)) {
                    // CreatedWithoutAcquirers shares tab 1 with Created, but the created_to_pay id
                    // is sent at the end instead.
                    TabLayout.Tab tab = invoiceListScreen.getBinding50().tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                    invoiceListScreen.updateTabIcon(1, true);
                    invoiceListScreen.updateTabIcon(2, false);
                    View createdChecksScrollView4 = invoiceListScreen.getBinding50().createdChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(createdChecksScrollView4, "createdChecksScrollView");
                    createdChecksScrollView4.setVisibility(View.VISIBLE);
                    View paidChecksScrollView4 = invoiceListScreen.getBinding50().paidChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(paidChecksScrollView4, "paidChecksScrollView");
                    paidChecksScrollView4.setVisibility(View.GONE);
                    invoiceListScreen.getBinding50().createdFilterGroup.b(com.gnivts.selfemployed.R.id.created_to_pay);
                    return Unit.INSTANCE;
                } else if (it2.equals(InvoiceListState.FundReceived.INSTANCE)) {
                    // FundReceived also shares tab 1 and sends the fund_received id.
                    TabLayout.Tab tab = invoiceListScreen.getBinding50().tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                    invoiceListScreen.updateTabIcon(1, true);
                    invoiceListScreen.updateTabIcon(2, false);
                    View createdChecksScrollView5 = invoiceListScreen.getBinding50().createdChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(createdChecksScrollView5, "createdChecksScrollView");
                    createdChecksScrollView5.setVisibility(View.VISIBLE);
                    View paidChecksScrollView5 = invoiceListScreen.getBinding50().paidChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(paidChecksScrollView5, "paidChecksScrollView");
                    paidChecksScrollView5.setVisibility(View.GONE);
                    invoiceListScreen.getBinding50().createdFilterGroup.b(com.gnivts.selfemployed.R.id.fund_received);
                    return Unit.INSTANCE;
                } else if (it2.equals(InvoiceListState.Paid.INSTANCE)) {
                    // Paid, PaidWithReceipt and PaidWithoutReceipt all select tab 2, set icon 1 to
                    // false and icon 2 to true, and show only the paid scroll view. They differ
                    // only in the id sent to paidFilterGroup.
                    TabLayout.Tab tab = invoiceListScreen.getBinding50().tabLayout.getTabAt(2);
                    if (tab != null) {
                        tab.select();
                    }
                    invoiceListScreen.updateTabIcon(1, false);
                    invoiceListScreen.updateTabIcon(2, true);
                    View createdChecksScrollView6 = invoiceListScreen.getBinding50().createdChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(createdChecksScrollView6, "createdChecksScrollView");
                    createdChecksScrollView6.setVisibility(View.GONE);
                    View paidChecksScrollView6 = invoiceListScreen.getBinding50().paidChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(paidChecksScrollView6, "paidChecksScrollView");
                    paidChecksScrollView6.setVisibility(View.VISIBLE);
                    // paidFilterGroup is only ever called from the paid branches, and
                    // createdFilterGroup only from the created ones, so each group gets an id only
                    // while its scroll view is visible.
                    invoiceListScreen.getBinding50().paidFilterGroup.b(com.gnivts.selfemployed.R.id.all_paid);
                    return Unit.INSTANCE;
                } else if (it2.equals(InvoiceListState.PaidWithReceipt.INSTANCE)) {
                    // PaidWithReceipt sends the paid_with_receipt id once the views are set.
                    TabLayout.Tab tab = invoiceListScreen.getBinding50().tabLayout.getTabAt(2);
                    if (tab != null) {
                        tab.select();
                    }
                    invoiceListScreen.updateTabIcon(1, false);
                    invoiceListScreen.updateTabIcon(2, true);
                    View createdChecksScrollView7 = invoiceListScreen.getBinding50().createdChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(createdChecksScrollView7, "createdChecksScrollView");
                    createdChecksScrollView7.setVisibility(View.GONE);
                    View paidChecksScrollView7 = invoiceListScreen.getBinding50().paidChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(paidChecksScrollView7, "paidChecksScrollView");
                    paidChecksScrollView7.setVisibility(View.VISIBLE);
                    invoiceListScreen.getBinding50().paidFilterGroup.b(com.gnivts.selfemployed.R.id.paid_with_receipt);
                    return Unit.INSTANCE;
                } else if (it2.equals(InvoiceListState.PaidWithoutReceipt.INSTANCE)) {
                    // PaidWithoutReceipt sends the paid_without_receipt id once the views are set.
                    TabLayout.Tab tab = invoiceListScreen.getBinding50().tabLayout.getTabAt(2);
                    if (tab != null) {
                        tab.select();
                    }
                    invoiceListScreen.updateTabIcon(1, false);
                    invoiceListScreen.updateTabIcon(2, true);
                    View createdChecksScrollView8 = invoiceListScreen.getBinding50().createdChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(createdChecksScrollView8, "createdChecksScrollView");
                    createdChecksScrollView8.setVisibility(View.GONE);
                    View paidChecksScrollView8 = invoiceListScreen.getBinding50().paidChecksScrollView;
                    Intrinsics.checkNotNullExpressionValue(paidChecksScrollView8, "paidChecksScrollView");
                    paidChecksScrollView8.setVisibility(View.VISIBLE);
                    invoiceListScreen.getBinding50().paidFilterGroup.b(com.gnivts.selfemployed.R.id.paid_without_receipt);
                    return Unit.INSTANCE;
                } else {
                    // Any state not listed above throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
            // This branch is taken for every kind except 0 and 1, negative values included, so a
            // wrong kind is not rejected here. It then fails at the List cast if obj is not a
            // List.
            default:
                // Any other kind replaces the adapter items with the list and passes list.size()
                // as the count, so 7 invoices give 7.
                List list = (List) obj;
                InvoiceListScreen.FilterMapper companion3 = InvoiceListScreen.Companion;
                // After this null check, invoicesAdapter is cast to LazyValue and its value to
                // ListState. Reading getValue() here can produce the adapter on first use if it
                // has not been created yet.
                Intrinsics.checkNotNullParameter(list, "it");
                ((ListState) ((LazyValue) invoiceListScreen.invoicesAdapter).getValue()).setItems(list);
                // This runs after setItems, so the items and the count come from the same list. An
                // empty list sets no items and passes 0.
                invoiceListScreen.getBinding50().invoiceCountView.d(list.size(), false);
                return Unit.INSTANCE;
        }
    }
}
