/*
 * Builds the resume-watching UI model and hands it to JsonUtils.render each time e runs with a
 * ComposeScope, a Composer composer and an int flag word. It makes callbacks bound to episodesViewModel
 * and resolver, an optional episode item from findSelectedTrack(), an optional movie item from the
 * state's movieResume with a remaining-time label, two alert callbacks and an optional content
 * slot, then packs them into a ResumeUiModel. Each callback comes from composer.K. It is rebuilt
 * and handed to g0 only when h or f reports a changed input or K returns the DEFAULT_INSTANCE
 * marker. When N rejects the flags, only composer.Q runs.
 */
package unnamed;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

public final class ResumeWatchingContent implements ComposeFunction3 {
    public final EpisodesViewModel episodesViewModel;
    public final Transform2 resolver;
    public final ReadyContent context;
    public final ComposeColorDefault colors;
    public final CoroutineScope scope;
    public final ComposeSpacer spacer;
    public final NavigationState navigation;
    public final ObservableState state;
    public final ComposeFunction3 content;

    public ResumeWatchingContent(EpisodesViewModel episodesViewModel, Transform2 resolver, ReadyContent context, ComposeColorDefault colors, CoroutineScope scope, ComposeSpacer spacer, NavigationState navigation, ObservableState state, ComposeFunction3 content) {
        this.episodesViewModel = episodesViewModel;
        this.resolver = resolver;
        this.context = context;
        this.colors = colors;
        this.scope = scope;
        this.spacer = spacer;
        this.navigation = navigation;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast to ComposeScope, Composer and Integer, so another type throws
        // ClassCastException. A null third argument fails on unboxing, and a null scope fails at
        // getClass.
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        composeScope.getClass();
        // N gets the low bit and whether (i & 17) != 16, which is false only when bit 16 is set
        // and bit 1 is clear; for example i = 16 gives false, while i = 17 or i = 0 gives true.
        if (composer.N(i & 1, (i & 17) != 16)) {
            final EpisodesViewModel episodesViewModel = this.episodesViewModel;
            boolean h = composer.h(episodesViewModel);
            Object objK = composer.K();
            EmptyMarker obj5 = DefaultHolder.DEFAULT_INSTANCE;
            if (h || objK == obj5) {
                // pickVersion is bound by name and signature string, keyed only on
                // episodesViewModel, so a different view model instance gets a new binding.
                CallableName2 callableName2 = new CallableName2(1, episodesViewModel, EpisodesViewModel.class, "pickVersion", "pickVersion(J)V", 0, (byte) 3);
                composer.g0(callableName2);
                objK = callableName2;
            }
            final Transform2 transform2 = (Transform2) ((CodeBinding) objK);
            boolean h1 = composer.h(episodesViewModel);
            final Transform2 transform22 = this.resolver;
            boolean z = h1 | composer.f(transform22);
            Object objK2 = composer.K();
            if (z || objK2 == obj5) {
                objK2 = new ResumeAction(episodesViewModel, transform22, (byte) 2);
                composer.g0(objK2);
            }
            final Action onPick = (Action) objK2;
            Episode next = episodesViewModel.findSelectedTrack();
            final Pair continueItem;
            // Both branches call W with a branch-specific key and close with p(false); keep every
            // W paired with its p(false) when adding composer calls inside a branch. A null resume
            // episode leaves continueItem null.
            if (next == null) {
                composer.W(802537246);
                composer.p(false);
                continueItem = null;
            } else {
                composer.W(802537247);
                // The label is the play glyph, the episode title and a fixed suffix, joined by
                // FloatHashing.concat.
                String episodeLabel = FloatHashing.concat("\u25b6 ", next.label, " \uc774\uc5b4\ubcf4\uae30");
                // Keyed on the view model, the episode and the resolver, so a different resume
                // episode rebuilds the TaskRunnable that captures it.
                boolean z1 = composer.h(episodesViewModel) | composer.h(next) | composer.f(transform22);
                Object objK3 = composer.K();
                if (z1 || objK3 == obj5) {
                    TaskRunnable taskRunnable = new TaskRunnable(episodesViewModel, next, transform22, (byte) 14);
                    composer.g0(taskRunnable);
                    objK3 = taskRunnable;
                }
                final Action episodeAction = (Action) objK3;
                continueItem = new Pair(episodeLabel, episodeAction);
                composer.p(false);
            }

            ComposeStateFlow stateFlow = this.state;
            MovieResume movieResume = ((DetailUiState) stateFlow.getValue()).movieResume;
            Pair movieItem;
            if (movieResume == null) {
                composer.W(802649652);
                composer.p(false);
                movieItem = null;
            } else {
                composer.W(802649653);
                long position = movieResume.position;
                Number duration = movieResume.duration;
                Number m = null;
                // No remaining time is shown when duration is null or not greater than position.
                // Otherwise the gap is divided by 60000, floored, and raised to at least 1:
                // duration 600000 with position 0 gives 10, and duration 3000000 with position
                // 2950000 gives 0, which is lifted to 1.
                if (duration != null) {
                    if (duration.longValue() <= position) {
                        duration = null;
                    }
                    if (duration != null) {
                        long minutesLeft = (duration.longValue() - position) / 60000;
                        if (minutesLeft < 1) {
                            minutesLeft = 1;
                        }
                        m = Long.valueOf(minutesLeft);
                    }
                }
                // With m present, the count sits between a fixed prefix and suffix; without it,
                // only the short label is used.
                String movieLabel = m != null
                        ? FloatHashing.concatLong("\u25b6 이어보기 · ", m.longValue(), "분 남음")
                        : "\u25b6 이어보기";
                boolean z1 = composer.h(episodesViewModel) | composer.f(transform22);
                Object objK4 = composer.K();
                if (z1 || objK4 == obj5) {
                    // ResumeAction kinds here are 2 for onPick, 0 for the movie item and 1 for
                    // alertAction, all keyed on the same view model and resolver.
                    ResumeAction resumeAction = new ResumeAction(episodesViewModel, transform22, (byte) 0);
                    composer.g0(resumeAction);
                    objK4 = resumeAction;
                }
                final Action movieAction = (Action) objK4;
                movieItem = new Pair(movieLabel, movieAction);
                composer.p(false);
            }

            boolean z3 = composer.h(episodesViewModel) | composer.f(transform22);
            Object objK5 = composer.K();
            if (z3 || objK5 == obj5) {
                objK5 = new ResumeAction(episodesViewModel, transform22, (byte) 1);
                composer.g0(objK5);
            }
            final Action alertAction = (Action) objK5;

            boolean z4 = composer.h(episodesViewModel);
            Object objK6 = composer.K();
            if (z4 || objK6 == obj5) {
                CallableName0 callableName22 = new CallableName0(0, episodesViewModel, EpisodesViewModel.class, "toggleAlert", "toggleAlert()V", 0, (byte) 15);
                composer.g0(callableName22);
                objK6 = callableName22;
            }
            final Action toggleAlert = (Action) ((CodeBinding) objK6);

            final ReadyContent context = this.context;
            final ComposableSlot contentSlot;
            // The extra content slot is only shown when the library is available.
            if (context != null && context.library.available) {
                composer.W(802904039);
                PlayerLambda composableLambda = new PlayerLambda(this.content, context, (byte) 24);
                // The slot wraps content and context in a PlayerLambda, registered through
                // ComposeRememberLambda under key 1666391295.
                contentSlot = ComposeRememberLambda.lambda(1666391295, composableLambda, composer);
                composer.p(false);
            } else {
                composer.W(802904038);
                composer.p(false);
                contentSlot = null;
            }

            ResumeUiModel resumeUiModel = new ResumeUiModel(transform2, onPick, continueItem, movieItem, alertAction, toggleAlert, contentSlot);
            // render gets its own read of state.getValue(), separate from the read that supplied
            // movieResume.
            DetailUiState uiState = (DetailUiState) stateFlow.getValue();

            boolean z5 = composer.h(this.scope);
            final ComposeSpacer spacer = this.spacer;
            boolean z6 = z5 | composer.f(spacer);
            Object objK7 = composer.K();
            if (z6 || objK7 == obj5) {
                // The retry action depends only on scope and spacer.
                ActionRunnable actionRunnable = new ActionRunnable(this.scope, spacer, (byte) 15);
                composer.g0(actionRunnable);
                objK7 = actionRunnable;
            }
            final Action onRetryAction = (Action) objK7;

            // The dismiss handler captures six inputs, and a change in any of them rebuilds the
            // SavedValuesEffect.
            boolean z7 = composer.h(context) | composer.h(this.scope) | composer.h(episodesViewModel) | composer.f(spacer) | composer.h(this.navigation) | composer.f(transform22);
            Object obj6 = this.navigation;
            Object objK8 = composer.K();
            if (z7 || objK8 == obj5) {
                SavedValuesEffect savedValuesEffect = new SavedValuesEffect(context, this.scope, episodesViewModel, transform22, spacer, (NavigationState) obj6, (byte) 1);
                composer.g0(savedValuesEffect);
                objK8 = savedValuesEffect;
            }
            Object onDismiss = (Action) objK8;
            ReadyContent content = this.context;
            ComposeColorDefault colors = this.colors;
            JsonUtils.render(uiState, content, colors, resumeUiModel, onRetryAction, (Action) onDismiss, composer, 392);
        } else {
            composer.Q();
        }
        return bi4.a;
    }
}
