/*
 * View binding that holds a root layout and seven child views. bind looks up each required child
 * by id inside the given root in a fixed order and throws NullPointerException naming the first
 * missing id. The three constructors accept different concrete view types for the same fields, and
 * bind uses the one taking a LinearLayout root. The input_layout child must be present but is not
 * kept.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot; a ConstraintLayout or a LinearLayout depending on the constructor used.
     */
    public final ViewGroup root;

    /**
     * Typed as TextView so that both MaterialButton and MaterialTextView arguments fit.
     */
    public final TextView attachButton;

    public final TextView chatCount;

    /**
     * Typed as View so that an ImageView or a MaterialDivider fits.
     */
    public final View separator;

    public final View inputSeparator;

    public final View sendButton;

    /**
     * Typed as TextView so that a TextInputEditText or a MaterialTextView fits.
     */
    public final TextView messageInput;

    /**
     * Typed as View because it holds a RecyclerView in one constructor and a TextView in others.
     */
    public final View filesList;

    /**
     * Parameter order differs from field order, and arguments are matched only by position, so
     * callers must follow this exact sequence.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, TextView chatCount, TextView attachButton, TextView messageInput, TextView filesList, ImageView separator, ImageView inputSeparator, ImageView sendButton) {
        this.root      = constraintLayout;
        this.chatCount = chatCount;
        this.attachButton = attachButton;
        this.messageInput = messageInput;
        this.filesList = filesList;
        this.separator = separator;
        this.inputSeparator = inputSeparator;
        this.sendButton = sendButton;
    }

    public static ScreenBinding bind(View rootView) {
        // i always holds the id being looked up, so the failure message names the first view that
        // is missing.
        int i = R.id.attach;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.attach);
        if (materialButton != null) {
            i = R.id.chat_count;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.chat_count);
            if (textView != null) {
                i = R.id.chat_message;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.chat_message);
                if (textInputEditText != null) {
                    i = R.id.files_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.files_recycler);
                    if (recyclerView != null) {
                        i = R.id.files_separator;
                        MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.files_separator);
                        if (materialDivider != null) {
                            i = R.id.input_chat_separator;
                            MaterialDivider materialDivider2 = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.input_chat_separator);
                            if (materialDivider2 != null) {
                                i = R.id.input_layout;
                                // input_layout only has to exist; its view is not stored.
                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout) != null) {
                                    i = R.id.send;
                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.send);
                                    if (materialButton2 != null) {
                                        // The root is cast to LinearLayout, so bind throws
                                        // ClassCastException when the root is any other kind of
                                        // view.
                                        return new ScreenBinding((LinearLayout) rootView, materialButton, textView, textInputEditText, recyclerView, materialDivider, materialDivider2, materialButton2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Takes exactly the concrete view types that bind finds.
     */
    public ScreenBinding(LinearLayout linearLayout, MaterialButton attachButton, TextView chatCount, TextInputEditText messageInput, RecyclerView filesList, MaterialDivider separator, MaterialDivider inputSeparator, MaterialButton sendButton) {
        this.root      = linearLayout;
        this.attachButton = attachButton;
        this.chatCount = chatCount;
        this.messageInput = messageInput;
        this.filesList = filesList;
        this.separator = separator;
        this.inputSeparator = inputSeparator;
        this.sendButton = sendButton;
    }

    /**
     * Here the separator argument comes third, unlike in the other two constructors.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, MaterialTextView chatCount, ImageView separator, MaterialTextView attachButton, MaterialTextView messageInput, MaterialTextView filesList, MaterialTextView inputSeparator, MaterialTextView sendButton) {
        this.root      = constraintLayout;
        this.chatCount = chatCount;
        this.separator = separator;
        this.attachButton = attachButton;
        this.messageInput = messageInput;
        this.filesList = filesList;
        this.inputSeparator = inputSeparator;
        this.sendButton = sendButton;
    }

    /**
     * Narrows the return type to ViewGroup, which ViewBinding's View return type allows.
     */
    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
