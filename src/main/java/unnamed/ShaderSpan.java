/*
 * Text span that, at draw time, applies a fixed alpha to the paint and installs the shader held in
 * a lazily derived value, which a callback computes with access to this span and its mutable size
 * state.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final LazyValue shader;
    public final ShaderSource source;
    public final float alpha;
    public final MutableValue size;

    public ShaderSpan(ShaderSource shaderSource, float f) {
        this.source = shaderSource;
        this.alpha = f;
        PackedSize packedSize = new PackedSize(9205357640488583168L);
        this.size = SqlDumpWriter.stateOf(packedSize);
        // Assigned last because the callback receives this, which by then has source, alpha and
        // size set.
        this.shader = DerivedStates.derive(new ShaderSpanCallback(this, (byte) 0));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PaintUtils.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
