package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen;

import kotlin.jvm.functions.Function0;

/**
 * A fixed tab or tab screen for NavigationRouter's bottom-navigation routes: kind 2 the other
 * (settings) tab, kind 3 the taxes screen, kind 4 the home tab.
 */
public final class ConstantSupplier implements Function0 {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return BottomTab.Other.INSTANCE;
            case 3:
                return new TaxesScreen();
            default:
                return BottomTab.Home.INSTANCE;
        }
    }
}
