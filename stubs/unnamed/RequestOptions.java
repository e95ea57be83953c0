/*
 * Stand-in for a merged one-argument lambda of the compiled code, told apart by kind. Kinds 8 and
 * 9 are the Size vector converter's two halves (SharedDefaults.DEFAULT_SPEC): 8 turns a FloatPair
 * into its two-float vector, 9 turns such a vector back. Other kinds hand their argument on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RequestOptions implements Function1<Object, Object> {
    public final byte kind;

    public RequestOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8: {
                FloatPair size = (FloatPair) value;
                return new float[]{size.first, size.second};
            }
            case 9: {
                float[] vector = (float[]) value;
                return new FloatPair(vector[0], vector[1]);
            }
            default:
                return value;
        }
    }
}
