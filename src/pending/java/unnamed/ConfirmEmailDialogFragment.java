package unnamed;

import timber.log.Timber;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.gnivts.selfemployed.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ConfirmEmailDialogFragment extends DialogFragment {
    public OnConfirmEmailListener listener;

    public interface OnConfirmEmailListener {
        void onConfirmEmail(String email);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            List list = getParentFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(list, "getFragments(...)");
            Object obj = CollectionsKt.lastOrNull(CollectionsKt.minus(list, this));
            this.listener = obj instanceof OnConfirmEmailListener ? (OnConfirmEmailListener) obj : null;
        } catch (ClassCastException e) {
            Timber.e(e, "previous screen has to implement OnConfirmEmailListener");
        }
    }

    @Override
    public final void onDetach() {
        // Clears the listener on detach so the dialog keeps no reference to the previous screen.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return DialogFactory.buildDialog(this, R.style.AppTheme_M2_Dialog_Centered, new ActionDispatcher(12, this));
    }
}
