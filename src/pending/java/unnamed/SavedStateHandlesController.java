/*
 * Saves and restores state through a registry. performRestore pulls the bundle stored under a
 * fixed key from the registry and merges it into restoredState once. a() builds the bundle to save
 * by copying restoredState and adding each non-empty nested bundle from the lazily loaded value's
 * map under its key. The restored flag ties the two: performRestore sets it and a() clears it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandlesController implements f70.b {
    public final f70 savedStateRegistry;
    public final Lazy viewModel;
    /**
     * Stays null until performRestore runs, and a() then copies nothing from it.
     */
    public Bundle restoredState;
    public boolean restored;

    public SavedStateHandlesController(f70 savedStateRegistry, Dk0 viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.savedStateRegistry = savedStateRegistry;
        // The lazy value is created on its first read, in a() or performRestore, not here.
        this.viewModel = LazyKt.lazy(new ScreenDataSupplier(27, viewModelStoreOwner));
    }

    @Override
    public final Bundle a() {
        kotlin.collections.MapsKt.emptyMap();
        Pair[] pairArr = new Pair[0];
        Bundle bundle = BundleFactory.create(Arrays.copyOf(pairArr, pairArr.length));
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        // Entries are added after restoredState, so a key present in both ends up holding the
        // nested bundle.
        for (Map.Entry entry : (Set<Map.Entry>) ((e70) this.viewModel.getValue()).b.entrySet()) {
            String key = (String) entry.getKey();
            Bundle bundle3 = ((b70) entry.getValue()).a_4.e.a();
            // Empty nested bundles are skipped, so their keys keep any restoredState value or stay
            // absent.
            if (!bundle3.isEmpty()) {
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putBundle(key, bundle3);
            }
        }
        // Resetting the flag lets the next performRestore read the registry again.
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        // Runs once until a() resets the flag. The existing restoredState is merged first, so
        // registry values win on duplicate keys.
        if (!this.restored) {
            Bundle restoredBundle = this.savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            kotlin.collections.MapsKt.emptyMap();
            Pair[] pairArr = new Pair[0];
            Bundle bundle = BundleFactory.create(Arrays.copyOf(pairArr, pairArr.length));
            Bundle bundle2 = this.restoredState;
            if (bundle2 != null) {
                bundle.putAll(bundle2);
            }
            if (restoredBundle != null) {
                bundle.putAll(restoredBundle);
            }
            this.restoredState = bundle;
            this.restored = true;
            e70 value = (e70) this.viewModel.getValue();
        }
    }
}
