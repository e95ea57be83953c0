/*
 * Runs one of two pointer coroutine bodies chosen by kind. Its progress is kept in step and its
 * working values in node, state and pointer, so each suspension resumes where it stopped. Kind 0
 * awaits an event, updates the tracker's consecutive-press count from the gap to the previous
 * press, then hands the event to c82.s, c82.A or c82.B. Kind 1 awaits a first change and follows
 * the same pointer until it moves past a distance from scope.e() or the watch ends; it then calls
 * zv0.W0 on a zv0 node found from ks.a and consumes that pointer's later changes.
 */
package unnamed

class DragGestureLambda : ia3, ComposeFunction {

    /**
     * Resume point: 0 on a fresh run; q sets it before each suspending call and reads it on
     * re-entry.
     */
    var step: Byte = 0
    /**
     * Holds the bv3 scope given to n so later resumes can reach it; kind 0 clears it before its
     * final calls, because their resume path returns without reading it.
     */
    var node: Any? = null
    val kind: Byte
    /**
     * For kind 0 this is the mx3 handler, which may be null, and state is the tracker. For kind 1
     * this is the ks3, and state later holds the first change.
     */
    val owner: Any?
    var state: Any? = null
    /**
     * Kind 0: the pg argument passed on to c82.s. Kind 1: the z03 pass used while waiting for
     * events, set to null once the consume loop starts.
     */
    var pointer: Any? = null

    constructor(tracker: vx0, pointerArg: pg, owner: mx3?, continuation: p50?) : super(2, continuation) {
        kind = 0
        state = tracker
        pointer = pointerArg
        this.owner = owner
    }

    constructor(scroll: ks3, continuation: p50?) : super(2, continuation) {
        kind = 1
        owner = scroll
    }

    /**
     * Both kinds do the same thing: cast o to the scope, build a copy with n, and run q from the
     * start.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = bi4.a
        val scope = o as bv3
        val continuation = o1 as p50
        when (kind.toInt()) {
            0 -> return (n(continuation, scope) as DragGestureLambda).q(unit)
            else -> return (n(continuation, scope) as DragGestureLambda).q(unit)
        }
    }

    /**
     * The copy keeps the captures and stores the scope argument in node.
     */
    override fun n(p: p50?, h: Any?): p50 {
        val kind = this.kind
        val owner = this.owner
        when (kind.toInt()) {
            0 -> {
                val coroutine = DragGestureLambda(state as vx0, pointer as pg, owner as mx3?, p)
                coroutine.node = h
                return coroutine
            }
            else -> {
                val coroutine = DragGestureLambda(owner as ks3, p)
                coroutine.node = h
                return coroutine
            }
        }
    }

