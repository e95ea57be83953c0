/*
 * MainActivity's root composable, one class with a kind byte as the merged original had. Kind 0 is
 * the root: the login gate (TvUtils.loginGate) over a LoginPollingViewModel that lives in the
 * activity's ViewModelStore and checks the session of the app graph (its HTTP client and session
 * store). The gate shows loading, errors, the approval wait or the update-required screen; with
 * no stored session the phone-code sign-in (PairingViewModel) shows in its place until a claim
 * stores one; once
 * signed in it draws kind 1, the tabbed main screen (SubtitleRenderer), whose network images
 * (ComposeImageLoader) are given the servers' image credentials.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;

import kotlin.Unit;

public final class ActivityContent implements ComposeFunction, ComposableFunction4 {
    public final AppContainer container;
    public final TvApp app;
    public final MainActivity activity;
    public final byte kind;

    public ActivityContent(AppContainer container, TvApp app, MainActivity activity, byte kind) {
        this.container = container;
        this.app = app;
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 0: the root, as (composer, changed). */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The store keeps one gate model per activity, so recompositions reuse it.
            LoginPollingViewModel model = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new LoginPollingViewModel(new LoginRepository(container.httpClient, container.preferences));
                }
            }).get(LoginPollingViewModel.class);
            Object gate = FlowStates.collectStateOf(model.getState(), composer, 0).getValue();
            // The pairing under way, kept until its session reaches the gate (the claim stores the
            // token a moment before that)
            Object started = composer.rememberedValue();
            if (started == DefaultHolder.EMPTY) {
                started = new PairingViewModel[1];
                composer.updateRememberedValue(started);
            }
            PairingViewModel[] pairingStarted = (PairingViewModel[]) started;
            if (pairingStarted[0] != null && !(pairingStarted[0].uiState.getValue() instanceof PairingWaitingState)) {
                pairingStarted[0] = null;
            }
            if (gate instanceof ConnectingState && ((ConnectingState) gate).pendingApproval == null
                    && (container.preferences.read() == null || pairingStarted[0] != null)) {
                // No session: the phone-code sign-in (TvConnectionScreen) until a claim stores one;
                // the signed-out account's screens are cleared (its next sign-in builds them anew)
                composer.startReplaceGroup(-1);
                SessionViewModels.of(activity).enter(null);
                activity.musicRequestsSignedOut = activity.musicRequests.getCount();
                PairingViewModel pairing = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        PairingCoordinator coordinator = container.pairingCoordinator;
                        return (T) new PairingViewModel(new TvPairingClient(coordinator), (code, continuation) ->
                                BuildersUtils.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                                        new ResumableTask(coordinator, code, null, (byte) 0), (kotlin.coroutines.Continuation) continuation));
                    }
                }).get(PairingViewModel.class);
                // A sign-out after an earlier pairing starts a new one
                if (!(pairing.uiState.getValue() instanceof PairingWaitingState)) {
                    pairing.uiState.setValue(new PairingWaitingState(null, null, false));
                }
                pairingStarted[0] = pairing;
                Object shown = FlowStates.collectStateOf(pairing.uiState, composer, 0).getValue();
                if (shown instanceof PairingWaitingState) {
                    TvUtils.showLoadingState((PairingWaitingState) shown, composer, 0);
                }
                Equality.LaunchedEffect(new CoroutineBody(pairing, (byte) 5), composer, pairing);
                composer.endGroup(false);
            } else {
                TvUtils.loginGate(model, new ActivityContent(container, app, activity, (byte) 1), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: the signed-in content, as (state, logout, composer, changed): the tabbed main screen
     * (SubtitleRenderer) for the account, on Home first. The selected tab and the focus requester
     * are remembered here, the home model lives in the account's store (SessionViewModels), and each open_music
     * request (the activity's counter) selects Music through the tab-select action. Back on the tabs
     * asks before the app closes.
     */
    @Override
    public Object invoke(Object state, Object logout, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        AccessInfo access = ((AuthenticatedState) state).access;
        Object tab = composer.rememberedValue();
        if (tab == DefaultHolder.EMPTY) {
            tab = FlowStates.mutableStateOf(NavTab.Home);
            composer.updateRememberedValue(tab);
        }
        Object focus = composer.rememberedValue();
        if (focus == DefaultHolder.EMPTY) {
            focus = FloatHashing.createRemembered(composer);
        }
        ObservableState selected = (ObservableState) tab;
        Transform2 select = new StateSetter(selected, (byte) 8);
        // The account's screens keep their models in its own store (another account's are cleared)
        SessionViewModels session = SessionViewModels.of(activity);
        session.enter(access.username);
        HomeViewModel home = new ViewModelProvider(session, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new HomeViewModel(container.homeRepository, container.featureFlags, true, new CountClient(null, null));
            }
        }).get(HomeViewModel.class);
        SubtitleRenderer screen = new SubtitleRenderer(container, access.username, new ActionRunnable(select, NavTab.Music, (byte) 11), selected,
                select, null, (NavTab) selected.getValue(), (ComposeColorDefault) focus, null, access.liveTv != null, null,
                null, null, null, home, null, null, null, null, activity.musicRequests.getCount() - activity.musicRequestsSignedOut, null);
        // The screens' network images ask their server's address and credentials for an image
        // (server key, url) of the app graph's servers
        ComposeFunction imageAuth = (key, url) -> container.catalogRepository.authorizeUrl((String) key, (String) url);
        // Back with nothing open over the tabs (a detail, a person, a music page take it first, their
        // handlers being added later) asks whether to leave the app (ComposableBlock kind 7): 취소,
        // focused, or Back closes the question, 종료 closes the app.
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultHolder.EMPTY) {
            ObservableState asking = FlowStates.mutableStateOf(false);
            Action ask = () -> {
                asking.setValue(true);
                return Unit.INSTANCE;
            };
            Action cancel = () -> {
                asking.setValue(false);
                return Unit.INSTANCE;
            };
            Action exit = () -> {
                activity.finish();
                return Unit.INSTANCE;
            };
            remembered = new Object[]{asking, ask, new ComposableBlock(cancel, new ComposeColorDefault(), exit, (byte) 7)};
            composer.updateRememberedValue(remembered);
        }
        Object[] exitParts = (Object[]) remembered;
        MusicScreensKt2.NavigationBackHandler(true, (Action) exitParts[1], composer, 0, 0);
        FlowExtensions.provide(ComposeImageLoader.primaryShape.provides(imageAuth), screen, composer, 0);
        if ((Boolean) ((ObservableState) exitParts[0]).getValue()) {
            ComposableBlock question = (ComposableBlock) exitParts[2];
            q80.j((Action) question.captured2, null, question, composer, 384, 2);
        }
        return Unit.INSTANCE;
    }
}
