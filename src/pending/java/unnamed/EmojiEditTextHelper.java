/*
 * Prepares an EditText for text processing. The helper builds one attacher, which registers a text
 * watcher on the field and installs an editable factory shared by all fields. That factory,
 * ChangeWatcherCache.instance, is created once under a lock, and before publishing it the code
 * tries to load the platform's DynamicLayout ChangeWatcher class without initialising it.
 */
package unnamed;

import android.widget.EditText;

public final class EmojiEditTextHelper {

    public final EditTextAttacher attacher;

    public static class AttacherBase {
    }

    public static final class EditTextAttacher extends AttacherBase {

        public final EditText editText;
        public final TextWatcherAdapter textWatcher;

        public EditTextAttacher(EditText editText) {
            this.editText = editText;
            TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter(editText);
            this.textWatcher = textWatcherAdapter;
            editText.addTextChangedListener(textWatcherAdapter);
            // Lazily create the shared editable factory (double-checked locking)
            if (ChangeWatcherCache.instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances.
                synchronized (ChangeWatcherCache.lock) {
                    if (ChangeWatcherCache.instance == null) {
                        ChangeWatcherCache changeWatcherCache = new ChangeWatcherCache();
                        try {
                            // A lookup failure is swallowed and leaves the class field as it was,
                            // and the instance is still published.
                            ChangeWatcherCache.dynamicLayoutChangeWatcher = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ChangeWatcherCache.class.getClassLoader());
                        } catch (Throwable unused) {
                            // class not available on this platform
                        }
                        ChangeWatcherCache.instance = changeWatcherCache;
                    }
                }
            }
            editText.setEditableFactory(ChangeWatcherCache.instance);
        }
    }

    public EmojiEditTextHelper(EditText editText) {
        this.attacher = new EditTextAttacher(editText);
    }
}
