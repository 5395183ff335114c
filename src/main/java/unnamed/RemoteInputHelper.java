package unnamed;

import android.app.RemoteInput;

public final class RemoteInputHelper {

    public static final class BuilderHelper {
        public static void disableEditChoices(RemoteInput.Builder builder) {
            // Passes RemoteInput's EDIT_CHOICES_BEFORE_SENDING_DISABLED value. The builder method
            // needs API 29.
            builder.setEditChoicesBeforeSending(RemoteInput.EDIT_CHOICES_BEFORE_SENDING_DISABLED);
        }
    }
}
