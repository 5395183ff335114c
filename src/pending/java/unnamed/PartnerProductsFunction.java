/*
 * A single function class supplies four different lambdas for the partner products presentation
 * model, chosen by the action code fixed at construction. Code 0 finds the product whose timestamp
 * equals a given id. Code 1 unpacks a mode and string pair and passes them to the use case's
 * fetch. Code 2 sets loading to true. Every other code shows or dismisses the dialog according to
 * a boolean.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import com.cyrabex.samoz.samozan.domain.usecase.GetPartnerProductsForProductCatalogUseCase;
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsPM;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PartnerProductsFunction implements Function1 {
    public final int action;
    public final PartnerProductsPM presentationModel;

    public PartnerProductsFunction(PartnerProductsPM partnerProductsPM, int i) {
        this.action = i;
        this.presentationModel = partnerProductsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                Long id = (Long) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // A linear scan where the first match wins: if products share a timestamp, later
                // ones are never returned, and when nothing matches the result is null.
                Iterator iterator = ((Iterable) this.presentationModel.products).iterator();
                while (true) {
                    Object item;
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        if (((ProductInfo2) item).timestamp != id.longValue()) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    return (ProductInfo2) item;
                }
            case 1:
                Pair pair = (Pair) obj;
                // A null pair throws before unpacking; component1 and component2 give the pair's
                // first and second values.
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                GetPartnerProductsForProductCatalogUseCase.Mode mode = (GetPartnerProductsForProductCatalogUseCase.Mode) pair.component1();
                String str = (String) pair.component2();
                return this.presentationModel.partnerProductsUseCase.fetch(mode, str);
            case 2:
                Disposable disposable = (Disposable) obj;
                // The Disposable argument is neither stored nor used, so this branch only changes
                // the loading state.
                PresentationModel.A(this.presentationModel.loading, Boolean.TRUE);
                return EmptyResult.INSTANCE;
            default:
                // Only TRUE and FALSE are handled; a null Boolean matches neither and throws
                // NoWhenBranchMatchedException.
                Boolean bool = (Boolean) obj;
                boolean zAreEqual = Intrinsics.areEqual(bool, Boolean.TRUE);
                ScreenPresentationModel screenPresentationModel = this.presentationModel;
                if (zAreEqual) {
                    screenPresentationModel.unitDialog.show(EmptyResult.INSTANCE);
                } else {
                    if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    screenPresentationModel.unitDialog.dismiss();
                }
                return EmptyResult.INSTANCE;
        }
    }
}
