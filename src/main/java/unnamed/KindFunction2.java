/*
 * Combines two inputs into one result, with the operation chosen by the kind byte. Kinds 0 to 12
 * return a zz2 copy of the first argument with the second placed in one position of zz2.b, and
 * kinds 13 and 14 step a counter. Kinds 15 and up take an rc3 scope and turn a typed value into a
 * plain form. That form is either one of its fields, an array passed to CollectionUtils.arrayListOf, or a list or map
 * whose nested values go through nd3.a with an nd3 saver and the same scope.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class KindFunction2 implements ComposeFunction {
    public final byte kind;

    public KindFunction2(byte p) {
        super();
        this.kind = p;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        final byte i = this.kind;
        switch (i) {
            case 0: {
                zz2 settings = (zz2) param1;
                int value = (Integer) param2;
                // Each kind from 0 to 12 puts the value in exactly one argument slot of zz2.b,
                // with zero, false or null in the others, and passes a final int that differs per
                // case. A new case must keep its slot and its final int matched.
                return zz2.b(settings, 0, 0.0F, 0, 0, 0, false, false, null, false, value, 0, 0, false, false, 15871);
            }
            case 1: {
                zz2 settings = (zz2) param1;
                float value = (Float) param2;
                return zz2.b(settings, 0, value, 0, 0, 0, false, false, null, false, 0, 0, 0, false, false, 16381);
            }
            case 2: {
                zz2 settings = (zz2) param1;
                int value = (Integer) param2;
                return zz2.b(settings, 0, 0.0F, 0, 0, 0, false, false, null, false, 0, value, 0, false, false, 15359);
            }
            case 3: {
                zz2 settings = (zz2) param1;
                boolean value = (Boolean) param2;
                return zz2.b(settings, 0, 0.0F, 0, 0, 0, false, false, null, false, 0, 0, 0, value, false, 12287);
            }
            case 4: {
                zz2 settings = (zz2) param1;
                boolean value = (Boolean) param2;
                return zz2.b(settings, 0, 0.0F, 0, 0, 0, false, false, null, false, 0, 0, 0, false, value, 8191);
            }
            case 5: {
                zz2 settings = (zz2) param1;
                int value = (Integer) param2;
                return zz2.b(settings, 0, 0.0F, value, 0, 0, false, false, null, false, 0, 0, 0, false, false, 16379);
            }
            case 6: {
                zz2 settings = (zz2) param1;
                int value = (Integer) param2;
                return zz2.b(settings, 0, 0.0F, 0, value, 0, false, false, null, false, 0, 0, 0, false, false, 16375);
            }
            case 7: {
                zz2 settings = (zz2) param1;
                int value = (Integer) param2;
                return zz2.b(settings, 0, 0.0F, 0, 0, value, false, false, null, false, 0, 0, 0, false, false, 16367);
            }
            case 8: {
                zz2 settings = (zz2) param1;
                boolean value = (Boolean) param2;
                return zz2.b(settings, 0, 0.0F, 0, 0, 0, value, false, null, false, 0, 0, 0, false, false, 16351);
            }
            case 9: {
                zz2 settings = (zz2) param1;
                boolean value = (Boolean) param2;
                return zz2.b(settings, 0, 0.0F, 0, 0, 0, false, value, null, false, 0, 0, 0, false, false, 16319);
            }
            case 10: {
                zz2 settings = (zz2) param1;
                int value = (Integer) param2;
                return zz2.b(settings, value, 0.0F, 0, 0, 0, false, false, null, false, 0, 0, 0, false, false, 16382);
            }
            case 11: {
                zz2 settings = (zz2) param1;
                String value = (String) param2;
                return zz2.b(settings, 0, 0.0F, 0, 0, 0, false, false, value, false, 0, 0, 0, false, false, 16255);
            }
            case 12: {
                zz2 settings = (zz2) param1;
                boolean value = (Boolean) param2;
                return zz2.b(settings, 0, 0.0F, 0, 0, 0, false, false, null, value, 0, 0, 0, false, false, 16127);
            }
            case 13: {
                int index = (Integer) param1;
                z43 entry = (z43) param2;
                String second = entry.b;
                long third = entry.c;
                String fourth = entry.d;
                uo1 fifth = entry.e;
                JsonObject sixth = entry.f;
                // The other five fields are copied unchanged and the first becomes the given index
                // plus one; for example, index 2 gives a z43 whose first field is 3.
                return new z43(index + 1, second, third, fourth, fifth, sixth);
            }
            case 14: {
                int count = (Integer) param1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) param2;
                // The element is only cast and never read, so this counts elements; for example, 4
                // and any element give 5.
                return count + 1;
            }
            case 15: {
                rc3 scope = (rc3) param1;
                tc3 holder = (tc3) param2;
                // saved is the holder's own map and is changed in place, so the updates stay in
                // holder.a even when null is returned below for an empty map.
                Map saved = holder.a;
                ui2 registries = holder.b;
                Object[] keys = registries.b;
                Object[] values = registries.c;
                long[] metadata = registries.a;
                // With fewer than two metadata words, lastGroup is negative and nothing is walked.
                // For example, three words give a lastGroup of 1, so groups 0 and 1 are scanned.
                int lastGroup = metadata.length - 2;
                // Walks the occupied slots of the registry map, group by group.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups before lastGroup scan 8 slots, and the last group scans 7,
                            // which also ends the loop below. For example, with lastGroup 1, group
                            // 0 gives ~(0-1) = 0, then 0 >>> 31 = 0, so 8 slots; group 1 gives ~0
                            // = -1, then -1 >>> 31 = 1, so 7 slots.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A slot is filled when its low byte is under 128. The word shifts
                                // by 8 after each slot so the next slot's byte comes low, and the
                                // array index is group * 8 + slot, so group 1, slot 2 reads index
                                // 10.
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map state = ((vc3) values[index]).e();
                                    // A registry whose state is empty has its key removed, so
                                    // saved never keeps empty maps.
                                    if (state.isEmpty()) {
                                        saved.remove(key);
                                    } else {
                                        saved.put(key, state);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return saved.isEmpty() ? null : saved;
            }
            case 16: {
                rc3 scope = (rc3) param1;
                return param2;
            }
            case 17: {
                Object[] parts = new Object[2];
                rc3 scope = (rc3) param1;
                xc value = (xc) param2;
                parts[0] = value.b;
                // Field a goes through nd3.a with the nd3.a saver and the scope, while field b
                // goes into the array as it is.
                parts[1] = nd3.a(value.a, nd3.a, scope);
                return CollectionUtils.arrayListOf(parts);
            }
            case 18: {
                rc3 scope = (rc3) param1;
                return ((jx3) param2).a;
            }
            case 19: {
                rc3 scope = (rc3) param1;
                Float[] parts = new Float[2];
                ty3 value = (ty3) param2;
                parts[0] = value.a;
                parts[1] = value.b;
                return CollectionUtils.arrayListOf(parts);
            }
            case 20: {
                Object[] parts = new Object[2];
                rc3 scope = (rc3) param1;
                uy3 value = (uy3) param2;
                long first = value.a;
                c04 firstValue = new c04(first);
                md3 saver = nd3.v;
                // Both longs are wrapped in c04 and go through the same nd3.v saver, with a placed
                // before b in the array.
                parts[0] = nd3.a(firstValue, saver, scope);
                long second = value.b;
                parts[1] = nd3.a(new c04(second), saver, scope);
                return CollectionUtils.arrayListOf(parts);
            }
            case 21: {
                rc3 scope = (rc3) param1;
                return ((cx0) param2).a;
            }
            case 22: {
                Object[] parts = new Object[2];
                rc3 scope = (rc3) param1;
                iq1 value = (iq1) param2;
                parts[0] = value.a;
                parts[1] = nd3.a(value.b, nd3.i, scope);
                return CollectionUtils.arrayListOf(parts);
            }
            case 23: {
                rc3 scope = (rc3) param1;
                return ((ul) param2).a;
            }
            case 24: {
                rc3 scope = (rc3) param1;
                List spans = (List) param2;
                ArrayList arrayList = new ArrayList<>(spans.size());
                int size = spans.size();
                for (int index = 0; index < size; index++) {
                    // Spans are converted in order with the nd3.b saver into a list sized to the
                    // input, so an empty span list gives an empty result.
                    arrayList.add(nd3.a((wc) spans.get(index), nd3.b, scope));
                }
                return arrayList;
            }
            case 25: {
                rc3 scope = (rc3) param1;
                Integer[] parts = new Integer[2];
                pz3 value = (pz3) param2;
                // Splits the long into its upper and lower 32 bits; for example,
                // 0x0000000500000007 gives [5, 7], and a lower half with its top bit set becomes a
                // negative Integer.
                parts[0] = (int) (value.a >> 32);
                parts[1] = (int) (value.a & 0xffffffffL);
                return CollectionUtils.arrayListOf(parts);
            }
            case 26: {
                Object[] parts = new Object[3];
                rc3 scope = (rc3) param1;
                qj3 value = (qj3) param2;
                long first = value.a;
                // a is wrapped in ry for the nd3.p saver and b in on2 for the nd3.x saver, while c
                // is stored third unchanged.
                parts[0] = nd3.a(new ry(first), nd3.p, scope);
                long second = value.b;
                parts[1] = nd3.a(new on2(second), nd3.x, scope);
                parts[2] = value.c;
                return CollectionUtils.arrayListOf(parts);
            }
            case 27: {
                rc3 scope = (rc3) param1;
                return ((hw3) param2).a;
            }
            case 28: {
                rc3 scope = (rc3) param1;
                return ((lx3) param2).a;
            }
            default: {
                rc3 scope = (rc3) param1;
                return ((t71) param2).a;
            }
        }
    }
}
