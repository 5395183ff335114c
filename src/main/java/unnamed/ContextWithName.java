/*
 * Abstract PairStringCombiner base that fixes an Android Context and a string at construction for
 * subclasses to read.
 */
package unnamed;

import android.content.Context;

public abstract class ContextWithName implements PairStringCombiner {
    public final Context context;
    public final String name;

    public ContextWithName(Context context, String str) {
        this.context = context;
        this.name = str;
    }
}
