/*
 * Request body carrying an SMS code; Gson writes the single non-null field under the key smsCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SmsCodeRequest {
  @SerializedName("smsCode")
  private final String smsCode;
  
  public SmsCodeRequest(String paramString) {
    Intrinsics.checkNotNullParameter(paramString, "smsCode");
    this.smsCode = paramString;
  }
}
