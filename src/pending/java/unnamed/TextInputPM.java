/*
 * Screen presentation model that holds a text state and a submit action. Both are created in the
 * constructor and tied to this model, and the router is kept for use by other code.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import me.soldavio.rxpm.ActionKt;
import me.soldavio.rxpm.StateKt;

/**
 * Presentation model holding a text input and a submit command.
 */
public final class TextInputPM extends ScreenPresentationModel {
    public final ResourceProvider2 router;
    public final me.soldavio.rxpm.a<String> inputText;
    public final ValueHolder4 submitCommand;

    public TextInputPM(String initialText, ResourceProvider2 resourceProvider2) {
        this.router = resourceProvider2;
        // A null initial text starts the state as an empty string, so the state never holds null
        // at creation.
        this.inputText = StateKt.state(this, initialText == null ? "" : initialText, null);
        // The submit action is built from BoundLambda(22, this), which links it to this model.
        this.submitCommand = ActionKt.action(this, new BoundLambda(22, this));
    }
}
