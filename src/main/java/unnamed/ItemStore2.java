/*
 * Declares a store that returns and adds PartnerPermission lists, and that sets and looks up
 * PartnerDetailView items by string key.
 */
package unnamed;

import com.cyrabex.samoz.samozan.domain.model.PartnerPermission;
import java.util.List;
import kotlin.Unit;

public interface ItemStore2 {
    List<PartnerPermission> getAll();

    Unit addItems(List<PartnerPermission> items);

    Unit setItems(List<PartnerDetailView> items);

    PartnerDetailView getValue(String key);
}
