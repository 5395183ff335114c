/*
 * ViewPager2 callback whose two overrides both ignore their int argument and call update(false) on
 * the enforcer they were given.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerScrollListener extends ViewPager2.e {
   public final PagerStateAdapter.LifecycleEnforcer listener;

   public PagerScrollListener(PagerStateAdapter.LifecycleEnforcer listener) {
      this.listener = listener;
   }

   @Override
   public final void a(int state) {
      this.listener.update(false);
   }

   @Override
   public final void c(int position) {
      this.listener.update(false);
   }
}
