/*
 * The episode the player offers to play next once the credits start (the prompt shows its title
 * and number; choosing it switches the player to that episode).
 */
package unnamed

data class NextEpisode(
    @JvmField val episode: Episode,
)
