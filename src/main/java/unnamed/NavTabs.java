/*
 * Defines the five navigation tabs and the root screen content. The static block builds the tab
 * list, creating and caching the settings icon if the shared field is still null. AppContent
 * resolves dark mode from the saved theme preference and keeps a remembered dynamic-theme state.
 * It ties a back handler and a screen effect to the top of appState.backStack, and nests a
 * background box, a themed box and a padded content box that holds the screen for that entry. It
 * then lays the tab scaffold over them. drawBackground paints three clipped circular gradients
 * whose colors follow the system dark setting.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public abstract class NavTabs {
    /**
     * Fixed list of five items. mainScaffold receives it along with the current screen's index as
     * the selected position.
     */
    public static final List tabs;

    static {
        VectorIcon databaseIcon = TabIcons.database();
        VectorIcon dataIcon = CommonUi.dataIcon();
        VectorIcon compareIcon = FileUtils.compareIcon();
        VectorIcon sqlIcon = SqlIcons.sqlIcon();
        VectorIcon settingsIcon = CommonUi.settingsIcon;
        // The settings icon is shared through CommonUi.settingsIcon. It is built here only when
        // that field is null, then stored back so later reads reuse the same vector.
        if (settingsIcon == null) {
            // Builds a 24 by 24 vector named Rounded.Settings, filled with solid black.
            IconVectorBuilder builder = new IconVectorBuilder("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long color = ColorUtils.black;
            SolidFill fill = new SolidFill(color);
            IconPathBuilder path = new IconPathBuilder((byte) 0);
            // The first subpath traces the gear outline and is closed before the second subpath
            // starts.
            path.moveTo(19.5f, 12.0f);
            path.curveToRelative(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
            path.lineToRelative(1.86f, -1.41f);
            path.curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
            path.lineToRelative(-1.87f, -3.23f);
            path.curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
            path.lineToRelative(-2.15f, 0.91f);
            path.curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
            path.lineToRelative(-0.29f, -2.31f);
            path.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
            path.horizontalLineToRelative(-3.73f);
            path.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
            path.lineTo(8.85f, 5.19f);
            path.curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
            path.lineTo(5.53f, 4.96f);
            path.curveToRelative(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
            path.lineTo(2.41f, 8.62f);
            path.curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
            path.lineToRelative(1.86f, 1.41f);
            path.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
            path.reflectiveCurveToRelative(0.01f, 0.45f, 0.03f, 0.68f);
            path.lineToRelative(-1.86f, 1.41f);
            path.curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
            path.lineToRelative(1.87f, 3.23f);
            path.curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
            path.lineToRelative(2.15f, -0.91f);
            path.curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
            path.lineToRelative(0.29f, 2.31f);
            path.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
            path.horizontalLineToRelative(3.73f);
            path.curveToRelative(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
            path.lineToRelative(0.29f, -2.31f);
            path.curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
            path.lineToRelative(2.15f, 0.91f);
            path.curveToRelative(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
            path.lineToRelative(1.87f, -3.23f);
            path.curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
            path.lineToRelative(-1.86f, -1.41f);
            path.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
            path.close();
            // The second subpath is a circle of radius 3.5 centred near (12.04, 12), drawn as four
            // quarter curves inside the gear.
            path.moveTo(12.04f, 15.5f);
            path.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
            path.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f);
            path.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f);
            path.reflectiveCurveTo(13.97f, 15.5f, 12.04f, 15.5f);
            path.close();
            // Both subpaths go into one path that shares the same fill.
            IconVectorBuilder.addPath(builder, path.nodes, fill);
            settingsIcon = builder.build();
            CommonUi.settingsIcon = settingsIcon;
        }
        // Tab order follows the icons: database, data, compare, SQL, then settings.
        tabs = ArrayUtils.listOf(new TabItem[]{new TabItem("数据库", databaseIcon), new TabItem("数据", dataIcon), new TabItem("对比", compareIcon), new TabItem("SQL", sqlIcon), new TabItem("设置", settingsIcon)});
    }

    public static final void AppContent(AppState appState, UiComposer composer, int i) {
        composer.startRestartGroup(-1340843988);
        // Bit value 4 marks appState as changed and 2 as unchanged, merged with the caller's bits.
        // With i = 0 and an unchanged appState, flags is 2, so (flags & 3) != 2 is false and the
        // body may be skipped. A changed appState gives 4, which makes that test true.
        int flags = (composer.changed(appState) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Theme mode 1 forces light, 2 forces dark, and any other value follows the system
            // setting. Each branch opens its own replace group, so the slot layout differs per
            // branch.
            int themeMode = Prefs.themeMode();
            boolean defaultDark;
            if (themeMode != 1) {
                if (themeMode != 2) {
                    composer.startReplaceGroup(-60878559);
                    defaultDark = RangeUtils.isSystemDark(composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1887255457);
                    composer.endGroup(false);
                    defaultDark = true;
                }
            } else {
                composer.startReplaceGroup(-1887274268);
                composer.endGroup(false);
                defaultDark = false;
            }
            composer.startReplaceGroup(-1050971784);
            ThemeLocal themeLocal = ThemeLocals.local;
            // Dynamic color counts as supported only from API level 31 upward.
            boolean dynamicSupported = Build.VERSION.SDK_INT >= 31;
            composer.startReplaceGroup(1226086627);
            Object themeSlot = composer.rememberedValue();
            Marker empty = Slots.EMPTY;
            // The dynamic-theme state is created once and kept in the slot, while its enabled flag
            // is refreshed from dynamicSupported on every pass.
            if (themeSlot == empty) {
                themeSlot = new DynamicThemeState(dynamicSupported);
                composer.updateRememberedValue(themeSlot);
            }
            DynamicThemeState dynamicTheme = (DynamicThemeState) themeSlot;
            composer.endGroup(false);
            dynamicTheme.enabledState.setValue(Boolean.valueOf(dynamicSupported));
            composer.endGroup(false);
            // The screen shown is the last back-stack entry. Back handling is enabled only with
            // more than one entry, so a stack of two enables it and a stack of one does not.
            final Screen screen = (Screen) CollectionUtils.last(appState.backStack);
            boolean canGoBack = appState.backStack.size() > 1;
            // Keeps only appState's change bits. A value of 4 means appState changed, and the same
            // bits are passed to each screen function.
            int stateFlags = flags & 0xe;
            boolean stateChanged = stateFlags == 4;
            Object backSlot = composer.rememberedValue();
            // The back action is rebuilt only when appState changed or the slot is still empty.
            if (stateChanged || backSlot == empty) {
                backSlot = new AppStateAction(appState, (byte) 0);
                composer.updateRememberedValue(backSlot);
            }
            DiffViews.backHandler(canGoBack, (ValueSupplier) backSlot, composer, 0);
            boolean screenChanged = composer.changedInstance(screen);
            Object effectSlot = composer.rememberedValue();
            // A new effect block is made when the screen instance changes, and screenEffect also
            // receives the screen itself.
            if (screenChanged || effectSlot == empty) {
                effectSlot = new ScreenEffectBlock(screen, null, (byte) 0);
                composer.updateRememberedValue(effectSlot);
            }
            DiffViews.screenEffect((SuspendBlock) effectSlot, composer, screen);
            // The outer box fills the available size and paints the theme's background color.
            UiModifier fillSize = SizeModifiers.FILL_SIZE;
            UiModifier backgroundModifier = Backgrounds.background(fillSize, ((ThemeColors) composer.consume(ColorLocals.local)).background, LayoutDefaults.rectangleShape);
            BoxAlignment topStart = UiConstants.topStart;
            BoxPolicy outerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentLocalMap();
            UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, outerPolicy);
            NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, composer, outerLocals);
            NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer, Integer.valueOf(outerKeyHash));
            NodeUpdater.ensureKeyHash(composer);
            NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, outerMaterialized);
            fillSize.getClass();
            // The themed box adds the dynamic-theme element to a full-size modifier and draws the
            // background circles before the content box.
            UiModifier themedModifier = fillSize.then(new DynamicThemeElement(dynamicTheme));
            BoxPolicy themedPolicy = BoxLayouts.boxPolicy(topStart, false);
            int themedKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap themedLocals = composer.currentLocalMap();
            UiModifier themedMaterialized = ModifierMaterializer.materialize(composer, themedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, themedPolicy);
            NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, composer, themedLocals);
            KeyHashes.apply(themedKeyHash, composer, LayoutKeys.SET_KEY_HASH, composer);
            NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, themedMaterialized);
            drawBackground(composer, 6);
            // The content box sits below the status-bar insets and keeps 88 units of bottom
            // padding.
            UiModifier contentModifier = Insets.padding(Insets.insetsPadding(fillSize, Insets.statusBars), 0.0f, 0.0f, 0.0f, 88.0f, 7);
            BoxPolicy contentPolicy = BoxLayouts.boxPolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap contentLocals = composer.currentLocalMap();
            UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, contentPolicy);
            NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, composer, contentLocals);
            KeyHashes.apply(contentKeyHash, composer, LayoutKeys.SET_KEY_HASH, composer);
            NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, contentMaterialized);
            // Each screen type has its own group key. An unmatched type reaches
            // Failures.unreachable and returns.
            if (screen instanceof DatabaseScreen) {
                composer.startReplaceGroup(925787282);
                LayoutDefaults.databaseScreen(appState, composer, stateFlags);
                composer.endGroup(false);
            } else if (screen instanceof DataScreen) {
                composer.startReplaceGroup(925789165);
                ScreenHelpers.dataScreen(appState, composer, stateFlags);
                composer.endGroup(false);
            } else if (screen instanceof CompareScreen) {
                composer.startReplaceGroup(925790893);
                DiffViews.compareScreen(appState, composer, stateFlags);
                composer.endGroup(false);
            } else if (screen instanceof SqlScreen) {
                composer.startReplaceGroup(925792588);
                MoreScreens.sqlScreen(appState, composer, stateFlags);
                composer.endGroup(false);
            } else if (screen instanceof SettingsScreen) {
                composer.startReplaceGroup(925794417);
                MoreScreens.settingsScreen(appState, composer, stateFlags);
                composer.endGroup(false);
            } else if (screen instanceof McpScreen) {
                composer.startReplaceGroup(925796236);
                LayoutExtras.mcpScreen(appState, composer, stateFlags);
                composer.endGroup(false);
            } else if (screen instanceof DetailScreen) {
                composer.startReplaceGroup(925798179);
                MoreScreens.detailScreen(appState, ((DetailScreen) screen).argument, composer, stateFlags);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(925785797);
                composer.endGroup(false);
                Failures.unreachable();
                return;
            }
            // These two calls close the content box and then the themed box. The outer background
            // box stays open around the scaffold until the endGroup(true) after it.
            composer.endGroup(true);
            composer.endGroup(true);
            // The current screen's index marks which tab is selected.
            final int size = screen.getIndex();
            boolean selectStateChanged = stateFlags == 4;
            Object selectSlot = composer.rememberedValue();
            // The tab select handler is remembered and rebuilt only when appState changed.
            if (selectStateChanged || selectSlot == empty) {
                selectSlot = new TabSelectHandler(appState, (byte) 9);
                composer.updateRememberedValue(selectSlot);
            }
            final ToolAction onSelect = (ToolAction) selectSlot;
            final BoxAlignment bottomCenter = UiConstants.bottomCenter;
            // The tab bar is aligned to the bottom center and padded for the navigation-bar
            // insets.
            UiModifier barModifier = Insets.insetsPadding(UiConstants.align(ModifierRoot.INSTANCE, bottomCenter), Insets.navigationBars);
            ScreenHelpers.mainScaffold(dynamicTheme, tabs, size, onSelect, defaultDark, barModifier, composer, 0);
            // Closes the outer background box that was opened first.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // endRestartGroup returns null when there is nothing to restart. Otherwise the block reruns
        // this function with the same appState and flags.
        if (restartScope != null) {
            restartScope.block = new AppContentRestart(appState, i, (byte) 3);
        }
    }

    public static final void drawBackground(UiComposer composer, int i) {
        UiModifier a;
        composer.startRestartGroup(290420203);
        // AppContent calls this with 6, and (6 & 3) is 2, so the second argument is false and
        // shouldExecute alone decides whether the circles are redrawn.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            boolean defaultDark = RangeUtils.isSystemDark(composer);
            // Each of the three colors has a light and a dark variant, chosen by the system dark
            // setting.
            long group = RecentDatabases.colorFromInt(defaultDark ? 1717263318 : 1297832918);
            long safe = RecentDatabases.colorFromInt(defaultDark ? 1426106022 : 1023452838);
            long with = RecentDatabases.colorFromInt(defaultDark ? 1437615482 : 867190138);
            // First circle: 340 units, aligned to the top end and offset by (90, -90), then
            // clipped round and filled with a gradient from its color to transparent.
            a = LayoutExtras.offset(UiConstants.align(SizeModifiers.size(ModifierRoot.INSTANCE, 340.0f), UiConstants.topEnd), 90.0f, -90.0f);
            a = CsvUtils.clip(a, ClipShapes.CIRCLE);
            a = Backgrounds.brushBackground(a, new GradientBrush(ArrayUtils.listOf(new ColorUtils[]{new ColorUtils(group), new ColorUtils(ColorUtils.transparent)})));
            BoxLayouts.box(a, composer, 0);
            // Second circle: 280 units, aligned to the center start and offset by (-110, 0).
            a = CsvUtils.clip(LayoutExtras.offset(UiConstants.align(SizeModifiers.size(ModifierRoot.INSTANCE, 280.0f), UiConstants.centerStart), -110.0f, 0.0f), ClipShapes.CIRCLE);
            a = Backgrounds.brushBackground(a, new GradientBrush(ArrayUtils.listOf(new ColorUtils[]{new ColorUtils(safe), new ColorUtils(ColorUtils.transparent)})));
            BoxLayouts.box(a, composer, 0);
            // Third circle: 300 units, aligned to the bottom end and offset by (70, 120).
            a = CsvUtils.clip(LayoutExtras.offset(UiConstants.align(SizeModifiers.size(ModifierRoot.INSTANCE, 300.0f), UiConstants.bottomEnd), 70.0f, 120.0f), ClipShapes.CIRCLE);
            a = Backgrounds.brushBackground(a, new GradientBrush(ArrayUtils.listOf(new ColorUtils[]{new ColorUtils(with), new ColorUtils(ColorUtils.transparent)})));
            BoxLayouts.box(a, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block reruns drawBackground with the same i.
            restartScope.block = new BackgroundRecompose(i);
        }
    }
}
