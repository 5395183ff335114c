/*
 * Key dispatch target that forwards every key event to the wrapped handler and returns its result
 * unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyDispatchHelper.KeyDispatchTarget {
   public final KeyEventHandler handler;

   public KeyEventForwarder(KeyEventHandler handler) {
      this.handler = handler;
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      return this.handler.handleKeyEvent(event);
   }
}
