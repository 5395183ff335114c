/*
 * An AlertDialog builder that gives dialogs Material styling by resolving a theme overlay and
 * reading background insets, colour and corner radius from the alert dialog style. The constructor
 * computes the insets and the background drawable once. a() then creates the dialog through the
 * superclass, copies the decor view's elevation onto that drawable, installs it inset as the
 * window background, and attaches an InsetTouchListener with the same insets. The two setters
 * store resolved text rather than resource ids.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;

import com.gnivts.selfemployed.R;

import java.util.WeakHashMap;

public final class MaterialDialogBuilder extends androidx.appcompat.app.AlertDialog.Builder {
    public final Rect insets;
    public final OffsetDrawable background;

    /**
     * A non-zero explicit id wins; otherwise the theme's materialAlertDialogTheme value is used,
     * or 0 when the theme does not define it.
     */
    private static int resolveThemeOverlay(int themeOverlayResId, Context context) {
        if (themeOverlayResId != 0) {
            return themeOverlayResId;
        }

        TypedValue materialAlertDialogThemeOverlay = ThemeAttributes.resolve(R.attr.materialAlertDialogTheme, context);
        if (materialAlertDialogThemeOverlay == null) {
            return 0;
        }
        return materialAlertDialogThemeOverlay.data;
    }

    private static Context createOverlayContext(Context context) {
        // Passing 0 means only the theme attribute is consulted here.
        int overlayThemeRes = resolveThemeOverlay(0, context);
        context = ThemeOverlayWrapper.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // The overlay context is added only when an overlay was found, so a 0 result leaves the
        // style-wrapped context as is.
        if (overlayThemeRes != 0) {
            context = new Context2(overlayThemeRes, context);
        }
        return context;
    }

    public MaterialDialogBuilder(int overlayThemeResId, Context cx) {
        // Both arguments are derived from cx with static helpers because nothing can run before
        // the super call.
        super(resolveThemeOverlay(overlayThemeResId, cx), createOverlayContext(cx));

        // All styling below reads from this context held by the superclass, not from cx.
        Context context = a.a;
        Resources.Theme theme = context.getTheme();

        int[] textAppearanceResIndices = new int[0];
        ThemeChecks.checkTheme(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        ThemeChecks.checkAppearance(
                context,
                null,
                Styleables.materialAlertDialog,
                R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents,
                textAppearanceResIndices);

        int defaultInset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start);
        TypedArray t = context
                .obtainStyledAttributes(null, Styleables.materialAlertDialog, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Each inset falls back to its matching Material dimension when the style leaves it unset.
        int insetLeft = t.getDimensionPixelSize(2, defaultInset);
        int insetTop = t.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetRight = t.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = t.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        t.recycle();

        // Start and end values are mirrored for right-to-left layouts: with start 24 and end 16,
        // the Rect gets left 24 and right 16 in LTR, but left 16 and right 24 in RTL.
        boolean isLayoutRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        insets = new Rect(
                isLayoutRtl ? insetRight : insetLeft,
                insetTop,
                isLayoutRtl ? insetLeft : insetRight,
                insetBottom
        );

        TypedValue surfaceColor = ThemeAttributes.resolveOrThrow(
                context, R.attr.colorSurface, MaterialDialogBuilder.class.getCanonicalName());
        int surfaceColorResId = surfaceColor.resourceId;
        // A colour given as a resource reference is loaded through getColor; an inline colour is
        // taken from data directly.
        int defaultDialogBackgroundColor = surfaceColorResId != 0 ? context.getColor(surfaceColorResId) : surfaceColor.data;
        TypedArray a2 = context
                .obtainStyledAttributes(null, Styleables.materialAlertDialog, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Index 4 of the style overrides the background colour, and the surface colour is the
        // fallback.
        int dialogBackgroundColor = a2.getColor(4, defaultDialogBackgroundColor);
        a2.recycle();

        OffsetDrawable backgroundDrawable = new OffsetDrawable(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);

        // The elevation overlay is initialized before the fill colour is set.
        backgroundDrawable.initElevationOverlay(context);
        backgroundDrawable.setFillColor(ColorStateList.valueOf(dialogBackgroundColor));

        // android.R.attr.dialogCornerRadius exists only from API 28, so older devices keep the
        // corner shape from the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue dialogCornerRadius = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, dialogCornerRadius,true);
            float cornerRadius = dialogCornerRadius.getDimension(context.getResources().getDisplayMetrics());
            int cornerRadiusTypeReference = android.util.TypedValue.TYPE_DIMENSION;
            // The radius is applied only when it resolves to a non-negative dimension; it is then
            // used for all four corners.
            if (dialogCornerRadius.type == cornerRadiusTypeReference && cornerRadius >= 0) {
                ShapeModel.Builder shapeBuilder = backgroundDrawable.drawableState.shapeModel.toBuilder();
                shapeBuilder.topLeftCornerSize = new FixedCornerSize(cornerRadius);
                shapeBuilder.topRightCornerSize = new FixedCornerSize(cornerRadius);
                shapeBuilder.bottomRightCornerSize = new FixedCornerSize(cornerRadius);
                shapeBuilder.bottomLeftCornerSize = new FixedCornerSize(cornerRadius);
                backgroundDrawable.setShapeAppearanceModel(shapeBuilder.build());
            }
        }
        background = backgroundDrawable;
    }

    @Override
    public final androidx.appcompat.app.AlertDialog a() {
        final androidx.appcompat.app.AlertDialog dialog = super.a();
        final Window window = dialog.getWindow();
        final View decorView = window.getDecorView();
        if (background != null) {
            WeakHashMap<View, ViewAnimation> animators = ViewSupport.animators;
            // The drawable takes the decor view's elevation so its rendering matches the window's
            // actual elevation.
            background.setElevation(ViewSupport.Impl.getElevation(decorView));
        }

        // Wrapping in an InsetDrawable keeps a margin of the insets' size around the visible
        // background.
        window.setBackgroundDrawable(new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));

        // The listener gets the same Rect as the background, so both agree on where the margin
        // lies.
        decorView.setOnTouchListener(new InsetTouchListener(dialog, insets));
        return dialog;
    }

    public final void setMessageResource(int messageId) {
        AlertController.b p = this.a;
        // The text is resolved from the resource immediately through p.a and stored in p.f.
        p.f = p.a.getText(messageId);
    }

    public final void setTitleResource(int titleId) {
        AlertController.b p = this.a;
        // Resolved the same way as the message, then stored in p.d.
        p.d = p.a.getText(titleId);
    }
}
