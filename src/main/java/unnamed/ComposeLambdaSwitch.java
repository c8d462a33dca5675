/*
 * Renders one of many small composable UI bodies, chosen by a byte fixed at construction, through
 * the single invoke(owner, composer, changed) entry point. invoke copies the index and switches on
 * it. Every case has the same shape: cast the owner to the scope type that case expects, cast the
 * composer, unbox the change flags, then call composer.shouldExecute with bit 0 of the flags and a
 * flag derived from the change bits. When that returns true, the case emits its content (button
 * labels, dialog texts, spacers or a divider box) through calls on that same composer; otherwise
 * it calls skipToGroupEnd. Only case 0 consults composer.changed to fill in change bits, and any
 * index outside 0 to 28, including negative bytes, falls to the default body.
 */
package unnamed;

import java.util.List;

/**
 * One implementation serves many composable lambdas, and the byte index picks which body runs.
 * Every body returns the same UnitValue.INSTANCE value. Each case casts the owner to its own type (CardColors, RowScope, ColumnScope
 * or SectionScope). An instance must therefore be built with an index that matches the owner it will be
 * called with, or the cast at the top of the case throws ClassCastException.
 */
public final class ComposeLambdaSwitch implements Function3 {
    /**
     * Selects the body that invoke runs. It is final and assigned only in the constructor, so one
     * instance renders the same body on every call. A byte holds -128 to 127, but only 0 to 28
     * have their own cases.
     */
    public final byte index;

    /**
     * Stores the index without checking its range, so an out-of-range value is not rejected here.
     * It shows up only at invoke time, as the default body. Nothing here ties the index to an
     * owner type, so pairing them is left to whoever builds the instance.
     */
    public ComposeLambdaSwitch(byte index) {
        this.index = index;
    }

