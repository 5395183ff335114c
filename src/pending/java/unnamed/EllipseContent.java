/*
 * Builds and caches the outline of an animated ellipse for a Lottie shape layer. Size and position
 * come from two keyframe animations registered with the layer. When either one changes,
 * onValueChanged drops the cached path and asks the drawable to redraw. The next getPath call
 * rebuilds the path from four cubic Bezier quarters, moves it to the current position and applies
 * any simultaneous trim paths gathered by setContents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements ContentComponent, BaseKeyframeAnimation.AnimationListener, StatefulOwner {
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final LottieDrawable drawable;
    public final Path path = new Path();
    public final ShapeContentFactory ellipse;
    /**
     * True when path holds a current result that getPath may return as is; false forces a rebuild
     * on the next call.
     */
    public boolean dirty;
    public final String name;
    /**
     * Holds only trim paths of type SIMULTANEOUSLY, and this object is registered as their
     * listener, so a trim change also clears the cached path.
     */
    public final ContentContainer trimPaths = new ContentContainer(0);
    public final KeyframeInterpolator sizeAnimation;

    public EllipseContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer baseLayer, ShapeContentFactory ellipse) {
        this.name = ellipse.name;
        this.drawable = lottieDrawable;
        sizeAnimation = (KeyframeInterpolator) ellipse.size.createAnimation();
        positionAnimation = ellipse.position.createAnimation();
        this.ellipse = ellipse;
        baseLayer.h(sizeAnimation);
        baseLayer.h(positionAnimation);
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        dirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        // list must be an ArrayList or the cast throws ClassCastException; list2 is never read.
        for (int i = 0; i < ((ArrayList<?>) list).size(); ++i) {
            final Content content = list.get(i);
            if (content instanceof TrimPathContent) {
                final TrimPathContent trimPathContent = (TrimPathContent) content;
                if (trimPathContent.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.items.add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public final <T> void addValueCallback(T t, FactoryRegistry callback) {
        // Properties are compared by identity, and any other property is ignored.
        if (t == LottieProperty.f) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (t == LottieProperty.i) {
            this.positionAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int n, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, n, arrayList, keyPath2, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        float f;
        if (dirty) {
            return path;
        }
        path.reset();
        // A hidden ellipse is cached as the empty path just reset.
        if (ellipse.hidden) {
            dirty = true;
            return path;
        }
        PointF pointF = (PointF) sizeAnimation.getValue();
        // Half axes: a size of (100, 60) gives f of 50 and f2 of 30, which makes the control
        // offsets about 27.61 and 16.57.
        f = pointF.x / 2.f;
        float f2 = pointF.y / 2.f;
        // control point distance for approximating a quarter ellipse with a cubic Bezier
        float f3 = f * 0.55228f;
        float f4 = f2 * 0.55228f;
        path.reset();
        // Both branches start at the top point (0, -f2). The normal branch passes (f, 0), (0, f2)
        // and (-f, 0), while the reversed branch visits (-f, 0) first, so only the winding
        // direction differs.
        if (ellipse.reversed) {
            path.moveTo(0.0f, -f2);
            path.cubicTo(0.0f - f3, -f2, -f, 0.0f - f4, -f, 0.0f);
            path.cubicTo(-f, 0.0f + f4, 0.0f - f3, f2, 0.0f, f2);
            path.cubicTo(0.0f + f3, f2, f, 0.0f + f4, f, 0.0f);
            path.cubicTo(f, 0.0f - f4, 0.0f + f3, -f2, 0.0f, -f2);
        } else {
            path.moveTo(0.0f, -f2);
            path.cubicTo(0.0f + f3, -f2, f, 0.0f - f4, f, 0.0f);
            path.cubicTo(f, 0.0f + f4, 0.0f + f3, f2, 0.0f, f2);
            path.cubicTo(0.0f - f3, f2, -f, 0.0f + f4, -f, 0.0f);
            path.cubicTo(-f, 0.0f - f4, 0.0f - f3, -f2, 0.0f, -f2);
        }
        PointF pointF2 = positionAnimation.getValue();
        // The ellipse is built around the origin and only then moved to the animated position.
        path.offset(pointF2.x, pointF2.y);
        path.close();
        // Trimming runs after the offset and close, so it acts on the final outline.
        trimPaths.applyTo(path);
        dirty = true;
        return path;
    }
}
