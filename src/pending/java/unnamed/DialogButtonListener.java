/*
 * Two behaviours are selected by type. Type 0 fills a MaterialAlertDialogBuilder with the
 * authorization title and message and adds yes and no buttons. Any other type runs the owner's
 * cancel handler. The no button is itself an instance of this class with type 1 and the same
 * owner.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements Function1 {

	public final int type;
	public final AuthorizationDialog owner;

	public DialogButtonListener(
		AuthorizationDialog owner,
		int type)
	{
		this.type = type;
		this.owner = owner;
	}

	@Override
	public Object invoke(Object input) {
		switch(this.type) {
			case 0: {
				MaterialAlertDialogBuilder receiver =
					(MaterialAlertDialogBuilder)input;
				Intrinsics.checkNotNullParameter(receiver, "$this$buildDialog");
				receiver.setTitle(com.gnivts.selfemployed.R.string.authorization_text);
				receiver.setMessage(com.gnivts.selfemployed.R.string.ask_for_registration_description);
				// The yes button hands the owner to a SwitchAction.
				DialogFactory.positiveButton(receiver, com.gnivts.selfemployed.R.string.yes_text, new SwitchAction(0x0A, this.owner));
				DialogFactory.negativeButton(receiver, com.gnivts.selfemployed.R.string.no_text, new DialogButtonListener(this.owner, 1));
				return Unit.INSTANCE;
			}
			case 1:
			// Any type other than 0 lands here. The dialog argument is only checked for null, and
			// if the cancel handler is missing, nothing happens but Unit is still returned.
			default: {
				Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog)input, "<unused var>");
				CancelHandler cancelHandler = this.owner.cancelHandler;
				if(cancelHandler != null) {
					cancelHandler.onCancel();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
