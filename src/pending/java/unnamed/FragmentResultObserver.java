/*
 * A lifecycle observer that delivers a pending fragment result for one request key. On each
 * ON_START, a result stored under the key is passed to the listener and then removed, so it is
 * delivered once. On ON_DESTROY the observer unregisters itself from the lifecycle and drops the
 * key from fragmentManager.n.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

public final class FragmentResultObserver implements androidx.lifecycle.i {

    public final FragmentManager fragmentManager;
    public final String requestKey;
    public final PairCombiner resultListener;
    public final Lifecycle lifecycle;

    public FragmentResultObserver(
            FragmentManager fragmentManager, String requestKey,
            PairCombiner resultListener, Lifecycle lifecycle) {

        this.fragmentManager = fragmentManager;
        this.requestKey = requestKey;
        this.resultListener = resultListener;
        this.lifecycle = lifecycle;
    }

    @Override
    public void n(WL owner, Lifecycle.Event event) {

        // results is the manager's own map, not a copy, so the removal below changes what the
        // manager holds.
        Map<String, Bundle> results = fragmentManager.m;
        String requestKey = this.requestKey;

        if (event == Lifecycle.Event.ON_START) {
            Bundle result = results.get(requestKey);
            if (result != null) {
                resultListener.callWith(result, requestKey);
                // Removal happens after the listener runs, so a listener that throws leaves the
                // result in place for the next ON_START.
                results.remove(requestKey);
                if (FragmentManager.M(2)) {
                    Log.v("FragmentManager", "Clearing fragment result with key ".concat(requestKey));
                }
            }
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.c(this);
            fragmentManager.n.remove(requestKey);
        }
    }
}
