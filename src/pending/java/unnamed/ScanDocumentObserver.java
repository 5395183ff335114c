/*
 * One Function1 that serves two callbacks on a ScanDocumentScreen, chosen by the mode given at
 * construction. Mode 0 expects a Boolean and shows or hides the screen's recognize view. Any other
 * mode expects a ScanPresenterFactory and applies it to the screen. Both paths return Unit.
 */
package unnamed;

import android.view.View;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScanDocumentObserver implements Function1 {
    public final int mode;
    public final ScanDocumentScreen screen;

    public ScanDocumentObserver(ScanDocumentScreen scanDocumentScreen, int i) {
        this.mode = i;
        this.screen = scanDocumentScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ScanDocumentScreen scanDocumentScreen = this.screen;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ScanDocumentScreen.Factory factory = ScanDocumentScreen.factory;
                View recognize = scanDocumentScreen.getBinding34().recognize;
                Intrinsics.checkNotNullExpressionValue(recognize, "recognize");
                // true gives VISIBLE and false gives INVISIBLE, so the hidden view keeps its space
                // in the layout.
                recognize.setVisibility(!booleanValue ? 4 : 0);
                return Unit.INSTANCE;
            default:
                // A value of another type fails here with ClassCastException.
                ScanPresenterFactory scanPresenterFactory = (ScanPresenterFactory) obj;
                ScanDocumentScreen.Factory factory2 = ScanDocumentScreen.factory;
                Intrinsics.checkNotNullParameter(scanPresenterFactory, "it");
                scanPresenterFactory.applyTo(scanDocumentScreen);
                return Unit.INSTANCE;
        }
    }
}
