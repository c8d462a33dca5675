/*
 * Holds references to a query's output in final fields. SqlDumpWriter joins each row's strings
 * into the values list of an INSERT.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A query's column names, rows (lists of strings; SQL NULL is null, a BLOB is X'hex') and run time. */
public class QueryResult {
    public final List columns;
    public final ArrayList rows;
    public final long elapsedMs;

    public QueryResult(List columns, ArrayList rows, long elapsedMs) {
        this.columns = columns;
        this.rows = rows;
        this.elapsedMs = elapsedMs;
    }
}
