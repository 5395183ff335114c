/*
 * Runs one of two actions for a NewSellActivity, chosen by index. Index 0 reads the boolean
 * preference isSoftposOnboardingShown. Any other index runs the activity's check use case and
 * returns its result.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler;

import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;

import java.util.concurrent.Callable;

public final class NewSellCallable implements Callable {
    public final int index;
    public final NewSellActivity activity;


    public NewSellCallable(NewSellActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        NewSellActivity activity = this.activity;

        switch (index) {
            case 0:
                // Reads from the default preferences of the lazily held preference handler.
                // Returns false when the key is absent.
                return ((IPreferencesHandler) ((SynchronizedLazy) activity.preferenceStore).getValue()).getDefaultPreferences().getBoolean("isSoftposOnboardingShown", false);
            default: {
                NewSellActivity.Companion companion = NewSellActivity.Companion;
                // The Companion reference above is not used by this branch, which returns whatever
                // execute yields.
                return activity.getCheckUseCase().execute();
            }
        }
    }
}
