/*
 * Wraps an InputConnection so that rich content committed by an input method goes first to a
 * callback. If the callback returns false, the commit is passed on unchanged to the wrapped
 * connection.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final FunctionAdapter commitCallback;

    public ContentCommitConnection(InputConnection target, FunctionAdapter commitCallback) {
        // False makes the wrapper non-mutable, so the target stays fixed.
        super(target, false);
        this.commitCallback = commitCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The content is null when the info is null or the API level is below 25 (N_MR1), so the
        // callback must accept null.
        InputContent content = inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                ? new InputContent(new InputContent.InputContentBuilder(inputContentInfo))
                : null;

        if (commitCallback.commitContent(content, flags, opts)) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }
}
