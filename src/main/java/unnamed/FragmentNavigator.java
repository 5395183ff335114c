package unnamed;

import android.graphics.RectF;
import android.util.Size;

import java.util.List;

/**
 * What the passport scan screen hears from its analyzer (PassportAnalyzer), on the main thread:
 * the scan is ready (its first frame read) or running, the document's boxes, the result (after a
 * reset), an error, and the preview's size that the boxes are scaled to. The analyzer calls these
 * under its own names (onInitialized, onReady, onItems, reset, onState, getResolution).
 */
public interface FragmentNavigator {
    void onShowing();

    void onHideLoading();

    void onBoxes(List<RectF> boxes);

    void onScanReset();

    void onDismissHandler(ItemDetails result);

    void onError(Throwable throwable);

    Size getSize();

    default void onInitialized() {
        onShowing();
    }

    default void onReady() {
        onHideLoading();
    }

    default void onItems(List<RectF> boxes) {
        onBoxes(boxes);
    }

    default void reset() {
        onScanReset();
    }

    default void onState(ItemDetails result) {
        onDismissHandler(result);
    }

    default Size getResolution() {
        return getSize();
    }
}
