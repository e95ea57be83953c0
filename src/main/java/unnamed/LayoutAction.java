/*
 * Places the stored target within the xu2 scope passed to b, with the placement chosen by the kind
 * byte. Every kind except 6 calls one of the static helpers xu2.j, xu2.h or xu2.k with zero
 * offsets, and any kind above 12 falls to xu2.h. Kind 6 computes its own offset before calling h0
 * on the target. The input must be an xu2 for every kind, because the cast happens before the
 * switch.
 */
package unnamed;

public final class LayoutAction implements Transform2 {
    public final byte kind;
    public final yu2 target;

    public LayoutAction(yu2 target, byte v) {
        super();
        this.kind = v;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        final byte i = this.kind;
        kotlin.Unit unit = bi4.a;
        yu2 target = this.target;
        xu2 scope = (xu2) input;
        switch (i) {
            case 0: {
                xu2.j(scope, target, 0, 0);
                return unit;
            }
            case 1: {
                xu2.h(scope, target, 0, 0);
                return unit;
            }
            case 2: {
                xu2.j(scope, target, 0, 0);
                return unit;
            }
            case 3: {
                xu2.h(scope, target, 0, 0);
                return unit;
            }
            case 4: {
                xu2.j(scope, target, 0, 0);
                return unit;
            }
            case 5: {
                xu2.j(scope, target, 0, 0);
                return unit;
            }
            case 6: {
                // Outside left-to-right layouts with a known width, the placement is mirrored horizontally.
                if (scope.c() != LayoutDirection.Ltr && scope.e() != 0) {
                    // The mirrored offset is the scope's e() minus target.a, moved into the upper
                    // 32 bits; for example, 300 and 100 give 200 << 32. kd1.c then combines it
                    // with target.h.
                    long offset = (long) (scope.e() - target.a) << 32;
                    scope.g(target);
                    target.h0(kd1.c(offset, target.h), 0.0F, null);
                } else {
                    scope.g(target);
                    // The non-mirrored path passes a zero offset to kd1.c with the same target.h,
                    // after the same g call.
                    target.h0(kd1.c(0L, target.h), 0.0F, null);
                }
                return unit;
            }
            case 7: {
                xu2.h(scope, target, 0, 0);
                return unit;
            }
            case 8: {
                xu2.j(scope, target, 0, 0);
                return unit;
            }
            case 9: {
                xu2.k(scope, target, 0, 0);
                return unit;
            }
            case 10: {
                xu2.j(scope, target, 0, 0);
                return unit;
            }
            case 11: {
                xu2.h(scope, target, 0, 0);
                return unit;
            }
            case 12: {
                xu2.j(scope, target, 0, 0);
                return unit;
            }
            default: {
                xu2.h(scope, target, 0, 0);
                return unit;
            }
        }
    }
}
