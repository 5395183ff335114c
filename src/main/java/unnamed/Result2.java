/*
 * Result states: Success carries a value, and Loading carries nothing.
 */
package unnamed;

public abstract class Result2<T> {

    public static final class Success<T> extends Result2<T> {

        public final T value;

        public Success(T obj) {
            this.value = obj;
        }

    }

    public static final class Loading<T> extends Result2<T> {

    }
}
