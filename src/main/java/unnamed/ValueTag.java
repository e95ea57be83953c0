/*
 * A single function class whose behaviour is chosen by a byte tag fixed at construction. The
 * shared constants cover each tag from 0 to 7.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

public final class ValueTag implements Transform2 {
    public static final ValueTag VOID = new ValueTag((byte) 0);
    public static final ValueTag FLOAT_ARRAY = new ValueTag((byte) 1);
    public static final ValueTag FLOAT_ARRAY_ALT = new ValueTag((byte) 2);
    public static final ValueTag IS_HTTP_EXCEPTION = new ValueTag((byte) 3);
    public static final ValueTag IS_RESPONSE_CODE_EXCEPTION = new ValueTag((byte) 4);
    public static final ValueTag IS_JSON_OBJECT = new ValueTag((byte) 5);
    public static final ValueTag LONG_VALUE = new ValueTag((byte) 6);
    public static final ValueTag DEFAULT_VALUE = new ValueTag((byte) 7);

    public final byte tag;

    public ValueTag(byte defaultRef) {
        this.tag = defaultRef;
    }

    @Override
    public final Object invoke(Object p1) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        // Any tag above 6 falls to the default branch, not only 7.
        switch (tag) {
            case 0: {
                // Cases 0 to 2 only cast the input and return Unit, so the only effect is a
                // ClassCastException on the wrong type.
                NoOpHandler handler = (NoOpHandler) p1;
                return unit;
            }
            case 1: {
                float[] first = ((FloatArrayHolder) p1).data;
                return unit;
            }
            case 2: {
                float[] first = ((FloatArrayHolder) p1).data;
                return unit;
            }
            case 3: {
                // Cases 3 to 5 are type tests returning a Boolean and never throw, even for null.
                return p1 instanceof androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
            }
            case 4: {
                return p1 instanceof androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
            }
            case 5: {
                return p1 instanceof JsonObject;
            }
            case 6: {
                // Boolean.FALSE maps to a ry built from ry.g; any other input must be an Integer,
                // whose bits are packed by UiHelpers.packIntBits.
                return Equality.areEqual(p1, Boolean.FALSE) ? new ry(ry.g) : new ry(UiHelpers.packIntBits(((Integer) p1)));
            }
            default:
                // The default branch casts to BuiltComponent, then returns null.
                BuiltComponent component = (BuiltComponent) p1;
                return null;
        }
    }
}
