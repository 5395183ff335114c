/*
 * Starts either an add or a clear of capture request options on the controller's executor, and
 * returns a label naming which one it started.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureOptionsCompleter implements CallbackToFutureAdapter.b {

	public final int operation;
	public final ce controller;

	public CaptureOptionsCompleter(ce captureRequestOptionsController, int operation) {
		this.operation = operation;
		this.controller = captureRequestOptionsController;
	}

	@Override
	public Object b(CallbackToFutureAdapter.a completer) {
		String str = "addCaptureRequestOptions";
		// Operation 0 submits ae with code 1 and keeps the add label; any other value submits code
		// 0 and switches to the clear label.
		switch (operation) {
			case 0:
				controller.d.execute(new ae(controller, completer, 1));
				break;
			default:
				controller.d.execute(new ae(controller, completer, 0));
				str = "clearCaptureRequestOptions";
				break;
		}

		return str;
	}
}
