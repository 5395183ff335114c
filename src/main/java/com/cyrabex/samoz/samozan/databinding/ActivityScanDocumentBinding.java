/*
 * Binds activity_scan_document, whose ConstraintLayout root holds a BoundingBoxView, a camera
 * PreviewView, a MaterialButton and a MaterialTextView. The three-argument inflate and bind create
 * instances through id lookup. The constructor is public, so code can also build a binding from
 * views it already holds, without going through bind's checks.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.cyrabex.samoz.samozan.widget.BoundingBoxView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the views of R.layout.activity_scan_document, each found by its id.
 */
public final class ActivityScanDocumentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BoundingBoxView draw;
    public final PreviewView preview;
    public final MaterialButton recognize;
    public final MaterialTextView scanHelper;

    /**
     * Stores the given views as they are. When called directly, nothing here rejects null, so the
     * guarantee that no field is null holds only for instances that come from bind.
     */
    public ActivityScanDocumentBinding(ConstraintLayout rootView, BoundingBoxView draw, PreviewView preview, MaterialButton recognize, MaterialTextView scanHelper) {
        this.rootView = rootView;
        this.draw = draw;
        this.preview = preview;
        this.recognize = recognize;
        this.scanHelper = scanHelper;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This class has no one-argument overload, so callers without a parent pass null and false.
     * Passing true with a null parent fails at addView.
     */
    public static ActivityScanDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_scan_document, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityScanDocumentBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.draw;
            BoundingBoxView draw = ViewBindings.findChildViewById(view, id);
            if (draw == null) {
                break missingId;
            }
            id = R.id.preview;
            PreviewView preview = ViewBindings.findChildViewById(view, id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.recognize;
            MaterialButton recognize = ViewBindings.findChildViewById(view, id);
            if (recognize == null) {
                break missingId;
            }
            id = R.id.scan_helper;
            MaterialTextView scanHelper = ViewBindings.findChildViewById(view, id);
            if (scanHelper == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout to match getRoot's return type; a layout with a
            // different root element would fail here after all four children were found.
            return new ActivityScanDocumentBinding((ConstraintLayout) view, draw, preview, recognize, scanHelper);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
