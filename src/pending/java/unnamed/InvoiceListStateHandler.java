/*
 * A Kotlin one-argument callback whose behaviour is chosen by classId. With classId 0 it takes an
 * InvoiceListState and syncs the invoice list screen: which filter views are shown, and which ids
 * are passed to the tab and filter groups. With any other classId it takes a (position,
 * InvoiceItem) pair, hands it to the lazily built adapter and moves the invoice pager to that
 * position. Both paths return Unit.
 */
package unnamed;
import kotlin.Unit;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.RedesignedInvoiceListScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceListStateHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 expects an InvoiceListState and every other value expects a
     * Pair, so a mismatched argument fails on the cast.
     */
    public final int classId;
    public final RedesignedInvoiceListScreen screen;

    public InvoiceListStateHandler(RedesignedInvoiceListScreen screen, int classId) {
        this.classId = classId;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0: {
                InvoiceListState it = (InvoiceListState) value;
                Intrinsics.checkNotNullParameter(it, "it");
                Group dropdownGroup = screen.getBinding().dropdownGroup;
                Intrinsics.checkNotNullExpressionValue(dropdownGroup, "dropdownGroup");
                // Starts as 0 (View.VISIBLE) and becomes 8 (View.GONE) only when no paid state is
                // active, which matches the other two paid views.
                byte paidWithoutReceiptVisibility = 0;
                int dropdownShown;
                // The dropdown group is hidden only for the All and Cancelled tabs; for example,
                // PaidWithReceipt gives dropdownShown 1 and therefore visibility 0.
                if (!(it instanceof InvoiceListState.All) && !(it instanceof InvoiceListState.Cancelled)) {
                    dropdownShown = 1;
                } else {
                    dropdownShown = 0;
                }

                int dropdownVisibility = dropdownShown != 0 ? 0 : 8;
                dropdownGroup.setVisibility(dropdownVisibility);
                byte anyCreated;
                // The three created-filter views share one flag, so FundReceived shows all three
                // of them, while the paid views stay hidden.
                if (!(it instanceof InvoiceListState.AllCreated) && !(it instanceof InvoiceListState.CreatedWithoutAcquirers) && !(it instanceof InvoiceListState.FundReceived)) {
                    anyCreated = 0;
                } else {
                    anyCreated = 1;
                }

                View view = screen.getBinding().allCreated;
                Intrinsics.checkNotNullExpressionValue(view, "allCreated");
                view.setVisibility(anyCreated != 0 ? 0 : 8);
                view = screen.getBinding().createdWithoutAcquirers;
                Intrinsics.checkNotNullExpressionValue(view, "createdWithoutAcquirers");
                view.setVisibility(anyCreated != 0 ? 0 : 8);
                view = screen.getBinding().fundReceived;
                Intrinsics.checkNotNullExpressionValue(view, "fundReceived");
                view.setVisibility(anyCreated != 0 ? 0 : 8);
                int anyPaid;
                // The paid filters use the same grouping: any of the three paid states shows all
                // three paid views.
                if (!(it instanceof InvoiceListState.AllPaidChecks) && !(it instanceof InvoiceListState.PaidWithReceipt) && !(it instanceof InvoiceListState.PaidWithoutReceipt)) {
                    anyPaid = 0;
                } else {
                    anyPaid = 1;
                }

                view = screen.getBinding().allPaidChecks;
                Intrinsics.checkNotNullExpressionValue(view, "allPaidChecks");
                view.setVisibility(anyPaid != 0 ? 0 : 8);
                view = screen.getBinding().paidWithReceipt;
                Intrinsics.checkNotNullExpressionValue(view, "paidWithReceipt");
                view.setVisibility(anyPaid != 0 ? 0 : 8);
                view = screen.getBinding().paidWithoutReceipt;
                Intrinsics.checkNotNullExpressionValue(view, "paidWithoutReceipt");
                if (anyPaid == 0) {
                    paidWithoutReceiptVisibility = 8;
                }

                view.setVisibility(paidWithoutReceiptVisibility);
                // Compares with equals against each state's INSTANCE; a value equal to none of the
                // eight singletons ends in NoWhenBranchMatchedException.
                if (it.equals(InvoiceListState.FundReceived.INSTANCE)) {
                    // Sub-filter states pass only a filterGroup id and leave tabGroup untouched.
                    screen.getBinding().filterGroup.b(com.gnivts.selfemployed.R.id.fund_received);
                } else {
                    if (it.equals(InvoiceListState.PaidWithReceipt.INSTANCE)) {
                        screen.getBinding().filterGroup.b(com.gnivts.selfemployed.R.id.paid_with_receipt);
                    } else {
                        if (it.equals(InvoiceListState.PaidWithoutReceipt.INSTANCE)) {
                            screen.getBinding().filterGroup.b(com.gnivts.selfemployed.R.id.paid_without_receipt);
                        } else {
                            if (it.equals(InvoiceListState.CreatedWithoutAcquirers.INSTANCE)) {
                                screen.getBinding().filterGroup.b(com.gnivts.selfemployed.R.id.created_without_acquirers);
                            } else {
                                if (it.equals(InvoiceListState.All.INSTANCE)) {
                                    screen.getBinding().tabGroup.b(com.gnivts.selfemployed.R.id.tab_all);
                                } else {
                                    if (it.equals(InvoiceListState.Cancelled.INSTANCE)) {
                                        screen.getBinding().tabGroup.b(com.gnivts.selfemployed.R.id.tab_canceled);
                                    } else {
                                        // AllCreated and AllPaidChecks are the only states that
                                        // pass ids to both groups: the matching tab and its
                                        // all-items filter.
                                        if (it.equals(InvoiceListState.AllCreated.INSTANCE)) {
                                            screen.getBinding().tabGroup.b(com.gnivts.selfemployed.R.id.tab_created);
                                            screen.getBinding().filterGroup.b(com.gnivts.selfemployed.R.id.all_created);
                                        } else {
                                            // Reached only after the seven other checks have
                                            // failed; by then the visibility changes above are
                                            // already applied, even if this throws.
                                            if (!it.equals(InvoiceListState.AllPaidChecks.INSTANCE)) {
                                                throw new NoWhenBranchMatchedException();
                                            }

                                            screen.getBinding().tabGroup.b(com.gnivts.selfemployed.R.id.tab_paid);
                                            screen.getBinding().filterGroup.b(com.gnivts.selfemployed.R.id.all_paid_checks);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Pair pair = (Pair) value;
                // Destructures the pair: first is a Number turned into the int position, and
                // second is the InvoiceItem.
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                int position = ((Number) pair.getFirst()).intValue();
                InvoiceItem item = (InvoiceItem) pair.getSecond();
                ((AJ) ((Lazy) screen.adapterLazy).getValue()).h(position, item);
                // Runs after the adapter is read through screen.adapterLazy, which is created on
                // first access, and given the position and item via h; the pager then goes to the
                // same position, with false as the second argument.
                screen.getBinding().invoicePager.d(position, false);
                return Unit.INSTANCE;
            }
        }
    }
}
