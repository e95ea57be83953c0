/*
 * Walks the focus-related modifier nodes under a TargetNode and stops at the first FocusTarget for
 * which a FocusChecks call returns true. Depending on mode, that call is setFocusedChildFlag or
 * hasFocusedChildPointer. Both modes first visit the root node itself, expanding a DelegatingNode
 * into the delegates whose kindSet has 0x400. They then walk the subtree depth-first on a
 * NodeVector stack. The non-zero mode ends by checking root.state when no target answered true.
 * The result is always VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class MarkerVisitor implements Transform2 {

    /**
     * Zero selects setFocusedChildFlag; any other value selects hasFocusedChildPointer and the
     * final state check.
     */
    public final byte mode;
    public final TargetNode root;

    public MarkerVisitor(TargetNode node, byte mode) {
        this.mode = mode;
        this.root = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        TargetNode root = this.root;
        PointerInput input = (PointerInput) obj;
        switch (mode) {
            case 0: {
                // First the root node and its delegates of kind 0x400.
                ModifierNode it = root.node;
                // Holds the nodes still to visit when one delegate chain has several matches; it
                // is created only on the second match.
                NodeVector pending = null;
                while (it != null) {
                    if (it instanceof FocusTarget) {
                        if (FocusChecks.setFocusedChildFlag((FocusTarget) it)) {
                            return unit;
                        }
                    } else if ((it.kindSet & 0x400) != 0 && it instanceof DelegatingNode) {
                        // Scans the delegate's child chain for nodes with 0x400 in kindSet. The
                        // first match becomes the next node directly; from the second match on,
                        // both the held node and each later match go on pending.
                        ModifierNode child = ((DelegatingNode) it).delegate;
                        int i = 0;
                        for (; child != null; child = child.child) {
                            if ((child.kindSet & 0x400) != 0) {
                                if (++i == 1) {
                                    it = child;
                                } else {
                                    if (pending == null) {
                                        pending = new NodeVector(new ModifierNode[16]);
                                    }
                                    if (it != null) {
                                        pending.add(it);
                                        // Clearing it makes the loop take its next node from
                                        // pending rather than revisit the first match already
                                        // saved there.
                                        it = null;
                                    }
                                    pending.add(child);
                                }
                            }
                        }
                        // Exactly one match is visited next without touching pending; no match or
                        // several matches fall through to the pop.
                        if (i == 1) {
                            continue;
                        }
                    }
                    // A FocusTarget answering false, a plain node, or a finished delegate scan all
                    // move on to the next pending node; the loop ends when pop yields null.
                    it = DeferredFactory.pop(pending);
                }
                // The subtree walk needs an attached root, and this check runs only after the root
                // itself has been visited.
                if (!root.node.isAttached) {
                    ThrowHelpers.throwIllegalState("visitChildren called on an unattached node");
                }
                // Then the nearest matching nodes in the subtree, depth first.
                NodeVector stack = new NodeVector(new ModifierNode[16]);
                ModifierNode modifierNode = root.node;
                // The walk starts from the root's child when there is one; otherwise it starts
                // from whatever addChildren puts on the stack for the root.
                ModifierNode modifierNode2 = modifierNode.child;
                if (modifierNode2 == null) {
                    DeferredFactory.addChildren(stack, modifierNode);
                } else {
                    stack.add(modifierNode2);
                }
                while (true) {
                    int size = stack.size;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    // Taking from the end of the stack makes the walk depth-first, with the last
                    // pushed node first.
                    ModifierNode modifierNode3 = (ModifierNode) stack.removeAt(size);
                    // When childKindSet lacks 0x400, this node's chain is not searched and its
                    // children are pushed instead.
                    if ((modifierNode3.aggregateChildKindSet & 0x400) == 0) {
                        DeferredFactory.addChildren(stack, modifierNode3);
                        continue;
                    }
                    // Follows the child chain to the first node with 0x400 in kindSet, then visits
                    // it and its delegates exactly as the root was visited.
                    for (; modifierNode3 != null; modifierNode3 = modifierNode3.child) {
                        if ((modifierNode3.kindSet & 0x400) != 0) {
                            NodeVector branch = null;
                            while (modifierNode3 != null) {
                                if (modifierNode3 instanceof FocusTarget) {
                                    if (FocusChecks.setFocusedChildFlag((FocusTarget) modifierNode3)) {
                                        return unit;
                                    }
                                } else if ((modifierNode3.kindSet & 0x400) != 0 && modifierNode3 instanceof DelegatingNode) {
                                    ModifierNode child2 = ((DelegatingNode) modifierNode3).delegate;
                                    int i2 = 0;
                                    for (; child2 != null; child2 = child2.child) {
                                        if ((child2.kindSet & 0x400) != 0) {
                                            if (++i2 == 1) {
                                                modifierNode3 = child2;
                                            } else {
                                                if (branch == null) {
                                                    branch = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (modifierNode3 != null) {
                                                    branch.add(modifierNode3);
                                                    modifierNode3 = null;
                                                }
                                                branch.add(child2);
                                            }
                                        }
                                    }
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                modifierNode3 = DeferredFactory.pop(branch);
                            }
                            // After the first match the chain is left and nothing below that node
                            // is pushed, so only the nearest matching nodes are visited.
                            break;
                        }
                    }
                }
                return unit;
            }
            default: {
                // Runs the same walk as mode 0, with hasFocusedChildPointer as the stopping test.
                ModifierNode it = root.node;
                NodeVector pending = null;
                while (it != null) {
                    if (it instanceof FocusTarget) {
                        if (FocusChecks.hasFocusedChildPointer((FocusTarget) it)) {
                            return unit;
                        }
                    } else if ((it.kindSet & 0x400) != 0 && it instanceof DelegatingNode) {
                        ModifierNode child = ((DelegatingNode) it).delegate;
                        int i = 0;
                        for (; child != null; child = child.child) {
                            if ((child.kindSet & 0x400) != 0) {
                                if (++i == 1) {
                                    it = child;
                                } else {
                                    if (pending == null) {
                                        pending = new NodeVector(new ModifierNode[16]);
                                    }
                                    if (it != null) {
                                        pending.add(it);
                                        it = null;
                                    }
                                    pending.add(child);
                                }
                            }
                        }
                        if (i == 1) {
                            continue;
                        }
                    }
                    it = DeferredFactory.pop(pending);
                }
                if (!root.node.isAttached) {
                    ThrowHelpers.throwIllegalState("visitChildren called on an unattached node");
                }
                NodeVector stack = new NodeVector(new ModifierNode[16]);
                ModifierNode modifierNode = root.node;
                ModifierNode modifierNode2 = modifierNode.child;
                if (modifierNode2 == null) {
                    DeferredFactory.addChildren(stack, modifierNode);
                } else {
                    stack.add(modifierNode2);
                }
                while (true) {
                    int size = stack.size;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    ModifierNode modifierNode3 = (ModifierNode) stack.removeAt(size);
                    if ((modifierNode3.aggregateChildKindSet & 0x400) == 0) {
                        DeferredFactory.addChildren(stack, modifierNode3);
                        continue;
                    }
                    for (; modifierNode3 != null; modifierNode3 = modifierNode3.child) {
                        if ((modifierNode3.kindSet & 0x400) != 0) {
                            NodeVector branch = null;
                            while (modifierNode3 != null) {
                                if (modifierNode3 instanceof FocusTarget) {
                                    if (FocusChecks.hasFocusedChildPointer((FocusTarget) modifierNode3)) {
                                        // A true answer returns at once and skips the state check
                                        // below.
                                        return unit;
                                    }
                                } else if ((modifierNode3.kindSet & 0x400) != 0 && modifierNode3 instanceof DelegatingNode) {
                                    ModifierNode child2 = ((DelegatingNode) modifierNode3).delegate;
                                    int i2 = 0;
                                    for (; child2 != null; child2 = child2.child) {
                                        if ((child2.kindSet & 0x400) != 0) {
                                            if (++i2 == 1) {
                                                modifierNode3 = child2;
                                            } else {
                                                if (branch == null) {
                                                    branch = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (modifierNode3 != null) {
                                                    branch.add(modifierNode3);
                                                    modifierNode3 = null;
                                                }
                                                branch.add(child2);
                                            }
                                        }
                                    }
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                modifierNode3 = DeferredFactory.pop(branch);
                            }
                            break;
                        }
                    }
                }
                // Reached only when no target answered true. CONSUME_STATE marks the input
                // handled, PASS_STATE leaves it untouched, and any other state is passed to
                // rejectState.
                if (!Equality.areEqual(root.state, ComposeColorDefault.PASS_STATE)) {
                    if (Equality.areEqual(root.state, ComposeColorDefault.CONSUME_STATE)) {
                        input.handled = true;
                    } else {
                        ComposeColorDefault.rejectState(root.state);
                    }
                }
                return unit;
            }
        }
    }
}
