/*
 * Throws IllegalStateException with the given message, so the method never returns normally.
 */
package unnamed;

public abstract class Checks {

    public static final void throwIllegalState(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }

    // Guava's Preconditions under this name: IllegalArgumentException / IllegalStateException when
    // the condition is false; messages are templates with %s placeholders.
    public static final void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }

    public static final void checkArgument(boolean expression, String template, Object... args) {
        com.google.common.base.Preconditions.checkArgument(expression, template, args);
    }

    public static final void checkState(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    // NullPointerException with the message (given first) when the value is null; returns the value.
    public static final <T> T checkNotNull(String message, T value) {
        return com.google.common.base.Preconditions.checkNotNull(value, message);
    }

    public static final <T> T requireNotNull(String message, T value) {
        return com.google.common.base.Preconditions.checkNotNull(value, message);
    }

    // What Kotlin throws after a call that returns Nothing has returned after all.
    public static final void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}
