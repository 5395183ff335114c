/*
 * Backs two callbacks of the product catalog screen, with type choosing the branch. Type 0 turns a
 * list of tab items into tabs of the screen's TabLayout; any other type uses a Boolean to switch
 * between the product list and the empty-state text.
 */
package unnamed;

import android.view.View;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogScreen;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ProductCatalogFunction implements Function1 {
    public final int type;

    public final ProductCatalogScreen screen;

    public ProductCatalogFunction(ProductCatalogScreen productCatalogScreen, int i2) {
        this.type = i2;
        this.screen = productCatalogScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.type;
        ProductCatalogScreen productCatalogScreen = this.screen;
        switch (i2) {
            case 0:
                List<TabItem> list = (List) obj;
                ProductCatalogScreen.Companion companion = ProductCatalogScreen.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                // Builds every tab first, sized to the list, and only then adds them, so the tabs
                // appear in list order after any tabs already present.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (TabItem tabItem : list) {
                    TabLayout.Tab tab = productCatalogScreen.getBinding().tabs.newTab();
                    tab.setText(tabItem.getTitle());
                    arrayList.add(tab);
                }
                TabLayout tabLayout = productCatalogScreen.getBinding().tabs;
                int size = arrayList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    Object obj2 = arrayList.get(i4);
                    TabLayout.Tab tab2 = (TabLayout.Tab) obj2;
                    tabLayout.addTab(tab2);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                ProductCatalogScreen.Companion companion2 = ProductCatalogScreen.Companion;
                View recyclerView = productCatalogScreen.getBinding().recycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
                // True means empty: the recycler gets GONE (8) and the empty text VISIBLE (0).
                // False swaps them, so exactly one of the two is shown.
                recyclerView.setVisibility(!bool.booleanValue() ? 0 : 8);
                View group = productCatalogScreen.getBinding().emptyText;
                Intrinsics.checkNotNullExpressionValue(group, "emptyText");
                group.setVisibility(bool.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
