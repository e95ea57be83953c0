/*
 * Stand-ins for the library internals that SharedUtils' merged helpers name: Guava's predicates and
 * its filtered and combined sets, Media3's Vorbis comment header, its mode and setup records, its
 * comment entry and Metadata list, and a stream reader with its settings. They hold what
 * SharedUtils builds and reads.
 */
package unnamed

import java.io.InputStream

/** Guava's Predicate, as a type (SharedUtils calls none of its members). */
interface Filter

/** Guava's Predicates.and over its components. */
class CompositeFilter(@JvmField val components: List<Filter>) : Filter

/** Guava's Sets.FilteredSet: the set it filters and the predicate that keeps its elements. */
open class FilteredSet(@JvmField val unfiltered: Any, @JvmField val predicate: Filter)

/** Guava's Sets.FilteredSortedSet. */
class FilteredSortedSet(unfiltered: Any, predicate: Filter) : FilteredSet(unfiltered, predicate)

/** The second operand of Guava's Sets.union. */
interface ExtraCollection

/** Guava's Sets.union view over its two sets. */
class CombinedSet(@JvmField val set1: Set<*>, @JvmField val set2: ExtraCollection)

/** What SharedUtils' abstract accepts() is asked about. */
interface Candidate

/** Media3's VorbisUtil.CommentHeader: the comment fields read from the header. */
class CommentHeader(@JvmField val comments: Array<String>, @JvmField val kind: Byte)

/** A mode record read by SharedUtils.readCodebooks. */
class VorbisMode(@JvmField val minimum: Int, @JvmField val delta: Int, @JvmField val positions: FloatArray, @JvmField val indices: FloatArray)

/** The modes of one setup block. */
class VorbisSetup(@JvmField val modes: Array<VorbisMode>)

/** Media3's VorbisComment: one key=value comment. */
class VorbisCommentField(@JvmField val key: String, @JvmField val value: String)

/** Media3's Metadata: the parsed entries. */
class Metadata(@JvmField val entries: List<*>)

/** The settings of a BitStreamReader (all defaults). */
class ReadConfig

/** A reader over an input stream with its settings. */
class BitStreamReader(@JvmField val input: InputStream, @JvmField val config: ReadConfig)
