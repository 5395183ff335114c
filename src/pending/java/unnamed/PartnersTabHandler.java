/*
 * Callback for PartnersScreen. Mode 0 selects the tab at a given position. Any other mode passes
 * an integer to the screen's setTabBadge with the fixed first argument 1.
 */
package unnamed;
import kotlin.Unit;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersScreen;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.functions.Function1;

public final class PartnersTabHandler implements Function1 {
    public final int mode;
    public final PartnersScreen screen;

    public PartnersTabHandler(PartnersScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                // Unboxing throws NullPointerException if the argument is null.
                int it = (Integer) p0;
                PartnersScreen.Companion companion = PartnersScreen.companion;
                // The tab is selected only when the position differs from the current one, so the
                // current tab is never selected again. A position with no tab gives null from
                // getTabAt and is ignored.
                if (this.screen.getBinding().tabLayout.getSelectedTabPosition() != it) {
                    TabLayout.Tab gVarI = this.screen.getBinding().tabLayout.getTabAt(it);
                    if (gVarI != null) {
                        gVarI.select();
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                int it2 = (Integer) p0;
                PartnersScreen.Companion companion2 = PartnersScreen.companion;
                this.screen.setTabBadge(1, it2);
                return Unit.INSTANCE;
        }
    }
}
