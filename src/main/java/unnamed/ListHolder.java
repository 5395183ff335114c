package unnamed;

import com.cyrabex.samoz.samozan.domain.model.PartnerPermission;

import java.util.List;

import kotlin.Unit;

/**
 * The partners store kept in memory: first holds the rights partners may ask for, second the
 * partners last loaded. Each write replaces its list.
 */
public final class ListHolder implements ItemStore2 {

    public List first;
    public List second;

    @Override
    public List<PartnerPermission> getAll() {
        return first;
    }

    @Override
    public Unit addItems(List<PartnerPermission> items) {
        first = items;
        return Unit.INSTANCE;
    }

    @Override
    public Unit setItems(List<PartnerDetailView> items) {
        second = items;
        return Unit.INSTANCE;
    }

    /**
     * The loaded partner with the given code, or null.
     */
    @Override
    public PartnerDetailView getValue(String key) {
        for (Object item : second) {
            PartnerDetailView partner = (PartnerDetailView) item;
            if (partner.getPartnerCode().equals(key)) {
                return partner;
            }
        }
        return null;
    }
}
