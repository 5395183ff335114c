/*
 * Result callback for the complaint screen. Kind 0 expects a Boolean and forwards it to the
 * presentation model's flagResult action. Any other kind forwards a Uri to uriResult.
 */
package unnamed;

import android.net.Uri;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen;
import me.soldavio.rxpm.ActionKt;

public final class ComplaintScreenConsumer
        implements ResultCallback {
    public final int kind;
    public final ComplaintScreen screen;

    public ComplaintScreenConsumer(
            ComplaintScreen complaintScreen, int i) {
        this.kind = i;
        this.screen = complaintScreen;
    }

    @Override
    public final void accept(Object activityResult) {
        switch (this.kind) {
            case 0:
                Boolean flag = (Boolean) activityResult;
                // A null Boolean fails this check and is not forwarded to flagResult.
                ParamChecks.notNull(
                        flag, "it");
                ActionKt.passTo(
                        flag,
                        ((ComplaintPM) this.screen.getPresentationModel())
                                .flagResult);
                break;
            default:
                Uri uri = (Uri) activityResult;
                // A null Uri is dropped and the presentation model is not notified.
                if (uri != null) {
                    ActionKt.passTo(uri, ((ComplaintPM) this.screen.getPresentationModel()).uriResult);
                    return;
                }

                break;
        }
    }
}
