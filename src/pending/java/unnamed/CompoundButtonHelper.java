/*
 * Applies button drawable and tint settings to one CompoundButton. loadFromAttributes reads the
 * drawable, tint list and tint mode from XML attributes and the default style and sets them on the
 * button. applyButtonTint later puts the helper's stored tint list and mode onto whatever button
 * drawable is current, and it applies only the values whose has-flag is true.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
    public final CompoundButton button;
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    /**
     * The flags record whether a value was set, so a null tint list with its flag true is still
     * applied and clears the tint.
     */
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public boolean skipNextTint;

    public CompoundButtonHelper(CompoundButton button) {
        this.buttonTintList = null;
        this.buttonTintMode = null;
        this.hasButtonTint = false;
        this.hasButtonTintMode = false;
        this.button = button;
    }

    public final void applyButtonTint() {
        Drawable drawable = this.button.getButtonDrawable();
        if (drawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate gives this button its own drawable state, so the tint does not spread to
            // other users of the same drawable resource.
            drawable = drawable.mutate();
            if (this.hasButtonTint) {
                drawable.setTintList(this.buttonTintList);
            }

            if (this.hasButtonTintMode) {
                drawable.setTintMode(this.buttonTintMode);
            }

            // The drawable is matched to the button's current state so the new tint shows at once
            // instead of after the next state change.
            if (drawable.isStateful()) {
                drawable.setState(this.button.getDrawableState());
            }

            // The button is given the mutated drawable, which may be a different object from the
            // one read above.
            this.button.setButtonDrawable(drawable);
        }
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.button.getContext();
        int[] styleable = StyleableAttrs.compoundButtonAttrs;
        // The resolved attributes must be recycled, and the finally block below does this even
        // when loading throws.
        StyledAttributes attributes = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray typedArray = attributes.typedArray;
        CompoundButton button = this.button;
        ViewAttributes.recordStyleable(button, button.getContext(), styleable, attrs, attributes.typedArray, defStyleAttr);

        try {
            drawableLoaded: {
                // Index 1 is tried first. If it is absent, zero, or names a resource that is not
                // found, index 0 is loaded instead. For example, index 1 naming an absent resource
                // throws NotFoundException, which is caught, and then index 0 is loaded.
                if (typedArray.hasValue(1)) {
                    int resourceId = typedArray.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            this.button.setButtonDrawable(CipherUtil.loadDrawable(resourceId, this.button.getContext()));
                            break drawableLoaded;
                        } catch (Resources.NotFoundException ignored) {
                            // fall back to the attribute at index 0
                        }
                    }
                }

                if (typedArray.hasValue(0)) {
                    int resourceId = typedArray.getResourceId(0, 0);
                    if (resourceId != 0) {
                        // A NotFoundException here is not caught and propagates after the
                        // attributes are recycled.
                        this.button.setButtonDrawable(CipherUtil.loadDrawable(resourceId, this.button.getContext()));
                    }
                }
            }

            if (typedArray.hasValue(2)) {
                // The tint list and mode are set on the button itself, not stored in this helper's
                // fields, so applyButtonTint does not use them.
                this.button.setButtonTintList(attributes.getColorStateList(2));
            }

            if (typedArray.hasValue(3)) {
                this.button.setButtonTintMode(TintModes.fromValue(typedArray.getInt(3, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }
}
