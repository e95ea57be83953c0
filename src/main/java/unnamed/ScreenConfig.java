package unnamed;

public final class ScreenConfig {
    // What the music library screen reads from its screen config: its focus colours, the music view
    // model, the view-model store owner its view models live in, the action closing the screen and
    // whether the bottom bar shows.
    public ComposeColorDefault colors;
    public MusicViewModel musicViewModel;
    public Object owner;
    public Action closeAction;
    public ComposeStateFlow bottomBarState = new ObservableState(Boolean.TRUE);

    public final PlaybackReporter colorScheme;
    public final ComposeStateFlow insets;
    public final HomeUiState state;

    public ScreenConfig(PlaybackReporter plattformColorCore, ObservableState composeStateFlow, HomeUiState homeUiState) {
        homeUiState.getClass();
        this.colorScheme = plattformColorCore;
        this.insets = composeStateFlow;
        this.state = homeUiState;
    }
}
