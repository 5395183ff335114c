/*
 * Draw listener that, on a draw, posts a task to the main-thread handler. The task marks the first
 * draw as done, sets the registry's attached flag, unregisters this listener and clears the
 * registry's activity list.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerOwner implements ViewTreeObserver.OnDrawListener {

   public final ActivityDrawListenerRegistry owner;
   public final View view;

   public DrawListenerOwner(ActivityDrawListenerRegistry activityDrawListenerRegistry, View view) {
      this.owner = activityDrawListenerRegistry;
      this.view = view;
   }

   @Override
   public final void onDraw() {
      final DrawListenerOwner self = this;
      // If onDraw fires again before the task runs, a second task is posted; its steps are
      // repeat-safe because set(true), removal and clear give the same end state.
      Runnable task = new Runnable() {

         @Override
         public final void run() {
            DrawStateHolder holder = DrawStateHolder.getInstance();
            holder.getClass();
            MainThread.check();
            holder.firstDrawDone.set(true);
            self.owner.attached = true;
            view.getViewTreeObserver().removeOnDrawListener(self);
            self.owner.activities.clear();
         }
      };
      // The work is posted rather than done inline because ViewTreeObserver does not allow an
      // OnDrawListener to be removed while draw listeners are being dispatched.
      MainThread.getHandler().post(task);
   }
}
