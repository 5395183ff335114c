/*
 * Binder callback contract that is handed the names of invalidated tables; its descriptor replaces
 * each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RoomInvalidationCallback extends IInterface {
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

   void onInvalidated(String[] tables) throws RemoteException;
}
