/*
 * Holds a product's partner, category, texts, contact details, license, links and tags in final
 * fields that the constructor sets once.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo2 {
    public final String partnerCode;
    public final long timestamp;
    public final String productCategory;
    public final String title;
    public final String partnerName;
    public final String shortDescription;
    public final String description;
    public final String productUrl;
    public final String contactEmail;
    public final String contactPhone;
    public final String license;
    public final String websiteUrl;
    /**
     * A raw ArrayList kept as the very reference the caller passed, so later changes to that list
     * show through this field; it may be null.
     */
    public final ArrayList tags;

    /**
     * Nine string parameters are null-checked through Kotlin's Intrinsics, which throws with the
     * parameter's name before any field is assigned. contactEmail, websiteUrl and tags are not
     * checked and may be null, and timestamp is a primitive.
     */
    public ProductInfo2(String partnerCode, long timestamp, String productCategory, String title,
                        String partnerName, String shortDescription, String description,
                        String productUrl, String contactEmail, String contactPhone, String license,
                        String websiteUrl, ArrayList tags) {
        Intrinsics.checkNotNullParameter(partnerCode, "partnerCode");
        Intrinsics.checkNotNullParameter(productCategory, "productCategory");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(partnerName, "partnerName");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(productUrl, "productUrl");
        Intrinsics.checkNotNullParameter(contactPhone, "contactPhone");
        Intrinsics.checkNotNullParameter(license, "license");
        this.partnerCode = partnerCode;
        this.timestamp = timestamp;
        this.productCategory = productCategory;
        this.title = title;
        this.partnerName = partnerName;
        this.shortDescription = shortDescription;
        this.description = description;
        this.productUrl = productUrl;
        this.contactEmail = contactEmail;
        this.contactPhone = contactPhone;
        this.license = license;
        this.websiteUrl = websiteUrl;
        this.tags = tags;
    }
}
