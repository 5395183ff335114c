/*
 * Adds tick marks to a seek bar. From the view's attributes it reads a thumb, a tick drawable and
 * an optional tint list and tint mode, keeps the tick drawable in the thumb field, and draws it at
 * each step of the track. drawTicks draws nothing until loadFromAttributes has set that drawable.
 * applyTint runs after the drawable is set and again after the tint values are read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.gnivts.selfemployed.R;

public final class TickSeekBarHelper extends SeekBarDrawableHelper {
    /**
     * The has flags record whether each tint value was given, so a missing attribute leaves the
     * drawable's own tint untouched.
     */
    public ColorStateList tintList = null;
    public boolean hasTint = false;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTintMode = false;
    public Drawable thumb;
    public final TintedSeekBar view;

    public TickSeekBarHelper(final TintedSeekBar seekBar) {
        super(seekBar);
        this.view = seekBar;
    }

    public final void applyTint() {
        final Drawable thumb = this.thumb;
        if (thumb != null && (this.hasTint || this.hasTintMode)) {
            // The drawable is mutated before tinting so that the tint does not spread to other
            // drawables sharing its constant state.
            this.thumb = thumb.mutate();
            if (this.hasTint) {
                this.thumb.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                this.thumb.setTintMode(this.tintMode);
            }
            // State is applied again after tinting so a state-dependent tint list resolves against
            // the view's current state.
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.view.getDrawableState());
            }
        }
    }

    // draws the drawable once per step, evenly spread across the track
    public final void drawTicks(final Canvas canvas) {
        if (this.thumb != null) {
            final TintedSeekBar view = this.view;
            final int max = view.getMax();
            int halfHeight = 1;
            // A max of 0 or 1 draws nothing. Otherwise max + 1 ticks are drawn: one at each end
            // and one at every step between.
            if (max > 1) {
                final int intrinsicWidth = this.thumb.getIntrinsicWidth();
                final int intrinsicHeight = this.thumb.getIntrinsicHeight();
                final int halfWidth;
                // A negative intrinsic size means the drawable has none. Then half width falls
                // back to 1 and half height stays 1, so the drawable is 2 by 2 pixels.
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.thumb.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // The padded track width is split evenly by max; a width of 220 with 10 padding on
                // each side and max 4 gives 50 px between ticks.
                final float spacing = (float)(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / max;
                final int save = canvas.save();
                // The origin moves to the left padding at the vertical centre, so the drawable's
                // centred bounds sit on the track line; restoreToCount undoes every translate.
                canvas.translate((float)view.getPaddingLeft(), (float)(view.getHeight() / 2));
                for (int i = 0; i <= max; ++i) {
                    this.thumb.draw(canvas);
                    canvas.translate(spacing, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public final void loadFromAttributes(final AttributeSet set, final int defStyleAttr) {
        // defStyleAttr is ignored; seekBarStyle is used for both the base class and the tick
        // attributes.
        super.loadFromAttributes(set, R.attr.seekBarStyle);
        final Context context = this.view.getContext();
        final int[] switch_attrs = StyleableIds3.switchAttrs;
        final TintedAttributes attributes = TintedAttributes.obtain(context, set, switch_attrs, R.attr.seekBarStyle);
        final TypedArray typedArray = attributes.typedArray;
        final TintedSeekBar view = this.view;
        ViewAttributeHelper.saveAttributeData(view, view.getContext(), switch_attrs, set, attributes.typedArray, R.attr.seekBarStyle);
        final Drawable thumbDrawable = attributes.getDrawableIfKnown(0);
        if (thumbDrawable != null) {
            this.view.setThumb(thumbDrawable);
        }
        final Drawable tickMark = attributes.getDrawable(1);
        // The old tick drawable's callback is cleared so it stops invalidating the view. The new
        // one takes the view as its callback, along with the view's layout direction and state.
        final Drawable thumb = this.thumb;
        if (thumb != null) {
            thumb.setCallback(null);
        }
        if ((this.thumb = tickMark) != null) {
            tickMark.setCallback(this.view);
            tickMark.setLayoutDirection(this.view.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(this.view.getDrawableState());
            }
            this.applyTint();
        }
        this.view.invalidate();
        if (typedArray.hasValue(3)) {
            this.tintMode = DrawableTint.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = attributes.getColorStateList(2);
            this.hasTint = true;
        }
        attributes.recycle();
        // Tint is applied again because the tint values are read only after the first applyTint
        // call.
        this.applyTint();
    }
}
