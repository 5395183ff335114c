package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The checks that open every Koin definition body: the receiving scope and the definition's
 * parameters must not be null. Gives the Kotlin class of the type that the body reads next,
 * either from the parameters by position or from the scope.
 */
public final class DefinitionChecks {

    private DefinitionChecks() {
    }

    /**
     * scopeName and paramsName are the names the failure message gives, such as "$this$factory"
     * and "<destruct>".
     */
    public static KClass checkedClass(Object scope, String scopeName, Object params, String paramsName, Class<?> type) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(params, paramsName);
        return Reflection.getOrCreateKotlinClass(type);
    }
}
