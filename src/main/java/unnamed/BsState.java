/* The bottom-sheet state of the live TV screen: whether the sheet is open (ComposeBlock case 9). */
package unnamed;

public class BsState {
    public boolean open;
}