    override fun q(o: Any?): Any? {
        val kind = this.kind
        val suspended: Any = y60.COROUTINE_SUSPENDED
        val unit = bi4.a
        val owner = this.owner
        if (kind.toInt() == 0) {
            val tracker = state as vx0
            val step = this.step
            val scope: bv3
            val awaited: Any?
            if (step.toInt() != 0) {
                // Steps 2, 3 and 4 resume after the final dispatch calls, so all that remains is
                // to return bi4.a.
                if (step.toInt() != 1) {
                    if (step.toInt() != 2 && step.toInt() != 3 && step.toInt() != 4) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(o)
                    return unit
                }
                // Step 1 resumes after c82.j, with o as the awaited event.
                scope = node as bv3
                h62.F(o)
                awaited = o
            } else {
                h62.F(o)
                scope = node as bv3
                node = scope
                this.step = 1
                awaited = c82.j(scope, this)
                if (awaited === suspended) {
                    return suspended
                }
            }
            val event = awaited as y03
            val config = tracker.d as pn4
            val previous = tracker.f as f13?
            val current = event.a.get(0) as f13
            // 시간·거리 조건을 만족하면 연속 탭 횟수 증가
            if (previous != null && current.b - previous.b < config.b()) {
                // A press counts as a repeat only if its b is within config.b() of the previous
                // one and the distance between their c positions is under the slop from fj0.f. For
                // example, a count of 2 becomes 3, while a late or distant press resets it to 1.
                val slop = fj0.f(config, previous.i)
                if (on2.c(on2.d(previous.c, current.c)) < slop) {
                    tracker.b++
                } else {
                    tracker.b = 1
                }
            } else {
                tracker.b = 1
            }
            // The newest change becomes the reference for the next press.
            tracker.f = current
            val released = yg3.a(event)
            // The event goes to c82.s when yg3.a(event) holds, event.d has any 0x21 bit, and no
            // change reports c(). If some change reports c(), the code falls through and, since
            // released is true, simply returns.
            if (released && (event.d and 0x21) != 0) {
                val changes = event.a
                val size = changes.size
                var i = 0
                while (true) {
                    if (i >= size) {
                        val pointerArg = pointer as pg
                        node = null
                        this.step = 2
                        if (c82.s(scope, pointerArg, tracker, event, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if ((changes.get(i) as f13).c()) {
                        break
                    }
                    i++
                }
            }
            if (!released) {
                val handler = owner as mx3?
                if (handler != null) {
                    val count = tracker.b
                    // A single press goes to c82.A and a higher count goes to c82.B with that
                    // count; with no handler nothing is dispatched.
                    if (count == 1) {
                        node = null
                        this.step = 3
                        if (c82.A(scope, handler, event, this) === suspended) {
                            return suspended
                        }
                    } else {
                        node = null
                        this.step = 4
                        if (c82.B(scope, handler, event, count, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            return unit
        }

        // Kind 1 starts here: step 1 resumes after xv3.a, step 2 after each scope.a wait while
        // following the pointer, and step 3 inside the consume loop.
        val ks = owner as ks3
        val step = this.step.toInt()
        val initial = z03.Initial
        val down: f13
        val scope: bv3
        var event: Any?
        if (step == 3) {
            down = this.state as f13
            scope = node as bv3
            h62.F(o)
            event = o
        } else {
            val pass: z03
            var pending: Any?
            if (step == 2) {
                pass = this.pointer as z03
                down = this.state as f13
                scope = node as bv3
                h62.F(o)
                pending = o
            } else {
                val first: Any?
                if (step == 1) {
                    scope = node as bv3
                    h62.F(o)
                    first = o
                } else if (step == 0) {
                    h62.F(o)
                    scope = node as bv3
                    node = scope
                    this.step = 1
                    first = xv3.a(scope, true, initial, this)
                    if (first === suspended) {
                        return suspended
                    }
                } else {
                    ko0.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                down = first as f13
                val type = down.i
                val position = down.c
                // Only a first change whose i is 3 or 4 starts a watch; any other value ends the
                // run.
                if (type != 3 && type != 4) {
                    return unit
                }
                // 포인터가 영역 안에 있는지 검사
                val xBits = (position shr 32).toInt()
                // The position packs x into the high 32 bits and y into the low 32 as float bits,
                // and scope.h.H packs the bounds the same way as integers. With bounds of 100 by
                // 50, a point at (120, 10) is outside.
                val yBits = (position and 0xffffffffL).toInt()
                val inside: Int
                if (Float.fromBits(xBits) >= 0.0f && Float.fromBits(xBits) < (scope.h.H shr 32).toInt()
                        && Float.fromBits(yBits) >= 0.0f
                        && Float.fromBits(yBits) < (0xffffffffL and scope.h.H).toInt()) {
                    inside = 1
                } else {
                    inside = 0
                }
                // Main is used only when ks.B is false and the press is outside the bounds;
                // otherwise the pass is Initial.
                pass = if (!ks.B && inside == 0) z03.Main else initial
                node = scope
                this.state = down
                this.pointer = pass
                this.step = 2
                pending = scope.a(pass, this)
                if (pending === suspended) {
                    return suspended
                }
            }
            var match: f13?
            while (true) {
                val pointerEvent = pending as y03
                val changes = pointerEvent.a
                val size = changes.size
                var i = 0
                var candidate: Any?
                while (true) {
                    if (i >= size) {
                        candidate = null
                        break
                    }
                    candidate = changes.get(i)
                    val change = candidate as f13
                    // A change qualifies when c() is false, c82.l matches its a with the down's a,
                    // and d is true.
                    if (!change.c() && (c82.l(change.a, down.a) && change.d)) {
                        break
                    }
                    i++
                }
                match = candidate as f13?
                if (match == null || match.b - down.b >= scope.e().c() || pointerEvent.c == 2) {
                    // The watch ends with no match, and the run returns, if there is no qualifying
                    // change, if the b gap reaches scope.e().c(), or if the event's c is 2.
                    match = null
                    break
                }
                // Moving farther than scope.e().e() from the down position keeps the match;
                // otherwise the next event is awaited with the same pass.
                if (on2.c(on2.d(match.c, down.c)) > scope.e().e()) {
                    break
                }
                node = scope
                this.state = down
                this.pointer = pass
                this.step = 2
                pending = scope.a(pass, this)
                if (pending === suspended) {
                    return suspended
                }
            }
            if (match == null) {
                return unit
            }
            if (!ks.B) {
                // 하위 노드 중 첫 포커스 대상에 요청
                var current: e62? = ks.a
                // The search starts at ks.a itself and calls zv0.W0 on a zv0. A ce0 with the 0x400
                // bit in d is followed into its delegates: it descends directly when exactly one
                // delegate has the bit and pushes them onto stack when several do.
                var stack: bj2? = null
                while (true) {
                    // When the delegate walk yields nothing, the search moves to ks.a's children,
                    // which are kept on branches and taken from its end.
                    if (current == null) {
                        if (!ks.a.x) {
                            gc1.b("visitChildren called on an unattached node")
                        }
                        val branches = bj2(arrayOfNulls<e62>(16))
                        val root = ks.a
                        val firstChild = root.p
                        if (firstChild == null) {
                            bs2.r(branches, root)
                        } else {
                            branches.b(firstChild)
                        }
                        outer@ while (true) {
                            var count = branches.d
                            if (count == 0) {
                                break
                            }
                            count--
                            var child: e62? = branches.k(count) as e62
                            // A node whose f lacks the 0x400 bit adds its own children through
                            // bs2.r; otherwise its chain via p is scanned for a node whose d has
                            // the bit.
                            if ((child.f and 0x400) == 0) {
                                bs2.r(branches, child)
                                continue
                            }
                            inner@ while (true) {
                                if (child == null) {
                                    continue@outer
                                }
                                if ((child.d and 0x400) != 0) {
                                    var nested: bj2? = null
                                    while (child != null) {
                                        if (child is zv0) {
                                            zv0.W0(child)
                                            break@inner
                                        }
                                        if ((child.d and 0x400) != 0 && child is ce0) {
                                            var delegate = child.z
                                            var matched = 0
                                            while (delegate != null) {
                                                if ((delegate.d and 0x400) != 0) {
                                                    matched++
                                                    if (matched == 1) {
                                                        child = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = bj2(arrayOfNulls<e62>(16))
                                                        }
                                                        if (child != null) {
                                                            nested.b(child)
                                                            child = null
                                                        }
                                                        nested.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.p
                                            }
                                            if (matched == 1) {
                                                continue
                                            }
                                        }
                                        // When several delegates match, they go into nested, and
                                        // bs2.O(nested) supplies the next node to test.
                                        child = bs2.O(nested)
                                    }
                                    continue@outer
                                }
                                child = child.p
                            }
                            break
                        }
                        break
                    }
                    if (current is zv0) {
                        zv0.W0(current)
                        break
                    }
                    if ((current.d and 0x400) != 0 && current is ce0) {
                        var delegate = current.z
                        var matched = 0
                        while (delegate != null) {
                            if ((delegate.d and 0x400) != 0) {
                                matched++
                                if (matched == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = bj2(arrayOfNulls<e62>(16))
                                    }
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.p
                        }
                        if (matched == 1) {
                            continue
                        }
                    }
                    current = bs2.O(stack)
                }
            }
            // After the search, ks.A.a() and match.a() are called, then the next event is awaited
            // with the Initial pass.
            ks.A.a()
            match.a()
            node = scope
            this.state = down
            this.pointer = null
            this.step = 3
            event = scope.a(initial, this)
            if (event === suspended) {
                return suspended
            }
        }
        // 같은 포인터의 이후 변경을 모두 소비
        while (true) {
            val changes = (event as y03).a
            val size = changes.size
            var i = 0
            var candidate: Any?
            while (true) {
                if (i >= size) {
                    candidate = null
                    break
                }
                candidate = changes.get(i)
                val change = candidate as f13
                if (!change.c() && c82.l(change.a, down.a) && change.d) {
                    break
                }
                i++
            }
            // The loop ends at the first event that has no qualifying change for the same pointer;
            // each match found gets a() before the next wait.
            val match = candidate as f13? ?: break
            match.a()
            node = scope
            this.state = down
            this.pointer = null
            this.step = 3
            event = scope.a(initial, this)
            if (event === suspended) {
                return suspended
            }
        }
        return unit
    }
}