    /**
     * All three arguments are untyped. The owner is cast per case, the composer is always cast to
     * UiComposer, and changed is unboxed from Integer, so a null changed throws NullPointerException
     * before anything is drawn.
     */
    @Override
    public final Object invoke(Object owner, Object composer, Object changed) {
        // The switch widens the byte to int, so a negative byte such as -1 is compared as -1 and
        // reaches default rather than any numbered case.
        byte index = this.index;
        // Root modifier that cases 0, 21, 24 and 26 start their modifier chains from. Case 10
        // names ModifierRoot.INSTANCE directly instead of using this local.
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (index) {
            case 0:
                {
                    // Unlike every other case, this one never calls getClass on the owner. A null
                    // colors therefore passes the cast and is handed to composer1.changed, and it
                    // fails with NullPointerException only if the draw branch reaches
                    // colors.dividerColor.
                    CardColors colors = (CardColors) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    // Unboxing runs after both casts. A wrong owner or composer type is therefore
                    // reported as ClassCastException before a null changed can raise
                    // NullPointerException.
                    int changedFlags = (Integer) changed;
                    // When neither bit 1 nor bit 2 (mask 6) is set, one of them is filled in from
                    // composer1.changed(colors): 4 when it returns true, 2 when it returns false. The
                    // test on the next line then always sees exactly one of the two bits.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer1.changed(colors) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when
                    // the masked value is 18 (bits 1 and 4 set, bit 0 clear). For example, changed
                    // 16 with changed() false becomes 18, giving false. With changed() true it becomes 20, which
                    // masks to 16, giving true. Changed 17 masks to 17 whatever changed() returns, giving
                    // true.
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        // The modifier chain is built inside out. padding is applied to the root
                        // first with 0.0F and DividerDefaults.VERTICAL_PADDING, FILL_WIDTH is
                        // appended with then, and height adds DividerDefaults.THICKNESS.
                        // Dialogs.icon wraps that chain with the owner's dividerColor and
                        // IconButtonTokens.SHAPE, and BoxLayouts.box emits the result with
                        // composer1 and 0. dividerColor is read only on this branch, so a skipped
                        // pass never touches the owner's fields.
                        BoxLayouts.box(Dialogs.icon(SizeModifiers.height(PaddingModifiers.padding(modifier, 0.0F, DividerDefaults.VERTICAL_PADDING, 1).then(SizeModifiers.FILL_WIDTH), DividerDefaults.THICKNESS), colors.dividerColor, IconButtonTokens.SHAPE), composer1, 0);
                    } else {
                        // Reached when shouldExecute returns false, for example changed 16 with
                        // composer1.changed returning false. Nothing is emitted, and the case
                        // still returns the same unit as the draw branch, so a caller cannot tell
                        // the branches apart by the return value.
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    // The result of getClass is discarded; the call is there because it throws
                    // NullPointerException on a null owner. It runs after the composer cast and
                    // the unboxing, so a null changed fails first and a null owner second, both
                    // before shouldExecute is consulted.
                    buttonScope.getClass();
                    // The second argument is false only when bit 4 is set and bit 0 is clear.
                    // Changed 16 masks to 16 and gives false. Changed 18 also masks to 16, because
                    // bit 1 is outside 0x11, and gives false. Changed 17 masks to 17 and gives
                    // true, and 0 gives true. Bit 0 alone is the first argument.
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Emits the fixed label 取消 with a null modifier and 0L or null in the
                        // color, weight and style positions. Indexes 1, 2, 6, 11, 12, 14, 17, 19,
                        // 22, 23 and 27, and the default, all emit this exact call.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        // Reached only when shouldExecute returns false; skipToGroupEnd is called
                        // on the same composer that answered, and no text is recorded.
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Same label and arguments as case 1, so index 1 and index 2 paired with a
                        // RowScope produce identical output.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Only the label, 好的, differs from case 1; every other argument, including
                        // the trailing 6, 0 and 262142, is the same.
                        Texts.text("好的", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Label 保存, with the same argument list as the other plain button labels;
                        // no composition local is read.
                        Texts.text("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Unlike the other button labels, this one reads a composition local.
                        // composer1.consume(ColorLocals.local) is cast to ThemeColors and its
                        // error field is passed as the third argument, in place of the 0L the
                        // other calls use there. The last argument is 262138 instead of 262142.
                        // The consume happens only on the executing branch, so a skipped pass does
                        // not read the local, and a value of another type throws
                        // ClassCastException at the cast.
                        Texts.text("删除", null, ((ThemeColors) composer1.consume(ColorLocals.local)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer1, 6, 0, 262138);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Another 取消 label, identical to case 1.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Cases 7, 8, 10, 20 and 21 expect a ColumnScope owner, so a RowScope passed
                    // with one of these indexes throws ClassCastException at this cast.
                    ColumnScope dialogScope = (ColumnScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    dialogScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Passes two fixed strings, a null, the composer and the integers 54 and 4
                        // to Dialogs.message. Nothing from dialogScope is used, so the owner is
                        // only cast and null-checked.
                        Dialogs.message("SQLlite", "打开、新建并管理 SQLite 数据库",
                                null, composer1, 54, 4);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ColumnScope dialogScope = (ColumnScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    dialogScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The context comes from AppHost.currentContext() and is fetched only when
                        // the body executes. Case 20 makes the same kind of Dialogs.alert call but
                        // takes its context from FileUtils.getContext().
                        Dialogs.alert(AppHost.currentContext(), "尚未打开数据库",
                                "点击「打开文件」选择 .db / .sqlite，或用「浏览存储」直接进入内部存储目录",
                                null, composer1, 432);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The leading plus sign and space are part of the label string itself; the
                        // remaining arguments match case 1.
                        Texts.text("+ 添加列", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1,
                                6, 0, 262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ColumnScope dialogScope = (ColumnScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    dialogScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // consume runs only on the executing branch. Its result is cast to
                        // Typography before titleSmall is read, so a value of another type in
                        // TypographyLocals.LOCAL throws ClassCastException here.
                        TextStyle titleStyle = ((Typography) composer1.consume(TypographyLocals.LOCAL)).titleSmall;
                        FontWeight fontWeight = FontWeight.SEMI_BOLD;
                        // This call sets more than the button labels do. Position 2 is a padding
                        // modifier built by Paddings.paddingOf on the root with 0.0F, 6.0F, 0.0F,
                        // 2.0F and 5. Position 5 is SEMI_BOLD and position 14 is titleStyle. The
                        // trailing integers are 1572918, 0 and 131004 instead of 6, 0 and 262142.
                        Texts.text("最近打开", Paddings.paddingOf(ModifierRoot.INSTANCE, 0.0F, 6.0F, 0.0F, 2.0F, 5), 0L, 0L, fontWeight, null, 0L,
                                null, 0L, 0, false, 0, 0, titleStyle, composer1, 1572918, 0, 131004);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Identical to case 1; only the index that selects it differs.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Same 取消 call again; a change to one of these labels has to be repeated
                        // in each such case to stay consistent.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Label 确定; case 28 emits the same call.
                        Texts.text("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Another 取消 label with the standard argument list.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Label 知道了 with the same argument list as the other plain button labels.
                        Texts.text("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6,
                                0, 262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Label 创建; case 18 emits the same call.
                        Texts.text("创建", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Another 取消 label; the owner is checked for null but not otherwise used.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Same 创建 call as case 16.
                        Texts.text("创建", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Another 取消 label, matching case 1.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    ColumnScope dialogScope = (ColumnScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    dialogScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Same shape as case 8, with different title and message strings and the
                        // context taken from FileUtils.getContext(). The trailing 432 matches case
                        // 8.
                        Dialogs.alert(FileUtils.getContext(), "选择两个数据库与表",
                                "可对比同一库内的两张表，也可对比两个不同的数据库文件",
                                null, composer1, 432);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    ColumnScope dialogScope = (ColumnScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    dialogScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Emits only a spacer whose height modifier is 110.0F on the shared root.
                        // Spacers.spacer takes composer1 first, unlike Texts.text, where the
                        // composer comes after the content arguments.
                        Spacers.spacer(composer1, SizeModifiers.height(modifier, 110.0F));
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Another 取消 label, matching case 1.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Another 取消 label; cases 22 and 23 produce the same output.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    // Cases 24, 25 and 26 expect a SectionScope owner; any other owner type throws
                    // ClassCastException here.
                    SectionScope contentScope = (SectionScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    contentScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The count is the size of whatever tools holds when this body
                        // runs. That value must be a List, or the raw cast throws
                        // ClassCastException.
                        String label = StringFormat.format(((List) McpToolSupport.tools.getValue()).size(), "共 ",
                                " 个工具，覆盖数据库、表、数据、SQL、导入导出、对比、文件与应用控制。");
                        // The two keys are kept in locals because each is consumed twice below;
                        // consume is called again for every text rather than reusing the first
                        // result.
                        CompositionLocal textStylesKey = TypographyLocals.LOCAL;
                        TextStyle bodyStyle = ((Typography) composer1.consume(textStylesKey)).bodySmall;
                        CompositionLocal themeKey = ColorLocals.local;
                        // The first text uses bodySmall and ThemeColors.secondaryText, with 0, 0
                        // and 131066 as trailing integers. The ThemeColors cast throws
                        // ClassCastException if the local holds another type.
                        Texts.text(label, null, ((ThemeColors) composer1.consume(themeKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer1, 0, 0,
                                131066);
                        // A spacer with height 6.0F on the shared root separates the count line
                        // from the tool-name line.
                        Spacers.spacer(composer1, SizeModifiers.height(modifier, 6.0F));
                        TextStyle captionStyle = ((Typography) composer1.consume(textStylesKey)).bodySmall;
                        // This tool-name list is a fixed string, not built from tools. It stays
                        // the same when the count in the first line changes.
                        Texts.text("db_list · db_open · db_create · db_info · table_list · table_schema · table_create · data_query · data_insert · data_update · data_delete · sql_execute · export_data · import_data · diff_schema · diff_data · app_navigate …",
                                null, ((ThemeColors) composer1.consume(themeKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer1, 0, 0,
                                131066);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    SectionScope contentScope = (SectionScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    contentScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Uses bodyMedium, while cases 24 and 26 use bodySmall for their body
                        // text.
                        TextStyle subtitleStyle = ((Typography) composer1.consume(TypographyLocals.LOCAL)).bodyMedium;
                        // One Texts.text call carries all three lines, separated by the \n
                        // characters embedded in the string.
                        Texts.text("导入 / 导出支持 SQL、CSV、TXT、JSON 四种格式；\n表结构对比与表数据对比；\n支持打开设备上任意 .db / .sqlite / .sqlite3 文件。",
                                null, ((ThemeColors) composer1.consume(ColorLocals.local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer1, 0, 0,
                                131066);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    SectionScope contentScope = (SectionScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    contentScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        CompositionLocal textStylesKey = TypographyLocals.LOCAL;
                        // The title uses titleMedium with FontWeight.BOLD in position 5. Its
                        // trailing integers, 1572870, 0 and 131006, differ from case 10's even
                        // though both set a weight and a style.
                        TextStyle labelStyle = ((Typography) composer1.consume(textStylesKey)).titleMedium;
                        Texts.text("SQLlite", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer1, 1572870, 0,
                                131006);
                        // A spacer with height 4.0F between the title and the version line; a
                        // second one with the same height follows the version line.
                        Spacers.spacer(composer1, SizeModifiers.height(modifier, 4.0F));
                        TextStyle bodyStyle = ((Typography) composer1.consume(textStylesKey)).bodySmall;
                        CompositionLocal themeKey = ColorLocals.local;
                        // The version text is a fixed string. It reads secondaryText from the
                        // theme local and passes 6 where case 24's texts pass 0.
                        Texts.text("版本 1.4.0", null, ((ThemeColors) composer1.consume(themeKey)).secondaryText,
                                0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, composer1, 6, 0, 131066);
                        Spacers.spacer(composer1, SizeModifiers.height(modifier, 4.0F));
                        TextStyle captionStyle = ((Typography) composer1.consume(textStylesKey)).bodySmall;
                        // Last of the three texts; it consumes the typography and theme locals
                        // again rather than reusing bodyStyle or the earlier color.
                        Texts.text("基于 Jetpack Compose 构建的 SQLite 数据库管理工具",
                                null, ((ThemeColors) composer1.consume(themeKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer1, 6, 0,
                                131066);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Another 取消 label, matching case 1.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Same 确定 call as case 13.
                        Texts.text("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached by every index outside 0 to 28. It expects a RowScope like the
                    // button cases, so an out-of-range index paired with a ColumnScope or
                    // SectionScope owner throws ClassCastException here.
                    RowScope buttonScope = (RowScope) owner;
                    UiComposer composer1 = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    buttonScope.getClass();
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Emits the same 取消 call as case 1, so an unexpected index still draws a
                        // label rather than failing.
                        Texts.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0,
                                262142);
                    } else {
                        // Reached when shouldExecute returns false. As in every case, nothing is
                        // emitted and unit is returned.
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
