/*
 * Presentation model for a form with two value holders. Each holder is made by
 * Actions.createAction from an action object that keeps a reference back to this model.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;

public final class InputFormPresentationModel extends ScreenPresentationModel
{
    public final ResourceProvider2 resources;
    public final AnalyticsTracker navigator;
    public final ValueHolder4 nameInput;
    public final ValueHolder4 descriptionInput;
    
    public InputFormPresentationModel(final ResourceProvider2 resources, final AnalyticsTracker navigator) {
        this.resources = resources;
        this.navigator = navigator;
        // Each action receives this model before the constructor has finished, so nameInput's
        // action sees descriptionInput still null.
        this.nameInput = Actions.createAction(this, new NameInputAction(this, 0));
        this.descriptionInput = Actions.createAction(this, new DescriptionInputAction(0, this));
    }
}
