/*
 * Wraps an IBinder as an IInterface whose asBinder returns the stored binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper2 implements IInterface {

  public final IBinder binder;

  public BinderWrapper2(IBinder iBinder) {
    this.binder = iBinder;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
