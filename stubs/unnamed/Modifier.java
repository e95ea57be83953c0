/*
 * Stand-in for Compose UI's Modifier: an ordered, immutable chain of elements that a screen builds
 * with then(...) and hands to layouts and controls. The compiled callers named it Modifier, f62,
 * UiModifier and ComposeModifier; all of them name this interface now. The short members are the
 * runtime's own under their shrunk names: b = all(predicate), a = foldIn(initial, operation),
 * c = then(other). Nothing is measured or drawn: the chain only keeps what callers read back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface Modifier {
    /** all(predicate): true when predicate holds for every element of the chain. */
    boolean b(Transform2 predicate);

    /** foldIn: runs operation(acc, element) from the outermost element inwards. */
    Object a(ComposeFunction operation, Object initial);

    /** then(other): this chain followed by other; the empty modifier drops out. */
    default Modifier c(Modifier other) {
        return other == IdentityModifier.INSTANCE ? this : new Combined(this, other);
    }

    default Modifier then(Modifier other) {
        return c(other);
    }

    /** then(other) under the name the playlist list calls it. */
    default Modifier withSubtitle(Modifier other) {
        return c(other);
    }

    default boolean all(Transform2 predicate) {
        return b(predicate);
    }

    default Object foldIn(Object initial, ComposeFunction operation) {
        return a(operation, initial);
    }

    /** The elements of the chain, outermost first (what tests and stand-ins read back). */
    default List<Modifier> elements() {
        List<Modifier> out = new ArrayList<>();
        a((acc, element) -> {
            out.add((Modifier) element);
            return acc;
        }, null);
        return out;
    }

    /** One link of a chain: folding visits the element itself. */
    interface Element extends Modifier {
        @Override
        default boolean b(Transform2 predicate) {
            return Boolean.TRUE.equals(predicate.invoke(this));
        }

        @Override
        default Object a(ComposeFunction operation, Object initial) {
            return operation.invoke(initial, this);
        }
    }

    /** Two chains one after the other (the runtime's CombinedModifier). */
    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean b(Transform2 predicate) {
            return outer.b(predicate) && inner.b(predicate);
        }

        @Override
        public Object a(ComposeFunction operation, Object initial) {
            return inner.a(operation, outer.a(operation, initial));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && ((Combined) other).outer.equals(outer)
                    && ((Combined) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }

        @Override
        public String toString() {
            return "[" + outer + ", " + inner + "]";
        }
    }
}
