/*
 * Binds the scan layout's root to its generated binding class. It checks each required child in a
 * fixed order and fails on the first one missing. Only the draw view, preview, recognize button
 * and helper text go into the binding. The border and photo views are checked for presence only.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import android.view.View
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.cyrabex.samoz.samozan.databinding.ActivityScanDocumentBinding
import com.cyrabex.samoz.samozan.widget.BoundingBoxView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.gnivts.selfemployed.R
import androidx.viewbinding.ViewBindings

internal object ScanDocumentViewBinder : (View) -> ActivityScanDocumentBinding {
    override fun invoke(view: View): ActivityScanDocumentBinding {
        // Every required child must be present; the id of the first missing one is reported
        var id = R.id.draw
        val draw = ViewBindings.findChildViewById(view, R.id.draw) as BoundingBoxView?
        if (draw != null) {
            id = R.id.fake_passport_borders
            if ((ViewBindings.findChildViewById(view, R.id.fake_passport_borders) as Group?) != null) {
                id = R.id.passport_border
                if (ViewBindings.findChildViewById<View>(view, R.id.passport_border) != null) {
                    id = R.id.passport_divider
                    if (ViewBindings.findChildViewById<View>(view, R.id.passport_divider) != null) {
                        id = R.id.passport_photo
                        if (ViewBindings.findChildViewById<View>(view, R.id.passport_photo) != null) {
                            id = R.id.preview
                            val preview = ViewBindings.findChildViewById(view, R.id.preview) as PreviewView?
                            if (preview != null) {
                                id = R.id.recognize
                                val recognize = ViewBindings.findChildViewById(view, R.id.recognize) as MaterialButton?
                                if (recognize != null) {
                                    id = R.id.scan_helper
                                    val scanHelper = ViewBindings.findChildViewById(view, R.id.scan_helper) as MaterialTextView?
                                    if (scanHelper != null) {
                                        // The root has to be a ConstraintLayout; any other root
                                        // throws a ClassCastException here.
                                        view as ConstraintLayout
                                        return ActivityScanDocumentBinding(view, draw, preview, recognize, scanHelper)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The message names the resource of the first
        // missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
