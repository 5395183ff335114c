/*
 * Turns one product record into a set of screen states, each seeded once in the constructor and
 * never updated here. Most states copy a single product field as it is. The offer line is built
 * from a formatted string resource, the description state replaces a null website URL with an
 * empty string, and the feature list is a fresh copy of the product's tags.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;

import java.util.ArrayList;
import java.util.List;

import me.soldavio.rxpm.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import me.soldavio.rxpm.StateKt;

public final class ProductDetailsPM extends ScreenPresentationModel {
    public final State<String> offerFrom;
    public final State<String> productName;
    public final State<String> productPrice;
    public final State<String> productRate;
    public final State<String> productTerm;
    public final State<String> productLimit;
    public final State<String> productFee;
    public final State<String> productDescription;
    public final State<String> productStatus;
    public final State<List<NamedValue>> productFeatures;

    public ProductDetailsPM(ProductInfo2 product, ResourceProvider2 resourceProvider) {
        super();
        Intrinsics.checkNotNullParameter(product, "product");
        // The partner name is passed as the single format argument of the offer_from_text
        // resource. The product is null-checked just above, but resourceProvider is not.
        this.offerFrom = StateKt.state(this, resourceProvider.getString(com.gnivts.selfemployed.R.string.offer_from_text, new Object[]{product.partnerName}), null);
        this.productName = StateKt.state(this, product.title, null);
        this.productPrice = StateKt.state(this, product.shortDescription, null);
        this.productRate = StateKt.state(this, product.partnerName, null);
        this.productTerm = StateKt.state(this, product.description, null);
        this.productLimit = StateKt.state(this, product.license, null);
        this.productFee = StateKt.state(this, product.contactPhone, null);
        // productDescription is fed from websiteUrl, and it is the only state here with a fallback
        // for null.
        String description = product.websiteUrl;
        this.productDescription = StateKt.state(this, description == null ? "" : description, null);
        this.productStatus = StateKt.state(this, product.productUrl, null);
        List infoList = product.tags;
        // The capacity is the tag count when tags is a Collection, otherwise 10. Each tag is
        // rebuilt as a new NamedValue with the same id, name and value, so the state holds its own
        // list rather than the product's.
        ArrayList features = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infoList, 10));
        for (Object item : infoList) {
            NamedValue it = (NamedValue) item;
            features.add(new NamedValue(it.id, it.name, it.value));
        }
        this.productFeatures = StateKt.state(this, features, null);
    }
}
