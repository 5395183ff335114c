/*
 * Holds typed references to the face-photo screen: a camera PreviewView, a FaceOverlay view over
 * it, and two text views for the scan hint and the close-eyes prompt. bind finds the four views in
 * order and fails on the first one that is absent, so every field of a returned binding is
 * non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.camera.view.PreviewView;
import com.cyrabex.samoz.samozan.widget.FaceOverlay;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_photo, each found by its id.
 */
public final class FragmentPhotoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView scanFaceHint;
    public final PreviewView preview;
    /**
     * Typed as the custom FaceOverlay class, so a layout whose overlay id is on a different view
     * type fails at this assignment.
     */
    public final FaceOverlay overlay;
    public final TextView closeEyes;

    /**
     * Private; reached only from bind.
     */
    private FragmentPhotoBinding(FrameLayout rootView, TextView scanFaceHint, PreviewView preview, FaceOverlay overlay, TextView closeEyes) {
        this.rootView = rootView;
        this.scanFaceHint = scanFaceHint;
        this.preview = preview;
        this.overlay = overlay;
        this.closeEyes = closeEyes;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view to parent if attachToParent is set, which
     * requires a non-null parent.
     */
    public static FragmentPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPhotoBinding bind(View view) {
        int id;
        // id tracks the current lookup, so the break carries the id that was not found to the
        // throw below.
        missingId: {
            id = R.id.scan_face_hint;
            TextView scanFaceHint = ViewBindings.findChildViewById(view, id);
            if (scanFaceHint == null) {
                break missingId;
            }
            id = R.id.preview;
            // The camera preview surface; the binding only holds it, and no camera is bound here.
            PreviewView preview = ViewBindings.findChildViewById(view, id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.overlay;
            FaceOverlay overlay = ViewBindings.findChildViewById(view, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.close_eyes;
            TextView closeEyes = ViewBindings.findChildViewById(view, id);
            if (closeEyes == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, which fails if the layout's root is another type.
            return new FragmentPhotoBinding((FrameLayout) view, scanFaceHint, preview, overlay, closeEyes);
        }
        // Message built from the full resource name of the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
