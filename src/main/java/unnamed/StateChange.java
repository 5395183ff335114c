/*
 * Models an optional int change: None is one shared instance meaning no value, and Value carries
 * the int.
 */
package unnamed;

public abstract class StateChange {

    public static final class None extends StateChange {
        public static final StateChange.None INSTANCE = new StateChange.None();
    }

    public static final class Value extends StateChange {
        public final int value;

        public Value(int value) {
            this.value = value;
        }
    }

}
