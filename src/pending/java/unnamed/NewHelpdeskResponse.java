/*
 * Holds one helpdesk message that Gson reads from the id, message, direction, createdAt and
 * attachments keys, and gives it value equality, a matching hash and a readable text form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class NewHelpdeskResponse {
  @SerializedName("id")
  private int id;

  @SerializedName("message")
  private String message;

  @SerializedName("direction")
  private String direction;

  @SerializedName("createdAt")
  private String createdAt;

  @SerializedName("attachments")
  private List<HelpdeskAttachment> attachments;

  @Override
  public boolean equals(Object o) {
    // The same reference is equal without comparing fields.
    if (this != o) {
      // A null argument fails instanceof, so it returns false here.
      if (!(o instanceof NewHelpdeskResponse)) {
        return false;
      }

      NewHelpdeskResponse other = (NewHelpdeskResponse) o;
      if (this.id != other.id) {
        return false;
      }

      // Reference fields are compared null-tolerantly here.
      if (!Intrinsics.areEqual(this.message, other.message)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.direction, other.direction)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
        return false;
      }
    }

    // Reached either for the same reference or when all five fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // With id 1 and every reference field null, the hash is 1 times 31 to the fourth, which is
    // 923521.
    int hash = this.id;
    // Like equals, hashCode treats a null message, direction, createdAt or attachments as valid,
    // hashing it as zero.
    hash = (hash * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.direction);
    return (hash * 31 + Objects.hashCode(this.createdAt)) * 31 + Objects.hashCode(this.attachments);
  }

  @Override
  public String toString() {
    // Null fields print as the text null, and attachments use the list's own toString.
    return "NewHelpdeskResponse(id=" + this.id + ", message=" + this.message + ", direction=" + this.direction + ", createdAt=" + this.createdAt + ", attachments=" + this.attachments + ')';
  }
}
