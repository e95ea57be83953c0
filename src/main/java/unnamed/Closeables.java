/*
 * Groups unrelated static helpers in one abstract holder: HTTP header and method checks, AAC
 * header parsing, JSON error text, coroutine context merging, focus-restoration tree walks,
 * installing a packaged profile into the system profile file, and a set of Compose-style UI
 * functions. Most helpers stand alone. The shared state is the cached AudioManager field, the two
 * lookup tables used by the AAC parser, and the ReflectionCache fields filled on first use. Every
 * UI function follows one protocol: open a restart group, build a change mask from three-bit
 * parameter slots, emit content or skip it, then register a lambda that reruns the call with the
 * same arguments. installProfile and writeProfileTimestamp share a timestamp file that lets a
 * later run skip a repeat install.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
// The diagnostic report's types (Result stays nested, so kotlin.Result is not shadowed).
import unnamed.DiagnosticReport.Entry;
import unnamed.DiagnosticReport.Result;

/**
 * Holds only static members; because it is abstract it cannot be instantiated directly, and
 * nothing here depends on an instance.
 */
public abstract class Closeables {
    /**
     * Process-wide cache used by getAudioManager. On the background-thread path the getter returns
     * whatever this field holds once the latch opens, so that path depends on the task having
     * stored a manager here.
     */
    public static AudioManager audioManager;
    /**
     * Sample rates indexed by the 4-bit frequency index read in readSampleRate. Only indices 0 to
     * 12 are valid. For example, index 3 gives 48000, index 4 gives 44100 and index 11 gives 8000;
     * index 15 is handled separately as an explicit rate.
     */
    public static final int[] samplingFrequencies = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000, 7350
    };
    /**
     * Maps the 4-bit channel configuration index to a channel count, and -1 marks an index that
     * parseAudioSpecificConfig rejects as malformed. For example, index 2 gives 2, index 7 gives
     * 8, index 11 gives 7, and indices 8 to 10 are -1. With 16 entries, every 4-bit index is in
     * range.
     */
    public static final int[] channelConfigTable = {
            0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1
    };
    public static final TypedOperator byteSeedHolder = new TypedOperator((byte) 20);
    public static final StateKey hashedKeyState = new StateKey(-1687266393, false, new LayoutNodeSetter((byte) 13));
    public static final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    public static final SortComparator lazyStateHolder = new SortComparator((byte) 13);
    public static final NullableMarker nullMarker = new NullableMarker("NULL", (byte) 6);
    public static final NullableMarker uninitializedMarker = new NullableMarker("UNINITIALIZED", (byte) 6);
    public static final BodyFactory emptyRecordHolder = new BodyFactory((byte) 3);
    /**
     * Shared empty table with size 0 and zero-length key and value arrays, so no new empty
     * instance is needed each time.
     */
    public static final ValueTable emptyRecord = new ValueTable(0, new long[0], new Object[0]);
    /**
     * Single shared zero-length byte array; because it has no elements, sharing it cannot expose
     * any data between callers.
     */
    public static final byte[] emptyBytes = new byte[0];

    /**
     * Returns true for end-to-end headers and false for the fixed hop-by-hop names, which a
     * forwarding layer must not pass on.
     */
    public static boolean isEndToEndHeader(String header) {
        // The comparison ignores case. For example, "transfer-encoding" and "KEEP-ALIVE" give
        // false while "Content-Type" gives true. A null header gives true, because
        // equalsIgnoreCase with null is false for every name.
        return !"Connection".equalsIgnoreCase(header) && !"Keep-Alive".equalsIgnoreCase(header) && !"Proxy-Authenticate".equalsIgnoreCase(header) && !"Proxy-Authorization".equalsIgnoreCase(header) && !"TE".equalsIgnoreCase(header) && !"Trailers".equalsIgnoreCase(header) && !"Transfer-Encoding".equalsIgnoreCase(header) && !"Upgrade".equalsIgnoreCase(header);
    }

    /**
     * Wraps block in a CollatorHolder, checks value against arity 1, and only then pairs both in
     * the returned FocusTargetState, so the check happens before any state object is built.
     */
    public static final FocusTargetState rememberFlowState(ComposeFunction block, Transform2 value) {
        CollatorHolder holder = new CollatorHolder(block, (byte) 13);
        ComposeRememberLambda.checkArity(1, value);
        return new FocusTargetState(holder, value, (byte) 6);
    }

    /**
     * Shortens long text to a window of about 60 characters around span and marks the cut ends
     * with five dots. The result always keeps the characters at the chosen position, so a long
     * message can still show where something happened.
     */
    public static final CharSequence excerptAround(CharSequence text, int span) {
        String suffix;
        // Null check: a null text fails here with a NullPointerException before any length is
        // read.
        text.getClass();
        // Texts shorter than 200 characters are returned unchanged, so the windowing below only
        // ever applies to long inputs.
        if (text.length() < 200) {
            return text;
        }
        // A span of -1 means there is no position. The result is then the last 60 characters after
        // a "....." marker; for example, a 250-character text yields "....." followed by
        // characters 190 to 249.
        if (span == -1) {
            if (text.length() - 60 <= 0) {
                return text;
            }
            return "....." + text.subSequence(text.length() - 60, text.length()).toString();
        }
        String prefix = "";
        // The leading marker is added only when the window starts after index 0. For example, span
        // 30 gives a start of 0 and no prefix, while span 31 gives a start of 1 and a prefix.
        if (span - 30 > 0) {
            prefix = ".....";
        }
        // The trailing marker is added only when the window ends before the text does. With span +
        // 30 at or past the end, the window reaches the last character and no suffix is added.
        if (span + 30 >= text.length()) {
            suffix = "";
        } else {
            suffix = ".....";
        }
        StringBuilder sb = new StringBuilder(prefix);
        // The window runs from span - 30 to span + 30, clamped to the text. For a 300-character
        // text and span 100, the result is "....." plus characters 70 to 129 plus "....."; for
        // span 280, it is "....." plus characters 250 to 299 with no suffix.
        int startIndex = span - 30;
        if (startIndex < 0) {
            startIndex = 0;
        }
        int endIndex = span + 30;
        if (endIndex > text.length()) {
            endIndex = text.length();
        }
        sb.append(text.subSequence(startIndex, endIndex).toString());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Builds the context for new work started in scope. It merges the scope's context with the
     * extra one, then makes sure some dispatcher is present.
     */
    public static final CoroutineContext foldContextWithDefault(CoroutineScope scope, CoroutineContext context) {
        // Combines the scope's own context with the supplied one through mergeContexts; elements
        // of the supplied context are added after those of the scope's context.
        CoroutineContext result = mergeContexts(scope.getCoroutineContext(), context, true);
        // Dispatchers.Default is added only when the merged context is not already exactly
        // that element and holds nothing under INTERCEPTOR_KEY. An explicitly supplied interceptor
        // is therefore kept, and the default is never added twice.
        if (result == kotlinx.coroutines.Dispatchers.getDefault() || result.get(kotlin.coroutines.ContinuationInterceptor.Key) != null) {
            return result;
        }
        return result.plus(kotlinx.coroutines.Dispatchers.getDefault());
    }

    /**
     * Passes concatMessage three pieces: the fixed prefix with the value appended, then " with key
     * K. " when a key is given or ". " when it is null, then the fixed explanation about
     * non-finite values.
     */
    public static final String unexpectedNonFiniteMessage(Number value, String key) {
        return StringFormat.concatMessage(new StringBuilder("Unexpected special floating-point value ").append(value),
                key != null ? StringFormat.concat3(" with key ", key, ". ") : ". ",
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    /**
     * Stores the package's lastUpdateTime as a single 8-byte long in the marker file under
     * profileDir; installProfile reads it back to decide whether the profile is already current.
     * The stream replaces any earlier content, and try-with-resources closes it even when
     * writeLong fails.
     */
    public static void writeProfileTimestamp(PackageInfo pkgInfo, File profileDir) {
        File tsFile = new File(profileDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream dataOut = new DataOutputStream(new FileOutputStream(tsFile))) {
            dataOut.writeLong(pkgInfo.lastUpdateTime);
        } catch (IOException e) {
            // The timestamp is only an optimisation; failing to write it is ignored.
        }
    }

    /**
     * Reads the audio configuration header from bits and returns the sample rate, the channel
     * count and a codec string. The reader is consumed in strict field order, so each read or skip
     * depends on every earlier one. With parseExtended false it stops after the basic fields; with
     * it true it validates and skips the type-specific fields that follow.
     */
    public static AacConfig parseAudioSpecificConfig(BitReader bits, boolean parseExtended) {
        try {
            // The object type is 5 bits. The value 31 is an escape meaning 6 more bits follow,
            // offset by 32, so escape bits 000001 give type 33.
            int audioObjectType = bits.readBits(5);
            if (audioObjectType == 31) {
                audioObjectType = bits.readBits(6) + 32;
            }
            // The sample rate comes from its own index field, possibly with an explicit 24-bit
            // value; readSampleRate throws on an invalid index or on too few bits.
            int sampleRate = readSampleRate(bits);
            // Channel configuration index of 4 bits. It is looked up in channelConfigTable only at
            // the end, after any replacement below.
            int channelIndex = bits.readBits(4);
            // The codec string is derived from the first object type read, before the nested-type
            // replacement below, so it reflects the outer type even when parsing continues with an
            // inner one.
            String mimeType = StringFormat.withNumber("mp4a.40.", audioObjectType);
            // Types 5 and 29 carry a second sample rate and a nested object type. The second rate
            // replaces the first, and the nested type, with the same 31 escape, drives all later
            // checks. Only a nested type 22 reads the channel index again.
            if (audioObjectType == 5 || audioObjectType == 29) {
                sampleRate = readSampleRate(bits);
                audioObjectType = bits.readBits(5);
                if (audioObjectType == 31) {
                    audioObjectType = bits.readBits(6) + 32;
                }
                if (audioObjectType == 22) {
                    channelIndex = bits.readBits(4);
                }
            }
            // Extended parsing validates the remaining fields and leaves the reader positioned
            // after them. Without it, the reader stops right after the fields read above.
            if (parseExtended) {
                // Object types outside the listed set are rejected with an unsupported-type error
                // before any further bits are consumed.
                switch (audioObjectType) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 17:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw MediaParseException.unsupported("Unsupported audio object type: " + audioObjectType);
                }
                // A set first flag is only logged, and parsing continues as normal.
                if (bits.readBit()) {
                    SessionLog.warn("AacUtil", "Unexpected frameLengthFlag = 1");
                }
                // A set second flag is followed by 14 bits that are skipped without being
                // interpreted.
                if (bits.readBit()) {
                    bits.skipBits(14);
                }
                // The extension flag is read here to keep the bit order, but it is acted on only
                // after the channel check and the type-specific skip that follow.
                boolean extensionFlag = bits.readBit();
                // Channel index 0 is not supported on the extended path and throws, so table entry
                // 0 can only be returned when parseExtended is false.
                if (channelIndex == 0) {
                    throw new UnsupportedOperationException();
                }
                // Types 6 and 20 carry 3 extra bits at this point, and they are skipped.
                if (audioObjectType == 6 || audioObjectType == 20) {
                    bits.skipBits(3);
                }
                // With the extension flag set, type 22 skips 16 bits, types 17, 19, 20 and 23 skip
                // 3, and every type then skips 1 more. Type 20 can therefore skip 3 bits both here
                // and above.
                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        bits.skipBits(16);
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        bits.skipBits(3);
                    }
                    bits.skipBits(1);
                }
                // Types 17 and 19 to 23 carry a 2-bit value. The values 2 and 3 are rejected as
                // unsupported, and 0 and 1 are accepted without further reads.
                switch (audioObjectType) {
                    case 17:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        int epConfig = bits.readBits(2);
                        if (epConfig == 2 || epConfig == 3) {
                            throw MediaParseException.unsupported("Unsupported epConfig: " + epConfig);
                        }
                        break;
                    default:
                        break;
                }
            }
            // The index is 4 bits, so it is always within the 16-entry table. A -1 entry throws as
            // malformed; for example, index 9 fails here even after a valid header.
            int channelCount = channelConfigTable[channelIndex];
            if (channelCount == -1) {
                throw MediaParseException.malformed(null, null);
            }
            return new AacConfig(sampleRate, channelCount, mimeType);
        } catch (Throwable undeclared) {
            // Rethrows any failure, including the checked MediaParseException from readSampleRate,
            // unchanged and without a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Treats every method other than exactly "GET" and "HEAD" as unsafe. The comparison is
     * case-sensitive, so "get" counts as unsafe. A null method fails the getClass null check.
     */
    public static final boolean isUnsafeMethod(String method) {
        method.getClass();
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Restores focus to the child remembered by setFocusedChildFlag. When the id is not held in
     * memory, it first takes it from the save registry. It then walks descendant modifier nodes
     * looking for the nearest focus nodes, and on a match either recurses into that node or
     * requests focus on it. It returns true only if a restore succeeds.
     */
    public static final boolean hasFocusedChildPointer(FocusNode self) {
        // Lazily restores the saved child id from the registry entry keyed "pfc" plus this node's
        // semantics id, which is the same key setFocusedChildFlag registers under. This happens
        // only when no id is held in memory already.
        if (self.restoredChildId == null) {
            SaveRegistry registry = (SaveRegistry) NodeLocals.currentValueOf(self, SaveRegistryKey.LOCAL);
            if (registry != null) {
                Object restored = registry.consume("pfc" + NodeUtils.requireLayoutNode(self).semanticsId);
                if (restored != null) {
                    self.restoredChildId = (Integer) restored;
                }
            }
        }
        // Without a remembered child, nothing is restored and no tree walk happens.
        if (self.restoredChildId == null) {
            return false;
        }
        if (!self.node.isAttached) {
            ThrowHelpers.illegalState("visitChildren called on an unattached node");
        }
        // Depth-first walk using an explicit stack with an initial capacity of 16. It is seeded
        // with the root's first child, or with the root's children when it has no child.
        NodeStack stack = new NodeStack(new ModifierNode[16]);
        ModifierNode root = self.node;
        ModifierNode firstChild = root.child;
        if (firstChild == null) {
            NodeUtils.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        while (stack.size != 0) {
            int last = stack.size - 1;
            ModifierNode nextChild = (ModifierNode) stack.removeAt(last);
            // When a popped node's aggregate mask lacks bit 1024, none of its chain is inspected;
            // only its children are pushed, and the walk continues from them.
            if ((nextChild.aggregateChildKindSet & 1024) == 0) {
                NodeUtils.addChildren(stack, nextChild);
            } else {
                ModifierNode currentNode = nextChild;
                while (currentNode != null) {
                    // Advances along the child chain to the first node whose own kinds mask has
                    // bit 1024.
                    if ((currentNode.kindSet & 1024) == 0) {
                        currentNode = currentNode.child;
                    } else {
                        NodeStack deferred = null;
                        while (currentNode != null) {
                            // Only attached focus nodes are compared with the remembered id;
                            // detached ones are passed over.
                            if (currentNode instanceof FocusNode) {
                                FocusNode candidate = (FocusNode) currentNode;
                                if (candidate.isAttached) {
                                    int candidateId = NodeUtils.requireLayoutNode(candidate).semanticsId;
                                    Integer focusedChildId = self.restoredChildId;
                                    if (focusedChildId != null && candidateId == focusedChildId.intValue()) {
                                        // On a match, the search first recurses into the candidate
                                        // so that a deeper remembered child wins. Only if that
                                        // fails does it request focus on the candidate itself,
                                        // when the candidate can focus. Either way the result is
                                        // returned at once, and no other branch is tried.
                                        return hasFocusedChildPointer(candidate) || (candidate.fetchProperties().canFocus && candidate.requestFocusFor(7));
                                    }
                                }
                            } else if ((currentNode.kindSet & 1024) != 0 && (currentNode instanceof DelegatingNode)) {
                                // For a delegating node, each delegate with bit 1024 is a branch.
                                // The first becomes the next node visited directly. From the
                                // second branch on, both the pending node and the new delegate are
                                // parked on a deferred stack that is created only when needed.
                                int branchCount = 0;
                                for (ModifierNode walker = ((DelegatingNode) currentNode).delegate; walker != null; walker = walker.child) {
                                    if ((walker.kindSet & 1024) != 0) {
                                        branchCount++;
                                        if (branchCount == 1) {
                                            currentNode = walker;
                                        } else {
                                            if (deferred == null) {
                                                deferred = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (currentNode != null) {
                                                deferred.add(currentNode);
                                                currentNode = null;
                                            }
                                            deferred.add(walker);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly instead of being stacked.
                                if (branchCount == 1) {
                                    continue;
                                }
                            }
                            // After a node is handled, the next one comes from the deferred stack,
                            // and this chain ends when pop yields null. The walk does not continue
                            // below a matched kind node through this loop.
                            currentNode = NodeUtils.pop(deferred);
                        }
                    }
                }
            }
        }
        // No attached focus node among the visited nodes carried the remembered id.
        return false;
    }

    /**
     * Remembers which descendant focus node holds focus, so hasFocusedChildPointer can restore it
     * later. It returns false at once when this node has no focus. Otherwise it walks descendants
     * in the same order as hasFocusedChildPointer and records the first focus node that reports
     * hasFocus, both in memory and in the save registry.
     */
    public static final boolean setFocusedChildFlag(FocusNode self) {
        if (!self.focusState().hasFocus()) {
            return false;
        }
        if (!self.node.isAttached) {
            ThrowHelpers.illegalState("visitChildren called on an unattached node");
        }
        NodeStack stack = new NodeStack(new ModifierNode[16]);
        ModifierNode root = self.node;
        ModifierNode firstChild = root.child;
        if (firstChild == null) {
            NodeUtils.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        while (stack.size != 0) {
            int last = stack.size - 1;
            ModifierNode nextChild = (ModifierNode) stack.removeAt(last);
            if ((nextChild.aggregateChildKindSet & 1024) == 0) {
                NodeUtils.addChildren(stack, nextChild);
            } else {
                ModifierNode currentNode = nextChild;
                while (currentNode != null) {
                    if ((currentNode.kindSet & 1024) == 0) {
                        currentNode = currentNode.child;
                    } else {
                        NodeStack deferred = null;
                        while (currentNode != null) {
                            if (currentNode instanceof FocusNode) {
                                FocusNode candidate = (FocusNode) currentNode;
                                // The first focus node on the walk that currently has focus wins;
                                // its layout node's semantics id is what gets saved.
                                if (candidate.focusState().hasFocus()) {
                                    int candidateId = NodeUtils.requireLayoutNode(candidate).semanticsId;
                                    self.restoredChildId = candidateId;
                                    SaveRegistry registry = (SaveRegistry) NodeLocals.currentValueOf(self, SaveRegistryKey.LOCAL);
                                    // Any earlier registration is unregistered before a new one is
                                    // made, so at most one entry per node stays registered under
                                    // this key.
                                    RegistryEntry handle = self.registryEntry;
                                    if (handle != null) {
                                        ((RegistryEntryImpl) handle).unregister();
                                    }
                                    // The key is "pfc" plus this node's own semantics id, matching
                                    // the key consumed in hasFocusedChildPointer. With no registry
                                    // in scope, the handle becomes null and only the in-memory id
                                    // remains.
                                    self.registryEntry = registry != null ? registry.register(StringFormat.withNumber("pfc", NodeUtils.requireLayoutNode(self).semanticsId), new PfcKey(candidateId, (byte) 0)) : null;
                                    return true;
                                }
                            } else if ((currentNode.kindSet & 1024) != 0 && (currentNode instanceof DelegatingNode)) {
                                int branchCount = 0;
                                for (ModifierNode walker = ((DelegatingNode) currentNode).delegate; walker != null; walker = walker.child) {
                                    if ((walker.kindSet & 1024) != 0) {
                                        branchCount++;
                                        if (branchCount == 1) {
                                            currentNode = walker;
                                        } else {
                                            if (deferred == null) {
                                                deferred = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (currentNode != null) {
                                                deferred.add(currentNode);
                                                currentNode = null;
                                            }
                                            deferred.add(walker);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly instead of being stacked.
                                if (branchCount == 1) {
                                    continue;
                                }
                            }
                            currentNode = NodeUtils.pop(deferred);
                        }
                    }
                }
            }
        }
        // A focused node with no focused focus-node descendant returns false and leaves
        // restoredChildId unchanged.
        return false;
    }

    /**
     * Formats a float rounded to one decimal place and handles NaN and both infinities first,
     * because rounding those values would be meaningless.
     */
    public static final String formatFloat(float value) {
        int truncated;
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // decimalDigits is 1, so pow is 10 and the value is scaled to tenths.
        int decimalDigits = Math.max(1, 0);
        float pow = (float) Math.pow(10.0d, decimalDigits);
        float scaled = value * pow;
        int fractionAsHalfUp = (int) scaled;
        // Rounds by truncating the scaled value and adding one when the dropped fraction is at
        // least 0.5. For example, 2.46 scales to about 24.6, truncates to 24 and rounds to 25,
        // giving "2.5"; 2.44 gives "2.4". The cast truncates toward zero, so for -2.46 the
        // fraction is -0.6 and the result is "-2.4".
        if (scaled - ((float) fractionAsHalfUp) >= 0.5f) {
            truncated = fractionAsHalfUp + 1;
        } else {
            truncated = fractionAsHalfUp;
        }
        // String.valueOf on a float always prints at least one decimal, so 3.0f prints "3.0".
        float rounded = truncated / pow;
        if (decimalDigits > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Forwards the named counter only on API 29 and above; on older devices the call does nothing.
     */
    public static final void logMetric(long amount, String label) {
        if (Build.VERSION.SDK_INT >= 29) {
            CollectionArrays.setCounter(amount, label);
        }
    }

    /**
     * Attaches a diagnostic built by block to cause as a suppressed exception, at most once per
     * cause. It returns true only when block yielded a non-verbose result with entries, which is
     * then wrapped in a DiagnosticException.
     */
    public static final boolean addSuppressedExceptions(Throwable cause, Action block) {
        try {
            cause.getClass();
            Integer apiLevel = ErrorListener.apiLevel;
            Throwable error3 = null;
            List pending;
            // Below API 19, as recorded in ErrorListener.apiLevel, the suppressed list comes from
            // a reflectively obtained method, and a missing method or null result gives an empty
            // list. A null apiLevel takes the direct getSuppressed path.
            if (apiLevel != null && apiLevel.intValue() < 19) {
                Method getSuppressed = SuppressedAccess.getSuppressed;
                if (getSuppressed != null) {
                    Object invoke = getSuppressed.invoke(cause, null);
                    if (invoke != null) {
                        pending = Arrays.asList((Throwable[]) invoke);
                        pending.getClass();
                    } else {
                        pending = EmptyIterable.INSTANCE;
                    }
                } else {
                    pending = EmptyIterable.INSTANCE;
                }
            } else {
                Throwable[] suppressed = cause.getSuppressed();
                suppressed.getClass();
                pending = Arrays.asList(suppressed);
                pending.getClass();
            }
            // If a DiagnosticException is already attached, block is not run and false is
            // returned, so repeated calls add at most one diagnostic to the same cause.
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                if ((Throwable) pending.get(i) instanceof DiagnosticException) {
                    return false;
                }
            }
            boolean exceptionsAreAvailable = false;
            Result result = null;
            try {
                // Runs the block. A non-verbose result with entries becomes a DiagnosticException.
                // A verbose result, an empty entry list or a null result adds nothing.
                result = (Result) block.invoke();
                if (result != null) {
                    List entries = result.entries;
                    if (result.verbose) {
                        int entryCount = entries.size();
                        for (int i = 0; i < entryCount; i++) {
                            ((Entry) entries.get(i)).getClass();
                        }
                    } else if (!entries.isEmpty()) {
                        exceptionsAreAvailable = true;
                    }
                }
                if (exceptionsAreAvailable) {
                    error3 = new DiagnosticException(Objects.requireNonNull(result));
                }
            } catch (Throwable th) {
                // A throwable raised inside this step is attached to cause in place of a
                // diagnostic, so failures of the block are never thrown to the caller.
                error3 = th;
            }
            if (error3 != null) {
                Throwables.addSuppressed(cause, error3);
            }
            // True only when a diagnostic was built from the result's entries.
            return exceptionsAreAvailable;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Adjusts range a as if the characters of range b were removed from the text. Both ranges are
     * packed longs with an exclusive end. The overlapping part of a is dropped and any part after
     * b moves back by b's length.
     */
    public static final long intersectRange(long a, long b) {
        int startA = TextRanges.start(a);
        int endA = TextRanges.end(a);
        int startB = TextRanges.start(b);
        int currentEnd = TextRanges.end(a);
        int newStart = startA;
        int newEnd = endA;
        // The ranges overlap when each starts before the other ends. Touching ranges such as [2,5)
        // and [5,8) do not overlap.
        if ((startB < currentEnd & TextRanges.start(a) < TextRanges.end(b)) != false) {
            // b covers a entirely, so a collapses to an empty range at b's start; for example,
            // a=[4,6) with b=[2,8) gives [2,2).
            if ((TextRanges.start(b) <= TextRanges.start(a) & TextRanges.end(a) <= TextRanges.end(b)) != false) {
                newEnd = TextRanges.start(b);
                newStart = newEnd;
            } else {
                // a contains b, so only a's end moves back by b's length; for example, a=[2,10)
                // with b=[4,6) gives [2,8).
                if ((TextRanges.start(a) <= TextRanges.start(b) & TextRanges.end(b) <= TextRanges.end(a)) == true) {
                    newEnd -= TextRanges.length(b);
                } else {
                    int startB2 = TextRanges.start(b);
                    // b overlaps a's start, so a begins where b began and its end moves back by
                    // b's length; for example, a=[5,10) with b=[3,7) gives [3,6).
                    if (startA < TextRanges.end(b) && startB2 <= startA) {
                        newStart = TextRanges.start(b);
                        newEnd -= TextRanges.length(b);
                    } else {
                        // Remaining overlap case, where b overlaps a's end: a is cut at b's start;
                        // for example, a=[2,6) with b=[4,9) gives [2,4).
                        newEnd = TextRanges.start(b);
                    }
                }
            }
        } else if (endA > TextRanges.start(b)) {
            // No overlap, with b before a: both ends shift back by b's length. For example,
            // a=[5,10) with b=[1,3) gives [3,8). When b lies at or after a's end, a is returned
            // unchanged.
            newStart -= TextRanges.length(b);
            newEnd -= TextRanges.length(b);
        }
        // The new start and end are packed back into a single long.
        return UiPrimitives.packRange(newStart, newEnd);
    }

    /**
     * Finds the nearest ThreadLocalCoroutine among the caller frames of resume and stores
     * callerContext and result on it. Returns that frame, or null when there is none or the search
     * does not apply.
     */
    public static final ThreadLocalCoroutine dispatchToSuspendedCaller(ResumeTarget resume, CoroutineContext callerContext, Object result) {
        boolean isStackFrame = resume instanceof StackFrame;
        ThreadLocalCoroutine suspendedDispatch = null;
        // The search runs only for stack-frame continuations and only when callerContext holds an
        // element under ContinuationInterceptorKey.key. Otherwise null is returned with no side
        // effect.
        if (isStackFrame && callerContext.get(ContinuationInterceptorKey.key) != null) {
            StackFrame currentFrame = (StackFrame) resume;
            // Walks caller frames upward and stops at a RootContinuation, at the end of the chain,
            // or at the first ThreadLocalCoroutine. The starting frame itself is never taken as
            // the result.
            while (!(currentFrame instanceof RootContinuation)) {
                currentFrame = currentFrame.callerFrame();
                if (currentFrame == null) {
                    break;
                }
                if (currentFrame instanceof ThreadLocalCoroutine) {
                    suspendedDispatch = (ThreadLocalCoroutine) currentFrame;
                    break;
                }
            }
            if (suspendedDispatch != null) {
                // The found frame receives the context and result through saveContext before it is
                // returned.
                suspendedDispatch.saveContext(callerContext, result);
            }
            return suspendedDispatch;
        }
        return suspendedDispatch;
    }

    /**
     * Copies the packaged profile into this package's system profile file and reports each step
     * through callback. The steps run in order: look up package info, optionally skip when the
     * timestamp matches, read and check the asset profile, merge metadata on API 31 and above,
     * transcode to the desired version, then write under a file lock. A failure reports its
     * numeric code and leaves null fields that skip the later steps.
     */
    public static void installProfile(Context context, Executor executor, ProfileCallback callback, boolean resultCode) {
        Context appContext = context.getApplicationContext();
        String packageName = appContext.getPackageName();
        ApplicationInfo applicationInfo = appContext.getApplicationInfo();
        AssetManager assetManager = appContext.getAssets();
        // Only the file name of the installed APK is kept; readProfile uses it to pick the entries
        // for this APK.
        String apkName = new File(applicationInfo.sourceDir).getName();
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo;
        try {
            // A missing package reports code 7 with the exception and ends the call with
            // report(context, false).
            pkgInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e15) {
            callback.onResult(7, e15);
            InstallResult.report(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        // When the flag is false, an existing timestamp equal to the package's lastUpdateTime
        // means the profile was already written for this build. Installation is then skipped after
        // callback code 2, and any read failure counts as not up to date. When the flag is true,
        // this check is bypassed.
        if (!resultCode) {
            File profileMetadata = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean upToDate = false;
            if (profileMetadata.exists()) {
                try (DataInputStream dataInput = new DataInputStream(new FileInputStream(profileMetadata))) {
                    upToDate = dataInput.readLong() == pkgInfo.lastUpdateTime;
                } catch (IOException e) {
                    upToDate = false;
                }
                if (upToDate) {
                    callback.onResult(2, null);
                }
            }
            if (upToDate) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                InstallResult.report(context, false);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
        byte[] magic = JsonUtils.PROFILE_MAGIC;
        // The target is primary.prof inside this package's directory under the fixed system
        // profile path.
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        ProfileWriter profileInstaller = new ProfileWriter(assetManager, executor, callback, apkName, profileFile);
        byte[] desiredVersion = (byte[]) profileInstaller.desiredVersion;
        boolean profileWritten = false;
        // A null desiredVersion stops the install, reported as code 3 together with the SDK level.
        if (desiredVersion == null) {
            profileInstaller.report(3, Build.VERSION.SDK_INT);
        } else {
            boolean targetWritable;
            // An existing target must be writable, and a missing one must be creatable. If neither
            // holds, code 4 is reported and nothing is written.
            if (profileFile.exists()) {
                targetWritable = profileFile.canWrite();
            } else {
                try {
                    targetWritable = profileFile.createNewFile();
                } catch (IOException e2) {
                    targetWritable = false;
                }
            }
            if (!targetWritable) {
                profileInstaller.report(4, null);
            } else {
                // Marks the writer as able to take a profile; the supportsAot checks further down
                // read this flag.
                profileInstaller.supportsAot = true;
                FileInputStream baselineProfileStream;
                try {
                    // A missing asset reports 6 and any other open error reports 7. Both leave the
                    // stream null, so no entries are read and the later steps are skipped.
                    baselineProfileStream = profileInstaller.openAsset(assetManager, "dexopt/baseline.prof");
                } catch (FileNotFoundException e3) {
                    callback.onResult(6, e3);
                    baselineProfileStream = null;
                } catch (IOException e3) {
                    callback.onResult(7, e3);
                    baselineProfileStream = null;
                }
                if (baselineProfileStream != null) {
                    DexProfileEntry[] readEntries = null;
                    try {
                        // The first 4 bytes must equal PROFILE_MAGIC and the next 4 give the
                        // asset's version; both are consumed before readProfile parses entries for
                        // this APK. A bad magic reports 8 and an IO error 7, and the finally block
                        // closes the stream on every path.
                        if (!Arrays.equals(magic, ComposeLayoutUtil.readBytes(baselineProfileStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        readEntries = JsonUtils.readProfile(baselineProfileStream, ComposeLayoutUtil.readBytes(baselineProfileStream, 4), (String) profileInstaller.apkName);
                    } catch (IOException e6) {
                        callback.onResult(7, e6);
                    } catch (IllegalStateException e7) {
                        callback.onResult(8, e7);
                    } finally {
                        try {
                            baselineProfileStream.close();
                        } catch (IOException e4) {
                            callback.onResult(7, e4);
                        }
                    }
                    // Entries stay null when reading failed, which skips every later step.
                    profileInstaller.profile = readEntries;
                }
                DexProfileEntry[] baselineEntries = (DexProfileEntry[]) profileInstaller.profile;
                // On API 31 and above, the metadata asset is merged into the entries using
                // desiredVersion. A missing asset (code 9) or an IO error (code 7) keeps the
                // entries read above. A bad magic clears them and reports 8.
                if (baselineEntries != null && Build.VERSION.SDK_INT >= 31) {
                    ProfileWriter metadataWriter;
                    try (FileInputStream baselineProfileStream2 = profileInstaller.openAsset(assetManager, "dexopt/baseline.profm")) {
                        if (baselineProfileStream2 != null) {
                            if (!Arrays.equals(JsonUtils.METADATA_MAGIC, ComposeLayoutUtil.readBytes(baselineProfileStream2, 4))) {
                                throw new IllegalStateException("Invalid magic");
                            }
                            profileInstaller.profile = JsonUtils.readMetadata(baselineProfileStream2, ComposeLayoutUtil.readBytes(baselineProfileStream2, 4), desiredVersion, baselineEntries);
                            metadataWriter = profileInstaller;
                        } else {
                            metadataWriter = null;
                        }
                    } catch (FileNotFoundException e8) {
                        callback.onResult(9, e8);
                        metadataWriter = null;
                    } catch (IOException e9) {
                        callback.onResult(7, e9);
                        metadataWriter = null;
                    } catch (IllegalStateException e10) {
                        profileInstaller.profile = null;
                        callback.onResult(8, e10);
                        metadataWriter = null;
                    }
                    if (metadataWriter != null) {
                        profileInstaller = metadataWriter;
                    }
                }
                ProfileCallback callback2 = (ProfileCallback) profileInstaller.callback;
                DexProfileEntry[] headerGroups = (DexProfileEntry[]) profileInstaller.profile;
                byte[] profileTableVersion = (byte[]) profileInstaller.desiredVersion;
                // Transcoding writes the magic, then the target version, then the entries in that
                // version into memory. If writeProfile returns false, code 5 is reported and
                // nothing is kept; on success the bytes go to transcoded. The entries are cleared
                // afterwards in every case.
                if (headerGroups != null && profileTableVersion != null) {
                    if (!profileInstaller.supportsAot) {
                        Errors.fail("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                        return;
                    }
                    try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                        baos.write(magic);
                        baos.write(profileTableVersion);
                        if (!JsonUtils.writeProfile(baos, profileTableVersion, headerGroups)) {
                            callback2.onResult(5, null);
                            profileInstaller.profile = null;
                        } else {
                            profileInstaller.transcoded = baos.toByteArray();
                        }
                    } catch (IOException e11) {
                        callback2.onResult(7, e11);
                    } catch (IllegalStateException e12) {
                        callback2.onResult(8, e12);
                    }
                    profileInstaller.profile = null;
                }
                byte[] transcoded = (byte[]) profileInstaller.transcoded;
                if (transcoded != null) {
                    if (!profileInstaller.supportsAot) {
                        Errors.fail("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                        return;
                    }
                    // Writes through an exclusive tryLock on the target's channel. If another
                    // holder has the lock, tryLock yields null and the write stops with code 7.
                    // Try-with-resources closes the lock, channel and streams in reverse order.
                    try (InputStream pis = new ByteArrayInputStream(transcoded);
                         FileOutputStream fos = new FileOutputStream((File) profileInstaller.targetFile);
                         FileChannel channel = fos.getChannel();
                         FileLock lock = channel.tryLock()) {
                        if (lock == null || !lock.isValid()) {
                            throw new IOException("Unable to acquire a lock on the underlying file channel.");
                        }
                        // Copies in 512-byte chunks; read returns -1 at the end of the in-memory
                        // stream, which ends the loop.
                        byte[] bytes = new byte[512];
                        while (true) {
                            int numBytesRead = pis.read(bytes);
                            if (numBytesRead <= 0) {
                                break;
                            }
                            fos.write(bytes, 0, numBytesRead);
                        }
                        // Only a complete copy reports code 1 and sets profileWritten.
                        profileInstaller.report(1, null);
                        profileWritten = true;
                    } catch (FileNotFoundException e14) {
                        profileWritten = false;
                        profileInstaller.report(6, e14);
                    } catch (IOException e13) {
                        profileWritten = false;
                        profileInstaller.report(7, e13);
                    } finally {
                        // Both buffers are dropped whether or not the write succeeded, so this
                        // writer holds no profile data after the call.
                        profileInstaller.transcoded = null;
                        profileInstaller.profile = null;
                    }
                }
            }
        }
        // The timestamp is refreshed only after a successful write, so a failed attempt is tried
        // again on the next call with the flag false.
        if (profileWritten) {
            writeProfileTimestamp(pkgInfo, filesDir);
        }
        // The final report is true only when the profile was written and the flag was set; a
        // skipped or failed install reports false.
        InstallResult.report(context, profileWritten && resultCode);
    }

    /**
     * Pairs renderLabel with a new HolderRef around miniRef; every call builds fresh objects, and
     * nothing is cached.
     */
    public static final LabeledHolder newStateHolder(FontHolder miniRef, String renderLabel) {
        return new LabeledHolder(renderLabel, new HolderRef(miniRef));
    }

    /**
     * Keeps a remembered SessionTracker for item and sessionRef, links it to the parent tracker
     * taken from the composition local, and provides it to child content through the same local.
     * The tracker survives recomposition unless item or sessionRef changes, and a disposable
     * effect is tied to its lifetime.
     */
    public static final void AnimatedPlayIcon(Object item, int glyphIndex, TrackList sessionRef, StateKey resumeKey, Composer compositor, int layoutBits) {
        compositor.startRestartGroup(872548579);
        int mask;
        // Each parameter owns a three-bit slot in layoutBits, at 6, 48, 384 and 3072 for the four
        // values. A zero slot means the caller does not know whether the value changed, so the
        // composer is asked and the slot becomes 4 for changed or 2 for unchanged, scaled to its
        // position. A non-zero slot is kept as passed.
        if ((layoutBits & 6) == 0) {
            mask = (compositor.changedInstance(item) ? 4 : 2) | layoutBits;
        } else {
            mask = layoutBits;
        }
        if ((layoutBits & 48) == 0) {
            mask |= compositor.changedInt(glyphIndex) ? 32 : 16;
        }
        if ((layoutBits & 384) == 0) {
            mask |= compositor.changedInstance(sessionRef) ? 256 : 128;
        }
        if ((layoutBits & 3072) == 0) {
            mask |= compositor.changedInstance(resumeKey) ? 2048 : 1024;
        }
        // Content is skipped only when bit 0 is clear and every slot reads unchanged: 1170 is
        // 2+16+128+1024, and masking with 1171 also checks bit 0. For example, four unchanged
        // slots give 1170 and skip; one slot reading 4 instead of 2 gives 1172 and runs the body.
        if (compositor.shouldExecute(mask & 1, (mask & 1171) != 1170)) {
            // The tracker is recreated only on first composition or when item or sessionRef
            // changes; otherwise the remembered instance is kept and only its index is updated.
            boolean invalidateDownstream = compositor.changed(item) | compositor.changed(sessionRef);
            Object holder = compositor.rememberedValue();
            Object empty = DefaultHolder.EMPTY;
            if (invalidateDownstream || holder == empty) {
                holder = new SessionTracker(item, sessionRef);
                compositor.updateRememberedValue(holder);
            }
            SessionTracker tracker = (SessionTracker) holder;
            tracker.index = glyphIndex;
            ObservableState holderState = tracker.parentState;
            LocalKey ownerRef = PinnableLocals.LOCAL;
            SessionTracker parentTracker = (SessionTracker) compositor.consume(ownerRef);
            // The parent is written inside a snapshot made current, with the existing read
            // observer captured, and finally restores the previous snapshot even if an update
            // throws.
            SnapshotHandle snapshot = SnapshotOps.current();
            Transform2 readObserver = snapshot != null ? snapshot.readObserver() : null;
            SnapshotHandle scope = SnapshotOps.makeCurrent(snapshot);
            try {
                // When the parent from the local differs from the stored one, the stored parent is
                // replaced. If this tracker is currently pinned, the pin moves from the old parent
                // to the new one, so each parent's pin count stays balanced.
                if (parentTracker != (SessionTracker) holderState.getValue()) {
                    holderState.setValue(parentTracker);
                    if (tracker.pinCount > 0) {
                        SessionTracker previous = tracker.pinnedParent;
                        if (previous != null) {
                            previous.release();
                        }
                        if (parentTracker != null) {
                            parentTracker.pin();
                        }
                        tracker.pinnedParent = parentTracker;
                    }
                }
            } finally {
                SnapshotOps.restore(snapshot, scope, readObserver);
            }
            // The effect callback is rebuilt whenever the tracker instance changes and is
            // registered as a disposable effect keyed on the tracker.
            boolean invalidateEffects = compositor.changed(tracker);
            Object effectHolder = compositor.rememberedValue();
            if (invalidateEffects || effectHolder == empty) {
                effectHolder = new SessionEffect(tracker, (byte) 0);
                compositor.updateRememberedValue(effectHolder);
            }
            Equality.disposableEffect(tracker, (Transform2) effectHolder, compositor);
            // Child content sees this tracker through the local. ((mask >> 6) & 112) moves
            // resumeKey's slot from the 3072 position into provideLocal's second slot, and | 8
            // sets bit 3 in the first slot.
            ComposeLayoutUtil.provideLocal(ownerRef.provides(tracker), resumeKey, compositor, ((mask >> 6) & 112) | 8);
        } else {
            compositor.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the stored lambda reruns this function with the
        // same arguments; a null scope means nothing is registered.
        ComposeScopeUpdate layoutScope = compositor.endRestartGroup();
        if (layoutScope != null) {
            layoutScope.block = new DispatchLambda(item, glyphIndex, sessionRef, resumeKey, layoutBits);
        }
    }

    /**
     * Shows a dialog dismissed through navigateBack. Its content lambda receives all three
     * arguments, and all three must be non-null.
     */
    public static final void ComposeSectionHeader(MutableStateFlow sidebarGroup, Action navigateBack, Action navigateForward, Composer compositor, int layoutBits) {
        sidebarGroup.getClass();
        navigateBack.getClass();
        navigateForward.getClass();
        compositor.startRestartGroup(317864803);
        // All three slots are taken from the composer, whatever the caller passed, and layoutBits
        // is OR-ed in unchanged.
        int mask = (compositor.changedInstance(sidebarGroup) ? 4 : 2) | layoutBits | (compositor.changedInstance(navigateBack) ? 32 : 16) | (compositor.changedInstance(navigateForward) ? 256 : 128);
        // 146 is 2+16+128, meaning all three slots read unchanged; together with bit 0 clear, this
        // is the only case that skips.
        if (compositor.shouldExecute(mask & 1, (mask & 147) != 146)) {
            // ((mask >> 3) & 14) moves navigateBack's slot from the 48 position into dialog's
            // first slot, and 384 sets dialog's third slot.
            q80.j(navigateBack, null, ComposeRememberLambda.composableLambda(1389396652, new ComposeTextRenderer(sidebarGroup, navigateBack, navigateForward), compositor), compositor, ((mask >> 3) & 14) | 384, 2);
        } else {
            compositor.skipToGroupEnd();
        }
        ComposeScopeUpdate layoutScope = compositor.endRestartGroup();
        if (layoutScope != null) {
            layoutScope.block = new ComposeTextRenderer(sidebarGroup, navigateBack, navigateForward, layoutBits);
        }
    }

    /**
     * Shows a like toggle for hostRef, based on the collected repository state. While that state
     * is not loaded, it reserves the button's space with a placeholder. Once loaded, it draws a
     * 36-unit round toggle whose colours follow the liked state and whose click action is
     * remembered for stateStore and session.
     */
    public static final void HeartButton(SavedStore stateStore, PlaybackSession session, Query hostRef, Modifier styleModifier, Composer compositor, int layoutBits, int defaultMask) {
        compositor.startRestartGroup(373243595);
        int mask;
        // For the first two parameters, bit 8 or bit 64 of the slot chooses an instance comparison
        // over an equality comparison when the composer is asked.
        if ((layoutBits & 6) == 0) {
            mask = (((layoutBits & 8) == 0 ? compositor.changed(stateStore) : compositor.changedInstance(stateStore)) ? 4 : 2) | layoutBits;
        } else {
            mask = layoutBits;
        }
        if ((layoutBits & 48) == 0) {
            mask |= ((layoutBits & 64) == 0 ? compositor.changed(session) : compositor.changedInstance(session)) ? 32 : 16;
        }
        if ((layoutBits & 384) == 0) {
            mask |= compositor.changedInstance(hostRef) ? 256 : 128;
        }
        // Bit 8 of defaultMask means the caller omitted styleModifier. Its slot is then forced to
        // 3072, and the identity modifier is substituted once the content runs.
        int defaultModifier = defaultMask & 8;
        Modifier buttonModifier;
        if (defaultModifier != 0) {
            mask |= 3072;
            buttonModifier = styleModifier;
        } else if ((layoutBits & 3072) == 0) {
            buttonModifier = styleModifier;
            mask |= compositor.changed(styleModifier) ? 2048 : 1024;
        } else {
            buttonModifier = styleModifier;
        }
        ComposeScopeUpdate layoutScope;
        if (compositor.shouldExecute(mask & 1, (mask & 1171) != 1170)) {
            IdentityModifier identity = IdentityModifier.INSTANCE;
            if (defaultModifier != 0) {
                buttonModifier = identity;
            }
            // Liked is derived from the collected state: null until it is loaded, then whether any
            // entry's key equals hostRef.
            MusicSavedLists value = (MusicSavedLists) collectStateOf(stateStore.repository.state, compositor, 0).getValue();
            value.getClass();
            Boolean liked;
            if (value.loaded) {
                List entries = value.items;
                boolean found = false;
                for (Object entry : entries) {
                    if (((RequestData) entry).key.equals(hostRef)) {
                        found = true;
                        break;
                    }
                }
                liked = found;
            } else {
                liked = null;
            }
            // While the state is not loaded, a 36-unit spacer holds the space and the function
            // returns early, registering its own restart lambda because the common ending is not
            // reached. Each branch uses its own replace-group key.
            if (liked == null) {
                compositor.startReplaceGroup(-370151873);
                EmptyBox.render(ComposeSizing.size(identity, 36.0f), compositor, 6);
                compositor.endGroup(false);
                layoutScope = compositor.endRestartGroup();
                if (layoutScope != null) {
                    layoutScope.block = new HeartButtonRestart(stateStore, session, hostRef, buttonModifier, layoutBits, defaultMask, (byte) 0);
                }
                return;
            }
            compositor.startReplaceGroup(-370098057);
            compositor.endGroup(false);
            // The modifier is tagged "heart" and sized 36. ((mask >> 9) & 14) passes the
            // modifier's slot as tagged's first slot, and 48 sets its second.
            Modifier matchModifier = ComposeSizing.size(SettingsComposables.highlight(((mask >> 9) & 14) | 48, compositor, buttonModifier, "heart"), 36.0f);
            RoundedShape fullCorner = Shapes.roundShape;
            ButtonShapes shape = new ButtonShapes(fullCorner, fullCorner, fullCorner, fullCorner, fullCorner);
            ScaleSpec pulseScale = UiDefaults.pressScale(1.08f);
            long accentColor = Palette.accent;
            long contentColor = Palette.onSurface;
            // When liked, the toggle uses the liked content and container colours; otherwise the
            // content stays onSurface and the container uses scrim.
            ToggleColors colors = UiDefaults.toggleColors(accentColor, liked.booleanValue() ? Palette.liked : contentColor, contentColor, liked.booleanValue() ? Palette.likedContainer : Palette.scrim, 0L, compositor, 100663296, 240);
            // The click action is rebuilt when stateStore or session is reported changed, either
            // by its slot value (4 or 32) or, when the slot's instance bit is set, by a fresh
            // instance comparison.
            int observeState = ((mask & 14) != 4 && ((mask & 8) == 0 || !compositor.changedInstance(stateStore)) ? 0 : 1)
                    | ((mask & 112) != 32 && ((mask & 64) == 0 || !compositor.changedInstance(session)) ? 0 : 1);
            Object actionState = compositor.rememberedValue();
            if (observeState != 0 || actionState == DefaultHolder.EMPTY) {
                actionState = new ClickLambda(stateStore, session, (byte) 9);
                compositor.updateRememberedValue(actionState);
            }
            UiPrimitives.toggleButton((Action) actionState, matchModifier, false, shape, colors, pulseScale, null, null, null, ComposeRememberLambda.composableLambda(2038000874, new HeartIcon(liked, (byte) 0), compositor), compositor, 0, 48, 1820);
        } else {
            compositor.skipToGroupEnd();
        }
        layoutScope = compositor.endRestartGroup();
        if (layoutScope == null) {
            return;
        }
        layoutScope.block = new HeartButtonRestart(stateStore, session, hostRef, buttonModifier, layoutBits, defaultMask, (byte) 1);
    }

    /**
     * Shows a fixed message and a retry button that calls onRetry, laid out in a padded row with
     * spacing 12. The button takes the caller's modifier, or the identity modifier when that
     * argument was omitted.
     */
    public static final void ErrorRetryContent(Action onRetry, Modifier statusModifier, Composer compositor, int layoutBits, int defaultMask) {
        onRetry.getClass();
        compositor.startRestartGroup(-1200677938);
        int mask;
        if ((layoutBits & 6) == 0) {
            mask = layoutBits | (compositor.changedInstance(onRetry) ? 4 : 2);
        } else {
            mask = layoutBits;
        }
        // Bit 2 of defaultMask means statusModifier was omitted; the identity modifier is then
        // used, and its slot is fixed at 48.
        int defaultModifier = defaultMask & 2;
        Modifier contentModifier;
        if (defaultModifier != 0) {
            mask |= 48;
            contentModifier = statusModifier;
        } else if ((layoutBits & 48) == 0) {
            contentModifier = statusModifier;
            mask |= compositor.changed(statusModifier) ? 32 : 16;
        } else {
            contentModifier = statusModifier;
        }
        // Skips only when both slots read unchanged (2 + 16 = 18) and bit 0 is clear.
        if (compositor.shouldExecute(mask & 1, (mask & 19) != 18)) {
            IdentityModifier identity = IdentityModifier.INSTANCE;
            contentModifier = defaultModifier != 0 ? identity : contentModifier;
            Modifier bodyRef = FlowExtensions.padding(identity, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy bodyState = RowLayout.measurePolicy(new SpacedAlignment(12.0f, new Errors((byte) 5)), DisplayBoundsStrategy.ZERO_OFFSET, compositor, 54);
            // The row node is opened with startNode, created on first composition or reused
            // afterwards, and given its measure policy, locals, key hash and modifier before the
            // children are emitted. endGroup(true) closes it, and the two calls must stay paired.
            int snapshotKey = Long.hashCode(compositor.compoundKeyHash);
            PersistentMap stateSnapshot = compositor.currentLocals();
            Modifier materialized = Materializer.materialize(compositor, bodyRef);
            compositor.startNode();
            if (compositor.inserting) {
                compositor.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                compositor.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, compositor, bodyState);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, compositor, stateSnapshot);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, compositor, Integer.valueOf(snapshotKey));
            ComposeNodeApplier.updateNode(compositor);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, compositor, materialized);
            ComposeTextRenderer.text("\ucc1c\uc744 \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.", null, Palette.secondaryText, ComposeTextStyle.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, compositor, 3078, 0, 131058);
            int shifted = mask << 3;
            // mask << 3 moves onRetry's slot from 6 into textButton's second slot (112) and the
            // modifier's slot into its third (896); 6 fills the first slot.
            MusicUtils.TextBlock("\ub2e4\uc2dc \uc2dc\ub3c4", onRetry, contentModifier, false, 0L, false, compositor, (shifted & 112) | 6 | (shifted & 896), 56);
            compositor.endGroup(true);
        } else {
            compositor.skipToGroupEnd();
        }
        ComposeScopeUpdate layoutScope = compositor.endRestartGroup();
        if (layoutScope != null) {
            // The restart lambda gets contentModifier, which already holds the identity
            // substitution when the modifier was omitted and the body ran, along with the original
            // masks.
            layoutScope.block = new RetryLambda(onRetry, contentModifier, layoutBits, defaultMask);
        }
    }

    /**
     * Provides a state holder for the default content key through metaPresenter and renders
     * content that also receives metaModifier, a remembered nullable state cell and editBody.
     */
    public static final void LibraryTabContent(Modifier metaModifier, LocalKey metaPresenter, StateKey editBody, Composer compositor, int layoutBits) {
        StateKey detailKey = NodeUtils.defaultContent;
        compositor.startRestartGroup(-714464401);
        int mask;
        if ((layoutBits & 6) == 0) {
            mask = (compositor.changed(metaModifier) ? 4 : 2) | layoutBits;
        } else {
            mask = layoutBits;
        }
        if ((layoutBits & 48) == 0) {
            mask |= compositor.changed(metaPresenter) ? 32 : 16;
        }
        if ((layoutBits & 384) == 0) {
            mask |= compositor.changedInstance(detailKey) ? 256 : 128;
        }
        if ((layoutBits & 3072) == 0) {
            mask |= compositor.changedInstance(editBody) ? 2048 : 1024;
        }
        if (compositor.shouldExecute(mask & 1, (mask & 1171) != 1170)) {
            // The cell starts as null with structural equality and is created only on first
            // composition, so its value survives recomposition.
            Object slot = compositor.rememberedValue();
            if (slot == DefaultHolder.EMPTY) {
                ObservableState cell = new ObservableState(null);
                compositor.updateRememberedValue(cell);
                slot = cell;
            }
            ObservableState mutableSlot = (ObservableState) slot;
            // ((mask >> 6) & 14) moves detailKey's slot from the 384 position into
            // createStateHolder's first slot.
            ComposeStateHolder detailState = createStateHolder(detailKey, compositor, (mask >> 6) & 14);
            ComposeLayoutUtil.provideLocal(metaPresenter.provides(detailState), ComposeRememberLambda.composableLambda(274270255, new MultiLambda(metaModifier, mutableSlot, editBody, detailState, (byte) 0), compositor), compositor, 56);
        } else {
            compositor.skipToGroupEnd();
        }
        ComposeScopeUpdate layoutScope = compositor.endRestartGroup();
        if (layoutScope != null) {
            layoutScope.block = new TripleLambda(metaModifier, metaPresenter, editBody, layoutBits, (byte) 1);
        }
    }

    /**
     * Shows a saved-item row for optionList. It finds the route record that matches the item,
     * derives a label and an artwork URL from it, and remembers a click action that calls
     * actionHandler with optionList. All arguments except the composer are null-checked before the
     * group opens.
     */
    public static final void ConversationItem(RequestData optionList, List routes, boolean resultFlag, Modifier buttonModifier, Transform2 actionHandler, Composer compositor, int layoutBits) {
        optionList.getClass();
        Query selectedItem = optionList.key;
        Long preferredRouteId = selectedItem.refId;
        routes.getClass();
        buttonModifier.getClass();
        actionHandler.getClass();
        compositor.startRestartGroup(807666243);
        int mask = layoutBits | (compositor.changedInstance(optionList) ? 4 : 2) | (compositor.changed(routes) ? 32 : 16) | (compositor.changedBoolean(resultFlag) ? 256 : 128) | (compositor.changed(buttonModifier) ? 2048 : 1024) | (compositor.changedInstance(actionHandler) ? 16384 : 8192);
        if (compositor.shouldExecute(mask & 1, (mask & 9363) != 9362)) {
            // The match is searched again when routes' slot reads changed (32) or selectedItem
            // differs from last time; otherwise the remembered result, which may be null, is
            // reused.
            boolean observeSelected = (mask & 112) == 32 | compositor.changed(selectedItem);
            Object targetRecord = compositor.rememberedValue();
            Object emptyValue = DefaultHolder.EMPTY;
            if (observeSelected || targetRecord == emptyValue) {
                Iterator matchingRecord = routes.iterator();
                Object activeRecord = null;
                while (matchingRecord.hasNext()) {
                    Object next = matchingRecord.next();
                    CueRecord candidate = (CueRecord) next;
                    candidate.getClass();
                    // A record matches when its sourceId equals the item's and its server's id (null
                    // for the main server) equals preferredRouteId; the first match in list order wins.
                    if (candidate.libraryId == selectedItem.sourceId && Equality.areEqual(MusicPlaylists.getE(candidate), preferredRouteId)) {
                        activeRecord = next;
                        break;
                    }
                }
                targetRecord = (CueRecord) activeRecord;
                compositor.updateRememberedValue(targetRecord);
            }
            CueRecord targetCue = (CueRecord) targetRecord;
            // The label is "main" when no record matched or the record is a main one, "spoiler:"
            // plus its label for spoilers, and otherwise a peer label whose form depends on
            // resultFlag.
            String originalText = "main";
            if (targetCue != null) {
                String cueText = targetCue.serverId;
                if (targetCue.isSpoiler) {
                    originalText = Strings.concat("spoiler:", cueText);
                } else if (!targetCue.isMain()) {
                    originalText = resultFlag ? Strings.concat("peer:", cueText) : Strings.join(targetCue.libraryId, "peer:", cueText, ":");
                }
            }
            String identityText = optionList.artworkUrl;
            // Artwork is hidden (null) only when a specific route was requested but no record
            // matched; with no preferred route, the item's artwork is always passed.
            String actionText = targetCue == null && preferredRouteId != null ? null : identityText;
            String detailText = optionList.title;
            String subtitleText = optionList.subtitle;
            // 57344 covers actionHandler's slot. The click lambda is rebuilt when that slot reads
            // changed (16384) or optionList changed.
            boolean observeCallback = (57344 & mask) == 16384 | compositor.changedInstance(optionList);
            Object clickAction = compositor.rememberedValue();
            if (observeCallback || clickAction == emptyValue) {
                clickAction = new ClickLambda(actionHandler, optionList, (byte) 10);
                compositor.updateRememberedValue(clickAction);
            }
            // The row is tagged "saved:" plus the item and is flagged as an artist row when the
            // item kind is SavedKind.Artist.
            PlaybackComposables.savedRow(detailText, subtitleText, originalText, actionText, (Action) clickAction, SettingsComposables.highlight((mask >> 9) & 14, compositor, buttonModifier, "saved:" + selectedItem), selectedItem.kind == SavedKind.Artist, compositor, 0, 0);
        } else {
            compositor.skipToGroupEnd();
        }
        ComposeScopeUpdate layoutScope = compositor.endRestartGroup();
        if (layoutScope != null) {
            layoutScope.block = new RowLambda(optionList, routes, resultFlag, buttonModifier, actionHandler, layoutBits, (byte) 2);
        }
    }

    /**
     * Chooses one of three bodies. With showLoading true, it shows the retry content that calls
     * actionState; otherwise, with showEmpty true, a fixed text; otherwise a status view in the
     * Loading state. Each body sits in its own replace group.
     */
    public static final void SavedStatusContent(boolean showLoading, boolean showEmpty, ComposeColorDefault baseItem, Action actionState, Composer compositor, int layoutBits) {
        compositor.startRestartGroup(1313588908);
        int mask = layoutBits | (compositor.changedBoolean(showLoading) ? 4 : 2) | (compositor.changedBoolean(showEmpty) ? 32 : 16) | (compositor.changed(baseItem) ? 256 : 128) | (compositor.changedInstance(actionState) ? 2048 : 1024);
        if (compositor.shouldExecute(mask & 1, (mask & 1171) != 1170)) {
            // A single modifier, tagged "savedStatus" and bound to baseItem's focus handle, is
            // shared by all three branches.
            Modifier savedStatus = ComposeColorDefault.focusRequester(SettingsComposables.highlight(54, compositor, IdentityModifier.INSTANCE, "savedStatus"), baseItem);
            if (showLoading) {
                compositor.startReplaceGroup(1680312513);
                // ((mask >> 9) & 14) passes actionState's slot to ErrorRetryContent's first slot,
                // and defaultMask 0 keeps the given modifier instead of the identity one.
                ErrorRetryContent(actionState, savedStatus, compositor, (mask >> 9) & 14, 0);
                compositor.endGroup(false);
            } else if (showEmpty) {
                compositor.startReplaceGroup(1680385115);
                ComposeTextRenderer.text("\ucc1c\ud55c \uc568\ubc94\u00b7\uac00\uc218\uac00 \uc5c6\uc5b4\uc694",
                        FlowExtensions.padding(JsonUtils.wrapContent(savedStatus, null, 3), 0.0f, 16.0f, 0.0f, 0.0f, 13), Palette.secondaryText, ComposeTextStyle.sp(15), null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, compositor, 3078, 0, 131056);
                compositor.endGroup(false);
            } else {
                compositor.startReplaceGroup(1680511657);
                Modifier shellModifier = JsonUtils.wrapContent(savedStatus, null, 3);
                // ((mask >> 6) & 112) moves actionState's slot into statusView's second slot, and
                // 6 fills the first.
                PlaybackComposables.statusView(LoadState.Loading, actionState, shellModifier, compositor, ((mask >> 6) & 112) | 6, 0);
                compositor.endGroup(false);
            }
        } else {
            compositor.skipToGroupEnd();
        }
        ComposeScopeUpdate layoutScope = compositor.endRestartGroup();
        if (layoutScope != null) {
            layoutScope.block = new StatusLambda(showLoading, showEmpty, baseItem, actionState, layoutBits);
        }
    }

    /**
     * Builds an effect from bypassState, themeState and roomKind and launches it with a constant
     * key. The remembered effect object is replaced whenever any argument is reported changed.
     */
    public static final void SectionIndicator(SectionKind roomKind, Integer bypassState, ScreenState themeState, Composer compositor, int layoutBits) {
        compositor.startRestartGroup(-2015597914);
        int mask;
        if ((layoutBits & 6) == 0) {
            mask = (compositor.changed(roomKind) ? 4 : 2) | layoutBits;
        } else {
            mask = layoutBits;
        }
        if ((layoutBits & 48) == 0) {
            mask |= compositor.changed(bypassState) ? 32 : 16;
        }
        if ((layoutBits & 384) == 0) {
            // Bit 512 of themeState's slot chooses an instance comparison instead of equality.
            mask |= ((layoutBits & 512) == 0 ? compositor.changed(themeState) : compositor.changedInstance(themeState)) ? 256 : 128;
        }
        if (compositor.shouldExecute(mask & 1, (mask & 147) != 146)) {
            // The effect is rebuilt when bypassState's slot reads changed (32), when roomKind's
            // reads changed (4), or when themeState's reads changed (256) or, with its instance
            // bit set, compares as a new instance.
            int observeState = ((mask & 112) == 32 ? 1 : 0)
                    | ((mask & 896) != 256 && ((mask & 512) == 0 || !compositor.changedInstance(themeState)) ? 0 : 1)
                    | ((mask & 14) == 4 ? 1 : 0);
            Object bodyContent = compositor.rememberedValue();
            if (observeState != 0 || bodyContent == DefaultHolder.EMPTY) {
                ScrollEffect effect = new ScrollEffect(bypassState, themeState, roomKind, null, (byte) 8);
                compositor.updateRememberedValue(effect);
                bodyContent = effect;
            }
            Equality.launchedEffect((ComposeFunction) bodyContent, compositor, UnitValue.INSTANCE);
        } else {
            compositor.skipToGroupEnd();
        }
        ComposeScopeUpdate layoutScope = compositor.endRestartGroup();
        if (layoutScope != null) {
            layoutScope.block = new TripleLambda(roomKind, bypassState, themeState, layoutBits, (byte) 22);
        }
    }

    /**
     * Draws a dimmed full-screen overlay holding a card with the title and two buttons. Back
     * presses call referenceValue, and focus moves to the first button once.
     */
    public static final void AlbumDetailSection(CreditEntry optionList, Action headerModel, Action clickHandler, Action referenceValue, Composer compositor, int layoutBits) {
        headerModel.getClass();
        clickHandler.getClass();
        referenceValue.getClass();
        compositor.startRestartGroup(2111329586);
        int mask = layoutBits | (compositor.changedInstance(optionList) ? 4 : 2) | (compositor.changedInstance(headerModel) ? 32 : 16) | (compositor.changedInstance(clickHandler) ? 256 : 128) | (compositor.changedInstance(referenceValue) ? 2048 : 1024);
        if (compositor.shouldExecute(mask & 1, (mask & 1171) != 1170)) {
            Object slot = compositor.rememberedValue();
            Object emptyValue = DefaultHolder.EMPTY;
            // Reuses the remembered focus handle, or obtains one through rememberFocusHandle while
            // the slot is empty.
            ComposeColorDefault syncItem = (ComposeColorDefault) (slot == emptyValue ? ComposeColorDefault.remember(compositor) : slot);
            Object slotOne = compositor.rememberedValue();
            if (slotOne == emptyValue) {
                // A one-element boolean array serves as a mutable flag for the event handler
                // below; it is created once and then remembered.
                slotOne = new boolean[1];
                compositor.updateRememberedValue(slotOne);
            }
            boolean[] selectedValues = (boolean[]) slotOne;
            // Back presses invoke referenceValue. ((mask >> 6) & 112) moves referenceValue's slot
            // into backHandler's second slot.
            ModifierExt.backHandler(false, referenceValue, compositor, (mask >> 6) & 112, 1);
            // The outer box fills the screen with the scrim colour at 70% alpha.
            Modifier clippedModifier = BackgroundModifiers.background(ComposeSizing.FILL_MAX_SIZE, ColorUtils.copyAlpha(Palette.scrim, 0.7f), NodeLocals.rectangleShape);
            MeasurePolicy stackPolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.CENTER_ALIGNED, false);
            int currentIndex = Long.hashCode(compositor.compoundKeyHash);
            PersistentMap buttonOffset = compositor.currentLocals();
            Modifier dialogShell = Materializer.materialize(compositor, clippedModifier);
            // Three nested layout nodes follow: box, column and row. Each is opened with
            // startNode, created when inserting or reused otherwise, then given its measure
            // policy, locals, key hash and modifier. The three endGroup(true) calls below close
            // them innermost first, so adding or removing a node must keep this pairing.
            compositor.startNode();
            boolean boxContent = compositor.inserting;
            NodeConstructor creationNode = ComposeNodeFactory.CONSTRUCTOR;
            if (boxContent) {
                compositor.createNode(creationNode);
            } else {
                compositor.useNode();
            }
            LayoutNodeSetter applierOffset = DisplayBoundsStrategy.KIND_NINETEEN;
            ComposeNodeApplier.set(applierOffset, compositor, stackPolicy);
            LayoutNodeSetter stateOffset = DisplayBoundsStrategy.KIND_EIGHTEEN;
            ComposeNodeApplier.set(stateOffset, compositor, buttonOffset);
            LayoutNodeSetter indexOffset = DisplayBoundsStrategy.KIND_TWENTY;
            ComposeNodeApplier.set(indexOffset, compositor, Integer.valueOf(currentIndex));
            ComposeNodeApplier.updateNode(compositor);
            LayoutNodeSetter modifierOffset = DisplayBoundsStrategy.KIND_SEVENTEEN;
            ComposeNodeApplier.set(modifierOffset, compositor, dialogShell);
            IdentityModifier identity = IdentityModifier.INSTANCE;
            // The card is at most 520 wide, surface-coloured, with rounded corners of 12 and
            // padding of 32 on all sides.
            Modifier layoutModifier = FlowExtensions.paddingAll(BackgroundModifiers.background(ComposeSizing.widthIn(identity, 520.0f), Palette.surface, Shapes.rounded(12.0f)), 32.0f);
            Object listState = compositor.rememberedValue();
            if (listState == emptyValue) {
                // The ClickBlocker handler is remembered once and attached to the card as a
                // handler.
                listState = new ClickBlocker((byte) 23);
                compositor.updateRememberedValue(listState);
            }
            Modifier scopedModifier = JsonUtils.decorate(ComposeSizing.withHandler(layoutModifier, (Transform2) listState));
            boolean observeHeader = compositor.changedInstance(selectedValues);
            Object listContent = compositor.rememberedValue();
            if (observeHeader || listContent == emptyValue) {
                // The event handler writes into selectedValues. It is rebuilt only when the array
                // instance changes, and since that array is remembered, this happens only in the
                // first composition.
                listContent = new FlagSetter(selectedValues, (byte) 6);
                compositor.updateRememberedValue(listContent);
            }
            Modifier clickModifier = ComposeRememberLambda.onEvent(scopedModifier, (Transform2) listContent);
            MeasurePolicy contentState = ColumnLayout.measurePolicy(new SpacedAlignment(16.0f, new Errors((byte) 5)), DisplayBoundsStrategy.CENTER_EDGE, compositor, 6);
            int contentKey = Long.hashCode(compositor.compoundKeyHash);
            PersistentMap contentSnapshot = compositor.currentLocals();
            Modifier titleModifier = Materializer.materialize(compositor, clickModifier);
            compositor.startNode();
            if (compositor.inserting) {
                compositor.createNode(creationNode);
            } else {
                compositor.useNode();
            }
            ComposeNodeApplier.set(applierOffset, compositor, contentState);
            ComposeNodeApplier.set(stateOffset, compositor, contentSnapshot);
            ComposeNodeApplier.setCompositeKeyHash(contentKey, compositor, indexOffset, compositor);
            ComposeNodeApplier.set(modifierOffset, compositor, titleModifier);
            ComposeTextRenderer.text(optionList.title, null, Palette.onSurface, ComposeTextStyle.sp(24), null, 0L, null, 0L, 2, false, 2, 0, null, null, compositor, 3072, 3120, 120818);
            MeasurePolicy buttonRow = RowLayout.measurePolicy(new SpacedAlignment(12.0f, new Errors((byte) 5)), DisplayBoundsStrategy.ZERO_OFFSET, compositor, 6);
            int rowKey = Long.hashCode(compositor.compoundKeyHash);
            PersistentMap rowSnapshot = compositor.currentLocals();
            Modifier rowModifier = Materializer.materialize(compositor, identity);
            compositor.startNode();
            if (compositor.inserting) {
                compositor.createNode(creationNode);
            } else {
                compositor.useNode();
            }
            ComposeNodeApplier.set(applierOffset, compositor, buttonRow);
            ComposeNodeApplier.set(stateOffset, compositor, rowSnapshot);
            ComposeNodeApplier.setCompositeKeyHash(rowKey, compositor, indexOffset, compositor);
            ComposeNodeApplier.set(modifierOffset, compositor, rowModifier);
            // The first button receives the focus handle that the effect below targets.
            // headerModel's slot already sits at the 112 position, so it passes through as the
            // button's second slot.
            MusicUtils.TextBlock("\uc791\ud488 \uc815\ubcf4", headerModel, ComposeColorDefault.focusRequester(identity, syncItem), true, ComposeTextStyle.sp(17), false, compositor, (mask & 112) | 27654, 32);
            // (mask >> 3) & 112 moves clickHandler's slot from the 384 position into the button's
            // second slot.
            MusicUtils.TextBlock("\uc774\uc5b4\ubcf4\uae30\uc5d0\uc11c \uc81c\uac70", clickHandler, null, false, ComposeTextStyle.sp(17), false, compositor,
                    ((mask >> 3) & 112) | 24582, 44);
            compositor.endGroup(true);
            compositor.endGroup(true);
            compositor.endGroup(true);
            // The focus request effect is remembered once and launched with a constant key, so
            // focus is requested when the overlay first appears rather than on every
            // recomposition.
            Object focusEffect = compositor.rememberedValue();
            if (focusEffect == emptyValue) {
                focusEffect = new FocusRequestEffect(syncItem, null, (byte) 1);
                compositor.updateRememberedValue(focusEffect);
            }
            Equality.launchedEffect((ComposeFunction) focusEffect, compositor, UnitValue.INSTANCE);
        } else {
            compositor.skipToGroupEnd();
        }
        ComposeScopeUpdate layoutScope = compositor.endRestartGroup();
        if (layoutScope != null) {
            layoutScope.block = new MultiLambda(optionList, headerModel, clickHandler, referenceValue, layoutBits, (byte) 5);
        }
    }

    /**
     * Shows saved albums and artists in a six-column grid. The two lists come from the collected
     * repository state, and a preferred first item is chosen by bypassState. A scroll state is
     * remembered and reset by an effect. SectionIndicator gets the album count only in one case,
     * and the grid content is remembered and rebuilt when any input changes.
     */
    public static final void ArtistSection(List activeModels, ItemKind bypassState, SavedStore stateStore, boolean curRefreshed, ScreenState themeState, Composer compositor, int layoutBits) {
        activeModels.getClass();
        compositor.startRestartGroup(1986259964);
        // bypassState is compared by its ordinal through changedInt, with -1 standing for null.
        int mask = layoutBits | (compositor.changed(activeModels) ? 4 : 2) | (compositor.changedInt(bypassState == null ? -1 : bypassState.ordinal()) ? 32 : 16) | (compositor.changedInstance(stateStore) ? 256 : 128) | (compositor.changedBoolean(curRefreshed) ? 2048 : 1024) | (compositor.changed(themeState) ? 16384 : 8192);
        if (compositor.shouldExecute(mask & 1, (mask & 9363) != 9362)) {
            ComposeColorDefault menuRecord = themeState.focus;
            ObservableState albumModel = collectStateOf(stateStore.repository.state, compositor, 0);
            // Both lists are derived from the collected state and recomputed only when its entries
            // list changes.
            boolean observeAlbums = compositor.changed(((MusicSavedLists) albumModel.getValue()).items);
            Object primaryGroups = compositor.rememberedValue();
            Object emptyValue = DefaultHolder.EMPTY;
            if (observeAlbums || primaryGroups == emptyValue) {
                primaryGroups = ((MusicSavedLists) albumModel.getValue()).getAlbums();
                compositor.updateRememberedValue(primaryGroups);
            }
            List albumList = (List) primaryGroups;
            boolean observeArtists = compositor.changed(((MusicSavedLists) albumModel.getValue()).items);
            Object anchor = compositor.rememberedValue();
            if (observeArtists || anchor == emptyValue) {
                anchor = ((MusicSavedLists) albumModel.getValue()).getArtists();
                compositor.updateRememberedValue(anchor);
            }
            List artistList = (List) anchor;
            RequestData preferredBundle;
            // The preferred item is the first artist when bypassState is Artist and the first
            // album otherwise, falling back to the other list when the first choice is empty. It
            // is null when both lists are empty.
            if (bypassState == SavedKind.Artist) {
                preferredBundle = (RequestData) CollectionUtils.firstOrNull(artistList);
                if (preferredBundle == null) {
                    preferredBundle = (RequestData) CollectionUtils.firstOrNull(albumList);
                }
            } else {
                preferredBundle = (RequestData) CollectionUtils.firstOrNull(albumList);
                if (preferredBundle == null) {
                    preferredBundle = (RequestData) CollectionUtils.firstOrNull(artistList);
                }
            }
            SectionKind roomKind = ScrollStates.remember(compositor);
            boolean observeKind = compositor.changed(roomKind);
            Object scrollEffect = compositor.rememberedValue();
            Integer noIndicator = null;
            if (observeKind || scrollEffect == emptyValue) {
                scrollEffect = new ScrollToTopEffect(roomKind, null, (byte) 2);
                compositor.updateRememberedValue(scrollEffect);
            }
            // Runs the remembered scroll-to-top effect, which is rebuilt whenever the scroll state
            // object changes.
            EffectRunner.run((Transform2) scrollEffect, compositor, 0);
            int albumCount = albumList.size();
            Integer indicatorState = albumCount;
            // The indicator gets the album count only when albums exist and the preferred item is
            // the first artist; for example, 3 albums with Artist preference and a non-empty
            // artist list pass 3, and every other case passes null. ((mask >> 6) & 896) moves
            // themeState's slot into SectionIndicator's third slot.
            SectionIndicator(roomKind, albumCount > 0 && preferredBundle == CollectionUtils.firstOrNull(artistList) ? indicatorState : noIndicator, themeState, compositor, (mask >> 6) & 896);
            GridCells columnAlignment = new GridCells(6);
            FillModifier stackElement = ComposeSizing.FILL_MAX_SIZE;
            Insets timestampOffset = new Insets(16.0f, 8.0f, 40.0f, 24.0f);
            SpacedAlignment slotSize = new SpacedAlignment(14.0f, new Errors((byte) 5));
            SpacedAlignment scrollPadding = new SpacedAlignment(16.0f, new Errors((byte) 5));
            boolean observeScroll = compositor.changed(albumModel) | compositor.changedInstance(preferredBundle) | compositor.changed(menuRecord);
            // The grid content lambda is rebuilt when stateStore, the collected state, the
            // preferred item, the focus handle, either list, activeModels (slot value 4) or
            // curRefreshed (slot value 2048) changes.
            boolean observeCardState = ((mask & 896) == 256 || compositor.changedInstance(stateStore)) | observeScroll | compositor.changedInstance(albumList) | compositor.changedInstance(artistList) | (mask & 14) == 4
                    | (mask & 7168) == 2048;
            Object actionState = compositor.rememberedValue();
            if (observeCardState || actionState == emptyValue) {
                GridContent gridContent = new GridContent(preferredBundle, albumList, artistList, albumModel, menuRecord, stateStore, activeModels, curRefreshed);
                compositor.updateRememberedValue(gridContent);
                actionState = gridContent;
            }
            ComposeLayoutUtil.lazyGrid(columnAlignment, stackElement, roomKind, timestampOffset, scrollPadding, slotSize, null, false, null, (Transform2) actionState, compositor, 1769520, 912);
        } else {
            compositor.skipToGroupEnd();
        }
        ComposeScopeUpdate sectionState = compositor.endRestartGroup();
        if (sectionState != null) {
            sectionState.block = new RowLambda(activeModels, bypassState, stateStore, curRefreshed, themeState, layoutBits, (byte) 3);
        }
    }

    /**
     * Remembers a ComposeStateHolder for data and ties a disposable effect to it, so each holder's
     * callback is registered for exactly as long as that holder is in use.
     */
    public static final ComposeStateHolder createStateHolder(StateKey data, Composer compositor, int layoutBits) {
        // (slot ^ 6) > 4 is true for slot 0 or any slot with bit 8, so the composer is asked only
        // then. Slot 4 forces a new holder, and slots 2 and 6 keep the old one. For example,
        // layoutBits 0 compares data, 4 always recreates, and 2 reuses.
        boolean currentChanged = (((layoutBits & 14) ^ 6) > 4 && compositor.changed(data)) || (layoutBits & 6) == 4;
        Object value = compositor.rememberedValue();
        Object empty = DefaultHolder.EMPTY;
        if (currentChanged || value == empty) {
            value = new ComposeStateHolder(data);
            compositor.updateRememberedValue(value);
        }
        ComposeStateHolder stateHolder = (ComposeStateHolder) value;
        // The effect callback is rebuilt for each new holder and registered keyed on that holder.
        boolean observeState = compositor.changed(stateHolder);
        Object observeKey = compositor.rememberedValue();
        if (observeState || observeKey == empty) {
            observeKey = new StateHolderEffect(stateHolder, (byte) 11);
            compositor.updateRememberedValue(observeKey);
        }
        Transform2 observer = (Transform2) observeKey;
        Equality.disposableEffect(stateHolder, observer, compositor);
        return stateHolder;
    }

    /**
     * Closes stream after some work, keeping the work's own exception as the primary one. A null
     * stream is ignored.
     */
    public static final void closeSuppressed(Closeable stream, Throwable throwable) {
        try {
            if (stream == null) {
                return;
            }
            // Without a pending throwable, a close failure propagates to the caller, rethrown
            // unchanged even when it is checked.
            if (throwable == null) {
                stream.close();
                return;
            }
            // With a pending throwable, a close failure is attached to it as suppressed and not
            // thrown, so the original exception stays primary.
            try {
                stream.close();
            } catch (Throwable throwable2) {
                Throwables.addSuppressed(throwable, throwable2);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Collects scopedState against the lifecycle of the current owner local, using null as the
     * initial value and 48 as the change mask.
     */
    public static final ObservableState rememberScopedState(StateFlow scopedState, Composer compositor) {
        Object anchorState = null;
        return rememberLifecycleState(scopedState, anchorState, ((LifecycleOwner) compositor.consume(AndroidLocals.lifecycleOwner)).getLifecycle(), compositor, 48);
    }

    /**
     * Collects state into a remembered observable while the lifecycle is at least STARTED. owner
     * is the produced state's initial value. The collector and effect are rebuilt when their keys
     * change, and the produced state object stays the same across recompositions.
     */
    public static final ObservableState rememberLifecycleState(StateFlow state, Object owner, Lifecycle lifecycleOwner, Composer compositor, int layoutBits) {
        Object[] inputs = new Object[4];
        inputs[0] = state;
        inputs[1] = lifecycleOwner;
        // The collection is keyed to the STARTED stage and an empty context; together with state
        // and lifecycleOwner, these four values become the effect's keys.
        Lifecycle.State minimumState = Lifecycle.State.STARTED;
        inputs[2] = minimumState;
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        inputs[3] = context;
        boolean ownerChanged = compositor.changedInstance(lifecycleOwner);
        // minimumState's slot (7168) decides whether to ask the composer, using the same xor test
        // as createStateHolder. The collector is rebuilt when any key changed.
        boolean changed = ((((layoutBits & 7168) ^ 3072) > 2048 && compositor.changedInt(minimumState.ordinal())) || (layoutBits & 3072) == 2048)
                | ownerChanged | compositor.changedInstance(context) | compositor.changedInstance(state);
        Object value = compositor.rememberedValue();
        Object empty = DefaultHolder.EMPTY;
        if (changed || value == empty) {
            value = new LifecycleCollector(lifecycleOwner, state, null, (byte) 10);
            compositor.updateRememberedValue(value);
        }
        ComposeFunction observeBlock = (ComposeFunction) value;
        Object stateHolder = compositor.rememberedValue();
        // The produced state is created once with owner as its initial value; later values of
        // owner do not reset it, because this slot is filled only while empty.
        if (stateHolder == empty) {
            stateHolder = StateFactory.create(owner);
            compositor.updateRememberedValue(stateHolder);
        }
        ObservableState produced = (ObservableState) stateHolder;
        // Copies the keys into a separate array for the effect.
        Object[] variables = Arrays.copyOf(inputs, 4);
        boolean observeSlot = compositor.changedInstance(observeBlock);
        Object observeEffect = compositor.rememberedValue();
        if (observeSlot || observeEffect == empty) {
            observeEffect = new ProduceEffect(observeBlock, produced, null, (byte) 3);
            compositor.updateRememberedValue(observeEffect);
        }
        // Launches the effect keyed on the four inputs. The effect object itself is rebuilt when
        // the collector instance changes.
        Equality.launchedEffectKeys(variables, (ComposeFunction) observeEffect, compositor);
        return produced;
    }

    /**
     * Collects compatState with its current value as the initial value, so the produced state
     * starts equal to the state's value before collection runs.
     */
    public static final ObservableState collectStateOf(StateHolder compatState, Composer compositor, int layoutBits) {
        LifecycleOwner store = (LifecycleOwner) compositor.consume(AndroidLocals.lifecycleOwner);
        Object stateValue = compatState.getValue();
        Lifecycle ownerRef = store.getLifecycle();
        // Shifting left by 3 moves each caller slot one parameter to the right; for example, a
        // slot at 896 becomes 7168 and one at 7168 becomes 57344, while the first slot (14) is
        // kept in place.
        int slotBits = layoutBits << 3;
        return rememberLifecycleState(compatState, stateValue, ownerRef, compositor, (slotBits & 57344) | (layoutBits & 14) | (slotBits & 7168));
    }

    /**
     * Finds the view whose hidden accessibility id equals targetId by searching root and its
     * descendants, using reflection. It returns null when nothing matches.
     */
    public static View findViewByAccessibilityId(View root, int targetId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // On API 29 and above, no lookup is made and null is returned at once.
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        // The hidden getter is resolved once through reflection and cached in ReflectionCache for
        // all later calls.
        Method method = ReflectionCache.accessibilityIdMethod;
        if (method == null) {
            method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", null);
            ReflectionCache.accessibilityIdMethod = method;
            method.setAccessible(true);
        }
        // Pre-order depth-first search: root is checked before its children, and the first match
        // in child order is returned.
        if (Equality.areEqual(method.invoke(root, null), targetId)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) root;
            int childCount = container.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = findViewByAccessibilityId(container.getChildAt(index), targetId);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Appends a FocusHandleElement for menuRecord after the given modifier chain; nothing else is
     * added.
     */
    public static final Modifier applyClickableModifier(Modifier buttonModifier, ComposeColorDefault menuRecord) {
        return buttonModifier.then(new FocusHandleElement(menuRecord));
    }

    /**
     * Combines two contexts. When neither reports true from the first fold, they are simply added
     * together. Otherwise each is first rebuilt through folds with other setters and then added.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext temporaryValue, CoroutineContext activeSession, boolean fallbackValue) {
        Object addedContext = activeSession;
        Boolean initial = Boolean.FALSE;
        // Each context is folded into a single Boolean starting from false, once for the current
        // context and once for the added one.
        boolean existingState = (Boolean) temporaryValue.fold(initial, new LayoutNodeSetter((byte) 22));
        boolean fallbackState = (Boolean) activeSession.fold(initial, new LayoutNodeSetter((byte) 22));
        if (!existingState && !fallbackState) {
            // Fast path: neither fold returned true, so the contexts are combined directly with
            // plus.
            return temporaryValue.plus(activeSession);
        }
        LayoutNodeSetter serviceProvider = new LayoutNodeSetter((byte) 23);
        kotlin.coroutines.EmptyCoroutineContext fallbackContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // Otherwise the first context is rebuilt by a fold starting from an empty context. The
        // second is either rebuilt the same way with a third setter or added as is, depending on
        // whether its own check was true.
        return ((CoroutineContext) temporaryValue.fold(fallbackContext, serviceProvider)).plus((CoroutineContext) (fallbackState ? activeSession.fold(fallbackContext, new LayoutNodeSetter((byte) 24)) : addedContext));
    }

    /**
     * Builds a JSON error message. For example, position 5, message "Expected ','", path "$.a", no
     * input and hint "{..}" give "Unexpected JSON token at offset 5: Expected ',' at path: $.a"
     * followed by a new line and "JSON input: {..}".
     */
    public static final String formatJsonError(int errorPosition, String errorMessage, String errorPath, String errorInput, String errorHint) {
        StringBuilder errorText = new StringBuilder();
        // A negative position omits the offset prefix, so the message starts directly with
        // errorMessage.
        if (errorPosition >= 0) {
            errorText.append("Unexpected JSON token at offset " + errorPosition + ": ");
        }
        errorText.append(errorMessage);
        // Null or blank paths and inputs are left out; the input goes on its own line with no
        // label.
        if (errorPath != null && !StringUtils.isBlank(errorPath)) {
            errorText.append(" at path: ");
            errorText.append(errorPath);
        }
        if (errorInput != null && !StringUtils.isBlank(errorInput)) {
            errorText.append("\n".concat(errorInput));
        }
        // The hint is added whenever it is non-null, even when blank.
        if (errorHint != null) {
            errorText.append("\nJSON input: ");
            errorText.append(errorHint);
        }
        return errorText.toString();
    }

    /**
     * Returns the process-wide AudioManager. It is synchronized, so concurrent callers wait and
     * observe one consistent value of the static field.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            audioManager = null;
        }
        AudioManager cachedManager = audioManager;
        if (cachedManager != null) {
            return cachedManager;
        }
        // Calls from a thread with its own non-main looper fetch the service on a background
        // executor and block until the latch opens. The main thread and threads without a looper
        // fetch it directly.
        Looper selfLooper = Looper.myLooper();
        if (selfLooper != null && selfLooper != Looper.getMainLooper()) {
            // Fetch the service on a background executor and wait for it to finish.
            ConditionLatch waiter = new ConditionLatch(0);
            JsonUtils.backgroundExecutor().execute(new AudioManagerTask(appContext, waiter, (byte) 3));
            waiter.block();
            AudioManager managerRef = audioManager;
            // Fails with a NullPointerException if the task left the field null.
            managerRef.getClass();
            return managerRef;
        }
        // The manager is cached in the static field for later callers.
        AudioManager serviceManager = (AudioManager) appContext.getSystemService("audio");
        audioManager = serviceManager;
        serviceManager.getClass();
        return serviceManager;
    }

    /**
     * Reads a system property through the hidden SystemProperties class. The class and its
     * getBoolean method are looked up once and cached in ReflectionCache.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ReflectionCache.getBooleanMethod;
            if (method == null) {
                Class<?> systemProperties = ReflectionCache.systemPropertiesClass;
                if (systemProperties != null) {
                    method = systemProperties.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                ReflectionCache.getBooleanMethod = method;
            }
            Object value;
            if (method != null) {
                // Reads "debug.layout" with false as the default.
                value = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                value = null;
            }
            // Only a Boolean TRUE counts. A missing method, a value of another type, or any
            // exception during lookup or invocation gives false.
            return Equality.areEqual(value instanceof Boolean ? (Boolean) value : null, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the display's rounded corner at position as a CornerInfo. It returns null below API
     * 31, when the display reports no corner, or when the reported position is outside 0 to 3.
     */
    public static CornerInfo getRoundedCornerInfo(Display display, int position) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner corner = display.getRoundedCorner(position);
        if (corner == null) {
            return null;
        }
        // The reported position is copied only for the known values 0 to 3; any other value goes
        // to failArgument, and null is returned.
        int reportedPosition = corner.getPosition();
        int cornerPosition;
        switch (reportedPosition) {
            case 0:
                cornerPosition = 0;
                break;
            case 1:
                cornerPosition = 1;
                break;
            case 2:
                cornerPosition = 2;
                break;
            case 3:
                cornerPosition = 3;
                break;
            default:
                Errors.failArgument(StringFormat.withNumber("Invalid position: ", reportedPosition));
                return null;
        }
        int radius = corner.getRadius();
        Point center = corner.getCenter();
        return new CornerInfo(cornerPosition, radius, center);
    }

    /**
     * Reads the 4-bit sampling-frequency index and returns the matching rate.
     */
    public static int readSampleRate(BitReader bits) throws MediaParseException {
        int index = bits.readBits(4);
        // Index 15 means an explicit 24-bit rate follows, such as 48000 stored directly. At least
        // 24 bits must remain, or the header is rejected as malformed.
        if (index == 15) {
            if (bits.bitsLeft() < 24) {
                throw MediaParseException.malformed(null, "AAC header insufficient data");
            }
            return bits.readBits(24);
        }
        // Indices 0 to 12 use the table, and 13 and 14 are rejected; for example, index 4 gives
        // 44100.
        if (index < 13) {
            return samplingFrequencies[index];
        }
        throw MediaParseException.malformed(null, "AAC header wrong Sampling Frequency Index");
    }

    /**
     * Reports a trailing comma before the end of key, with a hint naming the builder option that
     * allows trailing commas.
     */
    public static final void throwTrailingComma(TokenReader reader, String key) {
        String message = "Trailing comma before the end of JSON ".concat(key);
        // The reported offset is one before the reader's current position.
        reader.fail(reader.position - 1, message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    public static final void invalidateNode(LayoutAware node) {
        NodeUtils.requireLayoutNode(node).invalidate();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and never fails, so the original
        // throwable propagates unchanged. The RuntimeException return type lets callers write
        // throw sneakyThrow(...) and so satisfy the compiler's definite-exit rules.
        throw (T) thrown;
    }

    /**
     * The continue-watching panel ComposeBlock case 5 runs: the first commit's AlbumDetailSection
     * (the title, 작품 정보 and 이어보기에서 제거; Back closes) under the name that case calls.
     */
    public static void renderContinueWatching(ContinueWatchingAction entry, Action onPlay, Action onRemove, Action onClose, Composer composer, int changed) {
        AlbumDetailSection((CreditEntry) entry, onPlay, onRemove, onClose, composer, changed);
    }

    /**
     * The player's error dialog content (PlayerErrorContent kind 1 restarts it): the rounded
     * surface with the title, message and the dismiss / retry buttons that PlayerErrorContent
     * kind 0 lays out.
     */
    public static void errorContent(RequestData theme, Action onDismiss, Action onRetry, Composer composer, int changed) {
        new PlayerErrorContent(theme, onDismiss, onRetry).invoke(composer, changed);
    }
}
