/*
 * Bundles many small callbacks into one class. A single opcode byte, fixed by the constructor,
 * picks the branch that each interface method runs. The static helpers build a message by
 * appending their arguments in order and then always throw.
 */
package unnamed;

import java.util.List;

public final class Dispatcher implements m40, f42, e42, s81, er0 {
    public final byte opcode;

    /**
     * This constructor ignores its argument and fixes the opcode at 21.
     */
    public Dispatcher(a53 param) {
        this.opcode = 21;
    }

    public Dispatcher(byte opcode) {
        this.opcode = opcode;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * Example: message "bad " and value 3 throw IllegalStateException with the text "bad 3".
     */
    public static void throwIllegalState(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    public static void throwIllegalArgument(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
        builder.append(index);
        String text = builder.toString();
        throw new IndexOutOfBoundsException(text);
    }

    public static void throwIllegalArgumentAppended(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String text = builder.toString();
        throw new IllegalArgumentException(text);
    }

    // Matches the character codes of the ids COMM and MLLT; the last character is not checked when target == 2.
    @Override public boolean c(int target, int flags, int length, int position, int write) {
        // For example, 77, 76 and 76 with write 0 match only when target is 2.
        return (flags == 67 && length == 79 && position == 77 && (write == 77 || target == 2)) || (flags == 77 && length == 76 && position == 76 && (write == 84 || target == 2));
    }
    @Override public void b(t03 surface, b22 item, List cue) {
        // Both branches call n0 with the cue list, so the opcode does not change the outcome, and
        // item is unused.
        switch (opcode) {
            case 9 -> surface.n0(cue);
            default -> surface.n0(cue);
        }
    }
    @Override public void accept(Object obj) {
        // Opcodes not listed, including 4 and 7, fall to y(). A non-t03 argument throws
        // ClassCastException.
        switch (opcode) {
            case 0 -> ((t03) obj).v0();
            case 1 -> ((t03) obj).G0();
            case 2 -> ((t03) obj).K0();
            case 3 -> ((t03) obj).R();
            case 5 -> ((t03) obj).E0();
            case 6 -> ((t03) obj).D0();
            case 8 -> ((t03) obj).Z();
            case 12 -> ((t03) obj).stop();
            case 13 -> ((t03) obj).u();
            case 14 -> ((t03) obj).T();
            case 16 -> ((t03) obj).c();
            default -> ((t03) obj).y();
        }
    }
    @Override public ar0[] h() {
        switch (opcode) {
            case 23 -> {
                return new ar0[]{new w72(16, pt3.n)};
            }
            default -> {
                return new ar0[]{new wn2()};
            }
        }
    }
    @Override public Object j(u22 host, b22 item, int j) {
        // Opcodes 4, 11, 15, 17 and 19 always throw ClassCastException, and every other opcode
        // runs the same steps.
        switch (opcode) {
            case 4 -> {
                throw new ClassCastException();
            }
            case 7 -> {
                // host.e is read before s(item) runs, so the value kept is the one from before
                // that call. getClass then throws NullPointerException if that value was null.
                // Argument j is not used.
                kh2 session = host.e;
                host.s(item);
                session.getClass();
                return new ca1(new zi3(-6));
            }
            case 11, 15, 17, 19 -> {
                throw new ClassCastException();
            }
            default -> {
                kh2 session = host.e;
                host.s(item);
                session.getClass();
                return new ca1(new zi3(-6));
            }
        }
    }
    /**
     * Ignores both arguments and fixes the opcode at 7.
     */
    public Dispatcher(String name, a53 param) { this.opcode = 7; }
}
