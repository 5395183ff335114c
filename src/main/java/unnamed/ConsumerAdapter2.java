/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a Kotlin lambda can be passed where RxJava
 * expects a Consumer. accept forwards each item to the function and discards whatever the function
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Wraps a Function1 as a Consumer. The variant only tells instances apart.
 */
public final class ConsumerAdapter2 implements Consumer {
   /**
    * Every switch branch in accept does the same thing, and default catches values outside 0 to
    * 28, so any int is accepted and behaves identically.
    */
   public final int variant;
   /**
    * Called for every accepted item; a null here makes the first accept throw
    * NullPointerException, since no branch checks it.
    */
   public final Function1 function;
   public ConsumerAdapter2(int i, Function1 function) {
      this.variant = i;
      this.function = function;
   }

   /**
    * Passes obj on unchanged, null included, and lets any exception thrown by the function
    * propagate out of accept to the caller.
    */
   @Override
   public final void accept(Object obj) {
      switch(variant) {
         case 0:{
            function.invoke(obj);
            break;
         }
         case 1:{
            function.invoke(obj);
            break;
         }
         case 2:{
            function.invoke(obj);
            break;
         }
         case 3:{
            function.invoke(obj);
            break;
         }
         case 4:{
            function.invoke(obj);
            break;
         }
         case 5:{
            function.invoke(obj);
            break;
         }
         case 6:{
            function.invoke(obj);
            break;
         }
         case 7:{
            function.invoke(obj);
            break;
         }
         case 8:{
            function.invoke(obj);
            break;
         }
         case 9:{
            function.invoke(obj);
            break;
         }
         case 10:{
            function.invoke(obj);
            break;
         }
         case 11:{
            function.invoke(obj);
            break;
         }
         case 12:{
            function.invoke(obj);
            break;
         }
         case 13:{
            function.invoke(obj);
            break;
         }
         case 14:{
            function.invoke(obj);
            break;
         }
         case 15:{
            function.invoke(obj);
            break;
         }
         case 16:{
            function.invoke(obj);
            break;
         }
         case 17:{
            function.invoke(obj);
            break;
         }
         case 18:{
            function.invoke(obj);
            break;
         }
         case 19:{
            function.invoke(obj);
            break;
         }
         case 20:{
            function.invoke(obj);
            break;
         }
         case 21:{
            function.invoke(obj);
            break;
         }
         case 22:{
            function.invoke(obj);
            break;
         }
         case 23:{
            function.invoke(obj);
            break;
         }
         case 24:{
            function.invoke(obj);
            break;
         }
         case 25:{
            function.invoke(obj);
            break;
         }
         case 26:{
            function.invoke(obj);
            break;
         }
         case 27:{
            function.invoke(obj);
            break;
         }
         case 28:{
            function.invoke(obj);
            break;
         }
         // Reached for negative variants or variants above 28, with the same effect as the
         // numbered cases.
         default:
            function.invoke(obj);
            break;
      }
   }
}
