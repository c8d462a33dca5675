/*
 * Splits script text into statements in one character scan. Quoted runs are copied whole, comments
 * are replaced by whitespace, and each top-level semicolon closes the buffered statement. The
 * patterns are used only at a semicolon, where a buffered CREATE TRIGGER stays open until endsBody
 * finds its closing END. uploadIcon is a shared static slot that splitting never touches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

/** Splits an SQL script into statements. */
public final class SqlSplitter {
    /**
     * Anchored at the trimmed statement's start, so only text that begins with CREATE
     * [TEMP|TEMPORARY] TRIGGER counts as a trigger.
     */
    private static final Pattern TRIGGER = Pattern.compile("^CREATE\\s+(TEMP\\s+|TEMPORARY\\s+)?TRIGGER\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern ENDS_WITH_END = Pattern.compile("\\bEND\\s*$", Pattern.CASE_INSENSITIVE);
    /**
     * String literals are matched first and consumed whole, so a CASE or END inside quotes never
     * reaches group 1.
     */
    private static final Pattern CASE_OR_END = Pattern.compile("'(?:[^']|'')*'|\\b(CASE|END)\\b", Pattern.CASE_INSENSITIVE);

    private SqlSplitter() {
    }

    /**
     * Statements at top-level semicolons, trimmed, without the semicolon; quotes ('', "", ``, [])
     * and comments (-- and block comments) are respected, comments dropped, empty statements skipped, and a
     * CREATE TRIGGER body runs to its END.
     */
    public static ArrayList split(String sql) {
        ArrayList out = new ArrayList();
        StringBuilder cur = new StringBuilder();
        int n = sql.length();
        for (int i = 0; i < n; i++) {
            char c = sql.charAt(i);
            if (c == '\'' || c == '"' || c == '`' || c == '[') {
                char close = c == '[' ? ']' : c;
                int j = i + 1;
                while (j < n) {
                    if (sql.charAt(j) == close) {
                        // A doubled closing quote, as in 'it''s', is an escape and skips two
                        // characters; ] has no such escape. An unterminated quote leaves j at n,
                        // so the rest of the text is copied as one quoted run.
                        if (close != ']' && j + 1 < n && sql.charAt(j + 1) == close) j += 2;
                        else break;
                    } else j++;
                }
                cur.append(sql, i, Math.min(j + 1, n));
                i = j;
            } else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-') {
                while (i < n && sql.charAt(i) != '\n') i++;
                // Keeps a line break so tokens on either side of the comment stay apart; the
                // loop's i++ then steps over the original newline.
                cur.append('\n');
            } else if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*') {
                int end = sql.indexOf("*/", i + 2);
                // end + 1 is the comment's closing '/', so the loop's i++ resumes just after it;
                // an unclosed comment ends the scan.
                i = end < 0 ? n : end + 1;
                cur.append(' ');
            } else if (c == ';') {
                String s = cur.toString().trim();
                // Inside a trigger, semicolons belong to the body and are kept. Example: at the
                // first ';' of "CREATE TRIGGER t ... BEGIN UPDATE x SET a = CASE WHEN b THEN 1
                // END; END;" the text ends in END but CASE -1 and END +1 give depth 0, so it
                // continues; at the second ';' depth is 1 and the statement closes.
                if (TRIGGER.matcher(s).find() && !(ENDS_WITH_END.matcher(s).find() && endsBody(s))) {
                    cur.append(c);
                    continue;
                }
                if (!s.isEmpty()) out.add(s);
                cur.setLength(0);
            } else {
                cur.append(c);
            }
        }
        String s = cur.toString().trim();
        // A last statement with no closing semicolon is still returned.
        if (!s.isEmpty()) out.add(s);
        return out;
    }

    /** The trigger's own END has come: one more END than CASE (a CASE ... END inside the body doesn't close it). */
    private static boolean endsBody(String s) {
        int depth = 0;
        java.util.regex.Matcher m = CASE_OR_END.matcher(s);
        while (m.find()) {
            // Every non-literal match moves depth by one: down for CASE, up for END.
            if (m.group(1) != null) depth += m.group(1).equalsIgnoreCase("CASE") ? -1 : 1;
        }
        return depth > 0;
    }

    /** The SQL screen's cached upload icon (built on first use). */
    public static VectorIcon uploadIcon;
}
