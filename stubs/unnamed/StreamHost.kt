/*
 * Stand-in for Compose foundation's press-interaction plumbing that startStream sends through:
 * the host's hook is where interactions go (null when nothing listens), and a press ends either
 * released (RequestWrapper) or cancelled (RequestWrapperAlt).
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.channels.SendChannel

class StreamHost {
    /** Where interactions are sent; null while nothing listens. */
    @JvmField var hook: SendChannel<Interaction>? = null
}

/** The press ended with a release. */
class RequestWrapper(@JvmField val press: Interaction) : Interaction

/** The press ended without a release (cancelled). */
class RequestWrapperAlt(@JvmField val press: Interaction) : Interaction
