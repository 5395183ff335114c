/*
 * Implements several analytics library interfaces in one object, and each override hands its
 * argument to a single library function. It also has two static helpers. One reads the
 * configuration's font weight adjustment. The other exposes `CharSequence.chars()` as a
 * `j$.util.stream.IntStream`, the backported stream type.
 */
package unnamed;

import android.content.res.Configuration;
import android.telephony.SubscriptionManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

import org.json.JSONObject;

public final class AppMetricaBridge implements io.appmetrica.analytics.impl.ge, io.appmetrica.analytics.impl.E6,
    FunctionWithThrowable, io.appmetrica.analytics.impl.wo {
  /**
   * Reads `Configuration.fontWeightAdjustment`, which the platform provides only on newer API
   * levels.
   */
  public static int getFontWeightAdjustment(Configuration c) {
    int adjustment = c.fontWeightAdjustment;
    return adjustment;
  }

  @Override
  public boolean a(Throwable th) {
    return io.appmetrica.analytics.impl.l2.a(th);
  }

  @Override
  public io.appmetrica.analytics.impl.al a(io.appmetrica.analytics.impl.B0 ds) {
    return io.appmetrica.analytics.impl.Xd.a(ds);
  }

  @Override
  public JSONObject a(JSONObject json1, JSONObject json2) {
    return io.appmetrica.analytics.impl.uo.a(json1, json2);
  }

  public static IntStream charsToStream(CharSequence s) {
    // The platform `IntStream` from `chars()` is converted to the backported type, so callers can
    // use the `j$` stream API.
    return IntStream$VivifiedWrapper.convert(s.chars());
  }

  @Override
  public Object apply(Object obj) {
    // The argument must be a `SubscriptionManager`; any other type throws ClassCastException.
    return io.appmetrica.analytics.impl.ol.b((SubscriptionManager) obj);
  }
}
