/*
 * Contract for obtaining a PushTokenResult from a given PushTokenProvider.
 */
package unnamed;

import com.cyrabex.samoz.samozan.services.messaging.PushTokenProvider;

public interface PushTokenSource {
   PushTokenResult provideToken(PushTokenProvider provider);
}
