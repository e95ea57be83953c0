/*
 * Text paint that remembers the last style values it applied, so setters called with an unchanged
 * value do nothing. Color and brush exclude each other: applying a new color clears any shader
 * brush state, and applying a shader brush clears the remembered color, so the next color is
 * always reapplied. Some attributes go through a PaintWrapper that is created on first use.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    /**
     * Created on demand by getWrapper; other code should call getWrapper rather than read this
     * field, which starts as null.
     */
    public PaintWrapper wrapper;
    public jx3 textDecoration;
    /**
     * Starts at 0, so calling setBlendMode(0) on a new paint changes nothing.
     */
    public byte blendMode;
    public qj3 shadow;
    public ColorHolder color;
    public eq brush;
    public ShaderHolder shader;
    public yl3 shaderSize;
    public CommonUtils drawStyle;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    public final PaintWrapper getWrapper() {
        PaintWrapper paintWrapper = this.wrapper;
        if (paintWrapper == null) {
            paintWrapper = new PaintWrapper(this);
            this.wrapper = paintWrapper;
        }
        return paintWrapper;
    }

    public final void setBlendMode(int mode) {
        if (mode == this.blendMode) {
            return;
        }
        getWrapper().i(mode);
        this.blendMode = (byte) mode;
    }

    public final void setBrush(eq brush, long size, float alpha) {
        // A null brush clears the shader, the remembered brush and the size, leaving the current
        // color untouched.
        if (brush == null) {
            this.shader = null;
            this.brush = null;
            this.shaderSize = null;
            setShader((Shader) null);
        } else if (brush instanceof SolidBrush) {
            // A solid brush is turned into a color from its a value and alpha, then goes through
            // updateColor, which also drops any shader.
            updateColor(StateHelper.q(((SolidBrush) brush).a, alpha));
        } else if (brush instanceof oj3) {
            yl3 currentSize = this.shaderSize;
            // The shader is rebuilt only when the brush differs or the size differs; a null
            // remembered size always counts as changed.
            boolean unchanged = Equality.z(this.brush, brush) && (currentSize == null ? false : yl3.a(currentSize.a, size));
            if (!unchanged) {
                // 9205357640488583168L marks an unspecified size
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    this.shaderSize = new yl3(size);
                    this.shader = FlowHolderHelper.b(new ShaderCreator(brush, size, (byte) 0));
                }
            }
            // The shader held by the holder is reapplied even when unchanged, and the color cache
            // is cleared so a later updateColor with the same value still takes effect.
            PaintWrapper wrapper = getWrapper();
            ShaderHolder shaderHolder = this.shader;
            wrapper.m(shaderHolder != null ? (Shader) shaderHolder.getValue() : null);
            this.color = null;
            SizingHelper.N(this, alpha);
        } else {
            Assertions.s();
        }
    }

    public final void updateColor(long value) {
        boolean changed;
        ColorHolder colorHolder = this.color;
        // With no remembered color, any value other than the marker counts as changed.
        if (colorHolder == null) {
            changed = true;
        } else {
            changed = !ColorUtils.colorsEqual(colorHolder.a, value);
        }
        // 16L marks an unspecified color
        if (changed && value != 16L) {
            this.color = new ColorHolder(value);
            setColor(ColorUtils.toArgb(value));
            this.shader = null;
            this.brush = null;
            this.shaderSize = null;
            setShader((Shader) null);
        }
    }

    public final void setDrawStyle(CommonUtils style) {
        if (style != null && !Equality.z(this.drawStyle, style)) {
            this.drawStyle = style;
            // The ns0.s style selects fill. A StrokeStyle applies its s, t, v and u values through
            // the wrapper, sets the stroke miter from t, and clears any path effect.
            if (style.equals(ns0.s)) {
                setStyle(Paint.Style.FILL);
            } else if (style instanceof StrokeStyle) {
                getWrapper().q(1);
                PaintWrapper wrapper = getWrapper();
                StrokeStyle strokeStyle = (StrokeStyle) style;
                wrapper.p(strokeStyle.s);
                PaintWrapper miterWrapper = getWrapper();
                float miter = strokeStyle.t;
                ((Paint) miterWrapper.c).setStrokeMiter(miter);
                getWrapper().o(strokeStyle.v);
                getWrapper().n(strokeStyle.u);
                ((Paint) getWrapper().c).setPathEffect(null);
            } else {
                Assertions.s();
            }
        }
    }

    public final void setShadow(qj3 newShadow) {
        if (newShadow != null && !Equality.z(this.shadow, newShadow)) {
            this.shadow = newShadow;
            if (newShadow.equals(qj3.d)) {
                clearShadowLayer();
                return;
            }
            float radius = newShadow.c;
            // Android's Paint removes the shadow layer when the radius is 0, so the smallest
            // positive float keeps a visible unblurred shadow.
            if (radius == 0.0f) {
                radius = Float.MIN_VALUE;
            }
            // The offset is packed into one long: the high 32 bits hold x as float bits and the
            // low 32 bits hold y.
            setShadowLayer(radius, Float.intBitsToFloat((int) (newShadow.b >> 32)), Float.intBitsToFloat((int) (4294967295L & newShadow.b)), ColorUtils.toArgb(newShadow.a));
        }
    }

    public final void setTextDecoration(jx3 decoration) {
        if (decoration != null && !Equality.z(this.textDecoration, decoration)) {
            this.textDecoration = decoration;
            int mask = decoration.a;
            boolean strikeThrough = true;
            // Bit 1 of the mask sets underline and bit 2 sets strike-through; mask 3 sets both and
            // mask 2 sets only strike-through.
            setUnderlineText((mask | 1) == mask);
            int mask2 = this.textDecoration.a;
            if ((mask2 | 2) != mask2) {
                strikeThrough = false;
            }
            setStrikeThruText(strikeThrough);
        }
    }
}
