/*
 * Gson-mapped response with an id and a type string, giving value equality over both fields and a
 * readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RestrictionSourceResponse {
   /**
    * Gson fills these private fields by reflection from the JSON keys id and type, since the class
    * has no setters.
    */
   @SerializedName("id")
   private String id;
   @SerializedName("type")
   private String type;

   public final String getType() {
      return this.type;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof RestrictionSourceResponse)) {
         return false;
      }
      RestrictionSourceResponse response = (RestrictionSourceResponse)other;
      if(!Intrinsics.areEqual(this.id, response.id)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.type, response.type)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as type + 31 * id, so objects equal under equals get equal hashes.
      // Example: a type hash of 5 and an id hash of 2 give 67.
      return this.type.hashCode() + this.id.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return Formatter.builderOf("RestrictionSourceResponse(id=", this.id, ", type=", this.type, ")").toString();
   }
}
