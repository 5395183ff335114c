/*
 * One Kotlin callback class that does two jobs on a NewCustomerScreen, chosen by kind. Kind 0
 * takes a Unit and launches the screen's permission request launcher with a null input. Any other
 * kind takes a list of ServiceErrorMessage, wraps each in a NewSellTipItem, and submits the new
 * list to the tips adapter with a TipDiffCallback for diffing. Both paths return Unit.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellTipItem;
import com.cyrabex.samoz.samozan.view.main.newSell.ServiceErrorMessage;
import com.cyrabex.samoz.samozan.view.main.newSell.TipDiffCallback;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class NewCustomerCallback implements Function1 {
    public final int kind;
    public final NewCustomerScreen screen;

    public NewCustomerCallback(NewCustomerScreen newCustomerScreen, int i) {
        this.kind = i;
        this.screen = newCustomerScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int initialCapacity;
        int i = this.kind;
        NewCustomerScreen newCustomerScreen = this.screen;
        switch (i) {
            case 0:
                NewCustomerScreen.Factory factory = NewCustomerScreen.Companion;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                newCustomerScreen.requestPermissionLauncher.a(null);
                return Unit.INSTANCE;
            default:
                NewCustomerScreen.Factory factory2 = NewCustomerScreen.Companion;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                ListState<NewSellTipItem> tipsAdapter = newCustomerScreen.tipsAdapter;
                Iterable iterable = (Iterable) list;
                // For a List this is its size, so 3 messages give capacity 3; 10 is only the
                // fallback for non-collections.
                initialCapacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList(initialCapacity);
                // Every element is cast to ServiceErrorMessage, and any other element type throws
                // ClassCastException here.
                for (ServiceErrorMessage message : (Iterable<ServiceErrorMessage>) iterable) {
                    arrayList.add(new NewSellTipItem(message));
                }
                // The whole new list is submitted, and TipDiffCallback decides which rows changed.
                AdapterDiffs.submit(tipsAdapter, arrayList, new TipDiffCallback());
                return Unit.INSTANCE;
        }
    }
}
