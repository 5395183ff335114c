/*
 * Lets a Kotlin Function1 be passed wherever RxJava expects a Consumer, handing each accepted
 * value to the function and dropping whatever it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Adapts a Function1 to a Consumer. Every index forwards the value unchanged to the same
 * function, so index only tells instances apart.
 */
public final class ConsumerAdapter3 implements Consumer {
   /**
    * Set once by the constructor and read only by the switch in accept; any int is allowed, and
    * values outside 0 to 28, negatives included, land in the default branch with the same effect.
    */
   public final int index;
   /**
    * Receives every value given to accept; its return value is discarded, and anything it throws
    * leaves accept and reaches the RxJava caller.
    */
   public final Function1 function;

   public ConsumerAdapter3(int index, Function1 function) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final void accept(Object p0) {
      switch (index) {
         case 0 -> function.invoke(p0);
         case 1 -> function.invoke(p0);
         case 2 -> function.invoke(p0);
         case 3 -> function.invoke(p0);
         case 4 -> function.invoke(p0);
         case 5 -> function.invoke(p0);
         case 6 -> function.invoke(p0);
         case 7 -> function.invoke(p0);
         case 8 -> function.invoke(p0);
         case 9 -> function.invoke(p0);
         case 10 -> function.invoke(p0);
         case 11 -> function.invoke(p0);
         case 12 -> function.invoke(p0);
         case 13 -> function.invoke(p0);
         case 14 -> function.invoke(p0);
         case 15 -> function.invoke(p0);
         case 16 -> function.invoke(p0);
         case 17 -> function.invoke(p0);
         case 18 -> function.invoke(p0);
         case 19 -> function.invoke(p0);
         case 20 -> function.invoke(p0);
         case 21 -> function.invoke(p0);
         case 22 -> function.invoke(p0);
         case 23 -> function.invoke(p0);
         case 24 -> function.invoke(p0);
         case 25 -> function.invoke(p0);
         case 26 -> function.invoke(p0);
         case 27 -> function.invoke(p0);
         case 28 -> function.invoke(p0);
         default -> function.invoke(p0);
      }
   }
}
