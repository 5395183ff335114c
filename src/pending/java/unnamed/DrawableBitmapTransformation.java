/*
 * Applies a Bitmap transformation to a Drawable resource by converting the drawable to a bitmap
 * from Glide's pool, transforming that, and wrapping the result as a bitmap drawable. The wrapped
 * bitmap transformation alone decides the cache digest, equality and hash, so two wrappers around
 * equal transformations count as the same.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    public final boolean isRequired;

    public DrawableBitmapTransformation(Transformation<Bitmap> transformation, boolean isRequired) {
        bitmapTransformation = transformation;
        this.isRequired = isRequired;
    }

    @Override
    public Resource<Drawable> transform(Context context, Resource<Drawable> resourceToDrawable, int outWidth, int outHeight) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Drawable drawable = resourceToDrawable.get();
        Resource<Bitmap> resourceToBitmap = DrawableToBitmap.convert(bitmapPool, drawable, outWidth, outHeight);
        if (resourceToBitmap != null) {
            Resource<Bitmap> transformedBitmap = bitmapTransformation.transform(context, resourceToBitmap, outWidth, outHeight);
            // A result that is not equal to the input means the transformation produced a new
            // bitmap, which is wrapped using the context's resources.
            if (!transformedBitmap.equals(resourceToBitmap)) {
                Resources resources = context.getResources();
                return (Resource<Drawable>) (Resource) new BitmapDrawableResource(resources, transformedBitmap);
            }
            // For an unchanged result, the bitmap resource is recycled and the original drawable
            // resource is returned.
            transformedBitmap.recycle();
            return resourceToDrawable;
        }
        // When conversion fails, only a required transformation throws; otherwise the drawable
        // passes through unchanged.
        if (isRequired) {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
        return resourceToDrawable;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        bitmapTransformation.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) object;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
