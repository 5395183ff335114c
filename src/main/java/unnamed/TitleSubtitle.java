/*
 * Immutable pair of strings; the constructor throws if subtitle is null, while title may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitleSubtitle {
  public final String title;

  public final String subtitle;

  public TitleSubtitle(String title, String subtitle) {
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");

    this.title = title;
    this.subtitle = subtitle;
  }
}
