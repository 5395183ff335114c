/*
 * An ImageView that hands background tint to a BackgroundTint and image tint to an ImageTint, both
 * loaded from the layout attributes in the constructor. Each path that changes the image, the
 * background or the drawable state calls back into the matching helper so its tint is reapplied.
 * The levelOverridden flag starts false and turns true on the first setImageLevel. Until then,
 * setImageDrawable keeps each new drawable's own level rather than the view's. The support tint
 * getters return null when a helper or its tint state is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintableImageView extends ImageView {
    /**
     * The helpers stay null while the ImageView super constructor runs, because fields are
     * assigned afterwards, so overrides that constructor may call check for null.
     */
    public final BackgroundTint backgroundHelper;
    public boolean levelOverridden;
    public final ImageTint imageHelper;

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTint backgroundTint = this.backgroundHelper;
        if (backgroundTint != null) {
            backgroundTint.applyTint();
        }
        ImageTint imageTint = this.imageHelper;
        if (imageTint != null) {
            imageTint.applyTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTint backgroundTint = this.backgroundHelper;
        if (backgroundTint != null) {
            return backgroundTint.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTint backgroundTint = this.backgroundHelper;
        if (backgroundTint != null) {
            return backgroundTint.getTintMode();
        }
        return null;
    }

    public ColorStateList getSupportImageTintList() {
        TintState tintState;
        ImageTint imageTint = this.imageHelper;
        // tintState is created lazily by the tint setters, so it stays null until one of them is
        // called.
        if (imageTint == null || (tintState = imageTint.tintState) == null) {
            return null;
        }
        return tintState.tintList;
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        TintState tintState;
        ImageTint imageTint = this.imageHelper;
        if (imageTint == null || (tintState = imageTint.tintState) == null) {
            return null;
        }
        return tintState.tintMode;
    }

    @Override // android.view.View
    public final boolean hasOverlappingRendering() {
        // Inspects the background of the helper's view, not the image drawable.
        Drawable background = this.imageHelper.view.getBackground();
        if (background instanceof RippleDrawable) {
            return false;
        }
        return super.hasOverlappingRendering();
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTint backgroundTint = this.backgroundHelper;
        if (backgroundTint != null) {
            // Runs after super, so the helper sees the new background already in place.
            backgroundTint.onBackgroundDrawableSet();
        }
    }

    @Override // android.view.View
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTint backgroundTint = this.backgroundHelper;
        if (backgroundTint != null) {
            backgroundTint.onBackgroundResourceSet(i);
        }
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        ImageTint imageTint = this.imageHelper;
        if (imageTint != null) {
            imageTint.applyTint();
        }
    }

    public void setImageDrawable(Drawable drawable) {
        ImageTint imageTint = this.imageHelper;
        // The new drawable's own level is saved before super runs, because ImageView applies the
        // view's level to any drawable it takes on.
        if (!(imageTint == null || drawable == null || this.levelOverridden)) {
            imageTint.level = drawable.getLevel();
        }
        super.setImageDrawable(drawable);
        if (imageTint != null) {
            imageTint.applyTint();
            // Restores the saved level: a drawable at level 5 set on a view at level 0 ends at 5.
            // After setImageLevel, the view's level is kept instead.
            if (!this.levelOverridden) {
                ImageView imageView = imageTint.view;
                if (imageView.getDrawable() != null) {
                    imageView.getDrawable().setLevel(imageTint.level);
                }
            }
        }
    }

    @Override // android.widget.ImageView
    public void setImageLevel(int i) {
        super.setImageLevel(i);
        // Set after super and never cleared, so all later drawables keep the view's level.
        this.levelOverridden = true;
    }

    @Override // android.widget.ImageView
    public void setImageResource(int i) {
        // super.setImageResource is not called; the drawable is loaded here and set through the
        // helper's view.
        ImageTint imageTint = this.imageHelper;
        if (imageTint != null) {
            ImageView imageView = imageTint.view;
            // Resource id 0 clears the image instead of looking up a resource.
            if (i != 0) {
                Drawable drawable = CipherUtil.getDrawable(i, imageView.getContext());
                if (drawable != null) {
                    // Only a non-null drawable goes to DrawableFixer; a lookup that returns null
                    // still clears the image.
                    DrawableFixer.fix(drawable);
                }
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageDrawable(null);
            }
            imageTint.applyTint();
        }
    }

    @Override // android.widget.ImageView
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ImageTint imageTint = this.imageHelper;
        if (imageTint != null) {
            imageTint.applyTint();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTint backgroundTint = this.backgroundHelper;
        if (backgroundTint != null) {
            backgroundTint.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTint backgroundTint = this.backgroundHelper;
        if (backgroundTint != null) {
            backgroundTint.setTintMode(mode);
        }
    }

    public void setSupportImageTintList(ColorStateList colorStateList) {
        ImageTint imageTint = this.imageHelper;
        if (imageTint != null) {
            if (imageTint.tintState == null) {
                imageTint.tintState = new TintState();
            }
            TintState tintState = imageTint.tintState;
            tintState.tintList = colorStateList;
            // hasTintList is set even for a null list, so null is recorded as an explicit value
            // rather than as unset.
            tintState.hasTintList = true;
            imageTint.applyTint();
        }
    }

    public void setSupportImageTintMode(PorterDuff.Mode mode) {
        ImageTint imageTint = this.imageHelper;
        if (imageTint != null) {
            if (imageTint.tintState == null) {
                imageTint.tintState = new TintState();
            }
            TintState tintState = imageTint.tintState;
            tintState.tintMode = mode;
            // As with the list, the mode is marked as set even when null, then the tint is
            // reapplied.
            tintState.hasTintMode = true;
            imageTint.applyTint();
        }
    }

    public TintableImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TintableImageView(Context context, AttributeSet attributeSet, int i) {
        // Nothing may run before super, so the context goes through checkedContext inside the
        // argument, the one place code can run first.
        super(checkedContext(context), attributeSet, i);
        this.levelOverridden = false;
        ThemeColors.checkAppCompatTheme(this, getContext());
        BackgroundTint backgroundTint = new BackgroundTint(this);
        this.backgroundHelper = backgroundTint;
        // The background helper loads its attributes before the image helper is created; both read
        // the same attribute set and default style.
        backgroundTint.loadAttributes(attributeSet, i);
        ImageTint imageTint = new ImageTint(this);
        this.imageHelper = imageTint;
        imageTint.loadAttributes(attributeSet, i);
    }

    // Runs the theme check on the context before the view is constructed.
    private static Context checkedContext(Context context) {
        ThemeCheck.check(context);
        return context;
    }
}
