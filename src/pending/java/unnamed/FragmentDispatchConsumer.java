/*
 * Consumer with two behaviours chosen by variant, both acting on the FragmentManager only while
 * O() returns true. Variant 0 takes an Integer and calls m(false) only for the value 80; other
 * variants take a WindowModeInfo.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentDispatchConsumer implements CallbackConsumer {
   public final int variant;
   public final FragmentManager fragmentManager;
   public FragmentDispatchConsumer(FragmentManager fragmentManager, int i) {
      this.variant = i;
      this.fragmentManager = fragmentManager;
   }
   @Override
   public final void accept(Object obj) {
      FragmentManager fragmentManager = this.fragmentManager;
      switch(this.variant) {
         case 0:
            Integer integer = (Integer) obj;
            // O() is checked first, so the Integer is unboxed only when it returns true; a null
            // Integer then throws NullPointerException.
            if(fragmentManager.O() && integer.intValue() == 80) {
               fragmentManager.m(false);
            }
            break;

         default:
            WindowModeInfo info = (WindowModeInfo) obj;
            // Any other variant calls s with the info's enabled flag whenever O() is true.
            if(fragmentManager.O()) {
               boolean enabled = info.enabled;
               fragmentManager.s(enabled);
            }
            break;
      }
   }
}
