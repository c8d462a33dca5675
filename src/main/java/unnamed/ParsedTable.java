/*
 * Both constructor arguments fill two field pairs: columns aliases left and rows aliases right, so
 * either naming reads the same two objects.
 */
package unnamed;

/** A pair: a schema property (left = name, right = schema) or a parsed table (columns, rows). */
public final class ParsedTable {
    public final Object left;
    public final Object right;
    public final Object columns;
    public final Object rows;

    public ParsedTable(Object left, Object right) {
        this.left = left;
        this.right = right;
        this.columns = left;
        this.rows = right;
    }
}
