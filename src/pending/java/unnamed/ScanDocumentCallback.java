/*
 * A Function1 dispatching on type. Type 0 receives a ScanPresenterFactory and registers a listener
 * on a future for the screen's context, passing it a size selector targeting 1280×960. Any other
 * type receives a Throwable, hides the progress indicator and shows the error.
 */
package unnamed;

import android.util.Size;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScanDocumentCallback implements Function1 {
	public final int type;
	public final ScanDocumentScreen screen;

	public ScanDocumentCallback(
		ScanDocumentScreen screen,
		int type)
	{
		this.type = type;
		this.screen = screen;
	}


	@Override
	public Object invoke(Object input) {
		switch(this.type) {
			case 0: {
				ScanPresenterFactory analyzer  =
					(ScanPresenterFactory)input;
				ScanDocumentScreen.Factory factory =
					ScanDocumentScreen.factory;
				Intrinsics.checkNotNullParameter(analyzer, "analyzer");
				androidx.camera.lifecycle.b cameraProvider =
					androidx.camera.lifecycle.b.g;
				PendingFuture future = null;
				future = ((androidx.camera.lifecycle.b.a) null).a(this.screen.requireContext());
				SelectorStrategy executor = SelectorStrategy.DEFAULT;
				// The selector is built from the default strategy and a 1280×960 target size, with
				// no third argument.
				SizeStrategy resolution = new SizeStrategy(new Size(1280, 960));
				SizeSelector selector = new SizeSelector(executor, resolution, null);
				// The listener task runs on the main executor of the screen's context once the
				// future completes. It receives the future, the screen, the selector and the
				// analyzer.
				future.addListener(new ListenerTask(future, this.screen, selector, analyzer, 3), ContextHelper.getMainExecutor(this.screen.requireContext()));
				return Unit.INSTANCE;
			}
			default: {
				Throwable throwable = (Throwable)input;
				ScanDocumentScreen.Factory f = ScanDocumentScreen.factory;
				// A null throwable fails this check before the screen is touched.
				Intrinsics.checkNotNullParameter(throwable, "it");
				this.screen.hideProgress();
				this.screen.showError(throwable);
				return Unit.INSTANCE;
			}
		}
	}


}
