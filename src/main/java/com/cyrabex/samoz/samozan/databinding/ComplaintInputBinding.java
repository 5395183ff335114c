/*
 * Inflates the complaint input layout and exposes its file strip, attach button, text field and
 * send button. Unlike the other lookups in this package, bind here checks nothing. It passes each
 * lookup result straight to the constructor, so any field can be null if its id is absent from the
 * layout. Only the three-argument inflate is offered.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.complaint_input (the reply row of a complaint's chat), each found by its id.
 */
public final class ComplaintInputBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind. A non-LinearLayout root throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final HorizontalScrollView filesScroller;
    public final RecyclerView filesList;
    public final Button attachButton;
    public final EditText messageInput;
    public final Button sendButton;

    private ComplaintInputBinding(LinearLayout rootView, HorizontalScrollView filesScroller, RecyclerView filesList, Button attachButton, EditText messageInput, Button sendButton) {
        this.rootView = rootView;
        this.filesScroller = filesScroller;
        this.filesList = filesList;
        this.attachButton = attachButton;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the returned view is the layout root. When attachToParent is
     * true, the view is then added to parent, which must not be null.
     */
    public static ComplaintInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.complaint_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each findChildViewById result is assigned through the constructor's parameter types. A view
     * of the wrong class under an id throws ClassCastException, while a missing id just leaves
     * that field null with no exception.
     */
    public static ComplaintInputBinding bind(View view) {
        return new ComplaintInputBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.files_scroller),
                ViewBindings.findChildViewById(view, R.id.files_list),
                ViewBindings.findChildViewById(view, R.id.attach_button),
                ViewBindings.findChildViewById(view, R.id.message_input),
                ViewBindings.findChildViewById(view, R.id.send_button));
    }
}
