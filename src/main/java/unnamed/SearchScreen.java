/* Which music search screen is shown (MusicSearchViewModel.screenFlow; null when none). */
package unnamed;

public enum SearchScreen {
    Home,
    Results,
    Top
}
