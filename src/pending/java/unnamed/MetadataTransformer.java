/*
 * Turns a metadata item into a Completable. The work is wrapped in a kind-1 MetadataAction that
 * holds the metadata and this transformer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class MetadataTransformer implements FragmentCacheKey {
   public final AcquirerRepository2 repository;

   public MetadataTransformer(AcquirerRepository2 repository) {
      this.repository = repository;
   }

   @Override
   public final Completable handle(ItemLabels metadata) {
      // Null metadata throws here, before any Completable is built.
      Intrinsics.checkNotNullParameter(metadata, "metadata");
      MetadataAction action = new MetadataAction(1, metadata, this);
      return new CompletableAction(1, action);
   }
}
