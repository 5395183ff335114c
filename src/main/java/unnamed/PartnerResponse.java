/*
 * Holds one partner's binding state as read from JSON by Gson through the @SerializedName keys,
 * and exposes it through read-only getters. The class has no setters or constructor body, so the
 * fields are filled only by deserialization. equals, hashCode and toString each cover all twelve
 * fields in declaration order. A field added later must be added to all three so that equal
 * objects still hash alike and print fully.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerResponse {
  @SerializedName("partnerCode")
  private String partnerCode;
  @SerializedName("partnerName")
  private String partnerName;
  @SerializedName("bound")
  private boolean bound;
  @SerializedName("petitioned")
  private boolean petitioned;
  @SerializedName("connectable")
  private boolean connectable;
  /**
   * Boxed, so a missing or null JSON value stays null rather than becoming 0; hashCode counts null
   * as 0.
   */
  @SerializedName("bindRequestId")
  private Long bindRequestId;
  @SerializedName("activeGrants")
  private List<String> activeGrants;
  @SerializedName("requestedGrants")
  private List<String> requestedGrants;
  @SerializedName("transitionLink")
  private String transitionLink;
  @SerializedName("tpBindAllowed")
  private boolean tpBindAllowed;
  @SerializedName("tpBindText")
  private String tpBindText;
  @SerializedName("groupConflicts")
  private PartnerGroupsResponse groupConflicts;

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once; otherwise the fields are compared one by one, and the
    // first mismatch returns false.
    if (this != o) {
      if (!(o instanceof PartnerResponse)) {
        return false;
      }

      PartnerResponse other = (PartnerResponse) o;
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null and
      // non-null values compare without throwing.
      if (!Intrinsics.areEqual(this.partnerCode, other.partnerCode)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.partnerName, other.partnerName)) {
        return false;
      }

      // The primitive flags are compared directly with !=, with no boxing.
      if (this.bound != other.bound) {
        return false;
      }

      if (this.petitioned != other.petitioned) {
        return false;
      }

      if (this.connectable != other.connectable) {
        return false;
      }

      if (!Intrinsics.areEqual(this.bindRequestId, other.bindRequestId)) {
        return false;
      }

      // Lists compare element by element in order, so the same grants in another order make the
      // objects unequal.
      if (!Intrinsics.areEqual(this.activeGrants, other.activeGrants)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.requestedGrants, other.requestedGrants)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.transitionLink, other.transitionLink)) {
        return false;
      }

      if (this.tpBindAllowed != other.tpBindAllowed) {
        return false;
      }

      if (!Intrinsics.areEqual(this.tpBindText, other.tpBindText)) {
        return false;
      }

      // The nested conflicts object is compared through its own equals.
      if (!Intrinsics.areEqual(this.groupConflicts, other.groupConflicts)) {
        return false;
      }
    }

    return true;
  }

  public final Long getBindRequestId() {
    return this.bindRequestId;
  }

  public final boolean getBound() {
    return this.bound;
  }

  public final boolean getConnectable() {
    return this.connectable;
  }

  public final PartnerGroupsResponse getGroupConflicts() {
    return this.groupConflicts;
  }

  public final boolean getPetitioned() {
    return this.petitioned;
  }

  public final List<String> getActiveGrants() {
    return this.activeGrants;
  }

  public final String getPartnerCode() {
    return this.partnerCode;
  }

  public final String getPartnerName() {
    return this.partnerName;
  }

  public final List<String> getRequestedGrants() {
    return this.requestedGrants;
  }

  public final boolean getTpBindAllowed() {
    return this.tpBindAllowed;
  }

  public final String getTpBindText() {
    return this.tpBindText;
  }

  public final String getTransitionLink() {
    return this.transitionLink;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the next field's hash; booleans add
    // 1231 for true and 1237 for false, as Boolean.hashCode does. For example, with partnerCode
    // hash 2 and partnerName hash 3, the value reaches (2*31+3)*31 = 2015 before the bound term is
    // added. Overflow wraps silently, which only changes the hash value.
    int result = (((this.partnerCode.hashCode() * 31 + this.partnerName.hashCode()) * 31
        + (this.bound ? 1231 : 1237)) * 31 + (this.petitioned ? 1231 : 1237)) * 31;
    result = (result + (this.connectable ? 1231 : 1237)) * 31;
    Long bindRequestId = this.bindRequestId;
    // A null bindRequestId adds 0, like the other nullable fields checked below.
    result = (result + (bindRequestId == null ? 0 : bindRequestId.hashCode())) * 31;
    result = (this.activeGrants.hashCode() + result) * 31;
    result = (this.requestedGrants.hashCode() + result) * 31;
    String transitionLink = this.transitionLink;
    result = ((result + (transitionLink == null ? 0 : transitionLink.hashCode())) * 31
        + (this.tpBindAllowed ? 1231 : 1237)) * 31;
    String tpBindText = this.tpBindText;
    result = (result + (tpBindText == null ? 0 : tpBindText.hashCode())) * 31;
    PartnerGroupsResponse groupConflicts = this.groupConflicts;
    return result + (groupConflicts != null ? groupConflicts.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Fields are copied to locals and appended in declaration order; StringBuilder prints null
    // values as "null".
    String partnerCode = this.partnerCode;
    String partnerName = this.partnerName;
    boolean bound = this.bound;
    boolean petitioned = this.petitioned;
    boolean connectable = this.connectable;
    Long bindRequestId = this.bindRequestId;
    List<String> activeGrants = this.activeGrants;
    List<String> requestedGrants = this.requestedGrants;
    String transitionLink = this.transitionLink;
    boolean tpBindAllowed = this.tpBindAllowed;
    String tpBindText = this.tpBindText;
    PartnerGroupsResponse groupConflicts = this.groupConflicts;
    StringBuilder builder = new StringBuilder();
    builder.append("PartnerResponse(partnerCode=");
    builder.append(partnerCode);
    builder.append(", partnerName=");
    builder.append(partnerName);
    builder.append(", bound=");
    builder.append(bound);
    builder.append(", petitioned=");
    builder.append(petitioned);
    builder.append(", connectable=");
    builder.append(connectable);
    builder.append(", bindRequestId=");
    builder.append(bindRequestId);
    builder.append(", activeGrants=");
    builder.append(activeGrants);
    builder.append(", requestedGrants=");
    builder.append(requestedGrants);
    builder.append(", transitionLink=");
    builder.append(transitionLink);
    builder.append(", tpBindAllowed=");
    builder.append(tpBindAllowed);
    builder.append(", tpBindText=");
    builder.append(tpBindText);
    builder.append(", groupConflicts=");
    builder.append(groupConflicts);
    builder.append(')');
    return builder.toString();
  }
}
