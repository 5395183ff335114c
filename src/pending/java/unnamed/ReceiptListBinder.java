/*
 * Screen-side reactions for the receipt list, chosen by a kind number. Kind 0 shows or hides the
 * state view, and first submits null to the operations adapter when showing it. Kind 1 updates a
 * page's item and then moves the month pager to that page. Any other kind fills the header labels
 * and switches between header and pager visibility.
 */
package unnamed;

import android.view.View;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ReceiptListBinder implements Function1 {
   public final int kind;
   public final ReceiptListScreen screen;

   public ReceiptListBinder(ReceiptListScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      // 8 is View.GONE and 0 is View.VISIBLE; the default is GONE, and each branch switches it to
      // VISIBLE when needed.
      int visibility = 8;
      ReceiptListScreen screen = this.screen;
      switch(kind) {
         case 0: {
            boolean visible = (Boolean)value;
            ReceiptListScreen.Companion companion = ReceiptListScreen.companion;
            // When the state view is to be shown, the lazily created operations adapter receives a
            // null submission before the view becomes visible.
            if(visible) {
               ((OperationsAdapter)((Lazy)screen.operationsAdapterLazy).getValue()).submit(null);
            }

            View stateView = screen.getBinding82().stateView;
            if(visible) {
               visibility = 0;
            }

            stateView.setVisibility(visibility);
            return Unit.INSTANCE;
         }
         case 1: {
            Pair pair = (Pair)value;
            ReceiptListScreen.Companion companion = ReceiptListScreen.companion;
            Intrinsics.checkNotNullParameter(pair, "<destruct>");
            // The pair is a page index and an item; the adapter's set2 runs before the pager jumps
            // to that index without smooth scrolling.
            int position = ((Number)pair.getFirst()).intValue();
            InvoiceItem item = (InvoiceItem)pair.getSecond();
            ((ModelAdapter)((Lazy)screen.adapterLazy).getValue()).set2(position, item);
            screen.getBinding82().viewPagerMonths.setCurrentItem(position, false);
            return Unit.INSTANCE;
         }
         default: {
            PagingResult result = (PagingResult)value;
            ReceiptListScreen.Companion companion = ReceiptListScreen.companion;
            Intrinsics.checkNotNullParameter(result, "it");
            ReceiptHeaderBinding header = screen.getBinding82().header;
            // All four labels are written even when the header ends up hidden.
            header.firstLabel.setText(result.firstText);
            header.secondLabel.setText(result.secondText);
            header.thirdLabel.setText(result.thirdText);
            header.fourthLabel.setText(result.fourthText);
            View root = header.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The header and the month pager are exclusive: true shows the header and sets the
            // pager to GONE, while false hides the header and shows the pager.
            boolean headerVisible = result.headerVisible;
            int rootVisibility;
            if(headerVisible) {
               rootVisibility = 0;
            } else {
               rootVisibility = 8;
            }

            root.setVisibility(rootVisibility);
            View viewPagerMonths = screen.getBinding82().viewPagerMonths;
            Intrinsics.checkNotNullExpressionValue(viewPagerMonths, "viewPagerMonths");
            if(!headerVisible) {
               visibility = 0;
            }

            viewPagerMonths.setVisibility(visibility);
            return Unit.INSTANCE;
         }
      }
   }
}
