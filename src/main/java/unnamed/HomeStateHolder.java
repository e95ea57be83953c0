/* Holds the music home's current state (albums, recently played) for the home sections. */
package unnamed;

public class HomeStateHolder extends PanelState {
    public MusicHomeState state;

    public HomeStateHolder(MusicHomeState state) {
        this.state = state;
    }
}
