/*
 * Packs the arguments of one of several deferred calls into a single two-argument callable, with
 * the call chosen by the kind byte fixed at construction. Each constructor sets kind and stores up
 * to three objects and an int, and invoke later casts them back and forwards them. Kinds 0 to 7
 * and the default branch render UI content through the composer passed as the first argument, then
 * return the unit value. Kind 8 instead treats both arguments as database handles, diffs two
 * tables and returns a tool result. Any throwable leaves invoke unwrapped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiCaseInvoker implements Invokable {
    // Selects which call invoke performs.
    public final byte kind;
    /**
     * Payload slots whose runtime types depend on kind; the only check on them is the casts in
     * invoke.
     */
    public final Object first;
    public final Object second;
    /**
     * Kind 8 uses this as the LIMIT of both queries. Kind 5 passes it as a plain argument, and the
     * other kinds feed it to ChangedFlags.update.
     */
    public final int number;
    public final Object third;

    /**
     * Builds the table-diff call (kind 8) from two table names, the row limit and the JSON tool
     * arguments.
     */
    public MultiCaseInvoker(String first, int number, String second, JSONObject third) {
        this.kind = (byte) 8;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the RecentDatabases call (kind 5); the trailing int parameter is not stored.
     */
    public MultiCaseInvoker(LazyItemHolder first, Object second, int number, Object third, int ignored) {
        this.kind = (byte) 5;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }

    /**
     * The caller supplies kind directly, and any value not matched by a case goes to the default
     * branch, which expects a ConfigMap in first.
     */
    public MultiCaseInvoker(Object first, Object second, LambdaBase third, int number, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Builds kind 2, where third is itself the block invoked with first and second.
     */
    public MultiCaseInvoker(ComposableBlock third, Object first, Object second, int number) {
        this.kind = (byte) 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0:
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    // The low bit of number is set before ChangedFlags.update here and in most
                    // other rendering branches.
                    ScreenContent.render((ScreenModel) this.first, (LongTimeCalculator) this.second, (ComposableBlock) this.third, composer, ChangedFlags.update(this.number | 1));
                    return UnitValue.INSTANCE;
                case 1:
                    UiComposer composer2 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    MenuContent.render((MenuState) this.first, (TypeTable) this.second, (ComposableBlock) this.third, composer2, ChangedFlags.update(this.number | 1));
                    return UnitValue.INSTANCE;
                case 2:
                    UiComposer composer3 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    // Unlike the other branches, kind 2 calls update on number alone and ORs 1
                    // onto the result.
                    Object firstArg = this.first;
                    Object secondArg = this.second;
                    ((ComposableBlock) this.third).invoke(firstArg, secondArg, composer3, ChangedFlags.update(this.number) | 1);
                    return UnitValue.INSTANCE;
                case 3:
                    UiComposer composer4 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    ContextMenuContent.render((ContextMenuColors) this.first, (MenuState) this.second, (ComposableBlock) this.third, composer4, ChangedFlags.update(this.number | 1));
                    return UnitValue.INSTANCE;
                case 4:
                    UiComposer composer5 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    ItemContent.render((ItemData) this.first, (ItemLayout) this.second, (ValueSupplier) this.third, composer5, ChangedFlags.update(this.number | 1));
                    return UnitValue.INSTANCE;
                case 5:
                    UiComposer composer6 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    // Kind 5 always derives its flags from 1 and ignores number for them.
                    RecentDatabases.render((LazyItemHolder) this.first, this.second, this.number, this.third, composer6, ChangedFlags.update(1));
                    return UnitValue.INSTANCE;
                case 6:
                    // Here first is the receiver whose render is called, not an argument.
                    UiComposer composer7 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    ((ContentScope) this.first).render(this.second, (ComposableBlock) this.third, composer7, ChangedFlags.update(this.number | 1));
                    return UnitValue.INSTANCE;
                case 7:
                    UiComposer composer8 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    CsvUtils.render((CsvState) this.first, (CsvOptions) this.second, (ToolAction) this.third, composer8, ChangedFlags.update(this.number | 1));
                    return UnitValue.INSTANCE;
                case 8:
                    // Table diff: obj and obj2 are the left and right DAOs, first and second their
                    // table names, and third the tool arguments.
                    String leftTable = (String) this.first;
                    String rightTable = (String) this.second;
                    JSONObject args = (JSONObject) this.third;
                    DatabaseDao leftDao = (DatabaseDao) obj;
                    DatabaseDao rightDao = (DatabaseDao) obj2;
                    // getClass throws NullPointerException when either DAO is null, before any
                    // query runs.
                    leftDao.getClass();
                    rightDao.getClass();
                    QueryResult leftResult = leftDao.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(leftTable) + " LIMIT " + this.number, EmptyList.empty);
                    // Only the left result supplies the column list used for key lookup and the
                    // diff.
                    List columns = leftResult.columns;
                    QueryResult rightResult = rightDao.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(rightTable) + " LIMIT " + this.number, EmptyList.empty);
                    // A missing key_column reads as an empty string and counts as blank.
                    // keyIndex then stays null and the diff runs without a key.
                    String keyColumn = args.optString("key_column", "");
                    Integer keyIndex = null;
                    if (!StringUtils.isBlank(keyColumn)) {
                        // Index of the key column, or -1 when no column matches.
                        Iterator it = columns.iterator();
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            }
                            // Names are matched with SqlQuoting.namesEqual rather than equals, and
                            // the loop stops at the first match.
                            if (SqlQuoting.namesEqual((String) it.next(), keyColumn)) {
                                break;
                            }
                            i++;
                        }
                        // Example: with columns [id, name] and key_column "name", the loop stops
                        // at i = 1 and keyIndex becomes 1. An unknown name ends with i = -1 and
                        // leaves keyIndex null, as if no key had been given.
                        if (i >= 0) {
                            keyIndex = i;
                        }
                    }
                    DataDiffResult diff = FileUtils.diffRows(columns, keyIndex, leftResult.rows, rightResult.rows);
                    int added = diff.addedCount;
                    int removed = diff.removedCount;
                    int changed = diff.changedCount;
                    int same = diff.sameCount;
                    JSONArray rowsJson = new JSONArray();
                    // At most 200 diff rows are serialized. The counts are read from the diff
                    // fields, so this cap does not reduce them.
                    for (DiffRow row : (List<DiffRow>) CollectionUtils.take(200, diff.rows)) {
                        JSONObject rowJson = new JSONObject().put("key", row.key).put("kind", row.kind.name());
                        rowJson.put("changed_columns", new JSONArray(row.changedColumns));
                        // A null side is written as JSON null rather than as an array.
                        rowJson.put("left", row.left != null ? new JSONArray(row.left) : JSONObject.NULL);
                        rowsJson.put(rowJson.put("right", row.right != null ? new JSONArray(row.right) : JSONObject.NULL));
                    }
                    JSONObject result = new JSONObject().put("columns", new JSONArray(diff.columns)).put("key", diff.keyLabel).put("added", added).put("removed", removed).put("changed", changed).put("same", same).put("rows", rowsJson);
                    // The text is a summary line of the added, removed, changed and same counts,
                    // followed by the JSON result pretty-printed with an indent of 2.
                    StringBuilder sb = new StringBuilder();
                    sb.append("数据对比：新增 ");
                    sb.append(added);
                    sb.append("，删除 ");
                    sb.append(removed);
                    sb.append("，变更 ");
                    sb.append(changed);
                    sb.append("，相同 ");
                    sb.append(same);
                    sb.append("\n");
                    sb.append(result.toString(2));
                    return new ToolResult(sb.toString(), result, false, 4);
                // Any kind not matched above renders through the ConfigMap held in first; this
                // branch never reads obj2.
                default:
                    ((ConfigMap) this.first).render(this.second, (ComposableBlock) this.third, (UiComposer) obj, ChangedFlags.update(this.number | 1));
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, including a ClassCastException from a kind paired with the wrong
            // payload, is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
