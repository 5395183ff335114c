/*
 * Tab indicator transition that fades the drawable out over the first half and back in over the
 * second, switching from the old tab's bounds to the new tab's bounds at the midpoint.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorFader extends com.google.android.material.tabs.a {
    @Override
    public final void b(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        // Alpha reaches 0 at fraction 0.5, where the lerp ranges meet.
        float alpha = fraction < 0.5F ? AnimationUtils.lerp(1.0F, 0.0F, 0.0F, 0.5F, fraction) : AnimationUtils.lerp(0.0F, 1.0F, 0.5F, 1.0F, fraction);
        RectF rectF = com.google.android.material.tabs.a.a(tabLayout, fraction < 0.5F ? view : view2);
        // Only the left and right edges change, and the top and bottom stay as the drawable had
        // them.
        drawable.setBounds((int)rectF.left, drawable.getBounds().top, (int)rectF.right, drawable.getBounds().bottom);
        drawable.setAlpha((int)(alpha * 255.0F));
    }
}
