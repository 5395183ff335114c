/*
 * One Function1 class serves two screen callbacks, chosen by callbackId. Id 0 passes entered
 * account text to the presentation model's accountAction. Any other id puts a loaded account list
 * into the top adapter and makes sure the bottom adapter holds one add-account button. invoke
 * casts its argument to the type the chosen branch needs, so each id must be paired with a
 * matching value or a ClassCastException follows.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.ActionKt;

public final class CheckingAccountsCallback implements Function1 {
    public final int callbackId;
    public final CheckingAccountsScreen screen;

    public CheckingAccountsCallback(CheckingAccountsScreen screen, int callbackId) {
        this.callbackId = callbackId;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object o) {
        switch (callbackId) {
            case 0:
                return onAccountText(screen, (String) o);
            default:
                return onAccountsLoaded(screen, (List) o);
        }
    }

    private static final Unit onAccountText(CheckingAccountsScreen screen, String text) {
        CheckingAccountsScreen.Companion.getClass();
        // Throws when the text is null, before anything reaches accountAction.
        Intrinsics.checkNotNullParameter(text, "it");
        ActionKt.passTo(text, ((CheckingAccountsPM) screen.getPresentationModel()).accountAction);
        return Unit.INSTANCE;
    }

    private static final Unit onAccountsLoaded(CheckingAccountsScreen screen, List accounts) {
        CheckingAccountsScreen.Companion.getClass();
        Intrinsics.checkNotNullParameter(accounts, "it");
        AdapterUpdates.setItems(screen.topItems, accounts, DiffCallbacks.DEFAULT);

        ItemListAdapter<AddButtonItem> modelAdapter = screen.bottomItems;
        // Offer the "add account" button only when it is not shown yet
        if (modelAdapter.getItemCount() == 0) {
            // The button label comes from the string resources at the moment of that first load.
            String label = screen.L(com.gnivts.selfemployed.R.string.add_checking_account);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            modelAdapter.add(new AddButtonItem[]{new AddButtonItem(label)});
        }

        return Unit.INSTANCE;
    }
}
