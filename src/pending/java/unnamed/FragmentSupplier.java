/*
 * Supplies one of three values for a fragment, picked by index. Index 0 wraps the fragment in a
 * parameters holder, 1 returns it cast to FragmentHost, and any other index returns the result of
 * its N call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public final Fragment fragment;
    public final int index;

    public FragmentSupplier(final int n, final Fragment fragment) {
        this.index = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.index != 0) {
            if (this.index != 1) {
                return this.fragment.N();
            }
            return (FragmentHost) this.fragment;
        }
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(this.fragment);
    }
}
