/*
 * Resolves a PartnerDetailView into its child content items, or into a list built with a given
 * LinkedHashSet.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public interface RouteResolver {
    List<PartnerItem.Content> getChildren(PartnerDetailView partnerDetailView);

    List resolveItems(PartnerDetailView partnerDetailView, LinkedHashSet linkedHashSet);
}
