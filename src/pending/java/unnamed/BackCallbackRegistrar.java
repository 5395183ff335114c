/*
 * Connects an activity's lifecycle to a back-press dispatcher. Once it is registered as an
 * observer on a lifecycle, it waits for the creation event. It then gives the dispatcher the
 * activity's platform back-invoked dispatcher and refreshes the dispatcher's callback registration
 * from its current enabled flag.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class BackCallbackRegistrar implements LifecycleEventObserver
{
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;
    
    /**
     * Both references are stored as given, and nothing happens until a lifecycle delivers
     * ON_CREATE to onStateChanged.
     */
    public BackCallbackRegistrar(final OnBackPressedDispatcher dispatcher, final ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
    
    /**
     * Only ON_CREATE acts here. It takes the activity's back-invoked dispatcher and syncs its
     * registration with whether any enabled callback already exists.
     */
    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            this.dispatcher.invokedDispatcher = ComponentActivity.Api33Impl.getOnBackInvokedDispatcher(this.activity);
            this.dispatcher.updateBackInvokedCallbackState(this.dispatcher.hasEnabledCallbacks);
        }
    }
}
