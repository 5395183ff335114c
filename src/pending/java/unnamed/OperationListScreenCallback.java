/*
 * Provides three OperationListScreen callbacks in one Function1 class, and kind chooses the
 * branch. Kind 0 applies a HeaderState: it sets the header title, enables the bottom button and
 * the toolbar action icon, and loads avatars into the header and toolbar images. Kind 1 moves the
 * pager to an Integer page. Any other kind takes a Boolean that can only stop the refresh
 * indicator.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperationListScreenCallback implements Function1 {
    public final int kind;
    public final OperationListScreen screen;

    public OperationListScreenCallback(OperationListScreen operationListScreen, int kind) {
        this.kind = kind;
        this.screen = operationListScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HeaderState headerState = (HeaderState) obj;
                Intrinsics.checkNotNullParameter(headerState, "it");
                TextView textView = this.screen.getBinding().header.titleView;
                String title = headerState.title;
                textView.setText(title);
                ((MaterialButton) this.screen.getBinding().buttonBar.button).setEnabled(true);
                ((ImageView) this.screen.getBinding().toolbarPanel.actionIcon).setEnabled(true);
                AppUtils.loadAvatar(this.screen.getBinding().header.iconView);
                AppUtils.loadAvatar((ShapeableImageView) this.screen.getBinding().toolbarPanel.profileImage);
                return Unit.INSTANCE;
            case 1:
                // Unboxing makes a null argument throw NullPointerException.
                int intValue = (Integer) obj;
                // Passing true animates the move instead of jumping straight to the page.
                this.screen.getBinding().pager.setCurrentItem(intValue, true);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = (Boolean) obj;
                // True leaves the refresh state unchanged; only false clears the spinner.
                if (!booleanValue) {
                    ((SwipeRefreshLayout) this.screen.getBinding().refreshContainer.swipeRefresh).setRefreshing(false);
                }
                return Unit.INSTANCE;
        }
    }
}
