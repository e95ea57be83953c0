/*
 * One Transform2 class that stands for many small functions: the mode byte, fixed at construction,
 * picks a case in transform. Each case treats param as a different type, so a param of the wrong
 * type for the mode fails with a ClassCastException. The Ref.ObjectRef constructor ignores its
 * argument and always selects mode 15, which returns true for any input. Several modes do nothing
 * and return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlinx.serialization.json.internal.StringOpsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements Transform2 {

    public final byte mode;

    public DispatchFunction(byte i) {
        super();
        this.mode = i;
    }

    public DispatchFunction(Ref.ObjectRef config) {
        super();

        this.mode = 15;
    }

    @Override
    public final Object invoke(Object param) {
        byte mode = this.mode;
        ApplyNode executor = null;
        Object result = null;
        int i;

        switch (mode) {
            case 0: {
                // Mode 0 detaches the given listener, passing it a new TypedOperator built with
                // mode 28.
                DrawListener listener = (DrawListener) param;
                TypedOperator mCapabilities = new TypedOperator((byte)28);
                listener.onDetach(mCapabilities);
                return Unit.INSTANCE;
            }
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4: {
                // Mode 4 lets any node through but reports an illegal state when the node is an
                // ApplyNode marked deactivated; the message names the node.
                LayoutNode layoutNode = (LayoutNode) param;
                if (layoutNode instanceof ApplyNode) {
                    executor = (ApplyNode) layoutNode;
                    result = executor;
                }
                if (!(result == null || !executor.isDeactivated)) {
                    PreconditionErrors.throwIllegalState("Apply is called on deactivated node " + layoutNode);
                }
                return Unit.INSTANCE;
            }
            case 5:
                // Mode 5 is true for any owner that is not a CompositeNodeOwner. A null param is
                // also true, because instanceof is false for null.
                return !((NodeOwner) param instanceof CompositeNodeOwner);
            case 6: {
                NoOpHandler handler = (NoOpHandler) param;
                return Unit.INSTANCE;
            }
            case 7: {
                ModifierBase element = (ModifierBase) param;
                // Mode 7 returns the element itself when it is a ModifierLocalProvider, and null
                // otherwise.
                boolean isProvider = element instanceof ModifierLocalProvider;
                ModifierLocalProvider provider = null;
                if (isProvider) {
                    provider = (ModifierLocalProvider) element;
                }
                return provider;
            }
            case 8: {
                RegexMatchResult receiver = (RegexMatchResult) param;
                // Mode 8 takes the whole matched text and drops everything from the first '?' and
                // then from the first '#'; "img/a.jpg?w=300#top" gives "img/a.jpg".
                String mMatch = receiver.matcher.group();
                String group = StringUtils.substringBefore(mMatch, '?');
                group = StringUtils.substringBefore(group, '#');
                return group;
            }
            case 9: {
                Episode it = (Episode) param;
                // Mode 9 turns the episode number into its decimal text, so 7 becomes "7".
                return String.valueOf(it.number);
            }
            case 10:
                return ObjectConverters.convert(param);
            case 11: {
                NoOpHandler handler = (NoOpHandler) param;
                return Unit.INSTANCE;
            }
            case 12: {
                PointerInput input = (PointerInput) param;
                return Unit.INSTANCE;
            }
            case 13: {
                PointerInput input = (PointerInput) param;
                return Unit.INSTANCE;
            }
            case 14: {
                // Mode 14 calls every registered listener with param while holding the registry
                // lock. Other code that synchronizes on the same lock waits until the loop ends.
                // The return value is always Unit.INSTANCE.
                Object lock = ListenerRegistry.lock;
                synchronized (lock) {
                    Iterator iterator = ListenerRegistry.listeners.iterator();

                    while (iterator.hasNext()) {
                        ((Transform2) iterator.next()).invoke(param);
                    }
                    lock = Unit.INSTANCE;
                }

                return lock;
            }
            case 15:
                return Boolean.TRUE;
            case 16: {
                NoOpHandler handler = (NoOpHandler) param;
                return Unit.INSTANCE;
            }
            case 17:
                // Modes 17 to 22 are character tests: 17 and 18 accept '-', 19 accepts 'T' or 't',
                // 20 and 21 accept ':', and 22 accepts '0' to '9' (codes 48 to 57). A null param
                // throws on unboxing.
                char mChar = (Character) param;
                if (mChar == '-') {
                    i = 1;
                } else {
                    i = 0;
                }
                return i != 0;
            case 18:
                mChar = (Character) param;
                if (mChar == '-') {
                    i = 1;
                } else {
                    i = 0;
                }
                return i != 0;
            case 19:
                mChar = (Character) param;
                if (mChar != 'T' && mChar != 't') {
                    i = 0;
                } else {
                    i = 1;
                }
                return i != 0;
            case 20:
                mChar = (Character) param;
                if (mChar == ':') {
                    i = 1;
                } else {
                    i = 0;
                }
                return i != 0;
            case 21:
                mChar = (Character) param;
                if (mChar == ':') {
                    i = 1;
                } else {
                    i = 0;
                }
                return i != 0;
            case 22:
                mChar = (Character) param;
                if (48 <= mChar && mChar < 58) {
                    i = 1;
                } else {
                    i = 0;
                }
                return i != 0;
            case 23: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) param;

                // Mode 23 registers five element kinds on the builder in a fixed order. Each gets
                // a provider whose factory mode runs from 0 to 4 in the same order as the names.
                JsonKindFactory gen = new JsonKindFactory((byte)0);
                builder.element("JsonPrimitive", new JsonKindProvider(gen), Collections.emptyList(), false);
                gen = new JsonKindFactory((byte)1);
                builder.element("JsonNull", new JsonKindProvider(gen), Collections.emptyList(), false);
                gen = new JsonKindFactory((byte)2);
                builder.element("JsonLiteral", new JsonKindProvider(gen), Collections.emptyList(), false);
                gen = new JsonKindFactory((byte)3);
                builder.element("JsonObject", new JsonKindProvider(gen), Collections.emptyList(), false);
                gen = new JsonKindFactory((byte)4);
                builder.element("JsonArray", new JsonKindProvider(gen), Collections.emptyList(), false);

                return Unit.INSTANCE;
            }
            case 24: {
                Map.Entry entry = (Map.Entry) param;
                // Mode 24 renders one map entry as the key written by JsonEncoder.printQuoted,
                // then a colon, then the value's string form.
                String v = (String) entry.getKey();
                JsonElement serialElement = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                StringOpsKt.printQuoted(builder, v);
                builder.append(':');
                return builder.append(serialElement).toString();
            }
            case 25: {
                NoOpHandler handler = (NoOpHandler) param;
                return Unit.INSTANCE;
            }
            case 26:
                // Mode 26 builds an IntPair from the first two numbers of a list; a shorter list
                // throws IndexOutOfBoundsException, and extra items are ignored.
                return new IntPair(((Number) ((List) param).get(0)).intValue(), ((Number) ((List) param).get(1)).intValue());
            case 27:
                return EmptyList.INSTANCE;
            case 28:
                return Integer.valueOf(-1);
            default:
                // Unlisted modes end here and return null, since result is set only inside mode 4,
                // which returns on its own.
                return result;
        }
    }

}
