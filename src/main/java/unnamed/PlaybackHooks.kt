/*
 * Hooks a fresh music start (LoadTask job 2, a play without a resume position) runs before the
 * player prepares: other playback that must give way to music registers here. The first commit
 * shows only the two calls, no registration, so both stay null until something sets them.
 */
package unnamed

object PlaybackHooks {
    /** One registered hook. */
    fun interface Hook {
        fun callback()
    }

    @JvmField
    var primary: Hook? = null

    @JvmField
    var secondary: Hook? = null
}
