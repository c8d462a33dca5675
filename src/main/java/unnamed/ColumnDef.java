/*
 * Describes one column for a create or alter statement and renders it as SQL. The output has the
 * quoted name, the trimmed type, optional PRIMARY KEY and NOT NULL, and a DEFAULT. The DEFAULT is
 * kept as written when it is a literal or expression, and quoted as a string otherwise.
 */
package unnamed;

import java.util.regex.Pattern;

/** A column to create: name, type, primary key, not null, default (SQL text; a plain word is quoted). */
public final class ColumnDef {
    /**
     * Matches numbers such as -1.5, quoted strings, parenthesized expressions and the listed
     * keywords in any case. DOTALL lets quoted or bracketed text span lines.
     */
    private static final Pattern LITERAL = Pattern.compile("^([-+]?\\d+(\\.\\d+)?|'.*'|\\(.*\\)|NULL|TRUE|FALSE|CURRENT_TIME|CURRENT_DATE|CURRENT_TIMESTAMP)$",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    public final String name;
    public final String type;
    public final boolean primaryKey;
    public final boolean notNull;
    public final String defaultValue;

    public ColumnDef(String name, String type, boolean primaryKey, boolean notNull, String defaultValue) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.notNull = notNull;
        this.defaultValue = defaultValue;
    }

    /** Not a primary key (the mask stands for the omitted arguments). */
    public ColumnDef(String name, String type, boolean notNull, String defaultValue, int defaultsMask) {
        this(name, type, false, notNull, defaultValue);
    }

    /** The column's definition inside CREATE TABLE / ADD COLUMN. */
    public String toSql(boolean inlinePrimaryKey) {
        StringBuilder sb = new StringBuilder(McpToolSupport.quoteIdentifier(name));
        if (type != null && !type.trim().isEmpty()) sb.append(' ').append(type.trim());
        // PRIMARY KEY is written only when the column is a key and the caller asks for it inline.
        if (primaryKey && inlinePrimaryKey) sb.append(" PRIMARY KEY");
        if (notNull) sb.append(" NOT NULL");
        if (defaultValue != null) {
            String d = defaultValue.trim();
            // For example, 0 stays 0, abc becomes 'abc' and it's becomes 'it''s'. The quoted form
            // uses the untrimmed value, so surrounding spaces are kept inside the quotes.
            sb.append(" DEFAULT ").append(LITERAL.matcher(d).matches() ? d : "'" + defaultValue.replace("'", "''") + "'");
        }
        return sb.toString();
    }
}
