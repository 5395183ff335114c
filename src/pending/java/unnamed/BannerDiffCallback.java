/*
 * Tells a RecyclerView diff which banner rows are the same item and whether a matched row must be
 * redrawn. Rows match by id, and two bonus banners then count as unchanged when five of their
 * fields agree.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;

import java.util.Objects;

public final class BannerDiffCallback extends DiffUtil.ItemCallback<Identifiable> {

    @Override
    public boolean areItemsTheSame(@NonNull Identifiable oldItem, @NonNull Identifiable newItem) {
        // Only ids are checked, so two items of different kinds with equal ids still count as one
        // row and go on to the content check.
        return oldItem.getId() == newItem.getId();
    }

    // Only two bonus banners are compared field by field; any other pair is compared with equals.
    @Override
    public boolean areContentsTheSame(@NonNull Identifiable oldItem, @NonNull Identifiable newItem) {
        if (oldItem instanceof OnlineBanner.Bonus && newItem instanceof OnlineBanner.Bonus) {
            boolean oldViewed = ((OnlineBanner.Bonus) oldItem).viewed;
            boolean newViewed = ((OnlineBanner.Bonus) newItem).viewed;
            // A difference in viewed, closable, amount, interaction or title forces a rebind.
            // Objects.equals treats two nulls as equal. Changes in any other field do not.
            if (oldViewed != newViewed ||
                    ((OnlineBanner.Bonus) oldItem).closable != ((OnlineBanner.Bonus) newItem).closable || !Objects.equals(((OnlineBanner.Bonus) oldItem).amount, ((OnlineBanner.Bonus) newItem).amount) || !Objects.equals(((OnlineBanner.Bonus) oldItem).interaction, ((OnlineBanner.Bonus) newItem).interaction) || !Objects.equals(((OnlineBanner.Bonus) oldItem).title, ((OnlineBanner.Bonus) newItem).title)) {
                return false;
            }
            return true;
        }
        // A pair where only one item is a bonus banner also lands here.
        return oldItem.equals(newItem);
    }
}
