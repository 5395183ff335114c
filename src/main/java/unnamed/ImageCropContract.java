/*
 * Activity result contract that sends an image uri to the crop library's CropImageActivity and
 * returns the uri of the cropped image. createIntent packs the source uri and validated crop
 * options, with guidelines on, into one nested bundle. parseResult reads the library's
 * ActivityResult back out of the returned intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCropContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "input");
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
        // validate() checks the option values before they are parceled into the intent.
        cropImageOptions.validate();
        Intent intent = new Intent();
        intent.setClass(context, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
        // Source and options travel together inside a single bundle under CROP_IMAGE_EXTRA_BUNDLE,
        // the key layout CropImageActivity reads.
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        return intent;
    }

    /**
     * Returns null when there is no result intent or the result code is anything other than RESULT_OK.
     */
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return null;
        }
        // On RESULT_OK the ActivityResult parcelled under CROP_IMAGE_EXTRA_RESULT is read, and
        // only its uri is returned to the caller.
        return ((CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")).uri;
    }
}
