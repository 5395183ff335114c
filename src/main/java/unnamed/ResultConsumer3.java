package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Consumer whose `kind` picks its behaviour. Kinds 0 and 1 pass each value to the stored function.
 * Any other kind, including the kind 2 set by the no-argument constructor, stores each value as
 * the latest `Disposable`.
 */
public final class ResultConsumer3 implements Consumer {
  public final int kind;
  /**
   * For kinds 0 and 1 this is the function; otherwise it starts null and holds the last value
   * received.
   */
  public Object payload;

  public ResultConsumer3() {
    this.kind = 2;
  }

  @Override
  public final void accept(Object t) {
    int kind = this.kind;
    Object payload2 = this.payload;
    switch (kind) {
      case 0:
        ((Function1) payload2).invoke(t);
        return;
      case 1:
        ((Function1) payload2).invoke(t);
        return;
    }

    // Each call replaces the previous value. A value that is not a Disposable throws
    // ClassCastException.
    payload = (Disposable) t;
  }

  public ResultConsumer3(int kind, Function1 obj) {
    this.kind = kind;
    this.payload = obj;
  }
}
