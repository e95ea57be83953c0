/*
 * Stand-in for the Compose runtime's composer. The compiled screens called it Composer, UiComposer,
 * kz0, ComposeSession, ComposeContext and ComposerHandle; all of them now name Composer. The kz0
 * callers use short member names (listed below).
 * It runs the composable functions it is given, keeps remembered values per call site across
 * compositions in a plain slot tree keyed by group key and call order, and draws nothing.
 * It never skips: shouldExecute always answers true, so each composition runs the whole content
 * again and remembered values, not skipped groups, carry state from one pass to the next.
 * The short members are the same calls under the names the kz0 callers use:
 *   W(key)=startRestartGroup  r()=endRestartGroup  N(bit,dirty)=shouldExecute  Q()=skipToGroupEnd
 *   K()=rememberedValue  g0(v)=updateRememberedValue  f(v)=changed  h(v)=changedInstance
 *   g(bool)/d(int)/c(float)/e(long)=changed  X(key)=startReplaceGroup  p(isNode)=end
 *   Z()=startReusableNode  k(factory)=createNode  j0()=useNode  l()=currentCompositionLocalMap
 *   j(local)=consume  S()=startDefaults  x()=defaultsInvalid  q()=endDefaults
 *   field S=inserting  field T=compound key hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class Composer {
    /** The marker that rememberedValue returns for a slot written for the first time. */
    public static final Object Empty = DefaultHolder.DEFAULT_INSTANCE;

    // Group key of node groups (startNode / startReusableNode), as in the runtime.
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;
    // Group key of a composition-local provider group, as in the runtime.
    private static final int PROVIDER_KEY = 201;

    /** True while the current group is new in this composition (nothing remembered yet). */
    public boolean inserting;
    public boolean S;
    /** Hash of the keys of the groups from the root to here (the runtime's compoundKeyHash). */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKey;
    public long compositeKey;
    public long compoundHash;
    public long compositionId;
    public long T;

    // The runtime's change-list writer, slot reader, node-count overrides and provider updates, as
    // movable-content code swaps them around composeContent; inert here (no slot table is kept).
    public ChangeWriter changeListWriter = new ChangeWriter();
    public SlotTableReader reader = new SlotTableReader();
    public int[] nodeCountOverrides;
    public ProviderUpdateMap providerUpdates;

    /** The composition this composer writes into. */
    public final ContentHost.Composition composition;

    // One call site's remembered slots and its child groups, kept across compositions.
    static final class Group {
        final Object key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final LinkedHashMap<Object, Group> children = new LinkedHashMap<>();
        // Per pass: how many times each key was started here, which children were visited.
        final HashMap<Object, Integer> seen = new HashMap<>();
        final IdentityHashMap<Group, Boolean> visited = new IdentityHashMap<>();
        int cursor;
        boolean inserting;
        long hash;
        Object node;
        ComposeScopeUpdate scope;
        // Composition locals provided from this group down.
        PersistentMap locals;

        Group(Object key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    private Group current;
    // Values that entered the slots in this pass; they hear onRemembered once the pass is done.
    private final List<ComposeRememberObserver> remembered = new ArrayList<>();
    private final List<ComposeRememberObserver> forgotten = new ArrayList<>();

    public Composer(ContentHost.Composition composition) {
        this.composition = composition;
    }

    // ---- passes ----

    /** Starts a pass at the root group; the host calls this before it runs the content. */
    final void beginPass(Group root) {
        ShownText.clear(this); // the texts this pass shows are recorded afresh (UI stand-ins)
        root.cursor = 0;
        root.seen.clear();
        root.visited.clear();
        current = root;
        setInserting(root.inserting);
        setHash(root.hash);
    }

    /** Ends a pass: forgets what left, then tells new remembered values that they were kept. */
    final void endPass(Group root) {
        dropUnvisited(root);
        root.inserting = false;
        List<ComposeRememberObserver> gone = new ArrayList<>(forgotten);
        List<ComposeRememberObserver> kept = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (ComposeRememberObserver observer : gone) {
            observer.onForgotten();
        }
        for (ComposeRememberObserver observer : kept) {
            observer.onRemembered();
        }
    }

    /** Forgets everything under root (the content left, e.g. the activity was destroyed). */
    final void disposeAll(Group root) {
        forgetGroup(root);
        for (ComposeRememberObserver observer : new ArrayList<>(forgotten)) {
            observer.onForgotten();
        }
        forgotten.clear();
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compoundKey = hash;
        compositeKey = hash;
        compoundHash = hash;
        compositionId = hash;
        T = hash;
    }

    // ---- groups ----

    private Group startGroup(Object key) {
        Group parent = current;
        int nth = parent.seen.merge(key, 1, Integer::sum) - 1;
        Object childKey = nth == 0 ? key : new JoinedKey(nth, key);
        Group group = parent.children.get(childKey);
        if (group == null) {
            group = new Group(key, parent);
            group.inserting = true;
            parent.children.put(childKey, group);
        }
        parent.visited.put(group, Boolean.TRUE);
        group.cursor = 0;
        group.seen.clear();
        group.visited.clear();
        group.hash = (Long.rotateLeft(parent.hash, 3)) ^ key.hashCode();
        // Locals come from the parent; a provider group provides its own after it starts.
        group.locals = parent.locals;
        current = group;
        setInserting(group.inserting);
        setHash(group.hash);
        return group;
    }

    private void endGroupInternal() {
        Group group = current;
        if (group.node instanceof ComposeNodeFactory) {
            ((ComposeNodeFactory) group.node).contentEnded();
        }
        dropUnvisited(group);
        // Slots past the cursor were not reached in this pass: they leave.
        while (group.slots.size() > group.cursor) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        group.inserting = false;
        current = group.parent != null ? group.parent : group;
        setInserting(current.inserting);
        setHash(current.hash);
    }

    private void dropUnvisited(Group group) {
        Iterator<Map.Entry<Object, Group>> it = group.children.entrySet().iterator();
        while (it.hasNext()) {
            Group child = it.next().getValue();
            if (!group.visited.containsKey(child)) {
                it.remove();
                forgetGroup(child);
            }
        }
    }

    private void forgetGroup(Group group) {
        for (Group child : group.children.values()) {
            forgetGroup(child);
        }
        for (Object value : group.slots) {
            forgetValue(value);
        }
        if (group.scope != null) {
            group.scope.released = true;
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof ComposeRememberObserver) {
            ComposeRememberObserver observer = (ComposeRememberObserver) value;
            // A value remembered and dropped in the same pass never starts.
            if (!remembered.remove(observer)) {
                forgotten.add(observer);
            }
        }
    }

    public Composer startRestartGroup(int key) {
        Group group = startGroup(key);
        if (group.scope == null) {
            group.scope = new ComposeScopeUpdate();
        }
        return this;
    }

    /** Ends a restart group; the caller stores its restart lambda in the returned scope's block. */
    public ComposeScopeUpdate endRestartGroup() {
        ComposeScopeUpdate scope = current.scope;
        endGroupInternal();
        return scope;
    }

    public ComposeScopeUpdate endRestartGroup(boolean unused) {
        return endRestartGroup();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(new JoinedKey(key, dataKey));
    }

    public void start(int key) {
        startGroup(key);
    }

    /** Ends the current group; isNode says it was opened by startNode / startReusableNode. */
    public void end(boolean isNode) {
        endGroupInternal();
    }

    public void endGroup(boolean isNode) {
        endGroupInternal();
    }

    public void endGroup() {
        endGroupInternal();
    }

    public void endReplaceGroup() {
        endGroupInternal();
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroupInternal();
    }

    public void endNode(boolean isNode) {
        endGroupInternal();
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public void endDefaults() {
        endGroupInternal();
    }

    /** Always true: default arguments are worked out again on every pass. */
    public boolean defaultsInvalid() {
        return true;
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    /**
     * Whether the group's body runs. The stand-in runs every body every time (a correct,
     * if slower, answer: skipping is only an optimisation in the runtime).
     */
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public boolean shouldRecompose(int forced, boolean changed) {
        return true;
    }

    public boolean skipOrStart(int forced, boolean changed) {
        return true;
    }

    /** Keeps everything the current group holds, as if its body had run unchanged. */
    public void skipToGroupEnd() {
        Group group = current;
        for (Group child : group.children.values()) {
            group.visited.put(child, Boolean.TRUE);
        }
        group.cursor = group.slots.size();
    }

    /** Skips the next group: nothing in it is run, and all of it is kept. */
    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(NODE_KEY);
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    /** Makes the node of a new node group; a factory the stand-in can call is called. */
    public void createNode(Object factory) {
        current.node = factory instanceof Function0 ? ((Function0<?>) factory).invoke() : null;
    }

    public void useNode() {
    }

    /** The node of the innermost node group (what node setters write to). */
    public Object currentNode() {
        Group group = current;
        while (group != null && group.node == null) {
            group = group.parent;
        }
        return group == null ? null : group.node;
    }

    // ---- remembered values ----

    public Object rememberedValue() {
        Group group = current;
        if (group.cursor < group.slots.size()) {
            return group.slots.get(group.cursor++);
        }
        group.slots.add(Empty);
        group.cursor++;
        return Empty;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    /** Writes the slot that the last rememberedValue read. */
    public void updateRememberedValue(Object value) {
        Group group = current;
        int index = group.cursor - 1;
        if (index < 0) {
            group.slots.add(0, value);
            group.cursor = 1;
        } else {
            Object old = group.slots.set(index, value);
            if (old != value) {
                forgetValue(old);
            }
        }
        if (value instanceof ComposeRememberObserver) {
            remembered.add((ComposeRememberObserver) value);
        }
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** Reads the next slot and stores value there; true when it differs from the stored one. */
    public boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored == Empty || !java.util.Objects.equals(stored, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    /** Like changed, comparing by identity (for lambdas and other instances). */
    public boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    /**
     * Composes moved content into the current group (movable content). The stand-in does not move
     * content between call sites, so there is nothing to compose here.
     */
    public void composeContent(Object invalidations, Object content) {
    }

    // ---- composition locals ----

    /** The composition locals provided around the current group. */
    public PersistentMap currentCompositionLocalMap() {
        PersistentMap locals = current.locals;
        return locals != null ? locals : PersistentMap.EMPTY;
    }

    public PersistentMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public PersistentMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public PersistentMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public PersistentMap currentLocalScope() {
        return currentCompositionLocalMap();
    }

    public PersistentMap currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    /** Provides locals to the groups started inside the current group (CompositionLocalProvider). */
    public void provideLocals(PersistentMap locals) {
        current.locals = locals;
    }

    /**
     * CompositionLocalProvider: runs content (a (composer, changed) function) in a group whose
     * locals are the current ones plus the bindings' values.
     */
    @SuppressWarnings("unchecked")
    public void provide(LocalBinding[] bindings, Object content, int changed) {
        startGroup(PROVIDER_KEY);
        PersistentMap locals = currentCompositionLocalMap();
        for (LocalBinding binding : bindings) {
            locals = locals.withEntry(binding.local, new tj4(binding.value));
        }
        provideLocals(locals);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(this, (changed >> 3) & 14);
        endGroupInternal();
    }

    /** The value of a composition local here: the provided one, else the local's default. */
    public Object consume(Object local) {
        Object provided = currentCompositionLocalMap().get(local);
        if (provided instanceof tj4) {
            return ((tj4) provided).getValue();
        }
        if (local instanceof i43) {
            return ((i43) local).defaultValue();
        }
        return null;
    }

    // ---- the short names the kz0 callers use ----

    public Composer W(int key) {
        return startRestartGroup(key);
    }

    public ComposeScopeUpdate r() {
        return endRestartGroup();
    }

    public boolean N(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public Object K() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public void X(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public void Z() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void j0() {
        useNode();
    }

    public PersistentMap l() {
        return currentCompositionLocalMap();
    }

    public Object j(Object local) {
        return consume(local);
    }

    public void S() {
        startDefaults();
    }

    public boolean x() {
        return defaultsInvalid();
    }

    public void q() {
        endDefaults();
    }
}
