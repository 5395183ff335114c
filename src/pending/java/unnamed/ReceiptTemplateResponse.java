/*
 * Holds a receipt template as mapped by Gson through the @SerializedName keys: a profession text,
 * on/off flags for the profession, email, phone and description parts, and a list of text blocks.
 * Values come in through the constructor and are read back through plain getters. equals, hashCode
 * and toString each walk all seven fields in one fixed order: fid, profession, the four flags,
 * then the list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are boxed or nullable, so callers must null-check getter results before unboxing.
 */
public final class ReceiptTemplateResponse {
    /**
     * fid is not a constructor parameter and has no getter, so constructed objects keep 0 and fid
     * is only read by equals, hashCode and toString.
     */
    @SerializedName("fid")
    private final Long fid = 0L;
    @SerializedName("description")
    private final List<ReceiptTextBlock> description;
    @SerializedName("descriptionActive")
    private final Boolean descriptionActive;
    @SerializedName("emailActive")
    private final Boolean emailActive;
    @SerializedName("phoneActive")
    private final Boolean phoneActive;

    @SerializedName("profession")
    private final String profession;
    @SerializedName("professionActive")
    private final Boolean professionActive;

    /**
     * Each argument is stored as given with no null checks, so nulls and the same list reference
     * pass straight through to the getters.
     */
    public ReceiptTemplateResponse(String profession, Boolean professionActive, Boolean emailActive, Boolean phoneActive, Boolean descriptionActive, List<ReceiptTextBlock> description) {
        this.profession = profession;
        this.professionActive = professionActive;
        this.emailActive = emailActive;
        this.phoneActive = phoneActive;
        this.descriptionActive = descriptionActive;
        this.description = description;
    }

    public final Boolean getEmailActive() {
        return this.emailActive;
    }

    public final Boolean getPhoneActive() {
        return this.phoneActive;
    }

    public final String getProfession() {
        return this.profession;
    }

    public final Boolean getProfessionActive() {
        return this.professionActive;
    }

    /**
     * Returns the same list reference the constructor received, or null.
     */
    public final List<ReceiptTextBlock> getDescription() {
        return this.description;
    }

    /**
     * Compares all seven fields, fid included. description is compared with List equality, so
     * element order matters.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptTemplateResponse)) {
            return false;
        }
        ReceiptTemplateResponse receiptTemplateResponse = (ReceiptTemplateResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a field missing on both sides still
        // matches.
        if (!Intrinsics.areEqual(this.fid, receiptTemplateResponse.fid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profession, receiptTemplateResponse.profession)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.professionActive, receiptTemplateResponse.professionActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailActive, receiptTemplateResponse.emailActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneActive, receiptTemplateResponse.phoneActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionActive, receiptTemplateResponse.descriptionActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, receiptTemplateResponse.description)) {
            return false;
        }
        return true;
    }

    public final Boolean getDescriptionActive() {
        return this.descriptionActive;
    }

    /**
     * A null field contributes 0. The running total is multiplied by 31 before each field is
     * added, so reordering the fields changes every hash.
     */
    @Override
    public final int hashCode() {
        int i;
        Long l = this.fid;
        int hashCode = 0;
        // With every field null the hash is 0. If only descriptionActive is TRUE (hash 1231), i5
        // is 0, i6 becomes 1231*31 = 38161, and a null description adds 0, giving 38161.
        int hashCode2 = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.profession;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        // i is reused for the three flags before descriptionActive, while i2 starts at 0 so a null
        // descriptionActive adds nothing.
        int i2 = 0;
        Boolean bool = this.professionActive;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        int i3 = (hashCode3 + i) * 31;
        Boolean bool2 = this.emailActive;
        if (bool2 == null) {
            i = 0;
        } else {
            i = bool2.hashCode();
        }
        int i4 = (i3 + i) * 31;
        Boolean bool3 = this.phoneActive;
        if (bool3 == null) {
            i = 0;
        } else {
            i = bool3.hashCode();
        }
        int i5 = (i4 + i) * 31;
        Boolean bool4 = this.descriptionActive;
        if (bool4 != null) {
            i2 = bool4.hashCode();
        }
        int i6 = (i5 + i2) * 31;
        List<ReceiptTextBlock> list = this.description;
        if (list != null) {
            hashCode = list.hashCode();
        }
        // The int arithmetic may overflow and wrap, which still gives a valid hash.
        return i6 + hashCode;
    }

    /**
     * The labels textBlockActive and textBlock print descriptionActive and description. Output
     * differs from the field names.
     */
    @Override
    public final String toString() {
        Long l = this.fid;
        String str = this.profession;
        Boolean bool = this.professionActive;
        Boolean bool2 = this.emailActive;
        Boolean bool3 = this.phoneActive;
        Boolean bool4 = this.descriptionActive;
        List<ReceiptTextBlock> list = this.description;
        // Null fields print as "null", since StringBuilder.append writes that text for a null
        // object.
        StringBuilder sb = new StringBuilder("ReceiptTemplateResponse(fid=");
        sb.append(l);
        sb.append(", profession=");
        sb.append(str);
        sb.append(", professionActive=");
        sb.append(bool);
        sb.append(", emailActive=");
        sb.append(bool2);
        sb.append(", phoneActive=");
        sb.append(bool3);
        sb.append(", textBlockActive=");
        sb.append(bool4);
        sb.append(", textBlock=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
