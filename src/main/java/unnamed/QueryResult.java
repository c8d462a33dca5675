package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The query result as DatabaseDao.query gives it, under both of its names; see Cursor. */
public final class QueryResult extends Cursor {
    public QueryResult(List columns, ArrayList rows, long elapsedMs) {
        super(columns, rows, elapsedMs);
    }
}
