/*
 * Implements a Lottie repeater. It takes over the contents that come before it in its group and
 * draws them several times, shifting each copy by the repeater transform and fading it between
 * start and end opacity. The copy count, offset and transform are animations, and a change to any
 * of them invalidates the drawable. absorbContents must run before draw, getPath, getBounds,
 * setContents or key-path resolution, since all of these delegate to the group it builds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawableContent, ContentComponent, AbsorbingContent, KeyframeAnimation.Listener, StatefulOwner {
    public final FloatValueAnimation copies;
    public final LottieDrawable drawable;
    public final boolean hidden;
    public final com.airbnb.lottie.model.layer.a layer;
    public final FloatValueAnimation offset;
    public final String name;
    /**
     * Built once by absorbContents and null until then.
     */
    public GroupContent repeaterDrawable;
    public final AnimatedTransform transform;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public RepeaterContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer, LottieLayerFactory shapeRepeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = shapeRepeater.name;
        this.hidden = shapeRepeater.hidden;
        this.copies = shapeRepeater.copies.createAnimation();
        layer.h(this.copies);
        // Registering as update listener makes each change to copies, and below to offset and
        // transform, invalidate the drawable.
        this.copies.addUpdateListener(this);
        this.offset = shapeRepeater.offset.createAnimation();
        layer.h(this.offset);
        this.offset.addUpdateListener(this);
        this.transform = new AnimatedTransform(shapeRepeater.transform);
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        this.repeaterDrawable.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, com.airbnb.lottie.utils.a parentBoundsMatrix) {
        float floatValue = ((Float)this.copies.getValue()).floatValue();
        float floatValue1 = ((Float)this.offset.getValue()).floatValue();
        // Opacities are stored as percentages and scaled to 0..1 here, so 100 becomes 1.0.
        float floatValue2 = this.transform.startOpacity.getValue().floatValue() / 100.0f;
        float floatValue3 = this.transform.endOpacity.getValue().floatValue() / 100.0f;
        // copies are drawn from the last one down to the first
        int i = (int)floatValue;
        while(true) {
            if(i - 1 >= 0) {
                this.matrix.set(parentMatrix);
                float f = (float)(i - 1);
                // Each copy's index plus the animated offset selects its transform step, so an
                // offset of 0.5 shifts every copy by half a step.
                this.matrix.preConcat(this.transform.getMatrixForRepeater(f + floatValue1));
                // The alpha fraction f / copies runs from 0 for the first copy toward 1 for the
                // last; copy index 2 of 4 passes 0.5 between start and end opacity. The result is
                // scaled by parentAlpha and truncated to an int.
                this.repeaterDrawable.draw(canvas, this.matrix, (int) (LottieMath.lerp(floatValue2, floatValue3, f / floatValue) * ((float)parentAlpha)), parentBoundsMatrix);
                --i;
            }
            else {
                break;
            }
        }
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback callback) {
        // The transform gets the first chance at the property. Only if it declines are COPIES and
        // OFFSET checked, and any other property is ignored.
        if(!this.transform.applyValueCallback(property, callback)) {
            if(property == AnimationProperties.COPIES) {
                this.copies.setValueCallback(callback);
            }
            else if(property == AnimationProperties.OFFSET) {
                this.offset.setValueCallback(callback);
            }
        }
    }

    @Override
    public final void resolveKeyPath(ContentKeyPath keyPath, int depth, ArrayList accumulator, ContentKeyPath currentPartialKeyPath) {
        LottieMath.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
        // Besides matching itself, the repeater lets each absorbed content that owns key-path
        // state resolve the same key path.
        for(int i = 0; i < this.repeaterDrawable.contents.size(); ++i) {
            ContentItem content = (ContentItem)this.repeaterDrawable.contents.get(i);
            if(content instanceof StatefulOwner) {
                LottieMath.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (StatefulOwner)content);
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.repeaterDrawable.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void absorbContents(ListIterator<ContentItem> contentsIterator) {
        // Calls after the first are ignored, so the absorbed group never changes.
        if(this.repeaterDrawable != null) {
            return;
        }
        // skip back to this content, then take over everything before it
        while(contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
        }
        // Contents are collected while walking backwards and removed from the iterator's list,
        // then reversed to keep their original drawing order.
        ArrayList list = new ArrayList();
        while(contentsIterator.hasPrevious()) {
            list.add(((ContentItem)contentsIterator.previous()));
            contentsIterator.remove();
        }
        Collections.reverse(list);
        this.repeaterDrawable = new GroupContent(this.drawable, this.layer, "Repeater", this.hidden, list, null);
    }

    @Override
    public final Path getPath() {
        // Each call rebuilds the shared Path field. It adds one transformed copy of the group's
        // path per repeat, using the same index and offset as draw but no opacity.
        Path path1 = this.repeaterDrawable.getPath();
        this.path.reset();
        float floatValue = ((Float)this.copies.getValue()).floatValue();
        float floatValue1 = ((Float)this.offset.getValue()).floatValue();
        for(int i = (int)floatValue; true; --i) {
            if(i - 1 >= 0) {
                this.matrix.set(this.transform.getMatrixForRepeater(floatValue1 + ((float)(i - 1))));
                this.path.addPath(path1, this.matrix);
            }
            else {
                break;
            }
        }
        return this.path;
    }
}
