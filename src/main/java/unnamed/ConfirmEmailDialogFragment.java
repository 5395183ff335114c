/*
 * Shows a non-cancelable dialog that asks for an email address, prefilled from the fragment's
 * arguments, and sends the save button to confirmEmail. When attached, it picks its listener from
 * the parent fragment manager: the most recently listed other fragment, kept only if it implements
 * OnConfirmEmailListener. The listener is cleared on detach, so it is set only between onAttach
 * and onDetach, which bracket onCreateDialog in the fragment lifecycle.
 */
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
import android.os.BaseBundle;
import androidx.fragment.app.Fragment;
import kotlin.Unit;

public final class ConfirmEmailDialogFragment extends DialogFragment {
    /**
     * Null when the neighbouring fragment does not implement the interface; recomputed on every
     * attach.
     */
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
            // Removes this dialog from the list first, so the candidate is the last other
            // fragment; an empty remainder yields null.
            Object obj = CollectionsKt.lastOrNull(CollectionsKt.minus(list, this));
            this.listener = obj instanceof OnConfirmEmailListener ? (OnConfirmEmailListener) obj : null;
        } catch (ClassCastException e) {
            Timber.e(e, "previous screen has to implement OnConfirmEmailListener");
        }
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return DialogFactory.buildDialog(this, R.style.AppTheme_M2_Dialog_Centered, builder -> {
                String storedInput = null;
                Fragment fragment = this;
                builder.setTitle(R.string.specify_your_email);
                BaseBundle inputData = fragment.getArguments();
                // The prefill falls back to an empty string when there are no arguments or no
                // value under the key.
                String inputEmail = "";
                if (inputData != null) {
                    storedInput = inputData.getString("INPUT KEY");
                    if (storedInput != null) {
                        inputEmail = storedInput;
                    }
                }
                // Changes to the text are not tracked here; the callback returns without acting.
                DialogFactory.input(builder, inputEmail, text -> Unit.INSTANCE);
                DialogFactory.positiveButton(builder, R.string.save_text, dialog -> ConfirmEmailDialogFunctionsKt.confirmEmail((ConfirmEmailDialogFragment) fragment, dialog));
                DialogFactory.negativeButton(builder, R.string.cancel_text, dialog -> Unit.INSTANCE);
                // Back presses do not cancel the dialog; it closes through its buttons.
                builder.setCancelable(false);
                return Unit.INSTANCE;
        });
    }
}
