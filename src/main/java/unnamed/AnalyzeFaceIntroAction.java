/*
 * Handles two callbacks of the face analysis intro screen, chosen by switching_field. Variant 0
 * receives the title string and shows it in the screen's title view, with its first character
 * tinted in the theme's colorSecondary. Every other variant is a back-press handler. It sets the
 * registration workflow status to WAITING_ADD_PASSPORT, takes itself out of the back-press
 * dispatcher, and then sends the back press again so that normal back navigation runs.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyzeFaceIntroAction implements Function1 {
    public final AnalyzeFaceIntroScreen screen;
    /**
     * 0 selects the title setter; any other value selects the back-press handler.
     */
    public final int switching_field;

    public AnalyzeFaceIntroAction(AnalyzeFaceIntroScreen analyzeFaceIntroScreen, int n) {
        this.switching_field = n;
        this.screen = analyzeFaceIntroScreen;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.switching_field;
        AnalyzeFaceIntroScreen screen = this.screen;
        switch (variant) {
            case 0: {
                String it = (String) object;
                AnalyzeFaceIntroScreen.Companion companion = AnalyzeFaceIntroScreen.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                TextView textView = screen.getBinding().titleText;
                // The span below covers index 0 to 1 with flag 33,
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. An empty title makes that range longer than
                // the text, and setSpan then throws.
                SpannableString spannableString = new SpannableString(it);
                // highlight the first character with the secondary theme color
                spannableString.setSpan(new ForegroundColorSpan(ThemeResolver.resolveAttribute(com.gnivts.selfemployed.R.attr.colorSecondary, screen.requireContext()).data),
                        0, 1, 33);
                textView.setText(spannableString);
                return Unit.INSTANCE;
            }
            default: {
                OnBackPressedCallback callback = (OnBackPressedCallback) object;
                AnalyzeFaceIntroScreen.Companion companion = AnalyzeFaceIntroScreen.Companion;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                TokenHelper.UserStatus profileStatus = TokenHelper.INSTANCE.getUserStatus();
                TokenHelper.INSTANCE.setRegistrationWorkflowStatus(WorkflowStatus.WorkflowStatusType.WAITING_ADD_PASSPORT);
                // The callback must be disabled and removed before the press is sent again.
                // Otherwise onBackPressed would route the press straight back into this handler
                // instead of to the default back navigation.
                callback.setEnabled(false);
                callback.remove();
                screen.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
