/*
 * The state of a screen panel: whether it is open. A closed panel hands focus back to the
 * requester behind it (CoroutineStateMachine kind 9); HomeStateHolder is the music home's panel.
 */
package unnamed;

public class PanelState {
    public boolean open;
}
