package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RegionDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   public static final RegionDiffCallback INSTANCE = new RegionDiffCallback();

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      NamedItem oldRegion = (NamedItem)oldItem;
      NamedItem newRegion = (NamedItem)newItem;
      // Contents match only when both name and selected are equal.
      return Intrinsics.areEqual(oldRegion.name, newRegion.name) && oldRegion.selected == newRegion.selected;
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      NamedItem oldRegion = (NamedItem)oldItem;
      NamedItem newRegion = (NamedItem)newItem;
      // Identity is by id alone, so a renamed region with the same id counts as the same item.
      return Intrinsics.areEqual(oldRegion.id, newRegion.id);
   }

   @Override
   public final Object getChangePayload(Object oldItem, Object newItem) {
      NamedItem oldRegion = (NamedItem)oldItem;
      NamedItem newRegion = (NamedItem)newItem;
      // This is non-null only when selected differs. A name change alone yields null.
      return oldRegion.selected != newRegion.selected?"ViewHolderRegion::selectionChange":null;
   }
}
