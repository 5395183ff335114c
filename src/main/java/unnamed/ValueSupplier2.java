/*
 * Zero-argument function whose result depends on a case number fixed at construction. Case 1 looks
 * up a beginTransaction method by reflection, case 2 returns Unit, and any other number builds a
 * terminated mask from the predefined Russian phone-number slots.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.cyrabex.samoz.samozan.App;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen;

import java.lang.reflect.Method;

import ru.tinkoff.decoro.MaskImpl;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
   /**
    * Case selector read by invoke; only 1 and 2 have their own branches, and every other value
    * goes to the mask branch.
    */
   public final int hash;

   /**
    * The source is ignored. This constructor always selects case 2 and yields Unit.
    */
   public ValueSupplier2(androidx.room.RoomDatabase source) {
      this.hash = 2;
   }

   public ValueSupplier2(int hash) {
      this.hash = hash;
   }

   @Override
   public final Object invoke() {
      switch(this.hash) {
         case 1:
            // Looks up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) reflectively
            try {
               // The lazily resolved session method is read first, and its return type is the
               // class searched for beginTransaction, so a missing method or return type ends at
               // null.
               Method sessionMethod = (Method)((Lazy)SQLiteReflection.sessionMethod).getValue();
               if(sessionMethod != null) {
                  Class returnType = sessionMethod.getReturnType();
                  if(returnType != null) {
                     Class intType = int.class;
                     Class[] paramTypes = new Class[]{intType, SQLiteTransactionListener.class, intType, CancellationSignal.class};
                     return returnType.getDeclaredMethod("beginTransaction", paramTypes);
                  }
               }
            } catch (Throwable ignored) {
            }
            // Reached when the session method or its return type is null, or when any step throws,
            // so callers get null instead of an exception.
            return null;
         case 2:
            return Unit.INSTANCE;
         default:
            // Example: new ValueSupplier2(0) and new ValueSupplier2(3) both reach this branch.
            return MaskImpl.createTerminated(ru.tinkoff.decoro.slots.PredefinedSlots.RUS_PHONE_NUMBER);
      }
   }
}
