/*
 * Stores a fragment and the frame layout hosting it, as a FragmentManager.l subclass; the adapter
 * argument is accepted but not stored.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentContainerCallback extends FragmentManager.l {
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentContainerCallback(FragmentStateAdapter fragmentStateAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }
}
