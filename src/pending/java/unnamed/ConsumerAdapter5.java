package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Consumer that passes each value to its function, cast by `kind`: kind 0 casts it to
 * `ResultFunction`, and every other kind casts it to `ValueFunction`.
 */
public final class ConsumerAdapter5 implements Consumer {
  public final int kind;
  public final Function1 function;

  public ConsumerAdapter5(int kind, Function1 function1) {
    this.kind = kind;
    this.function = function1;
  }

  @Override
  public final void accept(Object t) {
    switch (this.kind) {
      case 0:
        ((ResultFunction) this.function).invoke(t);
        break;
      case 1:
        ((ValueFunction) this.function).invoke(t);
        break;
      default:
        ((ValueFunction) this.function).invoke(t);
        break;
    }
  }
}
