/*
 * Immutable holder for a tool's outcome. The constructor copies text, structured and isError, and
 * defaultsMask plays no part in what is stored.
 */
package unnamed;

/** What a tool gives: its text, an optional structured JSON object, and whether it is an error. */
public final class ToolResult {
    public final String text;
    public final Object structured;
    public final boolean isError;

    /** The mask stands for the omitted arguments, whose values (null, false) are passed as given. */
    public ToolResult(String text, Object structured, boolean isError, int defaultsMask) {
        this.text = text;
        this.structured = structured;
        this.isError = isError;
    }
}
