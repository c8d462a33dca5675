/*
 * Packs nine three-argument callbacks into one Function3. The kind byte picks a case in invoke,
 * and target holds the object that case captured. Kinds 0 and 3 emit UI through a UiComposer: a
 * clickable settings row with a status dot, and a column-diff summary. Kind 2 applies a text
 * selection change and kind 7 measures and places one child. Kinds 1, 5 and 6 react to a finished
 * task by reporting the error, releasing a lock or disposing a handle. Kind 4 forwards a drag
 * position, and the default case builds a composed selection modifier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One Function3 that runs a different body for each kind value. The target is cast to that
 * body's type, so a kind paired with the wrong target type fails with ClassCastException inside
 * invoke.
 */
public final class ComposeLambda implements Function3 {
    /**
     * Selects the case in invoke. Any value outside 0 to 7 runs the default body.
     */
    public final byte kind;
    public final Object target;

    /**
     * Fixes kind to 5, so invoke treats target as a SuspendLock to release.
     */
    public ComposeLambda(SuspendLock target, LockContext lockContext) {
        kind = 5;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int addedCount;
        int removedCount;
        int changedCount;
        Object target = this.target;
        switch (kind) {
            case 0:
                AppState appState = (AppState) target;
                LayoutScope scope = (LayoutScope) arg0;
                UiComposer composer = (UiComposer) arg1;
                // arg2 carries the changed bit flags that decide below whether this group runs at
                // all.
                int changedFlags = (Integer) arg2;
                scope.getClass();
                // The row is emitted only when shouldExecute agrees with the changed flags. Otherwise
                // skipToGroupEnd keeps the previous output of this group.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                    boolean stateChanged = composer.changed(appState);
                    Object clickAction = composer.rememberedValue();
                    // The click action lives in a composer slot. It is rebuilt only when appState
                    // has changed or the slot was never filled, so recompositions otherwise reuse
                    // one AppStateAction.
                    if (stateChanged || clickAction == Slots.EMPTY) {
                        clickAction = new AppStateAction(appState, (byte) 2);
                        composer.updateRememberedValue(clickAction);
                    }
                    // The whole row fills the width and is clickable, and a click runs the
                    // remembered action.
                    UiModifier rowModifier = ScreenHelpers.clickable(fillWidth, false, null, (ValueSupplier) clickAction, 15);
                    RowAlignment centerVertically = UiConstants.centerVertically;
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(LayoutDefaults.rowStart, centerVertically, composer, 48);
                    // The key hash, locals and materialized modifier are taken before startReusableNode.
                    // The setters below apply them once the node exists.
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    // inserting is true when this spot is composed for the first time, so a new
                    // node is created; on later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, composer, rowLocals);
                    NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer, Integer.valueOf(rowKeyHash));
                    NodeUpdater.ensureKeyHash(composer);
                    NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, rowMaterialized);
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(LayoutDefaults.columnTop, UiConstants.startAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, composer, columnLocals);
                    KeyHashes.apply(columnKeyHash, composer, LayoutKeys.SET_KEY_HASH, composer);
                    NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, columnMaterialized);
                    Texts.text("MCP \u670d\u52a1\u5668", null, 0L, 0L, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    Spacers.spacer(composer, SizeModifiers.height(ModifierRoot.INSTANCE, 3.0f));
                    Texts.text("通过局域网让大模型操控数据库（网口 / 端口 / 令牌）", null, ((ThemeColors) composer.consume(ColorLocals.local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 6, 0, 131066);
                    // Closes the column node, so the dot, the spacer and the trailing label become
                    // siblings of the column inside the row.
                    composer.endGroup(true);
                    UiModifier dotModifier = CsvUtils.clip(SizeModifiers.size(ModifierRoot.INSTANCE, 8.0f), ClipShapes.CIRCLE);
                    long dotColor;
                    // A running port above zero gives the dot a fixed color, while zero or less
                    // uses the theme's muted color. Each branch opens its own replace group, so
                    // the slot layout differs per branch.
                    if (McpSettings.getRunningPort() > 0) {
                        composer.startReplaceGroup(443790585);
                        composer.endGroup(false);
                        dotColor = RecentDatabases.colorFromLong(4282569618L);
                    } else {
                        composer.startReplaceGroup(443793167);
                        dotColor = ((ThemeColors) composer.consume(ColorLocals.local)).muted;
                        composer.endGroup(false);
                    }
                    BoxLayouts.box(Backgrounds.background(dotModifier, dotColor, LayoutDefaults.rectangleShape), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.width(8.0f));
                    Texts.text("进入", null, ((ThemeColors) composer.consume(ColorLocals.local)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL)).labelStyle, composer, 6, 0, 131066);
                    // Closes the row node opened by the first startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                // Only the throwable is handed on, and the case always returns the unit value.
                FailureSink failureSink = (FailureSink) target;
                Throwable th = (Throwable) arg0;
                TaskContext failureContext = (TaskContext) arg2;
                failureSink.onError(th);
                return UnitValue.INSTANCE;
            case 2:
                ActionOwner actionOwner = (ActionOwner) target;
                // arg0 and arg1 are the requested selection bounds, and arg2 says whether they are
                // already in transformed coordinates.
                int start = (Integer) arg0;
                int end = (Integer) arg1;
                boolean transformed = (Boolean) arg2;
                // Untransformed offsets go through offsetMapping first, so every comparison below
                // uses one coordinate space.
                if (!transformed) {
                    start = actionOwner.offsetMapping.map(start);
                }
                if (!transformed) {
                    end = actionOwner.offsetMapping.map(end);
                }
                // A disabled owner changes nothing and reports false.
                if (!actionOwner.enabled) {
                    return Boolean.FALSE;
                }
                // selection packs start in its high 32 bits and end in its low 32 bits. For
                // example, 0x0000000300000007 gives start 3 and end 7, so a request for exactly 3
                // and 7 returns false without touching anything.
                long longValue = actionOwner.textValue.selection;
                if (start == ((int) (longValue >> 32)) && end == ((int) (longValue & 4294967295L))) {
                    return Boolean.FALSE;
                }
                int min = Math.min(start, end);
                // Handle state None serves both the collapsed or transformed case and the
                // out-of-range case below.
                HandleState handleState = HandleState.None;
                // Both bounds must lie between 0 and the text length. start may be greater than
                // end, because min and max are checked instead of start and end.
                if (min >= 0) {
                    if (Math.max(start, end) <= actionOwner.textValue.annotated.text.length()) {
                        // A non-empty untransformed range activates the selection manager. A
                        // collapsed or transformed one hides the toolbar and the handles instead.
                        if (!transformed && start != end) {
                            actionOwner.selectionManager.activate(true);
                        } else {
                            SelectionManager manager = actionOwner.selectionManager;
                            manager.setToolbarVisible(false);
                            manager.setHandleState(handleState);
                        }
                        // The new value keeps the annotated text and replaces only the selection
                        // range, and then true is returned.
                        actionOwner.state.onValueChange.invoke(new EditValue(actionOwner.textValue.annotated, CommonUi.textRange(start, end), null));
                        return Boolean.TRUE;
                    }
                }
                // Reached when a bound is negative or past the text end: the toolbar and handles
                // are hidden and the value is not changed.
                SelectionManager outOfRangeManager = actionOwner.selectionManager;
                outOfRangeManager.setToolbarVisible(false);
                outOfRangeManager.setHandleState(handleState);
                return Boolean.FALSE;
            case 3:
                DiffResult diffResult = (DiffResult) target;
                LayoutScope diffScope = (LayoutScope) arg0;
                UiComposer diffComposer = (UiComposer) arg1;
                int diffFlags = (Integer) arg2;
                diffScope.getClass();
                if (diffComposer.shouldExecute(diffFlags & 1, (diffFlags & 17) != 16)) {
                    ArrayList arrayList = diffResult.entries;
                    // any entry other than SAME means the two tables differ
                    boolean hasChanges = false;
                    for (Object entry : arrayList) {
                        if (((ColumnDiff) entry).kind != DiffKind.SAME) {
                            hasChanges = true;
                            break;
                        }
                    }
                    // An empty entries list also ends up here, so it shows the matching-structure
                    // message.
                    if (!hasChanges) {
                        diffComposer.startReplaceGroup(-1339914239);
                        Texts.text("两张表结构完全一致 ✓", null, ((ThemeColors) diffComposer.consume(ColorLocals.local)).positive, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, diffComposer, 6, 0, 262138);
                        diffComposer.endGroup(false);
                    } else {
                        diffComposer.startReplaceGroup(-1339774181);
                        // Three separate passes count ADDED, REMOVED and CHANGED entries. For
                        // entries ADDED, SAME, CHANGED, ADDED the counts come out as 2, 0 and 1.
                        if (arrayList.isEmpty()) {
                            addedCount = 0;
                        } else {
                            Iterator addedIt = arrayList.iterator();
                            addedCount = 0;
                            while (addedIt.hasNext()) {
                                if (((ColumnDiff) addedIt.next()).kind == DiffKind.ADDED) {
                                    addedCount++;
                                    // Guards against the counter wrapping past Integer.MAX_VALUE
                                    // into negative values.
                                    if (addedCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                        }
                        if (arrayList.isEmpty()) {
                            removedCount = 0;
                        } else {
                            Iterator removedIt = arrayList.iterator();
                            removedCount = 0;
                            while (removedIt.hasNext()) {
                                if (((ColumnDiff) removedIt.next()).kind == DiffKind.REMOVED) {
                                    removedCount++;
                                    if (removedCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                        }
                        if (arrayList.isEmpty()) {
                            changedCount = 0;
                        } else {
                            Iterator changedIt = arrayList.iterator();
                            changedCount = 0;
                            while (changedIt.hasNext()) {
                                if (((ColumnDiff) changedIt.next()).kind == DiffKind.CHANGED) {
                                    changedCount++;
                                    if (changedCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                        }
                        // Builds one summary line from the three counts with fixed separator text
                        // between them.
                        StringBuilder sb = new StringBuilder("新增 ");
                        sb.append(addedCount);
                        sb.append(" · 删除 ");
                        sb.append(removedCount);
                        sb.append(" · 变更 ");
                        sb.append(changedCount);
                        Texts.text(sb.toString(), null, ((ThemeColors) diffComposer.consume(ColorLocals.local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) diffComposer.consume(TypographyLocals.LOCAL)).bodyStyle, diffComposer, 0, 0, 131066);
                        Spacers.spacer(diffComposer, SizeModifiers.height(ModifierRoot.INSTANCE, 8.0f));
                        // Only entries that are not SAME get a row, so the example above produces
                        // three diffRow calls.
                        ArrayList changedEntries = new ArrayList();
                        Iterator filterIt = arrayList.iterator();
                        while (filterIt.hasNext()) {
                            Object next = filterIt.next();
                            if (((ColumnDiff) next).kind != DiffKind.SAME) {
                                changedEntries.add(next);
                            }
                        }
                        Iterator rowIt = changedEntries.iterator();
                        while (rowIt.hasNext()) {
                            ColumnDiff columnDiff = (ColumnDiff) rowIt.next();
                            DiffViews.diffRow(columnDiff.name, columnDiff.kind, columnDiff.detail, diffComposer, 0);
                        }
                        diffComposer.endGroup(false);
                    }
                } else {
                    diffComposer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                DragController dragController = (DragController) target;
                PointerChange previousChange = (PointerChange) arg0;
                PointerChange currentChange = (PointerChange) arg1;
                DragOffset dragOffset = (DragOffset) arg2;
                // Forwards the current change's position to the drag handler together with the
                // default marker.
                dragController.dragHandler.onDrag(currentChange.position, Marker.DEFAULT);
                return UnitValue.INSTANCE;
            case 5:
                SuspendLock lock = (SuspendLock) target;
                Throwable lockCause = (Throwable) arg0;
                UnitValue lockUnit = (UnitValue) arg1;
                TaskContext lockContext = (TaskContext) arg2;
                // The holder field is cleared through the atomic field updater before release is
                // called, so the lock names no holder when it is released.
                SuspendLock.holderUpdater.set(lock, null);
                lock.release(null);
                return UnitValue.INSTANCE;
            case 6:
                CancelHandle cancelHandle = (CancelHandle) target;
                Throwable cancelCause = (Throwable) arg0;
                UnitValue cancelUnit = (UnitValue) arg1;
                TaskContext cancelContext = (TaskContext) arg2;
                // The handle is disposed whatever cause arrives.
                cancelHandle.dispose();
                return UnitValue.INSTANCE;
            case 7:
                ValueSupplier valueSupplier = (ValueSupplier) target;
                MeasureContext measureContext = (MeasureContext) arg0;
                MeasurableChild measurable = (MeasurableChild) arg1;
                SizeConstraints constraints = (SizeConstraints) arg2;
                // The supplier's Dp sets the width bound. NaN yields 0, any other value is rounded
                // to pixels, and constrainWidth then clamps the result to the incoming
                // constraints.
                float scaleValue = ((Dp) valueSupplier.get()).value;
                long constraintValue = constraints.value;
                int maxWidth = ConstraintMath.constrainWidth(!Dp.same(scaleValue, Float.NaN) ? measureContext.roundToPx(scaleValue) : 0, constraintValue);
                // The child is measured with a copy of the constraints that carries that bound.
                // The layout then takes the child's own measured width and height.
                PlacedChild placed = measurable.measure(SizeConstraints.copy(constraints.value, 0, 0, maxWidth, 0, 11));
                return measureContext.layout(placed.width, placed.height, EmptyMap.EMPTY, new PlacementBlock(placed, (byte) 8));
            default:
                SelectionManager selectionManager = (SelectionManager) target;
                UiModifier baseModifier = (UiModifier) arg0;
                UiComposer modifierComposer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // The three remembered slots below are read in a fixed order on every pass. Adding
                // or reordering reads changes which stored value each read returns.
                modifierComposer.startReplaceGroup(1980580247);
                DensityInfo density = (DensityInfo) modifierComposer.consume(PlatformLocals.density);
                Object sizeSlot = modifierComposer.rememberedValue();
                Marker empty = Slots.EMPTY;
                // The packed-size state is created once with value 0 and shared by both lambdas
                // below.
                if (sizeSlot == empty) {
                    sizeSlot = SqlDumpWriter.stateOf(new PackedSize(0L));
                    modifierComposer.updateRememberedValue(sizeSlot);
                }
                MutableBox sizeBox = (MutableBox) sizeSlot;
                boolean managerChanged = modifierComposer.changedInstance(selectionManager);
                Object selectionSlot = modifierComposer.rememberedValue();
                // The selection lambda is rebuilt when the manager instance changes, and the
                // pointer lambda is rebuilt when the density changes.
                if (managerChanged || selectionSlot == empty) {
                    selectionSlot = new SelectionLambda(selectionManager, sizeBox, (byte) 26);
                    modifierComposer.updateRememberedValue(selectionSlot);
                }
                ValueSupplier selectionSupplier = (ValueSupplier) selectionSlot;
                boolean densityChanged = modifierComposer.changed(density);
                Object pointerSlot = modifierComposer.rememberedValue();
                if (densityChanged || pointerSlot == empty) {
                    pointerSlot = new PointerLambda(density, sizeBox, (byte) 0);
                    modifierComposer.updateRememberedValue(pointerSlot);
                }
                ToolAction toolAction = (ToolAction) pointerSlot;
                KeyHolder selectionKey = SelectionKeys.key;
                // Both lambdas feed a composed modifier chained onto the base modifier. It is
                // returned after the replace group closes.
                UiModifier composed = ModifierMaterializer.composed(baseModifier, new ComposedFactory(selectionSupplier, toolAction, (byte) 3));
                modifierComposer.endGroup(false);
                return composed;
        }
    }

    public ComposeLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
