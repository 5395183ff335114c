/*
 * Creates two list-field schema objects once, at class load. fullSchema is made by reflectively
 * calling ListFieldSchemaFull's no-argument constructor, and basicSchema is a directly constructed
 * instance.
 */
package unnamed;

public final class ListSchemas {

    // Stays null when the class cannot be loaded or instantiated.
    public static final UnsafeAccessor fullSchema;

    public static final androidx.datastore.preferences.protobuf.r basicSchema;

    static {
        SchemaRegistry schemaRegistry = SchemaRegistry.DEFAULT;
        UnsafeAccessor unsafeAccessor = null;
        try {
            // Going through reflection keeps this class loadable without a compile-time reference.
            // Any Exception from the lookup, the construction or the cast is swallowed.
            unsafeAccessor = (UnsafeAccessor) Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception ignored) {
        }
        fullSchema = unsafeAccessor;
        basicSchema = new androidx.datastore.preferences.protobuf.r();
    }
}
