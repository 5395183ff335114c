/*
 * Holds one media item's id, Uri, display name and path in final fields; only the display name is
 * checked for null.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class MediaRecord {
   public final long id;
   public final String path;
   public final String displayName;
   public final Uri uri;

   public MediaRecord(long id, Uri uri, String name, String path) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.uri = uri;
      this.displayName = name;
      this.path = path;
   }
}
