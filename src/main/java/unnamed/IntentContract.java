/*
 * Picks a behaviour by mode for launching an activity and reading its result. Mode 0 opens a
 * picker for openable content in the listed MIME types and returns the chosen Uri only on success.
 * Mode 1 launches a caller-built Intent and wraps the raw code and data in an ActivityResult. Any
 * other mode opens NewTicketActivity and reports a boolean. Both methods switch on the same mode
 * field, so the launch and the parsing always take the same branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity;

public final class IntentContract extends androidx.activity.result.contract.ActivityResultContract {
    public static final String[] MIME_TYPES = {"image/*", "application/pdf", "text/plain", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
    public final int mode;

    public IntentContract(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.mode) {
            case 0:
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, drops the intent so
                // the caller gets a null Uri.
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : null;
            case 1:
                return new ActivityResult(resultCode, intent);
            default:
                // Only these two codes count as success; every other code, RESULT_OK included,
                // gives false.
                if (resultCode == 322 || resultCode == 1233) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (this.mode) {
            case 0:
                Intent pickerIntent = new Intent().setType("*/*").setAction("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").putExtra("android.intent.extra.MIME_TYPES", MIME_TYPES);
                return pickerIntent;
            case 1:
                // The launch input must already be an Intent; anything else throws
                // ClassCastException.
                return (Intent) input;
            default:
                return new Intent(context, NewTicketActivity.class);
        }
    }
}
