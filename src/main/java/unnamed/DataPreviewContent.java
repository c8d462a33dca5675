/*
 * Renders a query result as a preview table. Case 0 places a section whose content is a new
 * instance over the same cursor with caseIndex 1. Any other caseIndex draws the table itself. With
 * no rows it shows a placeholder text in the secondary color. Otherwise it shows a horizontally
 * scrollable column: a header row of column names, then one row per data row. Header and cell
 * texts are each 130 wide so they line up, and null cells read NULL in the muted color.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DataPreviewContent implements Function3 {
    public final byte caseIndex;
    /**
     * The default case reads columns as the header names and rows as a list of rows, each a list
     * of cell strings that may be null.
     */
    public final QueryResult cursor;

    public DataPreviewContent(QueryResult cursor, byte b) {
        this.caseIndex = b;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                SectionScope scope = (SectionScope) obj;
                UiComposer c = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // The body is skipped only when mask value 16 is set and value 1 is clear.
                if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The section content is wrapped by composableLambda under a fixed key, and it
                    // renders through the default branch.
                    Decor.section(null, "数据预览（前 50 行）",
                            RecentDatabases.composableLambda(-327956344, new DataPreviewContent(cursor, (byte) 1), c), c, 432, 1);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
                NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                ArrayList rows = cursor.rows;
                ColumnContent column = (ColumnContent) obj;
                UiComposer c = (UiComposer) obj2;
                int changed = (Integer) obj3;
                VerticalAlignment top = LayoutKeys.TOP;
                HorizontalArrangement start = Widgets.START_ARRANGEMENT;
                column.getClass();
                if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Empty and non-empty results use differently keyed groups, so switching
                    // between them replaces the content.
                    if (rows.isEmpty()) {
                        c.startReplaceGroup(903205634);
                        Texts.text("暂无数据", null, ((ThemeColors) c.consume(ColorLocals.local)).secondaryText, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, c, 6, 0, 262138);
                        c.endGroup(false);
                    } else {
                        c.startReplaceGroup(903371763);
                        ScrollPosition scroll = Ui.rememberScroll(c);
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        // Only horizontal scrolling is applied. Because the header and all rows
                        // share this column, they scroll sideways together.
                        UiModifier scrollable = Ui.horizontalScroll(root, scroll, false);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Widgets.TOP_ARRANGEMENT, LayoutKeys.START, c, 0);
                        int keyHash = Long.hashCode(c.compoundKeyHash);
                        LocalMap localMap = c.currentLocalMap();
                        UiModifier materialized = Modifiers.materialize(c, scrollable);
                        UiNodes.COMPANION.getClass();
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode();
                        } else {
                            c.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, c, columnPolicy);
                        NodeUpdater.set(setLocalMap, c, localMap);
                        KeyHashes.apply(keyHash, c, setKeyHash, c);
                        NodeUpdater.set(setModifier, c, materialized);
                        // The header row gets extra padding of 6, which sets it apart from the
                        // data rows.
                        UiModifier headerPadding = Paddings.paddingOf(root, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                        RowMeasurePolicy headerPolicy = RowPolicies.measurePolicy(start, top, c, 0);
                        int keyHash2 = Long.hashCode(c.compoundKeyHash);
                        LocalMap localMap2 = c.currentLocalMap();
                        UiModifier materialized2 = Modifiers.materialize(c, headerPadding);
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode();
                        } else {
                            c.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, c, headerPolicy);
                        NodeUpdater.set(setLocalMap, c, localMap2);
                        KeyHashes.apply(keyHash2, c, setKeyHash, c);
                        NodeUpdater.set(setModifier, c, materialized2);
                        c.startReplaceGroup(251883148);
                        // One header text per column name, in list order, drawn in the primary
                        // color with medium weight.
                        for (String name : (List<String>) cursor.columns) {
                            UiModifier headerWidth = Sizes.width(130.0F);
                            TextLook headerStyle = ((Typography) c.consume(TypographyLocals.LOCAL)).headerText;
                            Weights weight = Weights.MEDIUM;
                            Texts.text(name, headerWidth, ((ThemeColors) c.consume(ColorLocals.local)).primary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, c,
                                    1572912, 0, 131000);
                        }
                        // Closes the loop group first, then the header row node.
                        c.endGroup(false);
                        c.endGroup(true);
                        c.startReplaceGroup(-525663661);
                        int size = rows.size();
                        int index = 0;
                        // The size is read once before the loop. Each row becomes its own row
                        // node, and its cells are emitted in list order. A row's cell count is not
                        // checked against the column count.
                        while (index < size) {
                            Object row = rows.get(index);
                            index++;
                            Iterable cells = (List) row;
                            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(start, top, c, 0);
                            int keyHash3 = Long.hashCode(c.compoundKeyHash);
                            LocalMap localMap3 = c.currentLocalMap();
                            UiModifier materialized3 = Modifiers.materialize(c, root);
                            UiNodes.COMPANION.getClass();
                            c.startReusableNode();
                            if (c.inserting) {
                                c.createNode();
                            } else {
                                c.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, c, rowPolicy);
                            NodeUpdater.set(setLocalMap, c, localMap3);
                            KeyHashes.apply(keyHash3, c, setKeyHash, c);
                            NodeUpdater.set(setModifier, c, materialized3);
                            c.startReplaceGroup(704369981);
                            for (String cellValue : (Iterable<String>) cells) {
                                // A null cell shows the literal NULL. The null and non-null
                                // branches open differently keyed groups before reading their
                                // color.
                                String displayValue = cellValue == null ? "NULL" : cellValue;
                                UiModifier modifier = Sizes.width(130.0F);
                                TextLook textStyle = ((Typography) c.consume(TypographyLocals.LOCAL)).smallText;
                                long fontSize = Units.spOf(12.5);
                                long textColor;
                                if (cellValue == null) {
                                    c.startReplaceGroup(352534770);
                                    textColor = ((ThemeColors) c.consume(ColorLocals.local)).muted;
                                } else {
                                    c.startReplaceGroup(352536020);
                                    textColor = ((ThemeColors) c.consume(ColorLocals.local)).onSurface;
                                }
                                c.endGroup(false);
                                Texts.text(displayValue, modifier, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, c, 24624,
                                        24576, 114664);
                            }
                            c.endGroup(false);
                            c.endGroup(true);
                        }
                        // Closes, in order, the rows loop group, the scrolling column node, and
                        // the non-empty replace group.
                        c.endGroup(false);
                        c.endGroup(true);
                        c.endGroup(false);
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
