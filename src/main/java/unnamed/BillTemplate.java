/*
 * Immutable value holding a bill's profession label, its text and four flags that say which parts
 * are visible, with value-based equality, hashing and a readable string form. Two instances are
 * equal only when all six fields match, so they can be compared or used as keys by content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BillTemplate {

    /**
     * May be null, because the constructor checks only text; equals and hashCode treat a null
     * profession as a value of its own.
     */
    public final String profession;

    public final boolean professionVisible;

    public final boolean emailVisible;

    public final boolean phoneVisible;

    public final boolean textBlockVisible;

    public final String text;

    public BillTemplate(String profession, boolean professionVisible, boolean emailVisible, boolean phoneVisible, boolean textBlockVisible, String text) {
        // A null text throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(text, "text");
        this.profession = profession;
        this.professionVisible = professionVisible;
        this.emailVisible = emailVisible;
        this.phoneVisible = phoneVisible;
        this.textBlockVisible = textBlockVisible;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillTemplate)) {
            return false;
        }
        BillTemplate billTemplate = (BillTemplate) obj;
        // Intrinsics.areEqual is null-safe, so two null professions count as equal.
        if (!Intrinsics.areEqual(this.profession, billTemplate.profession)) {
            return false;
        }
        if (this.professionVisible != billTemplate.professionVisible) {
            return false;
        }
        if (this.emailVisible != billTemplate.emailVisible) {
            return false;
        }
        if (this.phoneVisible != billTemplate.phoneVisible) {
            return false;
        }
        if (this.textBlockVisible != billTemplate.textBlockVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, billTemplate.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.profession;
        // Folds the fields in declaration order with the 31 multiplier, using Boolean's 1231 for
        // true and 1237 for false, and adds text's hash last without a multiplier; a null
        // profession contributes 0, so equal objects always get equal hashes.
        return this.text.hashCode() + ((((((((((str == null ? 0 : str.hashCode()) * 31) + (this.professionVisible ? 1231 : 1237)) * 31) + (this.emailVisible ? 1231 : 1237)) * 31) + (this.phoneVisible ? 1231 : 1237)) * 31) + (this.textBlockVisible ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        String profession = this.profession;
        boolean professionVisible = this.professionVisible;
        boolean emailVisible = this.emailVisible;
        boolean phoneVisible = this.phoneVisible;
        boolean textBlockVisible = this.textBlockVisible;
        String text = this.text;
        // Produces, for example, BillTemplate(profession=null, professionVisible=true,
        // emailVisible=false, phoneVisible=false, textBlockVisible=true, text=Hi).
        StringBuilder sb = new StringBuilder();
        sb.append("BillTemplate(profession=");
        sb.append(profession);
        sb.append(", professionVisible=");
        sb.append(professionVisible);
        sb.append(", emailVisible=");
        sb.append(emailVisible);
        sb.append(", phoneVisible=");
        sb.append(phoneVisible);
        sb.append(", textBlockVisible=");
        sb.append(textBlockVisible);
        sb.append(", text=");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
