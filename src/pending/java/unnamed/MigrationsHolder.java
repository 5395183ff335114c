/*
 * Holds one SchemaMigration, built with argument 0, whose step checks the database for null and
 * then calls prepare on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationsHolder {
    public static final SchemaMigration[] migrations = {new SchemaMigration(0) {
        @Override
        public final void migrate(SupportDatabase supportDatabase) {
            Intrinsics.checkNotNullParameter(supportDatabase, "database");
            supportDatabase.prepare();
        }
    }};
}
