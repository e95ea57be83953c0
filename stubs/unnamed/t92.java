/*
 * The chart screen's controller (short name t92) that the chart list hands its actions to; the
 * stand-in keeps no state.
 */
package unnamed;

public class t92 {
    // The chart list's source (h loads it) and the chart state (n92 values) it refreshes, as
    // MultiStepCoroutine's variant 5 reads them; set by whoever builds the controller.
    public vf2 b;
    public kotlinx.coroutines.flow.MutableStateFlow e;
}
