/*
 * A single Function1 class serves as four observers of the operation list screen, chosen by the
 * type code given at construction. Code 0 applies toolbar state: the help item is shown, while the
 * mail item's icon and visibility and the toolbar badge follow the view state. Code 1 writes the
 * amount and texts into the header and summary, and code 2 feeds banners to the view pager. Any
 * other code switches between the progress indicator and the list. Each branch reads its views
 * through the screen's binding on every call and returns Unit.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperationListObserver implements Function1 {
  public final int type;
  
  public final OperationListScreen screen;
  
  public OperationListObserver(OperationListScreen paramOperationListScreen, int paramInt) {
    this.type = paramInt;
    this.screen = paramOperationListScreen;
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    OperationListScreen operationListScreen = this.screen;
    switch (this.type) {
      case 0: {
        TopBarActionsViewState viewState = (TopBarActionsViewState)paramObject;
        OperationListScreen.Companion companion = OperationListScreen.companion;
        Intrinsics.checkNotNullParameter(viewState, "it");
        // The help item is set visible on every emission, whatever the view state holds.
        operationListScreen.getBinding().toolbar.getMenu().findItem(com.gnivts.selfemployed.R.id.action_help).setVisible(true);
        MenuItem mailItem = operationListScreen.getBinding().toolbar.getMenu().findItem(com.gnivts.selfemployed.R.id.action_mail);
        mailItem.setIcon(operationListScreen.requireContext().getDrawable(viewState.mailIconRes));
        mailItem.setVisible(viewState.mailVisible);
        BadgeDrawable badge = AppUtils.getOrCreateBadge(operationListScreen.getBinding().toolbar);
        boolean badgeVisible = viewState.badgeVisible;
        // The badge takes its visibility and number from the view state.
        badge.setVisible(badgeVisible);
        badge.setNumber(viewState.badgeText);
        // The same margin_6 size, in pixels, is used for both badge offsets.
        int margin = operationListScreen.getResources().getDimensionPixelSize(com.gnivts.selfemployed.R.dimen.margin_6);
        badge.setHorizontalOffset(margin);
        badge.setVerticalOffset(margin);
        return Unit.INSTANCE;
      }
      case 1: {
        OperationSettings settings = (OperationSettings)paramObject;
        OperationListScreen.Companion companion = OperationListScreen.companion;
        Intrinsics.checkNotNullParameter(settings, "it");
        TextView amountView = (TextView)operationListScreen.getBinding().amountHeader.root;
        String amount = settings.amount;
        // The same amount is shown twice, with superscript factor 1.5 in the header and 2.0 in the
        // summary.
        amountView.setText(AppUtils.superscript(amount, 1.5F));
        operationListScreen.getBinding().summary.amountView.setText(AppUtils.superscript(amount, 2.0F));
        operationListScreen.getBinding().summary.primaryTextView.setText(settings.primaryText);
        operationListScreen.getBinding().summary.secondaryTextView.setText(settings.secondaryText);
        return Unit.INSTANCE;
      }
      case 2: {
        List list = (List)paramObject;
        OperationListScreen.Companion companion = OperationListScreen.companion;
        Intrinsics.checkNotNullParameter(list, "it");
        ViewPager2 viewPager2 = operationListScreen.getBinding().viewPager;
        int size = list.size();
        // The offscreen limit equals the banner count but is at least 1: 0 banners gives 1 and 3
        // banners gives 3. ViewPager2 accepts only values of at least 1 or its default constant.
        viewPager2.setOffscreenPageLimit(size >= 1 ? size : 1);
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        // If the pager has no adapter, or one of another type, the list is dropped with no effect.
        BannerPagerAdapter pagerAdapter = (adapter instanceof BannerPagerAdapter) ? (BannerPagerAdapter)adapter : null;
        if (pagerAdapter != null)
          pagerAdapter.differ.submitList(list); 
        return Unit.INSTANCE;
      }
      default: {
        boolean loading = ((Boolean)paramObject).booleanValue();
        OperationListScreen.Companion companion = OperationListScreen.companion;
        View progress = (CircularProgressIndicator)operationListScreen.getBinding().progressList.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        // 0 and 8 are View.VISIBLE and View.GONE, so only one of progress and list is shown:
        // loading true shows the progress and hides the list, and false does the reverse.
        progress.setVisibility(loading ? 0 : 8);
        View recyclerView = (RecyclerView)operationListScreen.getBinding().progressList.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setVisibility(loading ? 8 : 0);
        return Unit.INSTANCE;
      }
    } 
  }
}
