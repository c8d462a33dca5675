/*
 * Picks one of six bodies by caseIndex: a prefetching subcompose layout (0), a labeled field (1),
 * a file info panel with icon buttons (2), a token authentication settings card (3), a three-item
 * menu (4), and a focus-dependent text selection modifier (default). Each body casts the capture
 * fields and the three invoke arguments back to concrete types: scope or base modifier,
 * UiComposer, and Integer change mask. Objects persist across recompositions through the
 * composer's rememberedValue/updateRememberedValue pair. An entry is rebuilt when its slot holds
 * Slots.EMPTY or a keyed input changed. Every branch opens and closes groups and nodes in matching
 * pairs, so it ends at the nesting depth it started with.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.dbstudio.app.R;

import java.util.Arrays;

/**
 * Several separate bodies share this one Function3, and caseIndex picks which one runs. The four
 * capture fields mean something different in each case. Any caseIndex other than 0 to 4 runs the
 * default body, which returns a modifier instead of unit.
 */
public final class AuthScreenContent implements Function3 {
    /**
     * Constructor one always sets this to 1. The other two constructors take it from their last
     * argument.
     */
    public final byte caseIndex;
    /**
     * Each body casts these back to the types it expects. A value of the wrong type for the
     * selected case fails with ClassCastException at that cast.
     */
    public final Object capture0, capture1, capture2, capture3;

    /**
     * Stores label, options, trailing content and click handler in capture0 to capture3, in that
     * order.
     */
    public AuthScreenContent(Invokable label, FieldOptions options, Function3 defaultValue, ValueSupplier larkEnabled) {
        this.caseIndex = 1;
        this.capture0 = label;
        this.capture1 = options;
        this.capture2 = defaultValue;
        this.capture3 = larkEnabled;
    }

    /**
     * The first argument goes into capture3 and the next three into capture0 to capture2. This
     * matches how case 3 reads them: capture3 is the switch state, capture0 a Context, capture1
     * the token and capture2 the copied flag.
     */
    public AuthScreenContent(MutableValue onRefresh, Object feishuEnabled, MutableValue cardToken, MutableValue copied, byte b) {
        this.caseIndex = b;
        this.capture3 = onRefresh;
        this.capture0 = feishuEnabled;
        this.capture1 = cardToken;
        this.capture2 = copied;
    }

