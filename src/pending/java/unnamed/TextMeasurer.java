/*
 * Caches the width and ascent of a string measured with a single TextPaint, and a dirty flag marks
 * when that cache is stale. Setting a new font applies it to the paint through the font's measure
 * and draw updates. Later font-retrieval callbacks set the flag again and ask the weakly held view
 * to invalidate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public FontSource font;
    /**
     * Held weakly so the measurer does not keep the view alive; every use checks for a cleared
     * reference.
     */
    public WeakReference<ViewCallback> callbackRef = new WeakReference<ViewCallback>(null);
    public boolean dirty = true;
    public float textWidth;
    public float textAscent;
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public final EntityInsertionAdapter fontCallback = new EntityInsertionAdapter(0) {
        @Override
        public void onFontRetrieved(Typeface tf, boolean updated) {
            // Only a false updated flag marks the cache dirty; a true flag changes nothing here.
            if (!updated) {
                dirty = true;
                TextMeasurer.ViewCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.invalidate();
                }
            }
        }

        @Override
        public void onFontRetrievalFailed(int result) {
            dirty = true;
            TextMeasurer.ViewCallback callback = callbackRef.get();
            if (callback != null) {
                callback.invalidate();
            }
        }
    };

    public TextMeasurer(ViewCallback callback) {
        callbackRef = new WeakReference<ViewCallback>(callback);
    }

    public final void measure(String text) {
        TextPaint paint = this.paint;
        float width = 0.0f;

        if (text != null) {
            width = paint.measureText(text, 0, text.length());
        }
        this.textWidth = width;

        // Null text records zero width and zero ascent. Font-metrics ascent is negative, so its
        // absolute value gives the height above the baseline.
        this.textAscent = text != null ? Math.abs(paint.getFontMetrics().ascent) : 0.0f;

        dirty = false;
    }

    public final void setFont(FontSource font, Context context) {

        // Passing the same instance does nothing. Null clears the font and still notifies the
        // view, but leaves the paint and the dirty flag untouched.
        if (this.font != font) {
            this.font = font;

            if (font != null) {

                TextPaint paint = this.paint;
                EntityInsertionAdapter callback = this.fontCallback;
                font.updateMeasureState(context, paint, callback);

                ViewCallback viewCallback = this.callbackRef.get();
                if (viewCallback != null) {
                    paint.drawableState = viewCallback.getState();
                }

                font.updateDrawState(context, paint, callback);
                dirty = true;
            }

            TextMeasurer.ViewCallback callback = callbackRef.get();
            if (callback != null) {
                callback.invalidate();
                callback.onStateChange(callback.getState());
            }
        }
    }

    public interface ViewCallback {
        void invalidate();

        int[] getState();

        boolean onStateChange(int[] state);
    }
}
