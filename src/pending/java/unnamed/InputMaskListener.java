/*
 * Callback for value changes reported by a masked input watcher.
 */
package unnamed;

public interface InputMaskListener {
   void onMaskedValueChanged(ru.tinkoff.decoro.watchers.a watcher, String value);

   void onValueChanged(String first, String second);
}
