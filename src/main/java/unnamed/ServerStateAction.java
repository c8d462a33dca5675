/*
 * One ToolAction with two behaviours, chosen by the kind byte that each constructor fixes. Kind 0
 * draws a checkbox into the given draw scope: a filled rounded box, a separate border stroke when
 * the colors differ, and a checkmark traced only up to an animated progress. Kind 1 handles a new
 * enabled value from the server settings form: it saves the form values through McpSettings, then
 * restarts or stops the MCP service and sets a message. The shared fields hold different types for
 * each kind, so each branch casts them back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.dbstudio.app.mcp.McpService;

public final class ServerStateAction implements ToolAction {
    /**
     * Selects the branch in invoke: only 0 takes the drawing path, and every other value takes the
     * settings path.
     */
    public final byte kind;
    public final Object context;
    public final ObservableValue enabledState;
    public final ObservableValue bindAddressState;
    public final ObservableValue portState;
    public final ObservableValue authRequiredState;
    public final Object tokenState;
    public final Object statusState;
    public final Object messageState;

    /**
     * Drawing constructor: the box color goes into context, the border stroke into tokenState, the
     * check stroke into statusState and the paths into messageState.
     */
    public ServerStateAction(ObservableValue boxColor, ObservableValue borderColor, StrokeStyle borderStroke, ObservableValue checkColor, AnimatedValue checkProgress, AnimatedValue checkMorph, StrokeStyle checkStroke, CheckmarkPaths checkPaths) {
        this.kind = (byte) 0;
        this.context = boxColor;
        this.enabledState = borderColor;
        this.tokenState = borderStroke;
        this.bindAddressState = checkColor;
        this.portState = checkProgress;
        this.authRequiredState = checkMorph;
        this.statusState = checkStroke;
        this.messageState = checkPaths;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScopeRef scope = (DrawScopeRef) obj;
                long boxColor = ((ColorUtils) ((ObservableValue) this.context).getValue()).value;
                long borderColor = ((ColorUtils) this.enabledState.getValue()).value;
                float cornerRadius = scope.toPx(2.0f);
                FillStyle fill = FillStyle.INSTANCE;
                StrokeStyle borderStroke = (StrokeStyle) this.tokenState;
                float strokeWidth = borderStroke.width;
                float halfStroke = strokeWidth / 2.0f;
                // Only the width, in the high 32 bits of the packed size, is read and used for
                // both sides, so the box is drawn square.
                float boxSize = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // Offsets, sizes and radii are packed as two float bit patterns in one long.
                if (ColorEquality.sameColor(boxColor, borderColor)) {
                    // When the colors match, one filled rect of the full size at the origin covers
                    // box and border alike, so no stroke is drawn.
                    DrawScopeRef.drawRoundRect(scope, boxColor, 0L,
                            ((long) Float.floatToRawIntBits(boxSize) << 32) | (Float.floatToRawIntBits(boxSize) & 4294967295L),
                            ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L),
                            fill, 226);
                } else {
                    // Otherwise the fill is inset by the stroke width and the border path by half
                    // of it, because a stroke is centred on its path; with size 20 and stroke 2,
                    // the fill starts at 2 with size 16 and the border starts at 1 with size 18.
                    float innerSize = boxSize - (strokeWidth * 2.0f);
                    // The inner radius is floored at 0, so a stroke wider than the 2 dp corner
                    // does not give a negative radius.
                    float innerRadius = Math.max(0.0f, cornerRadius - strokeWidth);
                    DrawScopeRef.drawRoundRect(scope, boxColor,
                            ((long) Float.floatToRawIntBits(strokeWidth) << 32) | (Float.floatToRawIntBits(strokeWidth) & 4294967295L),
                            ((long) Float.floatToRawIntBits(innerSize) << 32) | (Float.floatToRawIntBits(innerSize) & 4294967295L),
                            ((long) Float.floatToRawIntBits(innerRadius) << 32) | (Float.floatToRawIntBits(innerRadius) & 4294967295L),
                            fill, 224);
                    float borderSize = boxSize - strokeWidth;
                    float borderRadius = cornerRadius - halfStroke;
                    DrawScopeRef.drawRoundRect(scope, borderColor,
                            ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L),
                            ((long) Float.floatToRawIntBits(borderSize) << 32) | (Float.floatToRawIntBits(borderSize) & 4294967295L),
                            ((long) Float.floatToRawIntBits(borderRadius) << 32) | (Float.floatToRawIntBits(borderRadius) & 4294967295L),
                            borderStroke, 224);
                }
                long checkColor = ((ColorUtils) this.bindAddressState.getValue()).value;
                float progress = ((Number) this.portState.getValue()).floatValue();
                float morph = ((Number) this.authRequiredState.getValue()).floatValue();
                float checkSize = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // morph 0 gives the tick through (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) as
                // fractions of the size; morph 1 flattens it to a horizontal line at 0.5.
                float midX = CsvUtils.lerp(0.4f, 0.5f, morph);
                float midY = CsvUtils.lerp(0.7f, 0.5f, morph);
                float startY = CsvUtils.lerp(0.5f, 0.5f, morph);
                float endY = CsvUtils.lerp(0.3f, 0.5f, morph);
                CheckmarkPaths checkPaths = (CheckmarkPaths) this.messageState;
                PathHolder checkPath = checkPaths.checkPath;
                PathHolder segmentPath = checkPaths.segmentPath;
                // The shared path is rewound rather than reallocated, which keeps its storage
                // across frames.
                checkPath.path.rewind();
                Path path = checkPaths.checkPath.path;
                path.moveTo(0.2f * checkSize, startY * checkSize);
                path.lineTo(midX * checkSize, midY * checkSize);
                path.lineTo(0.8f * checkSize, checkSize * endY);
                PathMeasureHolder measureHolder = checkPaths.measure;
                PathMeasure pathMeasure = measureHolder.pathMeasure;
                pathMeasure.setPath(path, false);
                // The segment path is cleared before the new segment is taken; with progress 0.5
                // the segment covers the first half of the tick's length.
                segmentPath.path.rewind();
                // Only the part of the checkmark covered by the progress is drawn.
                measureHolder.getSegment(0.0f, pathMeasure.getLength() * progress, segmentPath);
                scope.drawPath(segmentPath, checkColor, (StrokeStyle) this.statusState);
                break;
            default:
                Context context = (Context) this.context;
                EditableValue enabledValue = (EditableValue) this.enabledState;
                ObservableValue portText = (EditableValue) this.bindAddressState;
                ObservableValue bindAddress = (EditableValue) this.portState;
                ObservableValue authRequired = (EditableValue) this.authRequiredState;
                ObservableValue token = (EditableValue) this.tokenState;
                EditableValue statusValue = (EditableValue) this.statusState;
                EditableValue messageValue = (EditableValue) this.messageState;
                // In the settings branch the argument is the new enabled value, stored into the
                // form state before saving.
                Boolean enabledBox = (Boolean) obj;
                boolean enabled = enabledBox;
                enabledValue.setValue(enabledBox);
                String portString = (String) portText.getValue();
                portString.getClass();
                // The port text is parsed in base 10; a non-number or a value outside 1024..65535
                // falls back to the stored port.
                Integer parsedPort = StringParsing.toIntOrNull(portString, 10);
                int port;
                if (parsedPort != null) {
                    int candidate = parsedPort.intValue();
                    if (1024 > candidate || candidate >= 65536) {
                        parsedPort = null;
                    }
                    if (parsedPort != null) {
                        port = parsedPort;
                    } else {
                        port = McpSettings.getPort();
                    }
                } else {
                    port = McpSettings.getPort();
                }
                StateCell enabledSetting = McpSettings.enabled;
                // Saves all form values at once; a blank token leaves the stored one unchanged.
                McpSettings.save(context, enabled, (String) bindAddress.getValue(), port, (Boolean) authRequired.getValue(), (String) token.getValue());
                statusValue.setValue(null);
                if (enabled) {
                    McpServiceCompanion companion = McpService.Companion;
                    // When enabled, the service is stopped and then started, so any running
                    // instance is replaced after the save; a starting message is then set.
                    RangeUtils.stopMcpService(context);
                    RangeUtils.startMcpService(context);
                    messageValue.setValue("\u6b63\u5728\u542f\u52a8\u670d\u52a1\u2026");
                } else {
                    McpServiceCompanion companion = McpService.Companion;
                    // When disabled, only a stop is issued, followed by a different message.
                    RangeUtils.stopMcpService(context);
                    messageValue.setValue("\u670d\u52a1\u5df2\u505c\u6b62");
                }
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Settings constructor: each field holds the matching form state cell, and context is the
     * Android context used for saving and for the service calls.
     */
    public ServerStateAction(Context context, EditableValue enabledState, EditableValue bindAddressState, EditableValue portState, EditableValue authRequiredState, EditableValue tokenState, EditableValue statusState, EditableValue messageState) {
        this.kind = (byte) 1;
        this.context = context;
        this.enabledState = enabledState;
        this.bindAddressState = bindAddressState;
        this.portState = portState;
        this.authRequiredState = authRequiredState;
        this.tokenState = tokenState;
        this.statusState = statusState;
        this.messageState = messageState;
    }
}
