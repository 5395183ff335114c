/*
 * Gson-mapped grant entry with an id, a short and a full description and a group, exposed through
 * getters only, with value-style equals, hashCode and toString. Without setters or a constructor
 * that takes values, the fields are filled only when Gson deserializes JSON into the object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.data.server.response.GrantGroupTypeResponse;
import kotlin.jvm.internal.Intrinsics;

public final class GrantItemResponse {

    @SerializedName("grantId")
    private String grantId;

    @SerializedName("description")
    private String description;

    @SerializedName("group")
    private GrantGroupTypeResponse group;

    @SerializedName("fullDescription")
    private String fullDescription;

    public final String getDescription() {
        return description;
    }

    public final String getFullDescription() {
        return fullDescription;
    }

    public final String getGrantId() {
        return grantId;
    }

    public final GrantGroupTypeResponse getGroup() {
        return group;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GrantItemResponse)) {
            return false;
        }
        GrantItemResponse other = (GrantItemResponse) o;
        if (!Intrinsics.areEqual(grantId, other.grantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        // group is compared by identity rather than equals, so two groups are equal here only if
        // they are the same instance.
        if (group != other.group) {
            return false;
        }
        if (!Intrinsics.areEqual(fullDescription, other.fullDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in steps: grantId's hash times 31 is passed with 31 and description to
        // HashUtils.hashCombine, then group's hash is added and the sum is multiplied by 31.
        int partial = HashUtils.hashCombine(grantId.hashCode() * 31, 31, description);
        int withGroup = (group.hashCode() + partial) * 31;
        // fullDescription's hash is added last, so all four fields feed the result that equals
        // compares.
        return fullDescription.hashCode() + withGroup;
    }

    @Override
    public final String toString() {
        String grantId = this.grantId;
        String description = this.description;
        GrantGroupTypeResponse group = this.group;
        String fullDescription = this.fullDescription;
        // Formatter.builderOf joins the label with the first two fields, then group,
        // fullDescription and the closing parenthesis are appended.
        return Formatter.builderOf("GrandsItemResponse(grantId=", grantId, ", description=", description, ", group=").append(group)
                .append(", fullDescription=").append(fullDescription).append(")").toString();
    }
}
