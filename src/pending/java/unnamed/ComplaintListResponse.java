/*
 * Holds the complaint list that Gson fills from the "complaints" JSON key, with equality defined
 * by that list alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ComplaintListResponse {
   @SerializedName("complaints")
   private List<Complaint> complaints;

   /**
    * Returns null when the JSON had no complaints key, since nothing else assigns the field.
    */
   public final List<Complaint> getComplaints() {
      return this.complaints;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof ComplaintListResponse)) {
         return false;
      }
      ComplaintListResponse response = (ComplaintListResponse)other;
      // areEqual treats two null lists as equal.
      if(!Intrinsics.areEqual(this.complaints, response.complaints)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A null complaints list throws NullPointerException here.
      return this.complaints.hashCode();
   }

   @Override
   public final String toString() {
      // The printed label is GetComplaintListResponse, not this class's name.
      return Formatter.join("GetComplaintListResponse(complaints=", ")", this.complaints);
   }
}
