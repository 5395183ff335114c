/*
 * Lazy initializer for the check screen whose result depends on kind. Kind 0 builds CheckParams
 * from the fragment arguments. Any other kind creates a PopupMenu anchored to the binding's
 * menuAnchor, inflates the check menu into it and shows it. invoke returns the object it built.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.appcompat.widget.PopupMenu;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen;

public final class CheckScreenAction implements Initializer {

    public final int kind;
    public final CheckScreen screen;

    public CheckScreenAction(CheckScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        CheckScreen checkScreen = screen;
        int type = kind;
        // 0: parameters built from the fragment arguments, otherwise the popup menu
        switch(type){
            case 0 :
                // If ARG_CHECK is missing or is not a CheckResponse, the conditional below passes
                // null instead of throwing a ClassCastException.
                Parcelable parcelable = checkScreen.requireArguments().getParcelable("ARG_CHECK");
                return CheckParams.of(
                        (CheckResponse) (!(parcelable instanceof CheckResponse) ? null : parcelable),
                        checkScreen.requireArguments().getBoolean("ARG_IS_NEWLY_CREATED"),
                        checkScreen.requireArguments().getString("ARG_PREVIOUS_ACTIVITY_NAME"));
            default:
                // requireContext and requireArguments throw IllegalStateException when the
                // fragment is not attached or has no arguments, so invoke must run after
                // attachment.
                Context context = checkScreen.requireContext();
                PopupMenu popupMenu = new PopupMenu(context, checkScreen.getBinding().menuAnchor);
                new PopupMenuInflater(context)
                        .inflate(com.gnivts.selfemployed.R.menu.menu_check_popup, popupMenu.getMenu());
                popupMenu.show();
                return popupMenu;
        }
    }
}
