/*
 * One row of the player settings screen (PlayerSettingsOptions): its title, the option labels in
 * order, which option the current PlaybackSettings select (selectedIndex) and the settings with
 * another option chosen (select). Options are (label, value) pairs; Reader and Writer tie a field
 * getter and a field setter (KindFunction2) to those options.
 */
package unnamed

class SettingItem(
    @JvmField val title: String,
    @JvmField val labels: List<String>,
    @JvmField val selectedIndex: Transform2,
    @JvmField val select: ComposeFunction,
) {
    /** Settings -> the index of the option whose value the settings hold, or -1 when none does. */
    class Reader(private val options: List<Pair<String, Any?>>, private val read: Transform2) : Transform2 {
        override fun invoke(value: Any?): Any {
            val current = read.invoke(value)
            return options.indexOfFirst { it.second == current }
        }
    }

    /** (settings, option index) -> the settings with that option's value written by write. */
    class Writer(private val write: ComposeFunction, private val options: List<Pair<String, Any?>>) : ComposeFunction {
        override fun invoke(first: Any?, second: Any?): Any? = write.invoke(first, options[second as Int].second)
    }
}
