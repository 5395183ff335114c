/*
 * Tells DiffUtil how to compare RegionItem entries: the same item when codes match, the same
 * contents when name and selected flag both match, and a payload when the selection changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RegionDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   /**
    * The callback holds no state, so this one shared instance can be reused.
    */
   public static final RegionDiffCallback INSTANCE = new RegionDiffCallback();

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      RegionItem oldRegion = (RegionItem)oldItem;
      RegionItem newRegion = (RegionItem)newItem;
      // Name and selection are the only contents compared, so two items with the same code but
      // different names count as changed.
      return Intrinsics.areEqual(oldRegion.getName(), newRegion.getName()) && oldRegion.getSelected() == newRegion.getSelected();
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      RegionItem oldRegion = (RegionItem)oldItem;
      RegionItem newRegion = (RegionItem)newItem;
      return Intrinsics.areEqual(oldRegion.getCode(), newRegion.getCode());
   }

   @Override
   public final Object getChangePayload(Object oldItem, Object newItem) {
      RegionItem oldRegion = (RegionItem)oldItem;
      RegionItem newRegion = (RegionItem)newItem;
      // A non-null payload lets the adapter rebind only the selection, and null asks DiffUtil for
      // a full rebind. Example: same code, selected false to true gives the selectionChange
      // string, while a name-only change gives null.
      return oldRegion.getSelected() != newRegion.getSelected()?"ViewHolderRegion::selectionChange":null;
   }
}
