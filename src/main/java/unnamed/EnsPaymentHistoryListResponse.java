/*
 * Gson model for a response whose JSON "payments" array becomes a list of PaymentHistoryItem.
 * Equality, hashing and toString all depend on that list alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EnsPaymentHistoryListResponse {
   /**
    * Filled by Gson reflection; the field stays null when the key is absent.
    */
   @SerializedName("payments")
   private List<PaymentHistoryItem> payments;

   public final List<PaymentHistoryItem> getPayments() {
      return this.payments;
   }

   @Override
   public final boolean equals(Object object) {
      boolean boolean0;
      if(this == object) {
         return true;
      }

      // areEqual compares null-safely, so two responses that both lack payments count as equal.
      if(!(object instanceof EnsPaymentHistoryListResponse) || !Intrinsics.areEqual(this.payments,((EnsPaymentHistoryListResponse)object).payments)) {
         boolean0 = false;
      }
      else {
         boolean0 = true;
      }

      return boolean0;
   }

   @Override
   public final int hashCode() {
      return this.payments.hashCode();
   }

   @Override
   public final String toString() {
      return Formatter.surround("EnsPaymentHistoryListResponse(payments=", ")", this.payments);
   }
}
