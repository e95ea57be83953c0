/*
 * Applies one of many small one-argument operations through Transform2's b method, with the operation
 * picked by the kind byte fixed at construction. Most kinds only cast the input and return the
 * shared bi4.a value. A few call a method on the input, return a field of it, or build ranges for
 * CollectionUtils.arrayListOf. Kinds 14, 17 and 23 hand their builder a new instance of this class whose kind (15, 19 or
 * 24) sets the ps flag b, so those kinds work in pairs.
 */
package unnamed;

import java.util.List;

public final class UnitTransform implements Transform2 {
    public final byte kind;

    public UnitTransform(byte v) {
        super();
        this.kind = v;
    }

    @Override
    public final Object invoke(Object input) {
        // Each cast below throws ClassCastException when the input is not the type that kind
        // expects, so callers must pair the kind with the matching input type; any value above 28
        // falls to the default branch, which expects an ay2.
        byte i = this.kind;
        kotlin.Unit unit = bi4.a;
        switch (i) {
            case 0: {
                List list = (List) input;
                return unit;
            }
            case 1: {
                z91 value = (z91) input;
                return unit;
            }
            case 2: {
                List list = (List) input;
                return unit;
            }
            case 3: {
                z91 value = (z91) input;
                return unit;
            }
            case 4: {
                gz3 value = (gz3) input;
                return unit;
            }
            case 5: {
                ((va3) input).h(1);
                return unit;
            }
            case 6: {
                gz3 value = (gz3) input;
                return unit;
            }
            case 7: {
                ((va3) input).h(1);
                return unit;
            }
            case 8: {
                wc range = (wc) input;
                Object item = range.a;
                // Ranges of links that carry any style get a second range with the first style, or a default one.
                if (item instanceof jq1) {
                    lz3 styles = ((jq1) item).a();
                    // A second range is built only when at least one of the four fields a to d is
                    // set; otherwise the input range alone goes to CollectionUtils.arrayListOf at the end.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        lz3 linkStyles = ((jq1) range.a).a();
                        ro3 style;
                        // The style is field a of the same styles, and a ro3 built from zero and
                        // null arguments is used when it is null, so the added range never carries
                        // a null style.
                        if (linkStyles == null || (style = linkStyles.a) == null) {
                            style = new ro3(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65535);
                        }
                        // The original range stays first and the added one copies its start and
                        // end; for example, a range over 4..9 yields [range, wc(4, 9, style)].
                        wc[] ranges = new wc[2];
                        int start = range.b;
                        int end = range.c;
                        ranges[0] = range;
                        ranges[1] = new wc(start, end, style);
                        return CollectionUtils.arrayListOf(ranges);
                    }
                }
                return CollectionUtils.arrayListOf(new wc[]{range});
            }
            case 9: {
                ((th3) input).a(qh3.A, unit);
                return unit;
            }
            case 10: {
                String text = (String) input;
                return unit;
            }
            case 11: {
                Long value = (Long) input;
                return unit;
            }
            case 12: {
                Boolean value = (Boolean) input;
                return unit;
            }
            case 13: {
                Long value = (Long) input;
                return unit;
            }
            case 14: {
                gv0 builder = (gv0) input;
                // Passes builder.e a kind-15 instance, which sets b to true on the ps it is
                // applied to.
                builder.e(new UnitTransform((byte) 15));
                return unit;
            }
            case 15: {
                ps options = (ps) input;
                options.b = true;
                return unit;
            }
            case 16: {
                Long value = (Long) input;
                return unit;
            }
            case 17: {
                gv0 builder = (gv0) input;
                builder.e(new UnitTransform((byte) 19));
                return unit;
            }
            case 18: {
                String text = (String) input;
                // Unlike the other String kind, this returns the input string itself.
                return text;
            }
            case 19: {
                ps options = (ps) input;
                options.b = true;
                return unit;
            }
            case 20: {
                Long value = (Long) input;
                return unit;
            }
            case 21: {
                Long value = (Long) input;
                return unit;
            }
            case 22: {
                Long value = (Long) input;
                return unit;
            }
            case 23: {
                gv0 builder = (gv0) input;
                builder.e(new UnitTransform((byte) 24));
                return unit;
            }
            case 24: {
                ps options = (ps) input;
                options.b = true;
                return unit;
            }
            case 25: {
                Long value = (Long) input;
                return unit;
            }
            case 26: {
                Long value = (Long) input;
                return unit;
            }
            case 27: {
                uf3 holder = (uf3) input;
                // Kinds 27, 28 and the default return field a of their holder, so a null input
                // throws NullPointerException here.
                return holder.a;
            }
            case 28: {
                jt holder = (jt) input;
                return holder.a;
            }
            default: {
                ay2 holder = (ay2) input;
                return holder.a;
            }
        }
    }
}
