package unnamed;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;

import java.util.ArrayList;
import java.util.List;

import me.soldavio.rxpm.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Every state is filled once from the product in the constructor, and nothing in this class
 * updates them afterwards.
 */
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
    public final State<List<ProductFeature>> productFeatures;

    public ProductDetailsPM(ProductInfo2 product, ResourceProvider2 resourceProvider) {
        Intrinsics.checkNotNullParameter(product, "product");
        super();
        // The provider is substituted into the offer_from_text format string.
        this.offerFrom = StateFactory.state(this, resourceProvider.getString(com.gnivts.selfemployed.R.string.offer_from_text, new Object[]{product.provider}), null, 6);
        this.productName = StateFactory.state(this, product.name, null, 6);
        this.productPrice = StateFactory.state(this, product.price, null, 6);
        this.productRate = StateFactory.state(this, product.rate, null, 6);
        this.productTerm = StateFactory.state(this, product.term, null, 6);
        this.productLimit = StateFactory.state(this, product.limit, null, 6);
        this.productFee = StateFactory.state(this, product.fee, null, 6);
        String description = product.description;
        // A null description is shown as an empty string. The other text fields are passed as they
        // are.
        this.productDescription = StateFactory.state(this, description == null ? "" : description, null, 6);
        this.productStatus = StateFactory.state(this, product.status, null, 6);
        List infoList = product.features;
        // Features are copied in the source order, one ProductFeature per entry, keeping its id,
        // name and value.
        ArrayList features = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infoList, 10));
        for (Object item : infoList) {
            NamedValue it = (NamedValue) item;
            features.add(new ProductFeature(it.id, it.name, it.value));
        }
        this.productFeatures = StateFactory.state(this, features, null, 6);
    }
}
