/*
 * Dialog host that builds a plain AlertDialog from the host context the first time it is asked,
 * unless a dialog was already set. It forwards cancel events to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class ErrorDialogFragment extends FragmentHost {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog = null;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog createDialog() {
        // A dialog set in advance is returned as it is. showsDialog is then left unchanged and no
        // AlertDialog is built.
        if (this.dialog != null) {
            return this.dialog;
        }
        this.showsDialog = false;
        // The AlertDialog is built once and reused on later calls. A null host context makes the
        // precondition check fail.
        if (this.alertDialog == null) {
            Context context = getHostContext();
            Preconditions3.checkNotNull(context);
            this.alertDialog = new AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }
}
