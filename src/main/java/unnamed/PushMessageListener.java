package unnamed;

import java.util.Map;

/**
 * Receives what the push services deliver: a new token, and each message's title, body and data.
 */
public interface PushMessageListener {
    void onNewToken(String token);

    void onMessageReceived(String title, String body, Map<String, String> map);
}
