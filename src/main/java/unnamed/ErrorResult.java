package unnamed;

/**
 * What an ErrorMapper makes of a throwable: a message to show (from the server or the app's own
 * texts), or Silent, which is only logged.
 */
public abstract class ErrorResult {
    /**
     * The text to show; null for Silent.
     */
    public final String message;

    ErrorResult(String message) {
        this.message = message;
    }

    /**
     * A message for an HTTP error; code is the server's error code, 0 when it sent none.
     */
    public static final class Message extends ErrorResult {
        public final int code;

        public Message(String message) {
            this(message, 0);
        }

        public Message(String message, int code) {
            super(message);
            this.code = code;
        }
    }

    /**
     * The app's own text for an error that did not come from the server.
     */
    public static final class Text extends ErrorResult {
        public Text(String message) {
            super(message);
        }
    }

    public static final class Silent extends ErrorResult {
        public static final Silent INSTANCE = new Silent();

        private Silent() {
            super(null);
        }
    }
}
