/*
 * Applies presentation-model outputs to the operation list screen's views, with variant choosing
 * which output: refresh state, loading state, user profile or pager page. Every branch reads views
 * through getBinding63() at call time, so it must run after the screen's binding exists. Because
 * it touches views, it must also run on the main thread.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.RedesignedOperationListScreen;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperationListBinder implements Function1 {

   public final int variant;
   public final RedesignedOperationListScreen screen;
   public OperationListBinder(RedesignedOperationListScreen redesignedOperationListScreen, int i) {
      this.variant = i;
      this.screen = redesignedOperationListScreen;
   }

   @Override
   public final Object invoke(Object obj) {
      // Holds the list's visibility: 0 (View.VISIBLE) by default, changed to 8 (View.GONE) while
      // loading.
      int size = 0;

      RedesignedOperationListScreen redesignedOperationListScreen = screen;
      switch(variant) {
         case 0: {
            boolean boolean0 = ((Boolean) obj).booleanValue();
            RedesignedOperationListScreen.Companion companion = RedesignedOperationListScreen.companion;
            // Only false has an effect, stopping the pull-to-refresh spinner; true leaves the
            // spinner as it is.
            if(!boolean0) {
               ((SwipeRefreshLayout)redesignedOperationListScreen.getBinding63().content.swipeRefresh).setRefreshing(false);
            }
            return Unit.INSTANCE;
         }

         case 1: {
            boolean boolean1 = ((Boolean)obj).booleanValue();
            RedesignedOperationListScreen.Companion companion = RedesignedOperationListScreen.companion;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)redesignedOperationListScreen.getBinding63().content.progress;
            Intrinsics.checkNotNullExpressionValue(((Object)circularProgressIndicator),"progress");
            // 0 is View.VISIBLE and 8 is View.GONE, so the spinner shows while loading and takes
            // no space otherwise.
            int visibility = boolean1 ? 0 : 8;
            circularProgressIndicator.setVisibility(visibility);

            RecyclerView recyclerView = (RecyclerView) redesignedOperationListScreen.getBinding63().content.recyclerView;

            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

            // The list gets the opposite visibility, so exactly one of the two is shown: loading
            // true gives spinner 0 and list 8, while false gives spinner 8 and list 0.
            if (boolean1) {
               size = 8;
            }

            recyclerView.setVisibility(size);
            return Unit.INSTANCE;
         }

         case 2: {
            UserProfile profile = (UserProfile)obj;
            RedesignedOperationListScreen.Companion companion = RedesignedOperationListScreen.companion;
            Intrinsics.checkNotNullParameter(profile,"it");
            redesignedOperationListScreen.getBinding63().toolbar.title.setText(profile.displayName);
            ShapeableImageView shapeableImageView = redesignedOperationListScreen.getBinding63().toolbar.avatar;
            Intrinsics.checkNotNullExpressionValue(((Object)shapeableImageView),"avatar");
            AppUtils.loadAvatar(shapeableImageView);
            return Unit.INSTANCE;
         }

         default: {
            int num = ((Integer)obj).intValue();
            RedesignedOperationListScreen.Companion companion = RedesignedOperationListScreen.companion;
            // Passing true requests a smooth scroll to page num instead of an instant jump.
            redesignedOperationListScreen.getBinding63().pager.setCurrentItem(num, true);
            return Unit.INSTANCE;
         }
      }
   }
}
