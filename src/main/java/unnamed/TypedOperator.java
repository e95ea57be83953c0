/*
 * Runs one of many small callbacks on its single argument, chosen by the kind byte fixed at
 * construction. Each case casts the argument to the type it expects, so a wrong argument type
 * throws ClassCastException. Most cases return the shared VoidResult instance; others return a
 * Boolean, a Resources object, a profile or the argument itself. The default branch hands a new
 * kind-27 operator to a DrawListener, which ties two kinds together.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

import android.content.Context;
import android.graphics.Path;
import android.view.View;

// Bundles several small callbacks; the kind picks which one runs.
public final class TypedOperator implements Transform2 {

    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and every other value,
     * negatives included, takes the default branch.
     */
    public final byte kind;

    public TypedOperator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Starts at zero on every call and serves as the petal loop counter in case 25.
        int scrollPixels = 0;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                NodeEntry node = (NodeEntry) obj;
                // Kind 0 always yields true, whatever node is passed.
                return Boolean.valueOf(!false);
            case 1:
                FilterCandidate candidate = (FilterCandidate) obj;
                return Boolean.TRUE;
            case 2:
                return UiUtils.hasFeature((FeatureHost) obj);
            case 3:
                return (ValueHolder) obj;
            case 4:
                LocalScope localScope = (LocalScope) obj;
                LocalLookup.currentValue(localScope, AndroidLocals.localConfiguration);
                // Looks up the current Context in the local scope and returns its Resources.
                return ((Context) LocalLookup.currentValue(localScope, AndroidLocals.context)).getResources();
            case 5:
                return UiUtils.hasFeature((FeatureHost) obj);
            case 6:
                // Stores the shared unit value under flagKey on the receiver, then returns unit.
                PropertyRef[] propertyRefs = PropertyRefs.properties;
                ((PropertyReceiver) obj).set(PropertyKeys.flagKey, unit);
                return unit;
            case 7:
                ((Long) obj).getClass();
                return unit;
            case 8:
                // Same as kind 6, but the unit value goes under markerKey.
                PropertyRef[] propertyRefs2 = PropertyRefs.properties;
                ((PropertyReceiver) obj).set(PropertyKeys.markerKey, unit);
                return unit;
            case 9:
                ((Long) obj).getClass();
                return unit;
            case 10: {
                ItemScope scope = (ItemScope) obj;
                return unit;
            }
            // Posts a mode-4 ModeRunnable built from the view's callbacks to the view's Handler,
            // so it runs later on that handler's thread and not inside this call. The view must be
            // attached, because View.getHandler returns null otherwise.
            case 11:
                ((HostView) obj).getHandler().post(new ModeRunnable(((HostView) obj).callbacks, (byte) 4));
                return unit;
            case 12:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                return unit;
            case 13: {
                ItemScope scope = (ItemScope) obj;
                return unit;
            }
            case 14:
                View view = (View) obj;
                return unit;
            case 15:
                // True for any content item except a PlaceholderItem; a null argument also gives
                // true, since instanceof is false for null.
                return Boolean.valueOf(!(((ContentItem) obj) instanceof PlaceholderItem));
            case 16:
                return (SourceProvider) obj;
            case 17:
                JsonArrayBuilder listBuilder = (JsonArrayBuilder) obj;
                listBuilder.getClass();
                // Appends each entry of MediaFormats.supportedTypes as a JSON string primitive, in
                // iteration order; any entry that is not a String fails the cast.
                for (Object type : MediaFormats.supportedTypes) {
                    JsonPrimitive value = JsonElementKt.JsonPrimitive((String) type);
                    value.getClass();
                    listBuilder.add(value);
                }
                return unit;
            case 18:
                JsonObjectBuilder objectWriter = (JsonObjectBuilder) obj;
                objectWriter.getClass();
                Boolean enabled = Boolean.TRUE;
                // Writes true for each of the four HDR format keys on the writer.
                JsonElementBuildersKt.put(objectWriter, "hdr10", enabled);
                JsonElementBuildersKt.put(objectWriter, "hdr10_plus", enabled);
                JsonElementBuildersKt.put(objectWriter, "dolby_vision", enabled);
                JsonElementBuildersKt.put(objectWriter, "hlg", enabled);
                return unit;
            case 19:
                UiNode uiNode = (UiNode) obj;
                uiNode.getClass();
                Equality.invalidate(uiNode);
                return unit;
            case 20:
                ((UiNode) obj).refresh();
                return unit;
            case 21:
                RecordEntry record = (RecordEntry) obj;
                return unit;
            case 22:
                ((Releasable) obj).release();
                return unit;
            case 23: {
                ItemScope scope = (ItemScope) obj;
                return unit;
            }
            case 24: {
                ItemScope scope = (ItemScope) obj;
                return unit;
            }
            case 25:
                // Eight petals rotated around the centre, then a dot on top.
                DrawingScope drawingScope = (DrawingScope) obj;
                drawingScope.getClass();
                float half = 24.0f;
                // The size packs width into the high 32 bits and height into the low 32 bits as
                // float bits. Dividing by 48 maps the 48-by-48 design grid onto the real size, so
                // a 96-by-48 area gives scaleX 2 and scaleY 1.
                float scaleX = Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)) / 48.0f;
                float scaleY = Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L)) / 48.0f;
                DrawingContext context = drawingScope.getDrawingContext();
                // Canvas state and size are saved here and restored in the finally block, so the
                // scale cannot leak into later drawing even if a draw call throws.
                long savedSize = context.getSize();
                context.getCanvas().save();
                try {
                    ((CanvasTransform) context.transform).scale(scaleX, scaleY, 0L);
                    // One petal is a closed outline above the grid centre and symmetric about x =
                    // 24, with points such as 22.3 and 25.7 each lying 1.7 from the axis.
                    PathWrapper petal = PathFactory.create();
                    Path path = petal.path;
                    path.moveTo(22.3f, 17.2f);
                    petal.lineTo(19.4f, 5.2f);
                    petal.lineTo(21.9f, 2.6f);
                    petal.lineTo(half, 5.6f);
                    petal.lineTo(26.1f, 2.6f);
                    petal.lineTo(28.6f, 5.2f);
                    petal.lineTo(25.7f, 17.2f);
                    path.close();
                    // Draws the same petal eight times, turning it 45 degrees further each time
                    // (0, 45, through 315) about (24, 24). Each turn is saved and restored on its
                    // own, so the rotations don't add up.
                    for (; scrollPixels < 8; scrollPixels++) {
                        float f2 = (float) scrollPixels;
                        // Packs x = 24 into the high half and y = 24 into the low half, the same
                        // layout that getSize uses.
                        long center = (((long) Float.floatToRawIntBits(half)) << 32) | (((long) Float.floatToRawIntBits(half)) & 4294967295L);
                        DrawingContext innerContext = drawingScope.getDrawingContext();
                        long savedInnerSize = innerContext.getSize();
                        innerContext.getCanvas().save();
                        try {
                            ((CanvasTransform) innerContext.transform).rotate(center, f2 * 45.0f);
                            drawingScope.drawPath(petal, Palette.fillColor, DrawStyles.fill);
                        } finally {
                            innerContext.getCanvas().restore();
                            innerContext.setSize(savedInnerSize);
                        }
                    }
                    long circleCenter = (((long) Float.floatToRawIntBits(half)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(half)));
                    // Drawn after the loop, so the radius-4.4 dot in the accent color sits on top
                    // of the petals at the centre.
                    DrawingScope.drawCircle(drawingScope, Palette.accentColor, 4.4f, circleCenter, null, 120);
                    return unit;
                } finally {
                    context.getCanvas().restore();
                    context.setSize(savedSize);
                }
            case 26:
                // Returns the TV profile when the device reports the leanback feature, and the
                // touch profile otherwise.
                return ((Context) LocalLookup.currentValue((LocalScope) obj, AndroidLocals.context))
                        .getPackageManager().hasSystemFeature("android.software.leanback")
                        ? TvProfile.DEFAULT
                        : TouchProfile.DEFAULT;
            // Kinds 27 and 28 both mark the pointer input as handled.
            case 27:
                ((PointerInput) obj).handled = true;
                return unit;
            case 28:
                ((PointerInput) obj).handled = true;
                return unit;
            // Any other kind passes a kind-27 operator to onDetach; if the listener later invokes
            // it with a PointerInput, that input is marked handled.
            default:
                ((DrawListener) obj).onDetach(new TypedOperator((byte) 27));
                return unit;
        }
    }
}
