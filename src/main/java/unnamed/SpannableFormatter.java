/*
 * Base for turning a plain string into styled spannable text.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public abstract class SpannableFormatter {

    abstract public SpannableStringBuilder toSpannable(String text);

}
