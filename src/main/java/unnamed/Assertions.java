/*
 * The throw helpers the compiled code calls where Kotlin threw: an exhaustive `when` that matched
 * nothing (kotlin.NoWhenBranchMatchedException), a failed check (IllegalStateException) and an
 * empty-collection read (NoSuchElementException). The shrunk program also merged a kind-numbered
 * object into this name (ColorPolicy keeps Assertions(12) ... Assertions(22)); it keeps its kind.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class Assertions {
    /** Which merged behaviour this instance stands for. */
    public final int kind;

    public Assertions(int kind) {
        this.kind = kind;
    }

    /** check(false): "Check failed." */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** error(message + value) */
    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** The else of a `when` over a sealed brush or draw style. */
    public static void s() {
        throw new NoWhenBranchMatchedException();
    }
}
