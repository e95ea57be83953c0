/*
 * A seek the player screen has in flight (SeekController.pendingSeek): the position it goes to.
 * While one is set the screen counts as seeking.
 */
package unnamed

data class SeekTarget(@JvmField val positionMs: Long)
