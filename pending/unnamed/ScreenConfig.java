package unnamed;

public final class ScreenConfig {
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
