/*
 * Names Exchange's library roles use for classes that stand in the tree under other names: the
 * becoming-noisy listener (AudioListener), the disk LRU cache an editor works on (tg0) and its
 * files (okio paths), and the timed queue of frame rotations (Media3's TimedValueQueue).
 */
package unnamed

import androidx.media3.common.util.TimedValueQueue

/** Media3's AudioBecomingNoisyManager.EventListener. */
typealias ChangeListener = AudioListener

/** Coil's DiskLruCache, as the editor role locks it and completes its edits. */
typealias DiskCache = tg0

/** A file of a disk cache entry. */
typealias CachePath = okio.Path

/** Media3's FrameRotationQueue keeps its rotations, by presentation time, in a TimedValueQueue. */
typealias RotationQueue = TimedValueQueue<FloatArray>
