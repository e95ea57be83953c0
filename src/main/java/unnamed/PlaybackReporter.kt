/*
 * Implements a decay animation whose target, duration and end velocity are worked out once, up
 * front, from spline fling physics. Its other two constructors turn the same object into a batched
 * count loader or a playback session reporter. Each role reads the shared untyped fields in its
 * own way. For the animation, channelId is the duration in nanoseconds and deviceName the target
 * value. For the loader, channelId is a generation checked after each fetch, and for the reporter,
 * activeJob holds a timer and pending an open socket session. Calling a member of one role on an
 * object built for another fails at its casts.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Three unrelated roles share these fields: a decay animation, a loader that fetches
 * counts in batches, and the reporter of a playback session. Each constructor sets up one role.
 */
class PlaybackReporter : Animation {
  val engine: Any?
  val source: Any?
  val deviceId: Any?
  val deviceName: Any?
  @JvmField
  val platform: Any?
  @JvmField
  var activeJob: Any? = null
  /**
   * Holds the animation's duration in nanoseconds, the loader's current generation, or the channel
   * id sent in reporter events.
   */
  @JvmField
  var channelId: Long = 0L
  /**
   * Holds the animation's end velocity vector or the reporter's open socket session.
   */
  @JvmField
  var pending: Any? = null

