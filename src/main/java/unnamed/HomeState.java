/* The home screen's state a program row reads (ComposeBlock case 10). */
package unnamed;

public class HomeState {
}
