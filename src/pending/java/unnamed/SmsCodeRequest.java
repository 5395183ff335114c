package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeRequest {
  /**
   * Serialized under the key "smsCode". A null code is rejected at construction.
   */
  @JsonField("smsCode")
  private final String smsCode;
  
  public SmsCodeRequest(String paramString) {
    Intrinsics.checkNotNullParameter(paramString, "smsCode");
    this.smsCode = paramString;
  }
}
