/*
 * One Function1 shared by three screen observers and chosen by kind. Kind 0 takes a loading flag,
 * kind 1 a pair of page index and invoice item, and any other kind a header result. Each branch
 * casts the incoming value to its expected type, updates the screen's binding or adapters, and
 * returns Unit.
 */
package unnamed;

import android.view.View;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ReceiptListScreenObserver implements Function1 {
    public final int kind;
    public final RedesignedReceiptListScreen screen;

    public ReceiptListScreenObserver(RedesignedReceiptListScreen redesignedReceiptListScreen, int kind) {
        this.kind = kind;
        this.screen = redesignedReceiptListScreen;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object value) {
        // 8 is View.GONE and 0 is View.VISIBLE; only the default branch reuses this variable.
        int visibility = 8;
        RedesignedReceiptListScreen redesignedReceiptListScreen = this.screen;
        switch (this.kind) {
            case 0: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                RedesignedReceiptListScreen.Companion companion = RedesignedReceiptListScreen.Companion;
                // When loading starts, a null list is submitted to the list adapter. The loading
                // view's visibility follows the flag in both cases.
                if (booleanValue) {
                    ((ReceiptsListAdapter) ((Lazy) redesignedReceiptListScreen.listAdapter).getValue()).submitList(null);
                }
                redesignedReceiptListScreen.getBinding().loadingView.setVisibility(booleanValue ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 1: {
                Pair pair = (Pair) value;
                RedesignedReceiptListScreen.Companion companion = RedesignedReceiptListScreen.Companion;
                // The pair must be non-null. Its first value is the page index and its second is
                // the item set at that index.
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                int intValue = ((Number) pair.first).intValue();
                InvoiceItem invoiceItem = (InvoiceItem) pair.second;
                ((ModelAdapter) ((Lazy) redesignedReceiptListScreen.pagerAdapter).getValue()).setItem(intValue, invoiceItem);
                // false moves to the page without a smooth scroll.
                redesignedReceiptListScreen.getBinding().viewPagerMonths.setCurrentItem(intValue, false);
                return Unit.INSTANCE;
            }
            default: {
                PagingResult pagingResult = (PagingResult) value;
                RedesignedReceiptListScreen.Companion companion = RedesignedReceiptListScreen.Companion;
                Intrinsics.checkNotNullParameter(pagingResult, "it");
                HeaderBinding header = redesignedReceiptListScreen.getBinding().header;
                header.textView1.setText(pagingResult.text1);
                header.textView2.setText(pagingResult.text2);
                header.textView3.setText(pagingResult.text3);
                header.textView4.setText(pagingResult.text4);
                View root = header.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The header and the month pager are shown exclusively: a visible header hides the
                // pager, and a hidden header shows it.
                boolean headerVisible = pagingResult.headerVisible;
                root.setVisibility(headerVisible ? 0 : 8);
                View viewPager = redesignedReceiptListScreen.getBinding().viewPagerMonths;
                Intrinsics.checkNotNullExpressionValue(viewPager, "viewPagerMonths");
                if (!headerVisible) {
                    visibility = 0;
                }
                viewPager.setVisibility(visibility);
                return Unit.INSTANCE;
            }
        }
    }
}
