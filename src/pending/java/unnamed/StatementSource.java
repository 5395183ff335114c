/*
 * Prepares SQL statements from text and, as an AutoCloseable, can be closed by try-with-resources.
 */
package unnamed;

public interface StatementSource extends AutoCloseable {
    PreparedSqlStatement prepare(String sql);
}
