/*
 * Function1 with three roles in the partners presentation model, chosen by callSiteIndex. Index 0
 * reacts to connection changes. Index 1 builds a navigation command for the helper tip. Any other
 * index turns a loaded list into an empty-state message.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersPM;
import com.gnivts.selfemployed.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PartnersActionFunction implements Function1 {
    public final int callSiteIndex;
    public final PartnersPM pm;

    public PartnersActionFunction(PartnersPM partnersPM, int n) {
        this.callSiteIndex = n;
        this.pm = partnersPM;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.callSiteIndex) {
            case 0: {
                Object connectionState = (ConnectionState) object;
                // Only an online state flagged to refresh pushes a query trigger; any offline
                // state, or an online one without the flag, does nothing.
                if (connectionState instanceof ConnectionState.Online && ((ConnectionState.Online)connectionState).shouldUpdateData) {
                    this.pm.queryRelay.onNext(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Unit)object, "it");
                return new NavCommand.TipShown(this.pm.router.getString(R.string.partners_helper_title), this.pm.router.getString(R.string.partners_helper_message), null);
            }
        }
        List list = (List) object;
        Intrinsics.checkNotNullParameter(list, "list");
        SearchControl l802 = this.pm.searchControl;
        ResourceProvider2 resourceProvider2 = this.pm.router;
        object = l802.query.getValue();
        String string = (String)object;

        // While progress is visible no message is shown, so an empty list during loading gives "".
        // Once loading is done, an empty list with a blank query gives the empty-list text, and an
        // empty list with a query such as "ab" gives the no-results text. A non-empty list gives
        // "".
        if (!this.pm.progressVisible.getValue().booleanValue()) {
            boolean bl = list.isEmpty();
            if (bl && string.length() == 0) {
                return resourceProvider2.getString(R.string.empty_list);
            }
            bl = list.isEmpty();
            if (bl && ((CharSequence)string).length() > 0) {
                return resourceProvider2.getString(R.string.no_search_result_text);
            }
        }
        return "";
    }
}
