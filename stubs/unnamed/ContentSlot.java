/* Stand-in for the content lambda an animated or slider container shows: (scope, composer, changed). */
package unnamed;

public interface ContentSlot extends ComposeFunction3 {
}
