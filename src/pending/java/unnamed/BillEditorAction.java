/*
 * A single Function1 plays several roles for one BillEditorPM. The kind fixed at construction
 * picks the branch in invoke, and every branch works on the same presenter. Branches 0 to 2 build
 * Rx sources from the presenter's use cases and taxpayer source. Branch 4 checks whether a text
 * differs from the stored template's text. The default branch saves a loaded template into the
 * presenter and pushes the taxpayer and template values into its view properties, which later
 * gives branch 4 a template to compare against. The argument must match the type the chosen branch
 * casts to, or invoke throws ClassCastException.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorPM;

import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.Pair;
import kotlin.Triple;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas of the bill editor presentation model; {@link #kind} selects which one runs.
 */
public final class BillEditorAction implements Function1 {
    public final int kind;
    public final BillEditorPM presenter;

    /**
     * Any kind other than 0 to 5 runs the default branch.
     */
    public BillEditorAction(BillEditorPM billEditorPM, int i) {
        this.kind = i;
        this.presenter = billEditorPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BillEditorPM pm = this.presenter;
        switch (i) {
            case 0:
                {
                    Unit it = (Unit) obj;
                    // The Kotlin null check throws before the use case is reached when the
                    // argument is null.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return pm.billsUseCase.loadAll();
                }
            case 1:
                {
                    TaxPayerResponse taxPayer = (TaxPayerResponse) obj;
                    Intrinsics.checkNotNullParameter(taxPayer, "taxPayer");
                    Long l = (Long) ListUtils.getOrNull(0, taxPayer.getOktmo());
                    io.reactivex.internal.operators.single.SingleMap result;
                    // With no OKTMO value the payments use case is never called, and the Single
                    // starts from an empty string instead.
                    if (l == null) {
                        result = new io.reactivex.internal.operators.single.SingleMap<>(Singles.just(""), new SingleMapperAdapter(25, new SwitchAction(17, taxPayer)));
                    } else {
                        io.reactivex.Single single = pm.paymentsUseCase.createSingle();
                        // The found value l is captured in the mapper, so the mapping step can use
                        // it next to the taxpayer.
                        result = new io.reactivex.internal.operators.single.SingleMap<>(single, new SingleMapperAdapter(26, new ActionLambda(3, taxPayer, l)));
                    }
                    return result;
                }
            case 2:
                {
                    Pair pair = (Pair) obj;
                    // Both pair components are checked for null before the casts, so a pair
                    // holding null fails here and not inside the mapper.
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    Object first = pair.getFirst();
                    Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
                    TaxPayerResponse taxPayer2 = (TaxPayerResponse) first;
                    Object second = pair.getSecond();
                    Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
                    String text = (String) second;
                    io.reactivex.Maybe source = pm.taxPayerSource.getMaybeSource();
                    return new io.reactivex.internal.operators.maybe.MaybeMap<>(source, new MaybeMapperAdapter(4, new ActionLambda(4, taxPayer2, text)));
                }
            case 3:
                {
                    Triple triple = (Triple) obj;
                    pm.navigator.getRouter();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String it2 = (String) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    BillTemplate billTemplate = pm.template;
                    String str;
                    // A missing template and a template with null text both compare against "".
                    // For example, "abc" gives true, and "" gives false when no template is
                    // stored.
                    if (billTemplate == null || (str = billTemplate.text) == null) {
                        str = "";
                    }
                    return Boolean.valueOf(!it2.equals(str));
                }
            case 5:
                {
                    Unit unit = (Unit) obj;
                    // The input is ignored; every call reports ErrorCode.COMMON and returns Unit.
                    pm.errors.a(ErrorCode.COMMON);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Triple triple = (Triple) obj;
                    // Only the third component is null-checked; a null taxpayer fails at getPhone
                    // below.
                    TaxPayerResponse taxPayerResponse = (TaxPayerResponse) triple.getFirst();
                    String str2 = (String) triple.getSecond();
                    Object third = triple.getThird();
                    Intrinsics.checkNotNullExpressionValue(third, "component3(...)");
                    BillTemplate billTemplate2 = (BillTemplate) third;
                    // Storing the template here is what branch 4 later reads when it decides
                    // whether the text has changed.
                    pm.template = billTemplate2;
                    me.soldavio.rxpm.a<String> phoneState = pm.phoneProperty;
                    String phone = taxPayerResponse.getPhone();
                    // A null phone is never formatted and ends up as "" in the property.
                    String formattedPhone = phone != null ? PhoneMaskUtilsKt.toFormattedPhone(phone) : null;
                    PresentationModel.A(phoneState, formattedPhone == null ? "" : formattedPhone);
                    me.soldavio.rxpm.a<String> emailState = pm.emailProperty;
                    String email = taxPayerResponse.getEmail();
                    if (email == null) {
                        email = "";
                    }
                    PresentationModel.A(emailState, email);
                    me.soldavio.rxpm.a<Boolean> emailEmptyState = pm.emailEmptyProperty;
                    String email2 = taxPayerResponse.getEmail();
                    // True for both null and "", so a taxpayer with no email and one with an empty
                    // email show the same state.
                    PresentationModel.A(emailEmptyState, Boolean.valueOf(email2 == null || email2.length() == 0));
                    me.soldavio.rxpm.a<String> professionState = pm.professionField.i;
                    String str3 = billTemplate2.profession;
                    // The template's own profession wins; only when it is null does the Triple's
                    // second value fill in.
                    if (str3 == null) {
                        str3 = str2;
                    }
                    PresentationModel.A(professionState, str3);
                    PresentationModel.A(pm.textField.i, billTemplate2.text);
                    // The visibility flags are copied from the template one by one, each into its
                    // own field property.
                    PresentationModel.A(pm.emailVisibleField.i, billTemplate2.emailVisible);
                    PresentationModel.A(pm.phoneVisibleField.i, billTemplate2.phoneVisible);
                    PresentationModel.A(pm.textBlockVisibleField.i, billTemplate2.textBlockVisible);
                    PresentationModel.A(pm.professionVisibleField.i, billTemplate2.professionVisible);
                    return Unit.INSTANCE;
                }
        }
    }
}
