/*
 * Holds one bank entry read by Gson, with each field filled from the JSON key named in its
 * SerializedName annotation. There are no setters, so values come only from deserialization. Only
 * id, image, link, name and isVisible have getters, while hint and text are reached only through
 * equals, hashCode and toString. All three of those methods use the same seven fields in the same
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BankResponse {

    @SerializedName("hint")
    private String hint;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("isVisible")
    private boolean isVisible;

    @SerializedName("link")
    private String link;

    @SerializedName("name")
    private String name;

    @SerializedName("text")
    private String text;

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    public final boolean isVisible() {
        return isVisible;
    }

    /**
     * Two entries are equal only when all seven fields match, with null strings compared
     * null-safely through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankResponse)) {
            return false;
        }
        BankResponse bankResponse = (BankResponse) obj;
        if (!Intrinsics.areEqual(this.id, bankResponse.id) || !Intrinsics.areEqual(this.name, bankResponse.name) || !Intrinsics.areEqual(this.hint, bankResponse.hint) || !Intrinsics.areEqual(this.link, bankResponse.link) || !Intrinsics.areEqual(this.image, bankResponse.image) || !Intrinsics.areEqual(this.text, bankResponse.text) || this.isVisible != bankResponse.isVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, hint and link in turn, each step using multiplier 31. id is dereferenced
        // directly, so this expects a non-null id.
        int partial = HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(this.id.hashCode() * 31, 31, this.name), 31, this.hint), 31, this.link);
        String imageValue = this.image;
        int imageHash;
        // A null image contributes 0, so two entries whose image is null in both hash alike at
        // this step.
        if (imageValue == null) {
            imageHash = 0;
        } else {
            imageHash = imageValue.hashCode();
        }
        // The boolean is added last as 1231 for true or 1237 for false, the same values
        // Boolean.hashCode uses.
        return HashUtils.hashCombine((partial + imageHash) * 31, 31, this.text) + (this.isVisible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String idValue = this.id;
        String nameValue = this.name;
        String hintValue = this.hint;
        String linkValue = this.link;
        String imageValue = this.image;
        String textValue = this.text;
        boolean visible = this.isVisible;
        // Labels and values alternate in declaration order and end with the flag and a closing
        // parenthesis, as in "...isVisible=true)".
        StringBuilder builder = Formatter.newBuilder("BankResponse(id=", idValue, ", name=", nameValue, ", hint=");
        Formatter.appendAll(builder, hintValue, ", link=", linkValue, ", image=");
        Formatter.appendAll(builder, imageValue, ", text=", textValue, ", isVisible=");
        return builder.append(visible).append(")").toString();
    }
}
