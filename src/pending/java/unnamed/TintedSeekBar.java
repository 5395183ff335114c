/*
 * A SeekBar using the seekBarStyle default attribute, with a TickSeekBarHelper that loads extra
 * attributes, keeps the thumb drawable's state in step with the view, and draws tick marks after
 * the normal bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.gnivts.selfemployed.R;

public final class TintedSeekBar extends SeekBar {
    public final TickSeekBarHelper tintHelper;

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        // Runs the theme check before the helper is created and reads its attributes.
        ThemeColors.checkAppCompatTheme(this, getContext());
        this.tintHelper = new TickSeekBarHelper(this);
        TickSeekBarHelper tickSeekBarHelper = this.tintHelper;
        tickSeekBarHelper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        TickSeekBarHelper tickSeekBarHelper = this.tintHelper;
        View view = tickSeekBarHelper.view;
        Drawable drawable = tickSeekBarHelper.thumb;
        // The thumb is invalidated only when it is stateful and setState reports a change, which
        // avoids a redraw on every state update.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.tintHelper.thumb;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ticks are drawn after super.onDraw, so they appear over the track and thumb.
        this.tintHelper.drawTicks(canvas);
    }
}
