/*
 * Closed set of session events: an idle singleton, plus timed events for a start that carries its
 * start time and a stop that carries a boolean flag.
 */
package unnamed;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public interface SessionEvent {

   public static final class IdleEvent implements SessionEvent {
      public static final IdleEvent INSTANCE = new IdleEvent();
   }

   /**
    * Groups the events tied to a start time, so one type check matches both started and stopped
    * events.
    */
   public interface TimedEvent extends SessionEvent {

      public static final class StartedEvent implements TimedEvent {
         public final LocalDateTime startTime;

         public StartedEvent(LocalDateTime startTime) {
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            this.startTime = startTime;
         }
      }

      public static final class StoppedEvent implements TimedEvent {
         public final boolean flag;

         public StoppedEvent(boolean flag, LocalDateTime startTime) {
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            this.flag = flag;
         }
      }
   }
}
