/*
 * Reads the indeterminate and progress drawables from a seek bar's attributes and rebuilds them so
 * bitmaps draw as horizontally repeating tiles inside rounded shapes. tileDrawable walks wrapping
 * and layer drawables recursively and replaces each BitmapDrawable leaf with a ShapeDrawable
 * painted by a BitmapShader. Where clip is true, for progress layers and animation frames, that
 * shape is also wrapped in a ClipDrawable, so its visible width follows the drawable level.
 * tileBitmap keeps the first bitmap met.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.AbsSeekBar;

public class SeekBarDrawableHelper {

    /**
     * Position 0 is the indeterminate drawable and position 1 the progress drawable;
     * loadFromAttributes reads them by these indices.
     */
    public static final int[] TINT_ATTRS = {
            android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable
    };
    public final AbsSeekBar seekBar;
    /**
     * Set by the first BitmapDrawable that tileDrawable reaches and never replaced afterwards.
     */
    public Bitmap tileBitmap;

    public SeekBarDrawableHelper(AbsSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        StyledAttributes a = StyledAttributes.obtain(seekBar.getContext(), set, TINT_ATTRS, defStyleAttr);
        Drawable drawableIndeterminate = a.getDrawable(0);
        if (drawableIndeterminate != null) {
            // Each frame is tiled with clip true and set to level 10000, the maximum Drawable
            // level, so its full-width clip shows the whole frame.
            if (drawableIndeterminate instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) drawableIndeterminate;
                int N = animation.getNumberOfFrames();
                AnimationDrawable newDrawable = new AnimationDrawable();
                newDrawable.setOneShot(animation.isOneShot());
                for (int i = 0; i < N; i++) {
                    Drawable frame = tileDrawable(animation.getFrame(i), true);
                    frame.setLevel(10000);
                    newDrawable.addFrame(frame, animation.getDuration(i));
                }
                newDrawable.setLevel(10000);
                drawableIndeterminate = newDrawable;
            }
            this.seekBar.setIndeterminateDrawable(drawableIndeterminate);
        }

        Drawable progressDrawable = a.getDrawable(1);
        if (progressDrawable != null) {
            this.seekBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }
        a.recycle();
    }

    public final Drawable tileDrawable(Drawable layerDrawable, boolean clip) {
        if (layerDrawable instanceof WrappingDrawable) {
            WrappingDrawable drawableWrapper = (WrappingDrawable) layerDrawable;
            Drawable inner = drawableWrapper.getWrappedDrawable();
            if (inner != null) {
                // The wrapper is changed in place and falls through to be returned as is, whereas
                // the layer case builds and returns a new LayerDrawable.
                drawableWrapper.setWrappedDrawable(tileDrawable(inner, clip));
            }
        } else if (layerDrawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) layerDrawable;
            int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];
            for (int i = 0; i < N; i++) {
                int id = background.getId(i);
                // Only the progress and secondaryProgress layers are clipped, so the background
                // track stays at full width while the progress layers follow their level.
                outDrawables[i] =
                        tileDrawable(
                                background.getDrawable(i),
                                (id == android.R.id.progress) || (id == android.R.id.secondaryProgress));
            }
            LayerDrawable newBackground = new LayerDrawable(outDrawables);
            // Ids, gravity, sizes and insets are copied for each layer because a LayerDrawable
            // built from an array starts without them, and a ProgressBar finds its progress layers
            // by id.
            for (int i = 0; i < N; i++) {
                newBackground.setId(i, background.getId(i));
                newBackground.setLayerGravity(i, background.getLayerGravity(i));
                newBackground.setLayerWidth(i, background.getLayerWidth(i));
                newBackground.setLayerHeight(i, background.getLayerHeight(i));
                newBackground.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBackground.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBackground.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBackground.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBackground.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBackground.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }
            return newBackground;
        } else if (layerDrawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) layerDrawable;
            Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap is stored, but the shader below always uses the current
            // drawable's own bitmap.
            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }

            // The eight values are x and y radii for the four corners, 5 pixels each.
            float[] float1 = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
            RoundRectShape roundRectShape = new RoundRectShape(float1, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            // REPEAT tiles the bitmap horizontally, and CLAMP extends its edge pixels vertically.
            BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);

            shapeDrawable.getPaint().setShader(bitmapShader);
            // Copying the original color filter keeps any tint on the rebuilt shape.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the shape is revealed
            // from the left as the level rises; for example, level 5000 shows the left half.
            return (clip) ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        }
        // Any other drawable type comes back unchanged.
        return layerDrawable;
    }
}
