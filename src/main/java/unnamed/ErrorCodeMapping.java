/*
 * One-argument lambdas picked by kind. Kind 8: a throwable's cause (the step PlayerListener uses to
 * walk an error's cause chain).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorCodeMapping implements Function1<Object, Object> {
    private final byte kind;

    public ErrorCodeMapping(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 8) {
            return ((Throwable) value).getCause();
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
