/*
 * Carries one product-list field read from JSON by Gson: each Java field is filled from the JSON
 * key named in its annotation (id, name, value, type and delimiter). The getters only read these
 * values, and equals, hashCode and toString give the object value semantics over all five.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.data.server.response.ProductListFieldTypeResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListField {

    @SerializedName("id")
    private String fieldId;

    @SerializedName("name")
    private String fieldName;

    @SerializedName("value")
    private String fieldValue;

    @SerializedName("type")
    private ProductListFieldTypeResponse fieldType;

    @SerializedName("delimiter")
    private String delimiter;

    public final String getDelimiter() {
        return this.delimiter;
    }

    public final String getFieldId() {
        return this.fieldId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final ProductListFieldTypeResponse getFieldType() {
        return this.fieldType;
    }

    public final String getFieldValue() {
        return this.fieldValue;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListField)) {
            return false;
        }

        ProductListField that = (ProductListField) other;
        // The strings are compared with null-safe equality, but the type is compared by reference,
        // so two distinct type objects that are equal by value still make the fields unequal.
        return Intrinsics.areEqual(this.fieldId, that.fieldId)
                && Intrinsics.areEqual(this.fieldName, that.fieldName)
                && Intrinsics.areEqual(this.fieldValue, that.fieldValue)
                && this.fieldType == that.fieldType
                && Intrinsics.areEqual(this.delimiter, that.delimiter);
    }

    public int hashCode() {
        // fieldId and fieldType are dereferenced with no null check, so hashing needs both present
        // in the JSON; delimiter is the only field here that may be null.
        int result = this.fieldId.hashCode() * 31;
        result = HashUtils.hashCombine(result, 31, this.fieldName);
        result = HashUtils.hashCombine(result, 31, this.fieldValue);
        result = (this.fieldType.hashCode() + result) * 31;
        // A missing delimiter adds 0, so the hash is then just the value built from the other four
        // fields.
        result = result + (this.delimiter == null ? 0 : this.delimiter.hashCode());
        return result;
    }

    public String toString() {
        String id = this.fieldId;
        String name = this.fieldName;
        String value = this.fieldValue;
        ProductListFieldTypeResponse type = this.fieldType;
        String delimiterValue = this.delimiter;

        StringBuilder sb = new StringBuilder();
        sb.append("ProductListFieldResponse(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", value=");
        sb.append(value);
        sb.append(", type=");
        sb.append(type);
        sb.append(", delimiter=");
        sb.append(delimiterValue);
        sb.append(")");
        return sb.toString();
    }
}
