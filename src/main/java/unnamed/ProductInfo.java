/*
 * Gson-mapped product record: Gson fills the fields from the JSON keys named in each annotation,
 * and the getters expose them read-only. equals, hashCode and toString cover all twelve fields.
 * equals and hashCode take them in the same order: partner code and name, id, category, title,
 * descriptions, URL, contacts, license and fields. That order makes the three methods easy to
 * check against each other when a field is added.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo {
    @SerializedName("contactEmail")
    private String contactEmail;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("description")
    private String description;
    /**
     * Nested list of field entries, compared and hashed as a whole list.
     */
    @SerializedName("fields")
    private List<ProductListField> fields;
    @SerializedName("id")
    private long id;
    @SerializedName("license")
    private String license;
    @SerializedName("partnerCode")
    private String partnerCode;
    @SerializedName("partnerName")
    private String partnerName;
    @SerializedName("productCategory")
    private String productCategory;
    @SerializedName("productUrl")
    private String productUrl;
    @SerializedName("shortDescription")
    private String shortDescription;
    @SerializedName("title")
    private String title;


    public final String getContactEmail() {
        return this.contactEmail;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<ProductListField> getFields() {
        return this.fields;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLicense() {
        return this.license;
    }

    public final String getPartnerCode() {
        return this.partnerCode;
    }

    public final String getPartnerName() {
        return this.partnerName;
    }

    public final String getProductCategory() {
        return this.productCategory;
    }

    public final String getProductUrl() {
        return this.productUrl;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // The hash starts from partnerCode and chains each further field in through
        // HashUtils.hashCombine with multiplier 31. It follows the order used by equals, so
        // objects that are equal produce equal hashes.
        int hashCode = HashUtils.hashCombine(this.partnerCode.hashCode() * 31, 31, this.partnerName);
        // The long id is folded to an int by XOR-ing its high and low halves. For example, id =
        // 2^32 + 1 gives 0x1_00000001 ^ 1 = 0x1_00000000, which casts to 0.
        long id = this.id;
        int hashCode2 = HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine((hashCode + (int) (id ^ (id >>> 32))) * 31, 31, this.productCategory), 31, this.title), 31, this.shortDescription), 31, this.description), 31, this.productUrl);
        String contactEmail = this.contactEmail;
        // contactEmail is null-checked here and contributes 0 when absent. The other fields go
        // through hashCombine or are dereferenced directly.
        int hashCode3 = HashUtils.hashCombine(HashUtils.hashCombine((hashCode2 + (contactEmail == null ? 0 : contactEmail.hashCode())) * 31, 31, this.contactPhone), 31, this.license);
        // The list hash is added last, without a further multiply by 31.
        return this.fields.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        String partnerCode = this.partnerCode;
        String partnerName = this.partnerName;
        long id = this.id;
        String productCategory = this.productCategory;
        String title = this.title;
        String shortDescription = this.shortDescription;
        String description = this.description;
        String productUrl = this.productUrl;
        String contactEmail = this.contactEmail;
        String contactPhone = this.contactPhone;
        String license = this.license;
        List<ProductListField> fields = this.fields;
        // The output text is labelled "ProductListResponse(" and lists the fields as name=value
        // pairs in the same order as equals.
        StringBuilder builder = Formatter.startBuilder("ProductListResponse(partnerCode=", partnerCode, ", partnerName=", partnerName, ", id=");
        builder.append(id);
        builder.append(", productCategory=");
        builder.append(productCategory);
        Formatter.appendAll(builder, ", title=", title, ", shortDescription=", shortDescription);
        Formatter.appendAll(builder, ", description=", description, ", productUrl=", productUrl);
        Formatter.appendAll(builder, ", contactEmail=", contactEmail, ", contactPhone=", contactPhone);
        builder.append(", license=");
        builder.append(license);
        builder.append(", fields=");
        builder.append(fields);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo other = (ProductInfo) obj;
        // Each field is compared in turn, and the method returns false at the first difference. id
        // is a primitive, so it is compared with != instead of areEqual.
        if (!Intrinsics.areEqual(this.partnerCode, other.partnerCode)) return false;
        if (!Intrinsics.areEqual(this.partnerName, other.partnerName)) return false;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.productCategory, other.productCategory)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.shortDescription, other.shortDescription)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.productUrl, other.productUrl)) return false;
        if (!Intrinsics.areEqual(this.contactEmail, other.contactEmail)) return false;
        if (!Intrinsics.areEqual(this.contactPhone, other.contactPhone)) return false;
        if (!Intrinsics.areEqual(this.license, other.license)) return false;
        return Intrinsics.areEqual(this.fields, other.fields);
    }
}