    /**
     * Stores the four arguments in capture order unchanged. For example, case 4 reads capture0 to
     * capture2 as three option states and capture3 as the expanded state.
     */
    public AuthScreenContent(Object onQuickCheck, Object onPickFolder, Object onToggleFeishu, Object onToggleLark, byte b) {
        this.caseIndex = b;
        this.capture0 = onQuickCheck;
        this.capture1 = onPickFolder;
        this.capture2 = onToggleFeishu;
        this.capture3 = onToggleLark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        EmptyMarker empty = Slots.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0: {
                PrefetchScheduler scheduler = null;
                PrefetchState prefetchState = (PrefetchState) capture0;
                UiModifier layoutModifier = (UiModifier) capture1;
                LayoutMeasure measure = (LayoutMeasure) capture2;
                MutableValue itemsState = (MutableValue) capture3;
                StateHolder holder = (StateHolder) obj;
                UiComposer c2 = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                // The factory is remembered without keys, so it keeps the holder from the first
                // call even if a later call passes a different holder in obj.
                Object remembered = c2.rememberedValue();
                if (remembered == empty) {
                    ProviderLambda provider = new ProviderLambda(itemsState, (byte) 3);
                    remembered = new ItemContentFactory(holder, provider);
                    c2.updateRememberedValue(remembered);
                }
                final ItemContentFactory factory = (ItemContentFactory) remembered;
                Object rememberedState = c2.rememberedValue();
                if (rememberedState == empty) {
                    // A ReuseState holding the factory and a fresh ObjectMap is wrapped in a
                    // SubcomposeState. Like the factory, it is remembered without keys.
                    ReuseState reuseState = new ReuseState();
                    reuseState.contentFactory = factory;
                    ObjectMap emptyMap = ObjectMaps.EMPTY;
                    reuseState.slotMap = new ObjectMap();
                    rememberedState = new SubcomposeState(reuseState);
                    c2.updateRememberedValue(rememberedState);
                }
                final SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                // Two replace groups open here. The endGroup right after the scheduler choice
                // closes the inner one, and the endGroup after the effect handle closes the outer
                // one. The null branch below opens and closes a single group of its own.
                if (prefetchState != null) {
                    c2.startReplaceGroup(1743490539);
                    c2.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    final PrefetchScheduler interactsWithPrefetch;
                    // Under a robolectric fingerprint, a remembered NoOpPrefetchScheduler is used
                    // instead of a scheduler tied to the View.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        c2.startReplaceGroup(1345548711);
                        Object noopScheduler = c2.rememberedValue();
                        if (noopScheduler == empty) {
                            noopScheduler = new NoOpPrefetchScheduler();
                            c2.updateRememberedValue(noopScheduler);
                        }
                        interactsWithPrefetch = (NoOpPrefetchScheduler) noopScheduler;
                        c2.endGroup(false);
                    } else {
                        c2.startReplaceGroup(1345729441);
                        View view = (View) c2.consume(AndroidLocals.VIEW);
                        boolean viewChanged = c2.changed(view);
                        Object cachedScheduler = c2.rememberedValue();
                        // The scheduler is recomputed when the View read from AndroidLocals.VIEW
                        // changes, or when nothing is stored yet.
                        if (viewChanged || cachedScheduler == empty) {
                            // Reuse the scheduler stored on the view, creating it once
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                scheduler = (PrefetchScheduler) tag;
                            }
                            // If the tag is missing or is not a PrefetchScheduler, a new
                            // ViewPrefetchScheduler replaces it on the view. Later layouts on the
                            // same view then find and reuse it.
                            if (scheduler == null) {
                                scheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                            }
                            cachedScheduler = scheduler;
                            c2.updateRememberedValue(cachedScheduler);
                        }
                        interactsWithPrefetch = (PrefetchScheduler) cachedScheduler;
                        c2.endGroup(false);
                    }
                    c2.endGroup(false);
                    // These are the four keys of the effect handle below: prefetch state, factory,
                    // subcompose state and scheduler.
                    final Object[] copyOf = new Object[]{prefetchState, factory, subcomposeState, interactsWithPrefetch};
                    // Bitwise | evaluates every changed/changedInstance call, even after an
                    // earlier one has returned true.
                    boolean inputsChanged = c2.changed(prefetchState) | c2.changedInstance(factory) | c2.changedInstance(subcomposeState) | c2.changedInstance(interactsWithPrefetch);
                    Object effectValue = c2.rememberedValue();
                    if (inputsChanged || effectValue == empty) {
                        // A new PrefetchEffect replaces the remembered one when any of the four
                        // inputs differs from the last composition.
                        PrefetchEffect effect = new PrefetchEffect(prefetchState, factory, subcomposeState, interactsWithPrefetch, (byte) 3);
                        c2.updateRememberedValue(effect);
                        effectValue = effect;
                    }
                    ToolAction action = (ToolAction) effectValue;
                    Object[] copyOf2 = Arrays.copyOf(copyOf, 4);
                    // The key count (4) is recorded first, then each key in turn. A different
                    // count or any changed key sets keysChanged.
                    boolean keysChanged = c2.changedInt(copyOf2.length);
                    for (Object key : copyOf2) {
                        keysChanged |= c2.changed(key);
                    }
                    Object handle = c2.rememberedValue();
                    if (keysChanged || handle == empty) {
                        // A new EffectWrapper is stored only on a change. Otherwise the previous
                        // wrapper stays in the slot.
                        c2.updateRememberedValue(new EffectWrapper(action));
                    }
                    c2.endGroup(false);
                } else {
                    c2.startReplaceGroup(1744076749);
                    c2.endGroup(false);
                }
                // Prefetch support is chained onto the modifier only when a PrefetchState was
                // given. Otherwise layoutModifier is used exactly as passed in capture1.
                if (prefetchState != null) {
                    UiModifier withPrefetch = layoutModifier.then(new PrefetchElement(prefetchState));
                    if (withPrefetch != null) {
                        layoutModifier = withPrefetch;
                    }
                }
                // The measure policy is rebuilt when the factory or the LayoutMeasure from
                // capture2 changes.
                boolean policyChanged = c2.changed(factory) | c2.changed(measure);
                Object policy = c2.rememberedValue();
                if (policyChanged || policy == empty) {
                    policy = new MeasurePolicyLambda(factory, measure, (byte) 16);
                    c2.updateRememberedValue(policy);
                }
                // subcomposeLayout receives the remembered SubcomposeState, the possibly extended
                // modifier and the remembered measure policy.
                Widgets.subcomposeLayout(subcomposeState, layoutModifier, (Invokable) policy, c2, 8);
                return unit;
            }
            case 1: {
                Invokable label = (Invokable) capture0;
                FieldOptions options = (FieldOptions) capture1;
                Function3 trailing = (Function3) capture2;
                ValueSupplier onClick = (ValueSupplier) capture3;
                ItemScope m = (ItemScope) obj;
                UiComposer c = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // When the mask values 2 and 4 are both clear, the caller has not said whether m
                // changed, so the composer is asked. A mask of 0 becomes 4 if m changed and 2 if
                // it did not.
                if ((changed & 6) == 0) {
                    changed |= c.changed(m) ? 4 : 2;
                }
                // The second argument is false only when the bits masked by 0x13 equal 18: value 2
                // (m unchanged) and value 16 set, value 1 clear. For a mask of 4 the masked bits
                // are 0, so it is true.
                if (c.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The label text comes from invoking label with the composer and 0. A blank
                    // result is reported through Preconditions.fail before the field is shown.
                    String text = (String) label.invoke(c, 0);
                    if (StringUtils.isBlank(text)) {
                        Preconditions.fail("Label must not be blank");
                    }
                    options.getClass();
                    // The mask bits of value 2, 4 and 8 shift up nine places into 0x1c00. For
                    // example, a mask of 4 becomes 2048 (0x800), which carries the receiver's
                    // change state on to show.
                    Ui.LABELED_FIELD.show(text, Boolean.TRUE, m, trailing, onClick, c, changed << 9 & 0x1c00);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // The panel shows four info rows (name, path, size, mode), a 10-high spacer, then a
            // row of icon buttons spaced 8 apart.
            case 2: {
                FileInfo info = (FileInfo) capture0;
                ValueSupplier onRefresh = (ValueSupplier) capture1;
                ValueSupplier onClose = (ValueSupplier) capture2;
                ValueSupplier onWriteBack = (ValueSupplier) capture3;
                ColumnContent column = (ColumnContent) obj;
                UiComposer c = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // The scope is not used beyond this call, which throws NullPointerException if it
                // is null.
                column.getClass();
                // The condition is false only when mask value 16 is set and value 1 is clear.
                if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Widgets.infoRow("名称", info.name, c, 6);
                    Widgets.infoRow("路径", info.path, c, 6);
                    // The size is formatted by Ui.formatSize. The mode row shows one of two fixed
                    // strings, chosen by readOnly.
                    Widgets.infoRow("大小", Ui.formatSize(info.size), c, 6);
                    Widgets.infoRow("模式", info.readOnly ? "只读" : "读写", c, 6);
                    Spacers.spacer(c, Sizes.height(modifier, 10.0F));
                    ArrangementAlignment alignment = new ArrangementAlignment((byte) 0);
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, alignment), LayoutKeys.TOP, c, 6);
                    // The row node is emitted by hand. First the key hash, current local map and
                    // materialized modifier are gathered. Then a node is created while inserting,
                    // or reused otherwise. Finally the setters apply the measure policy, locals,
                    // key hash and modifier to it.
                    int keyHash = Long.hashCode(c.compoundKeyHash);
                    LocalMap localMap = c.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(c, modifier);
                    UiNodes.COMPANION.getClass();
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode();
                    } else {
                        c.useNode();
                    }
                    NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, c, rowPolicy);
                    NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, c, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(LayoutKeys.SET_KEY_HASH, c, keyHashValue);
                    NodeUpdater.ensureKeyHash(c);
                    NodeUpdater.set(LayoutKeys.SET_MODIFIER, c, materialized);
                    // Refresh and close use onRefresh from capture1 and onClose from capture2.
                    Widgets.iconButton("刷新", AppIcons.refresh(), onRefresh, c, 6);
                    Widgets.iconButton("关闭", AppIcons.close(), onClose, c, 6);
                    // The write-back button appears only when info.source is non-null. Both
                    // branches open a group with a different key, and the endGroup after them
                    // closes whichever one was opened.
                    if (info.source != null) {
                        c.startReplaceGroup(-1740080658);
                        // The upload icon is built only while the static SqlSplitter.uploadIcon is
                        // null. After that, every composition reuses the stored icon.
                        VectorIcon upload = SqlSplitter.uploadIcon;
                        if (upload == null) {
                            // The icon uses a 24 by 24 viewport and one black-filled path made of
                            // two closed shapes.
                            IconVectorBuilder builder = new IconVectorBuilder("Rounded.Upload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            long black = ColorUtils.BLACK;
                            SolidFill brush = new SolidFill(black);
                            IconPathBuilder path = new IconPathBuilder((byte) 0);
                            path.moveTo(10.0F, 16.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.horizontalLineToRelative(1.59F);
                            path.curveToRelative(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
                            path.lineTo(12.71F, 3.7F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.lineTo(6.71F, 8.29F);
                            path.curveToRelative(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                            path.lineTo(9.0F, 10.0F);
                            path.verticalLineToRelative(5.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.close();
                            path.moveTo(6.0F, 18.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.lineTo(6.0F, 20.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                            path.close();
                            IconVectorBuilder.addPath(builder, path.nodes, brush);
                            upload = builder.build();
                            SqlSplitter.uploadIcon = upload;
                        }
                        // The write-back button runs onWriteBack from capture3.
                        Widgets.iconButton("写回原件", upload, onWriteBack, c, 6);
                    } else {
                        c.startReplaceGroup(1867257898);
                    }
                    c.endGroup(false);
                    // Closes the row node opened above.
                    c.endGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // The card has three parts. First, a row with a title, a description and a switch.
            // Second, a row with a rounded token box and two text buttons. Third, a warning, shown
            // only while auth is off.
            case 3: {
                MutableValue authEnabled = (MutableValue) capture3;
                Context context = (Context) capture0;
                MutableValue token = (MutableValue) capture1;
                MutableValue copied = (MutableValue) capture2;
                ColumnContent column = (ColumnContent) obj;
                UiComposer c = (UiComposer) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    VerticalAlignment centerVertically = LayoutKeys.CENTER_VERTICALLY;
                    HorizontalArrangement start = Widgets.START_ARRANGEMENT;
                    // The two rows in this card center their children vertically and arrange them
                    // from the start.
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(start, centerVertically, c, 48);
                    int keyHash = Long.hashCode(c.compoundKeyHash);
                    LocalMap localMap = c.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(c, modifier);
                    UiNodes.COMPANION.getClass();
                    // The outer row holds a column with the title and description, followed by the
                    // switch. The column closes after the texts and the row after the switch.
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode();
                    } else {
                        c.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, c, rowPolicy);
                    NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, c, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, c, keyHashValue);
                    NodeUpdater.ensureKeyHash(c);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, c, materialized);
                    UiModifier fillWidth = FillModifiers.fillMaxWidth();
                    VerticalArrangement top = Widgets.TOP_ARRANGEMENT;
                    HorizontalAlignment startAlignment = LayoutKeys.START;
                    // The inner column holds the title and description stacked from the top,
                    // aligned to the start, and filling the row's width.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(top, startAlignment, c, 0);
                    int keyHash1 = Long.hashCode(c.compoundKeyHash);
                    LocalMap localMap1 = c.currentLocalMap();
                    UiModifier materialized1 = Modifiers.materialize(c, fillWidth);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode();
                    } else {
                        c.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, c, columnPolicy);
                    NodeUpdater.set(setLocalMap, c, localMap1);
                    KeyHashes.apply(keyHash1, c, setKeyHash, c);
                    NodeUpdater.set(setModifier, c, materialized1);
                    Texts.text("令牌认证", null, 0L, 0L, Weights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                            c, 1572870, 0, 262078);
                    Spacers.spacer(c, Sizes.height(modifier, 3.0F));
                    LocalKey typographyLocal = TypographyLocals.LOCAL;
                    TextLook smallStyle = ((Typography) c.consume(typographyLocal)).smallText;
                    LocalKey paletteLocal = ColorLocals.local;
                    Texts.text("开启后，客户端必须在请求头中携带 Authorization: Bearer <令牌>。",
                            null, ((ThemeColors) c.consume(paletteLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, c, 6, 0,
                            131066);
                    c.endGroup(true);
                    // The switch shows the current authEnabled value. Its handler is a
                    // ToggleLambda over authEnabled, remembered once without keys.
                    boolean enabled = (Boolean) authEnabled.getValue();
                    Object toggle = c.rememberedValue();
                    if (toggle == empty) {
                        toggle = new ToggleLambda(authEnabled, (byte) 7);
                        c.updateRememberedValue(toggle);
                    }
                    Switches.toggle(enabled, (ToolAction) toggle, null, false, null, c, 48);
                    c.endGroup(true);
                    Spacers.spacer(c, Sizes.height(modifier, 12.0F));
                    RowMeasurePolicy rowPolicy2 = RowPolicies.measurePolicy(start, centerVertically, c, 48);
                    int keyHash2 = Long.hashCode(c.compoundKeyHash);
                    LocalMap localMap2 = c.currentLocalMap();
                    UiModifier materialized2 = Modifiers.materialize(c, modifier);
                    c.startReusableNode();
                    // This alias of authEnabled is read again after the token row, to decide
                    // whether the warning appears.
                    ReadableValue authValue = authEnabled;
                    if (c.inserting) {
                        c.createNode();
                    } else {
                        c.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, c, rowPolicy2);
                    NodeUpdater.set(setLocalMap, c, localMap2);
                    KeyHashes.apply(keyHash2, c, setKeyHash, c);
                    NodeUpdater.set(setModifier, c, materialized2);
                    // The token box fills the width, is clipped to rounded corners of 12, is
                    // painted with the surfaceVariant color, and is padded by 12 and 10.
                    UiModifier tokenBox = Paddings.padding(Decor.background(Clips.clip(FillModifiers.fillMaxWidth(), Corners.rounded(12.0F)), ((ThemeColors) c.consume(paletteLocal)).surfaceVariant, Widgets.RECTANGLE), 12.0F, 10.0F);
                    ColumnMeasurePolicy columnPolicy1 = ColumnPolicies.measurePolicy(top, startAlignment, c, 0);
                    int keyHash3 = Long.hashCode(c.compoundKeyHash);
                    LocalMap localMap3 = c.currentLocalMap();
                    UiModifier materialized3 = Modifiers.materialize(c, tokenBox);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode();
                    } else {
                        c.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, c, columnPolicy1);
                    NodeUpdater.set(setLocalMap, c, localMap3);
                    KeyHashes.apply(keyHash3, c, setKeyHash, c);
                    NodeUpdater.set(setModifier, c, materialized3);
                    TextLook labelStyle = ((Typography) c.consume(typographyLocal)).labelText;
                    Texts.text("当前令牌", null, ((ThemeColors) c.consume(paletteLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, labelStyle, c, 6, 0, 131066);
                    Spacers.spacer(c, Sizes.height(modifier, 3.0F));
                    // The token value is read from the token state and drawn in a monospace font
                    // at 11sp.
                    Texts.text((String) token.getValue(), null, 0L, Units.sp(11), null, Fonts.MONOSPACE, 0L, null, 0L, 2, false, 1, 0,
                            null, c, 24576, 24960, 241518);
                    c.endGroup(true);
                    // The first button's action is rebuilt only when the Context instance changes.
                    // token and copied are captured but are not keys.
                    boolean contextChanged = c.changedInstance(context);
                    Object contextAction = c.rememberedValue();
                    if (contextChanged || contextAction == empty) {
                        contextAction = new ContextActionLambda(context, token, copied);
                        c.updateRememberedValue(contextAction);
                    }
                    Paddings.textButton(1572864, (ValueSupplier) contextAction, ButtonContents.FIRST, c, null, null, null, false);
                    Object stateAction = c.rememberedValue();
                    if (stateAction == empty) {
                        // The second button's action is remembered once without keys, over token
                        // and copied, with variant byte 0.
                        stateAction = new StatePairLambda(token, copied, (byte) 0);
                        c.updateRememberedValue(stateAction);
                    }
                    Paddings.textButton(1572870, (ValueSupplier) stateAction, ButtonContents.SECOND, c, null, null, null, false);
                    // Closes the row that holds the token box and both buttons.
                    c.endGroup(true);
                    // The warning is shown only while auth is off. Both branches open a
                    // differently keyed group, which the endGroup after them closes.
                    if (!(Boolean) authValue.getValue()) {
                        c.startReplaceGroup(-1390716731);
                        Spacers.spacer(c, Sizes.height(modifier, 8.0F));
                        TextLook warningStyle = ((Typography) c.consume(typographyLocal)).smallText;
                        Texts.text("⚠ 关闭认证后，同一网络内的任何设备都可以访问数据库，请仅在可信网络中使用。",
                                null, ((ThemeColors) c.consume(paletteLocal)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, c, 6, 0,
                                131066);
                    } else {
                        c.startReplaceGroup(-1402916223);
                    }
                    c.endGroup(false);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Draws three menu items. Each takes its text and icon from Decor and an action that
            // pairs expanded with one option state.
            case 4: {
                MutableValue expanded = (MutableValue) capture3;
                MutableValue firstOption = (MutableValue) capture0;
                MutableValue secondOption = (MutableValue) capture1;
                MutableValue thirdOption = (MutableValue) capture2;
                ColumnContent column = (ColumnContent) obj;
                UiComposer c = (UiComposer) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposableLambda firstText = Decor.ITEM1_TEXT;
                    // Each action is remembered without keys, so it keeps the state objects
                    // captured on first composition. Only the variant byte differs: 1, 2 or 3.
                    Object firstAction = c.rememberedValue();
                    if (firstAction == empty) {
                        firstAction = new StatePairLambda(expanded, firstOption, (byte) 1);
                        c.updateRememberedValue(firstAction);
                    }
                    Menus.item(firstText, (ValueSupplier) firstAction, null, Decor.ITEM1_ICON, false, null, null, c, 3126, 500);
                    ComposableLambda secondText = Decor.ITEM2_TEXT;
                    Object secondAction = c.rememberedValue();
                    if (secondAction == empty) {
                        secondAction = new StatePairLambda(expanded, secondOption, (byte) 2);
                        c.updateRememberedValue(secondAction);
                    }
                    Menus.item(secondText, (ValueSupplier) secondAction, null, Decor.ITEM2_ICON, false, null, null, c, 3126, 500);
                    ComposableLambda thirdText = Decor.ITEM3_TEXT;
                    Object thirdAction = c.rememberedValue();
                    if (thirdAction == empty) {
                        thirdAction = new StatePairLambda(expanded, thirdOption, (byte) 3);
                        c.updateRememberedValue(thirdAction);
                    }
                    Menus.item(thirdText, (ValueSupplier) thirdAction, null, Decor.ITEM3_ICON, false, null, null, c, 3126, 500);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // The result is a handler modifier only when four things hold: the FeatureFlags from
            // UiLocals.FEATURES are enabled, the field has focus, the selection is collapsed, and
            // the brush color is not 16. In every other case the result is ModifierRoot.INSTANCE,
            // and base is not used.
            default: {
                SolidFill brush = (SolidFill) capture0;
                FieldState fieldState = (FieldState) capture1;
                TextValue textValue = (TextValue) capture2;
                long selection = textValue.selection;
                LayoutState layoutState = (LayoutState) capture3;
                UiModifier base = (UiModifier) obj;
                UiComposer c = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                c.startReplaceGroup(-84507373);
                // A new SelectionState is created whenever the value of UiLocals.FLAG changes.
                boolean flag = (Boolean) c.consume(UiLocals.FLAG);
                boolean flagChanged = c.changedBoolean(flag);
                Object remembered = c.rememberedValue();
                if (flagChanged || remembered == empty) {
                    remembered = new SelectionState(flag);
                    c.updateRememberedValue(remembered);
                }
                SelectionState selectionState = (SelectionState) remembered;
                // hasColor is 0 for a brush color of exactly 16 and 1 for any other value.
                int hasColor = brush.color == 16L ? 0 : 1;
                UiModifier result;
                if (((FeatureFlags) c.consume(UiLocals.FEATURES)).isEnabled() && fieldState.hasFocus() && Range.isCollapsed(selection) && hasColor != 0) {
                    c.startReplaceGroup(-707487962);
                    AnnotatedText text = textValue.text;
                    // The effect is launched with text and range as its keys. Its lambda is
                    // rebuilt only for a new SelectionState instance.
                    Range range = new Range(selection);
                    boolean stateChanged = c.changedInstance(selectionState);
                    Object effect = c.rememberedValue();
                    if (stateChanged || effect == empty) {
                        effect = new EffectLambda(selectionState, null, (byte) 6);
                        c.updateRememberedValue(effect);
                    }
                    Effects.launched(text, range, (Invokable) effect, c);
                    // The handler is rebuilt when any of the five inputs changes. Bitwise | runs
                    // every check, and the handler captures all five.
                    boolean anyChanged = c.changedInstance(selectionState) | c.changedInstance(layoutState) | c.changed(textValue) | c.changedInstance(fieldState) | c.changed(brush);
                    Object handler = c.rememberedValue();
                    if (anyChanged || handler == empty) {
                        handler = new HandlerLambda(selectionState, layoutState, textValue, fieldState, brush, (byte) 5);
                        c.updateRememberedValue(handler);
                    }
                    result = ButtonContents.withHandler(base, (ToolAction) handler);
                    c.endGroup(false);
                } else {
                    // This empty group gives the no-handler branch its own key, separate from the
                    // handler branch.
                    c.startReplaceGroup(-705473241);
                    c.endGroup(false);
                    result = modifier;
                }
                // Closes the group opened above, on both branches.
                c.endGroup(false);
                return result;
            }
        }
    }
}
