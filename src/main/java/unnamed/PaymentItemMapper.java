/*
 * Maps each PartnerDetailView in a list to a PartnerItem carrying the partner's code, name and
 * image link plus a status label with its background and text colours. The label and colours are
 * chosen per item from the petitioned flag and the operation state, and are read from the wrapped
 * themed context as string resources, colour resources or theme attributes. The output keeps the
 * input order, one item per input.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.cyrabex.samoz.samozan.domain.model.OperationState;
import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PaymentItemMapper implements ItemMapper {

    /**
     * Themed context used for strings, colour resources and theme attributes, so the resolved
     * colours follow the theme it wraps.
     */
    public final ContextThemeWrapper source;

    public PaymentItemMapper(ContextThemeWrapper context) {
        this.source = context;
    }

    @Override
    public final ArrayList mapToItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable iterable = (Iterable) list;
        // Sized to the list's length up front; collectionSizeOrDefault falls back to 10 only for
        // an iterable that is not a collection.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PartnerDetailView it : (Iterable<PartnerDetailView>) iterable) {
            OperationState state = it.getOperationState();
            Context context = this.source;
            String text;
            int backgroundColor;
            int textColor;
            // ItemsLoaded gets the connected label in primary colours, and Snapshot the request
            // label in secondary colours. Any other state gets null text and 0 for both colours.
            // A partner petitioned comes first: its request is sent, in grey.
            if (it.getPetitioned()) {
                text = context.getString(R.string.request_transferred_to_partner_text);
                backgroundColor = ContextCompat.getColor(context, R.color.grayBackground);
                textColor = ContextCompat.getColor(context, R.color.darkBlueOpacity);
            } else if (state instanceof OperationState.ItemsLoaded) {
                text = context.getString(R.string.connected_text);
                // Theme colours are resolved through ThemeResolver again for every item, and the
                // resolved data value is used as the colour int.
                backgroundColor = ThemeResolver.resolveAttribute(R.attr.colorPrimary, context).data;
                textColor = ThemeResolver.resolveAttribute(R.attr.colorOnPrimary, context).data;
            } else if (state instanceof OperationState.Snapshot) {
                text = context.getString(R.string.request_to_connect_text);
                backgroundColor = ThemeResolver.resolveAttribute(R.attr.colorSecondary, context).data;
                textColor = ThemeResolver.resolveAttribute(R.attr.colorOnSecondary, context).data;
            } else {
                text = null;
                backgroundColor = 0;
                textColor = 0;
            }
            items.add(new PartnerItem(it.getPartnerCode(), it.getPartnerName(), it.getPartnerImageLink(), text, backgroundColor, textColor));
        }
        return items;
    }
}
