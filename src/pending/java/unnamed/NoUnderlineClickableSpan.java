/*
 * Clickable text span that forwards taps to its ClickCallback and draws the link text without an
 * underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class NoUnderlineClickableSpan extends ClickableSpan {

    public final ClickCallback action;

    public NoUnderlineClickableSpan(ClickCallback action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the default link colour and underline; the underline is then
        // switched off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
