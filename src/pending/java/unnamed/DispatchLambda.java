/*
 * Packs several unrelated one-argument functions into one Function1 class. lambdaId is fixed at
 * construction and picks which body invoke runs, and each body casts its argument to the type it
 * expects. The bodies step through SQL statements, register two scoped Koin factories, ignore an
 * error, build a phone challenge state, take a date from a check response, and navigate from a
 * dialog.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.UnregisterPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.UnregisterScreen;
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper;
import com.cyrabex.samoz.samozan.view.base.BaseActivity;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;

public final class DispatchLambda implements Function1 {
    /**
     * Ids 0 to 5 each select a case. Any other value runs the default body, which expects an
     * AlertDialog argument.
     */
    public final int lambdaId;

    public DispatchLambda(int i) {
        this.lambdaId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                SqlStatement p1 = (SqlStatement) obj;
                // Advances the statement by one row and returns what step returns.
                return p1.step();
            case 1:
                SqlStatement statement = (SqlStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                SetBuilder builder = new SetBuilder();
                // Reads column 0 of each row until step returns false. The long is cut to an int,
                // so 4294967297 becomes 1, and equal values are kept only once in the set.
                while (statement.step()) {
                    builder.add((int) statement.getLong(0));
                }
                return ViewFinder.buildSet(builder);
            case 2:
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");

                // Each presentation model is registered as a Koin factory, which builds a new
                // instance on every lookup. It lives inside the scope named by its screen class,
                // and that scope qualifier is also added to the module's scopes.
                TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(UnregisterScreen.class));
                ServiceFactories instanceFactory = new ServiceFactories(21);
                Kind kind = Kind.Factory;
                EmptyList empty = EmptyList.INSTANCE;
                BeanDefinition beanDef = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UnregisterPM.class),
                        null,
                        instanceFactory, kind, empty);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDef));
                module.getScopes().add(scopeQualifier);
                TypeQualifier scopeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ConfirmUnregisterScreen.class));
                DefinitionFactory2 instanceFactory2 = new DefinitionFactory2(25);
                BeanDefinition beanDef2 = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(ConfirmUnregisterPM.class),
                        null,
                        instanceFactory2, kind, empty);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDef2));
                module.getScopes().add(scopeQualifier2);
                return Unit.INSTANCE;
            case 3:
                // Accepts the error and does nothing with it beyond the null check.
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                return Unit.INSTANCE;
            case 4:
                Pair pair = (Pair) obj;
                // The pair is unpacked as phone first and challenge token second.
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                String phone = (String) pair.getFirst();
                String challengeToken = (String) pair.getSecond();
                return new AuthState.PhoneChallenge(phone, challengeToken);
            case 5:
                CheckResponse it = (CheckResponse) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Keeps only the date part of the creation time.
                return it.getCreatedAt().toLocalDate();
            default:
                Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "it");
                // The activity is read from a static field. When it is null, nothing is navigated
                // and Unit is still returned.
                BaseActivity baseActivity = WorkflowStatusCheckHelper.activity;
                if (baseActivity != null) {
                    baseActivity.navigate(new NavCommand.NavigateWithOptions(new NavOptions(9)));
                }
                return Unit.INSTANCE;
        }
    }
}
