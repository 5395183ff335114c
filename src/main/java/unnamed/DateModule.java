/*
 * Builds a Koin module with one factory definition, qualified as "periodYearMonthFormatter", that
 * produces a DateTimeFormatter. The formatter prints the month as a name taken from the app's
 * months_array string resource, then a space and the year. The lambda holds the construction
 * logic. The lines after it wrap the lambda in a BeanDefinition for the root scope and index it in
 * the module, which is published through the static field once class initialization finishes.
 */
package unnamed;

import android.content.Context;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.time.format.DateTimeFormatter;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;

public final class DateModule {
    public static final Module module;

    static {
        Module newModule = new Module(false);
        StringQualifier constantValue = new StringQualifier("periodYearMonthFormatter");
        Function2 definition = (p1, p2) -> {
                Scope scope = (Scope) p1;
                // Each run takes the Context from the resolving scope, so the month names follow
                // that context's resources and locale.
                Context context = (Context) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", (ParametersHolder) p2, "it", Context.class), null, null);
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                ChronoField chronoField = ChronoField.MONTH_OF_YEAR;
                // The array's order matters: its first entry is used for month 1 and its twelfth
                // for month 12. An array with fewer entries leaves the remaining months with no
                // custom text.
                String[] stringArray = context.getResources().getStringArray(com.gnivts.selfemployed.R.array.months_array);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                int length = stringArray.length;
                ArrayList arrayList = new ArrayList(length);
                // Month numbers start at 1, in the order of the resource array.
                int month = 0;
                for (String str : stringArray) {
                    month++;
                    arrayList.add(new Pair(Long.valueOf(month), str));
                }
                // The Long-to-String map gives each month value its own text. For example, month
                // value 3 is printed as the array's third entry, followed by a literal space and
                // the year digits.
                DateTimeFormatter formatter = builder.appendText(chronoField, kotlin.collections.MapsKt.toMap(arrayList)).appendLiteral(" ").appendValue(ChronoField.YEAR).toFormatter();
                Intrinsics.checkNotNullExpressionValue(formatter, "toFormatter(...)");
                return formatter;
        };
        // Factory kind, so every injection request runs the lambda again and gets a new formatter.
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        KClass formatterClass = Reflection.getOrCreateKotlinClass(DateTimeFormatter.class);
        StringQualifier constantValue2 = ScopeRegistry.Companion.getRootScopeQualifier();
        // Definition in the root scope, keyed by the DateTimeFormatter class and the string
        // qualifier, with no secondary types.
        BeanDefinition<DateTimeFormatter> beanDefinition = new BeanDefinition<>(constantValue2, formatterClass, constantValue, definition, kind, emptyList);
        // Indexing under the primary type plus the qualifier keeps this formatter apart from other
        // DateTimeFormatter definitions.
        newModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        Unit unit = Unit.INSTANCE;
        module = newModule;

    }
}
