/*
 * On each accept, removes the consumers pending under this key and passes the received AuthStatus
 * to each of them.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingCallbackNotifier implements CallbackConsumer {
    public final String key;

    public PendingCallbackNotifier(String str) {
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        CallbackRegistry.AuthStatus authStatus = (CallbackRegistry.AuthStatus) obj;
        ArrayList arrayList;
        // Take and remove under the lock, so a second delivery for the same key finds nothing and
        // returns.
        synchronized (CallbackRegistry.lock) {
            ArrayMap2 arrayMap2 = CallbackRegistry.pendingCallbacks;
            arrayList = (ArrayList) arrayMap2.get(this.key);
            if (arrayList == null) {
                return;
            }
            arrayMap2.remove(this.key);
        }
        // Consumers run after the lock is released, in their list order.
        for (int i = 0; i < arrayList.size(); i++) {
            ((CallbackConsumer) arrayList.get(i)).accept(authStatus);
        }
    }
}
