/*
 * Keyed subscription registry that checks a key or subscribes an action under it.
 */
package unnamed;

public interface Subscriptions {
   boolean isSubscribed(String key);

   void subscribe(String key, kotlin.jvm.functions.Function0<kotlin.Unit> action);
}
