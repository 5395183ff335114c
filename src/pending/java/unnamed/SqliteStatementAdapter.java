/*
 * Wraps an SQLiteStatement: the superclass receives it, and this class also keeps it in statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementAdapter extends SQLiteQueryProgram implements SQLiteProgram {

    public final SQLiteStatement statement;

    public SqliteStatementAdapter(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
