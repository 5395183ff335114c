package unnamed;

/**
 * Subscriptions are keyed by strings, and subscribe pairs a key with an action.
 */
public interface Subscriptions {
   boolean isSubscribed(String key);

   void subscribe(String key, NullaryFunction<VoidValue> action);
}
