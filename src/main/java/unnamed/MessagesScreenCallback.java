/*
 * Provides two MessagesScreen callbacks in one Function1 class, and kind chooses the branch on
 * every invoke. Kind 0 receives a ConnectionState and switches the screen between its online and
 * offline views. Any other kind receives Unit and starts the screen's result launcher.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen;
import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessagesScreenCallback implements Function1 {
    public final int kind;
    public final MessagesScreen screen;

    public MessagesScreenCallback(MessagesScreen messagesScreen, int kind) {
        this.kind = kind;
        this.screen = messagesScreen;
    }

    @Override
    public final Object invoke(Object viewState) {
        // Kind is fixed at construction, so each instance always runs the same branch and must be
        // passed that branch's argument type; any other type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ConnectionState connectionState = (ConnectionState) viewState;
                Intrinsics.checkNotNullParameter(connectionState, "it");
                // Any state other than Online counts as offline here.
                boolean online = connectionState instanceof ConnectionState.Online;
                this.screen.getBinding().toolbar.getMenu().findItem(R.id.action_new_ticket).setEnabled(online);
                View view = this.screen.getBinding().messagesViewPager;
                Intrinsics.checkNotNullExpressionValue(view, "messagesViewPager");
                // 0 is View.VISIBLE and 8 is View.GONE, so the pager and the two offline views
                // always take opposite states.
                view.setVisibility(online ? 0 : 8);
                ConstraintLayout constraintLayout = (ConstraintLayout) this.screen.getBinding().offlineLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                constraintLayout.setVisibility(!online ? 0 : 8);
                View textView = this.screen.getBinding().offlineStateTextView;
                Intrinsics.checkNotNullExpressionValue(textView, "offlineStateTextView");
                textView.setVisibility(!online ? 0 : 8);
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) viewState;
                Intrinsics.checkNotNullParameter(unit, "it");
                androidx.activity.result.ActivityResultLauncher resultLauncher = this.screen.resultLauncher;
                Unit result = Unit.INSTANCE;
                // The launcher receives Unit as its input, and the same Unit is returned as the
                // callback result.
                resultLauncher.launch(result);
                return result;
        }
    }
}
