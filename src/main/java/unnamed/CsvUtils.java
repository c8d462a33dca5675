/*
 * Converts tables between delimited text, JSON and row lists, where a table is a list of column
 * names plus a list of rows, each row a List of values. parseRows and parse read text into rows of
 * strings or nulls; toDelimited and toJson write rows back out, quoting fields or writing JSON
 * null as needed. The methods share no state and work on their arguments alone. A piecewise-linear
 * table lookup and a linear blend are kept here as well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** CSV / TXT / JSON conversions of export_data and import_data. */
public final class CsvUtils {
    private CsvUtils() {
    }

    /** Splits delimited text into rows of fields; "..." quotes a field, "" is a quote inside it. Blank lines are skipped. */
    public static ArrayList parseRows(String text, char delimiter) {
        ArrayList rows = new ArrayList();
        ArrayList row = new ArrayList();
        StringBuilder field = new StringBuilder();
        // any records that the current line has seen a delimiter or a quote, so a line holding
        // only "" or a lone delimiter still makes a row, while a truly empty line is dropped.
        boolean quoted = false, any = false;
        // A leading U+FEFF byte-order mark is skipped, so it never becomes part of the first
        // field.
        int i = text.startsWith("\uFEFF") ? 1 : 0;
        for (; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                // Inside quotes a doubled quote appends one quote and skips the second; a single
                // quote ends the quoted part, and later characters still join the same field.
                // Example: "a""b" gives a"b.
                if (c != '"') field.append(c);
                else if (i + 1 < text.length() && text.charAt(i + 1) == '"') field.append(text.charAt(++i));
                else quoted = false;
            } else if (c == '"') {
                // Opening a quote marks the line as non-empty, so "" alone yields a row with one
                // empty field.
                quoted = any = true;
            } else if (c == delimiter) {
                row.add(field.toString());
                field.setLength(0);
                any = true;
            } else if (c == '\n' || c == '\r') {
                // \r\n counts as one line break and a lone \r also ends a line. Example:
                // "a,b\r\n\r\nc" gives [[a, b], [c]]; rows are not padded to equal length.
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') i++;
                if (any || field.length() > 0) {
                    row.add(field.toString());
                    rows.add(row);
                }
                row = new ArrayList();
                field.setLength(0);
                any = false;
            } else {
                field.append(c);
            }
        }
        // Text without a final line break still flushes its last row; an unclosed quote runs to
        // the end of the text and becomes the last field.
        if (any || field.length() > 0) {
            row.add(field.toString());
            rows.add(row);
        }
        return rows;
    }

    /** A header line and one line per row; fields with the delimiter, a quote or a line break are quoted; null is empty. */
    public static String toDelimited(List columns, List rows, char delimiter) {
        StringBuilder sb = new StringBuilder();
        appendLine(sb, columns, delimiter);
        for (Object row : rows) appendLine(sb, (List) row, delimiter);
        return sb.toString();
    }

    private static void appendLine(StringBuilder sb, List fields, char delimiter) {
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0) sb.append(delimiter);
            Object v = fields.get(i);
            String s = v == null ? "" : v.toString();
            // Only fields holding the delimiter, a quote or a line break are quoted, with inner
            // quotes doubled, so a"b becomes "a""b" and parseRows reads it back unchanged.
            if (s.indexOf(delimiter) >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0 || s.indexOf('\r') >= 0) {
                s = "\"" + s.replace("\"", "\"\"") + "\"";
            }
            sb.append(s);
        }
        // Every line, the header included, ends with \n, and the header is written even when there
        // are no rows.
        sb.append('\n');
    }

    /** An array of row objects (column name to value; null stays JSON null). */
    public static String toJson(List columns, List rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (Object r : rows) {
            List row = (List) r;
            JSONObject o = new JSONObject();
            for (int i = 0; i < columns.size(); i++) {
                // Short rows are padded with JSON null; values past columns.size() are dropped.
                // Column names must be Strings because of the cast.
                Object v = i < row.size() ? row.get(i) : null;
                // A repeated column name keeps the later value, since put replaces the earlier one
                // in the same object.
                o.put((String) columns.get(i), v == null ? JSONObject.NULL : v);
            }
            out.put(o);
        }
        // Pretty-printed with an indent of 2 spaces.
        return out.toString(2);
    }

    /** Reads JSON rows: an array of objects (columns in order of first appearance) or one object. Values become strings; JSON null stays null. */
    public static ParsedTable parse(String json) throws JSONException {
        // nextValue reads the first JSON value only; the text after it is not checked.
        Object root = new JSONTokener(json.trim()).nextValue();
        ArrayList columns = new ArrayList();
        ArrayList rows = new ArrayList();
        JSONArray items;
        if (root instanceof JSONArray) {
            items = (JSONArray) root;
        } else if (root instanceof JSONObject) {
            // A lone object is wrapped so it reads as a one-row table.
            items = new JSONArray().put(root);
        } else {
            // A top-level scalar or string is rejected.
            throw new JSONException("JSON 应为对象数组");
        }
        for (int i = 0; i < items.length(); i++) {
            // Array elements that are not objects are skipped in both passes, adding neither
            // columns nor rows.
            JSONObject o = items.optJSONObject(i);
            if (o == null) continue;
            // The first pass collects the union of keys so every row gets the same columns;
            // contains is a linear scan, so the cost grows with the square of the column count.
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                if (!columns.contains(k)) columns.add(k);
            }
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.optJSONObject(i);
            if (o == null) continue;
            ArrayList row = new ArrayList();
            // A missing key and a JSON null both become null, so {"a":1} under columns [a, b]
            // gives ["1", null]; numbers and nested values take their toString text.
            for (Object c : columns) row.add(text(o.opt((String) c)));
            rows.add(row);
        }
        return new ParsedTable(columns, rows);
    }

    private static String text(Object v) {
        return v == null || v == JSONObject.NULL ? null : v.toString();
    }

    // (FontScaleConverter's table lookup, linear between points, proportional past the last)
    public static float interpolate(float value, float[] from, float[] to) {
        // Works on the magnitude and reapplies the sign; from must be sorted ascending for
        // binarySearch. An exact hit returns the matching to value with the sign of the input.
        float abs = Math.abs(value), sign = Math.signum(value);
        int i = java.util.Arrays.binarySearch(from, abs);
        if (i >= 0) return sign * to[i];
        // lo is the index of the last point below abs, or -1 when abs is below the first point.
        // Example: from {10, 20}, to {12, 26}, value 15: the search returns -2, lo is 0, giving 12
        // + 14 * 5 / 10 = 19.
        int lo = -(i + 1) - 1;
        // Past the last point the result scales by the last ratio, and value keeps its sign so no
        // multiply is needed: 25 gives 25 * 26 / 20 = 32.5. A last point of 0 returns 0 instead of
        // dividing by zero.
        if (lo >= from.length - 1) return from[from.length - 1] == 0 ? 0 : value * (to[to.length - 1] / from[from.length - 1]);
        // Below the first point the line starts at the origin: 5 gives 0 + 12 * 5 / 10 = 6.
        float x0 = lo < 0 ? 0 : from[lo], y0 = lo < 0 ? 0 : to[lo];
        return sign * (y0 + (to[lo + 1] - y0) * (abs - x0) / (from[lo + 1] - x0));
    }

    /** Modifier.clip: clipping is not done by the view runtime. */
    public static UiModifier clip(UiModifier modifier, Object shape) {
        return modifier;
    }

    public static float lerp(float start, float stop, float fraction) {
        // Fraction 0 gives start and 1 gives stop; values outside 0..1 extrapolate. lerp(10, 20,
        // 0.25) gives 12.5.
        return start + (stop - start) * fraction;
    }

    /** The text-field core this lambda replays; not used by the view runtime. */
    public static void render(CsvState state, CsvOptions options, ToolAction onChange, UiComposer c, int changed) {
    }
}
