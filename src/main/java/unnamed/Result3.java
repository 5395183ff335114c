/*
 * Closed set of result states: Empty, Error and Loading are stateless singletons compared by
 * instance, while Text carries a string and is created for each use.
 */
package unnamed;

public abstract class Result3 {

    public static final class Empty extends Result3 {
        public static final Result3.Empty INSTANCE = new Result3.Empty();
    }

    public static final class Error extends Result3 {
        public static final Result3.Error INSTANCE = new Result3.Error();
    }

    public static final class Loading extends Result3 {
        public static final Result3.Loading INSTANCE = new Result3.Loading();
    }

    public static final class Text extends Result3 {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
