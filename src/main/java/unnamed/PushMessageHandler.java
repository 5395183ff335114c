package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Hands each message and new token that the Firebase or Huawei service receives to every
 * listener.
 */
public final class PushMessageHandler {
    public final List<PushMessageListener> listeners;

    public PushMessageHandler(List<PushMessageListener> listeners) {
        this.listeners = listeners;
    }

    public final void handleMessage(String title, String body, Map<String, String> data) {
        for (PushMessageListener listener : listeners) {
            listener.onMessageReceived(title, body, data);
        }
    }

    public final void handleNewToken(String token) {
        for (PushMessageListener listener : listeners) {
            listener.onNewToken(token);
        }
    }
}
