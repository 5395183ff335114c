package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.confirm_dialog, each found by its id.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView captured;
    public final TextView descriptionText;
    public final TextView questionText;
    public final Button confirmButton;
    public final Button cancelButton;
    public final LinearLayout rootLayout;
    public final TextView clientNameInput;
    public final TextView clientInnInput;
    public final WebView webView;

    private ConfirmDialogBinding(LinearLayout rootView, TextView captured, TextView descriptionText, TextView questionText, Button confirmButton, Button cancelButton, LinearLayout rootLayout, TextView clientNameInput, TextView clientInnInput, WebView webView) {
        this.rootView = rootView;
        this.captured = captured;
        this.descriptionText = descriptionText;
        this.questionText = questionText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.clientNameInput = clientNameInput;
        this.clientInnInput = clientInnInput;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ConfirmDialogBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.captured;
            TextView captured = ViewBindings.findChildViewById(view, id);
            if (captured == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(view, id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.root_layout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.client_name_input;
            TextView clientNameInput = ViewBindings.findChildViewById(view, id);
            if (clientNameInput == null) {
                break missingId;
            }
            id = R.id.client_inn_input;
            TextView clientInnInput = ViewBindings.findChildViewById(view, id);
            if (clientInnInput == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            return new ConfirmDialogBinding((LinearLayout) view, captured, descriptionText, questionText, confirmButton, cancelButton, rootLayout, clientNameInput, clientInnInput, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
