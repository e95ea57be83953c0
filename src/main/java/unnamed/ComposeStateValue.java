/* A screen state value a state screen renders (ComposeBlock case 19, the music favourites screen). */
package unnamed;

public class ComposeStateValue {
}