  /**
   * In this role engine holds the vector spec, source the converter, deviceId the initial value,
   * platform the start vector and activeJob a copy of the initial velocity.
   */
  constructor(decay: DecaySpec, converter: TwoWayConverter, initialValue: Any?, initialVelocity: AnimationVector) {
    val spec = VectorSpec(decay.floatDecay, 16.toByte())
    engine = spec
    source = converter
    deviceId = initialValue
    val start = (converter.convertToVector as (Any?) -> Any?)(initialValue) as AnimationVector
    platform = start
    activeJob = initialVelocity.copy()
    val fromVector = converter.convertFromVector as (Any?) -> Any?

    // Target value: where the fling comes to rest.
    var target = spec.targetVector as AnimationVector?
    if (target == null) {
      // The buffer is allocated lazily from the start vector so that it has the same number of
      // dimensions.
      target = start.newVector()
      spec.targetVector = target
    }
    val size = target.size()
    for (i in 0 until size) {
      val vector = spec.targetVector as AnimationVector?
        ?: throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
      val decaySpec = spec.floatSpec as SplineDecay
      val startValue = start.get(i)
      val velocity = initialVelocity.get(i)
      val calculator = decaySpec.calculator as FlingCalculator
      val deceleration = calculator.splineDeceleration(velocity)
      val rate = FlingConstants.DECELERATION_RATE
      val scale = calculator.friction * calculator.coefficient
      // For each dimension the rest point is start plus sign(velocity) times exp(rate / (rate - 1)
      // * deceleration) * friction * coefficient. A zero velocity gives sign 0, so that dimension
      // stays at its start value.
      val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
      vector.set(Math.signum(velocity) * distance + startValue, i)
    }
    val targetVector = spec.targetVector as AnimationVector?
      ?: throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
    deviceName = fromVector(targetVector)

    // Duration: the longest fling over all dimensions.
    var velocityVector = spec.velocityVector as AnimationVector?
    if (velocityVector == null) {
      velocityVector = start.newVector()
      spec.velocityVector = velocityVector
    }
    val count = velocityVector.size()
    var duration = 0L
    for (i in 0 until count) {
      val decaySpec = spec.floatSpec as SplineDecay
      val velocity = initialVelocity.get(i)
      // Each dimension's fling time in milliseconds is exp(deceleration / (rate - 1)) * 1000,
      // truncated and then scaled to nanoseconds; for example, 312.7 ms becomes 312,000,000 ns.
      // The longest dimension sets the duration of the whole animation.
      duration = Math.max(
        duration,
        (Math.exp((decaySpec.calculator as FlingCalculator).splineDeceleration(velocity) / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1000000L,
      )
    }
    channelId = duration

    // The velocity at the moment of the full duration is computed once and kept in pending for
    // queries past the end.
    val endVelocity = spec.velocityFromNanos(duration, platform as AnimationVector, initialVelocity).copy()
    pending = endVelocity
    val endSize = endVelocity.size()
    for (i in 0 until endSize) {
      val vector = pending as AnimationVector
      val component = vector.get(i)
      vector.set(component.coerceIn(-0.0f, 0.0f), i)
    }
  }

  override val isInfinite: Boolean
    get() = false

  override fun getValueFromNanos(playTimeNanos: Long): Any? {
    // Before the end the value is rebuilt from fling info for each dimension; afterwards the
    // precomputed target is returned.
    if (!isFinishedFromNanos(playTimeNanos)) {
      val fromVector = (source as TwoWayConverter).convertFromVector as (Any?) -> Any?
      val spec = engine as VectorSpec
      val start = platform as AnimationVector
      val velocity = activeJob as AnimationVector
      var valueVector = spec.valueVector as AnimationVector?
      if (valueVector == null) {
        valueVector = start.newVector()
        spec.valueVector = valueVector
      }
      val size = valueVector.size()
      for (i in 0 until size) {
        val vector = spec.valueVector as AnimationVector?
          ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
        val decaySpec = spec.floatSpec as SplineDecay
        val startValue = start.get(i)
        val startVelocity = velocity.get(i)
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (decaySpec.calculator as FlingCalculator).flingInfo(startVelocity)
        val flingDuration = info.duration
        // fraction is elapsed milliseconds over this dimension's own fling duration, and it is 1
        // when that duration is 0, which treats a zero-length fling as finished.
        val fraction = if (flingDuration > 0L) playTimeMillis.toFloat() / flingDuration else 1.0f
        val distance = info.distance
        // valueVector is a single buffer reused on every call; it is filled in place and converted
        // straight away.
        vector.set(Math.signum(info.initialVelocity) * distance * FlingSpline.flingPosition(fraction).distanceCoefficient + startValue, i)
      }
      val result = spec.valueVector as AnimationVector?
        ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
      return fromVector(result)
    }
    return deviceName
  }

  override val durationNanos: Long
    get() = channelId

  override val typeConverter: TwoWayConverter
    get() = source as TwoWayConverter

  override val targetValue: Any?
    get() = deviceName

  override fun getVelocityVectorFromNanos(playTimeNanos: Long): AnimationVector {
    if (!isFinishedFromNanos(playTimeNanos)) {
      return (engine as VectorSpec).velocityFromNanos(playTimeNanos, platform as AnimationVector, activeJob as AnimationVector)
    }
    // Past the end, the stored end velocity is returned without being recomputed.
    return pending as AnimationVector
  }

  /** Fetches queued counts in batches of up to 200 ids until the queue is empty or [generation] is outdated. */
  suspend fun flushPending(generation: Long) {
    // In the loader role, platform maps each request to its queued ids, so ids under one request
    // share one fetch per batch.
    val queue = platform as LinkedHashMap<CountRequest, LinkedHashSet<Long>>
    while (true) {
      if (queue.isEmpty()) return
      // Each round waits 40 ms first, so 450 ids under one request go out as 200, 200 and 50 over
      // three rounds. The request leaves the queue only once its set is empty.
      delay(40L)
      val entry = queue.entries.first()
      val request = entry.key
      val ids = entry.value
      val batch = ids.take(200)
      ids.removeAll(batch)
      if (ids.isEmpty()) {
        queue.remove(request)
      }
      val client = source as CountClient
      val counts: Map<Long, Long> = (client.services as Services).counts.load(request.provider, client.account, batch)
      // Ids the service returns that were not asked for in this batch are dropped.
      val found = counts.filterKeys { it in batch }
      // If channelId no longer equals the generation this call started with, the fetched counts
      // are discarded and the loop returns, leaving any ids still queued.
      if (generation != channelId) return
      if (found.isNotEmpty()) {
        val state = deviceId as MutableStateFlow<Map<String, Long>>
        val current = state.value
        val entries = found.map { (id, count) ->
          Pair(request.kind.toString() + ":" + request.provider.code + ":" + id, count)
        }
        state.value = current + entries
      }
    }
  }

  fun stopReporting() {
    // The report timer is cancelled first, then a stop event is sent and the socket closed, and
    // both fields are cleared so that a second call only passes the null checks.
    val job: Cancellable? = activeJob as kotlinx.coroutines.Job?
    job?.cancel(null)
    activeJob = null
    val session = pending as SocketSession?
    if (session != null) {
      session.send(buildEvent("stop", "stopped"))
      session.close()
    }
    pending = null
  }

  /** Returns null to keep listening, otherwise the value the session ends with. */
  fun onPlayerEvent(qn: SocketSession, pn: SocketError): Boolean? = when (pn) {
    is NoError -> {
      // Playback is announced as soon as the socket opens, and listening goes on.
      qn.send(buildEvent("start", "playing"))
      null
    }
    is TextFrame -> {
      val text = pn.text
      // A message containing either quoted marker ends the session with false; any other text is
      // ignored.
      if (!text.contains("\"playback_denied\"", false) && !text.contains("\"force_stop\"", false)) {
        null
      } else {
        false
      }
    }
    is HttpError -> {
      val code = pn.code
      // Close codes 4401 and 4403 end the session with false, and any other close ends it with
      // true.
      code != 4401 && code != 4403
    }
    else -> throw NoWhenBranchMatchedException()
  }

  fun buildEvent(type: String, state: String): JsonObject = buildJsonObject {
    put("type", type)
    // platform may be null in the reporter constructor, and put then writes a JSON null for it.
    put("channel_id", channelId)
    put("state", state)
    put("device_id", deviceId as String?)
    put("device_name", deviceName as String?)
    put("platform", platform as String?)
    put("player", "exoplayer")
  }

  suspend fun listen(session: SocketSession): Boolean {
    // The helper coroutine runs alongside the read loop. finally cancels it on every exit: a
    // decision, the end of incoming, or an exception.
    val task = (source as CoroutineScope).launch(
      block = ScopeTask(session, this, null, 14.toByte()) as suspend CoroutineScope.() -> Unit,
    )
    try {
      for (event in session.channel) {
        val result = onPlayerEvent(session, event)
        if (result != null) return result
      }
      // incoming ran out without a deciding event, which counts as true.
      return true
    } finally {
      task.cancel()
    }
  }

  constructor(scope: CoroutineScope, client: CountClient) {
    engine = scope
    source = client
    // deviceId keeps the writable count map and deviceName exposes it read-only, while activeJob
    // holds a set.
    val counts = MutableStateFlow<Map<String, Long>>(emptyMap())
    deviceId = counts
    deviceName = counts.asStateFlow()
    platform = LinkedHashMap<CountRequest, LinkedHashSet<Long>>()
    activeJob = HashSet<Any?>()
  }

  constructor(engine: SessionFactory, source: CoroutineScope?, deviceId: String, deviceName: String, platform: String?) {
    // In the reporter role source may be null, channelId starts at 0, and activeJob and pending
    // start null.
    this.engine = engine
    this.source = source
    this.deviceId = deviceId
    this.deviceName = deviceName
    this.platform = platform
  }
}
