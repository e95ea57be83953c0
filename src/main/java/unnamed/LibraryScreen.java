/*
 * Composes the music library screen and drives its back navigation. provideLibraryState resolves
 * the library, search and media view models, builds a LibraryHolder, a Navigator and a TrackerSet,
 * starts keyed effects and passes them all to the scaffold. renderRootScreen draws a gradient
 * background tinted from album or artist art, a header box with gesture handling, and the bottom
 * bar with one highlighted tab. renderHeader and renderTitle compose the selection header and a
 * titled, saveable content block. Callbacks are cached in composer slots and rebuilt only when
 * their inputs change, so the nextSlot calls must come in the same order on every pass.
 * resetToHome and handleBackNavigation unwind state, and computeRouteKey produces the string keys
 * they compare.
 */
package unnamed;
import kotlinx.coroutines.Job;

import kotlin.Pair;

import java.util.List;
import java.util.Set;

public abstract class LibraryScreen {
    /**
     * Route keys treated as roots: provideLibraryState turns the back handler off when the current
     * key is one of these.
     */
    public static final Set rootRoutes = CollectionUtils.setOf(new String[]{"home", "saved", "playlists"});
    public static final Set tabRoutes = CollectionUtils.setOf(new String[]{"saved", "search", "playlists", "favorites"});

    /**
     * Draws the root library layout: an outer box with a vertical gradient, an inner header box
     * that provides the navigator to RootContent, then the bottom bar. The trailing int carries
     * flags from the caller and is passed unchanged to the restart lambda.
     */
    public static final void renderRootScreen(LibraryUiState state, NowPlaying track, ScreenConfig screen, LibraryHost host,
                                              boolean active, Navigator navigator, TrackerSet tracker, Composer composer, int i) {
        composer.start(1017894986);
        int i2;
        // Each parameter adds one of two bit values, the higher one when the composer reports it
        // changed. shouldRun is false only when the masked flags equal the fixed pattern, and then
        // the whole body is skipped.
        boolean shouldRun = (0x92493 & (i2 = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(track) ? 32 : 16)
                | (composer.changedInstance(screen) ? 256 : 128) | (composer.changedInstance(host) ? 2048 : 1024)
                | (composer.changed(active) ? 16384 : 8192) | (composer.changed(navigator) ? 131072 : 65536)
                | (composer.changed(tracker) ? 1048576 : 524288))) != 599186;
        if (composer.shouldRecompose(i2 & 1, shouldRun)) {
            LibraryViewModel vm = (LibraryViewModel) host.libraryViewModel;
            LibraryHolder host2 = (LibraryHolder) host.holder;
            ObservableState showSettings = host2.favoritesOpen;
            String routeKey = host2.routeKey(state, track);
            boolean isMainScreenView = state.searching;
            AlbumInfo viewingListId = state.savedList;
            ComposeColorDefault colors = screen.colors;
            MusicViewModel musicViewModel = screen.musicViewModel;
            ComposeStateFlow backgroundCoverState = FlowStates.collectStateOf(musicViewModel.playerState, composer, 0);
            // True when any overlay-like state is active (a route, the top view, search, a playing
            // track or the open favorites panel). The GestureHandler receives it.
            boolean isModalScreenShown = state.currentRoute() != null || state.showingTop || isMainScreenView || track != null
                    || (Boolean) showSettings.getValue();
            Route currentRoute = state.currentRoute();
            ColorValue backgroundColor = ((MusicPlayerState) backgroundCoverState.getValue()).backgroundColor;
            ColorValue defaultColor = ColorValue.DEFAULT;
            boolean isAlbum = currentRoute instanceof AlbumRoute;
            String tabRoute = null;
            String imageUrl;
            // Album routes use the album cover; artist routes use the artist image, then the
            // fallback cover's URL, then null. With no route the URL is null.
            if (isAlbum) {
                imageUrl = ((AlbumRoute) currentRoute).album.coverUrl;
            } else if (currentRoute instanceof ArtistRoute) {
                ArtistRoute artistRoute = (ArtistRoute) currentRoute;
                imageUrl = artistRoute.artist.imageUrl;
                if (imageUrl == null) {
                    CoverRef fallbackCover = artistRoute.fallbackCover;
                    if (fallbackCover != null) {
                        imageUrl = fallbackCover.url;
                    } else {
                        imageUrl = null;
                    }
                }
            } else {
                // Any other non-null Route subtype is unexpected, so
                // Assertions.noWhenBranchMatched is called and composition stops here without
                // closing the node groups.
                if (currentRoute != null) {
                    Assertions.noWhenBranchMatched();
                    return;
                }
                imageUrl = null;
            }
            ColorValue initialColor = ColorValue.DEFAULT;
            CueRecord cueRecord;
            String trackId;
            // The track id becomes one of the keys of the animated colour, so a change of the
            // current item restarts the colour production.
            if (currentRoute != null && (cueRecord = currentRoute.currentItem()) != null) {
                trackId = cueRecord.id;
            } else {
                trackId = null;
            }
            // The colour-extraction lambda is rebuilt only when the image URL, the route instance
            // or the music view model changes. Otherwise the cached slot value is reused.
            boolean colorsMutable = composer.changed(imageUrl) | composer.changedInstance(currentRoute) | composer.changedInstance(musicViewModel);
            Object colorsLambda = composer.nextSlot();
            EmptyMarker empty = ComposeEmptyState.EMPTY;
            if (colorsMutable || colorsLambda == empty) {
                colorsLambda = new CapturedLambda(imageUrl, currentRoute, musicViewModel, null, (byte) 14);
                composer.updateValue(colorsLambda);
            }
            ComposeStateFlow backgroundColorState = Animate.produceColor(initialColor, trackId, imageUrl, (SuspendLambdaBase2) colorsLambda, composer, 8);
            // With a route open, the colour animated from its artwork is used; otherwise the
            // player state's background colour. Example: no route, so the player colour drives the
            // gradient.
            long finalColor = (currentRoute != null ? (ColorValue) backgroundColorState.getValue() : backgroundColor).value;
            Pair[] result = new Pair[2];
            Float zero = 0.0F;
            // Gradient stops: at 0 the chosen colour at 0.35 alpha, at 0.55 fully transparent, so
            // the tint fades out well before the bottom.
            long fadedColor = ColorUtils.copyAlpha(finalColor, 0.35F);
            ColorValue fadedStop = new ColorValue(fadedColor);
            result[0] = new Pair(zero, fadedStop);
            Float mid = 0.55F;
            long transparent = ColorUtils.TRANSPARENT;
            ColorValue transparentStop = new ColorValue(transparent);
            result[1] = new Pair(mid, transparentStop);
            GradientBrush colorStop = GradientBrush.verticalGradient(result);
            Modifier base = IdentityModifier.INSTANCE;
            Modifier styledModifier = ComposeBrushHelper.background(base, colorStop);
            BiasPoint topStart = DisplayBoundsStrategy.TOP_START;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, styledModifier);
            // A node is created on first insertion and reused on later passes. The measure policy,
            // locals, key hash and modifier setters must follow in this order before content is
            // emitted.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN;
            ComposeNodeApplier.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = DisplayBoundsStrategy.KIND_EIGHTEEN;
            ComposeNodeApplier.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = DisplayBoundsStrategy.KIND_TWENTY;
            ComposeNodeApplier.set(setKeyHash, composer, keyHash);
            ComposeNodeApplier.updateNode(composer);
            NodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
            ComposeNodeApplier.set(setModifier, composer, materialized);
            LocalKey localSizes = TabsLayout.LOCAL_SIZES;
            // The header padding reads the top inset from the LOCAL_SIZES composition local, so
            // the header sits below the system inset.
            Modifier headerModifier = ComposeSizing.fillSize(FlowExtensions.padding(base, 84.0F, ((Sizes) composer.consume(localSizes)).topInset, 6.0F, 0.0F, 8));
            Action closeAction = screen.closeAction;
            LocalKey localNavigator = SettingsComposables.LOCAL_NAVIGATOR;
            // Pointer input on the header hands the navigator, route key, tracker, modal flag and
            // the screen's close action to a GestureHandler. Gestures can then act on the current
            // route.
            Modifier headerModifier2 = ModifierExtras.finish(ComposeSizing.pointerInput(ComposeBrushHelper.padding(headerModifier, colors),
                    new GestureHandler(navigator, routeKey, tracker, isModalScreenShown, closeAction, (byte) 4)));
            MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeApplier.set(setLocals, composer, headerLocals);
            FloatHashing.applyCompositeKey(headerHash, composer, setKeyHash, composer);
            ComposeNodeApplier.set(setModifier, composer, headerMaterialized);
            // Makes the navigator available as LOCAL_NAVIGATOR to the remembered RootContent
            // lambda. The lambda's key must stay stable so the lambda is remembered across passes.
            FlowExtensions.provide(SettingsComposables.LOCAL_NAVIGATOR.provides(navigator),
                    ComposeRememberLambda.rememberLambda(1636584830, new RootContent(state, track, routeKey, host, musicViewModel, active, navigator), composer),
                    composer, 56);
            // Closes the inner header node. The bottom bar that follows is a sibling inside the
            // outer gradient box.
            composer.end(true);
            MusicPlayerState playerState = (MusicPlayerState) backgroundCoverState.getValue();
            boolean bottomBarVisible = (Boolean) screen.bottomBarState.getValue();
            // Pick the highlighted bottom-bar tab
            if (!isMainScreenView && viewingListId == null) {
                // The playing track's playlist title is compared with a fixed string. Because &&
                // binds tighter than ||, an open favorites panel also selects "favorites" with no
                // track at all.
                if (track != null && track.playlist.title.equals("\u2764\ufe0f \ub0b4 \uc560\ucc3d\uace1") || (Boolean) showSettings.getValue()) {
                    tabRoute = "favorites";
                } else if (track != null || (Boolean) host2.playlistsOpen.getValue()) {
                    tabRoute = "playlists";
                }
            }
            // Fallback order: search wins over the saved list, then home. Example: searching with
            // no track gives "search"; not searching with savedList set gives "saved".
            if (tabRoute == null) {
                if (isMainScreenView) {
                    tabRoute = "search";
                } else if (viewingListId != null) {
                    tabRoute = "saved";
                } else {
                    tabRoute = "home";
                }
            }
            Modifier barModifier = FlowExtensions.padding(ComposeSizing.fillMaxWidth(ModifierDefaults.ROOT, 1.0F), 0.0F,
                    ((Sizes) composer.consume(localSizes)).topInset, 0.0F, 0.0F, 13);
            // Uses the caller's flag bits for the screen and tracker parameters, plus a fresh
            // instance check on screen, to decide whether the tracker action must be rebuilt.
            int trackerChanged = ((i2 & 0x380) != 256 && !composer.changedInstance(screen) ? 0 : 1) | ((0x380000 & i2) != 1048576 ? 0 : 1);
            Object trackerSlot = composer.nextSlot();
            if (trackerChanged != 0 || trackerSlot == empty) {
                trackerSlot = new NavAction(screen, tracker, (byte) 2);
                composer.updateValue(trackerSlot);
            }
            Action onTracker = (Action) trackerSlot;
            int hostFlags = i2 & 0x1c00;
            int hostChanged = hostFlags != 2048 && !composer.changedInstance(host) ? 0 : 1;
            int navigatorFlags = i2 & 0x70000;
            int hostNavigatorChanged = hostChanged | (navigatorFlags != 131072 ? 0 : 1);
            Object homeSlot = composer.nextSlot();
            if (hostNavigatorChanged != 0 || homeSlot == empty) {
                homeSlot = new NavAction(host, navigator, (byte) 3);
                composer.updateValue(homeSlot);
            }
            Action onHome = (Action) homeSlot;
            // The route action captures routeKey too, so a change of key alone invalidates it as
            // well as the host and navigator checks.
            boolean routeChanged = (hostFlags == 2048 || composer.changedInstance(host)) | navigatorFlags == 131072 | composer.changed(routeKey);
            Object routeSlot = composer.nextSlot();
            if (routeChanged || routeSlot == empty) {
                routeSlot = new RouteAction(host, navigator, routeKey, (byte) 0);
                composer.updateValue(routeSlot);
            }
            Action onRoute = (Action) routeSlot;
            boolean vmChanged = (hostFlags == 2048 || composer.changedInstance(host)) | navigatorFlags == 131072 | composer.changedInstance(vm);
            Object vmSlot = composer.nextSlot();
            if (vmChanged || vmSlot == empty) {
                vmSlot = new BoundAction(host, navigator, vm, (byte) 19);
                composer.updateValue(vmSlot);
            }
            Action onLibrary = (Action) vmSlot;
            boolean holderChanged = (hostFlags == 2048 || composer.changedInstance(host)) | navigatorFlags == 131072
                    | composer.changedInstance(host2) | composer.changedInstance(musicViewModel);
            Object holderSlot = composer.nextSlot();
            if (holderChanged || holderSlot == empty) {
                holderSlot = new HostAction(host, navigator, host2, musicViewModel, (byte) 4);
                composer.updateValue(holderSlot);
            }
            Action onPlaylists = (Action) holderSlot;
            boolean favoritesChanged = (hostFlags == 2048 || composer.changedInstance(host)) | navigatorFlags == 131072 | composer.changedInstance(host2);
            Object favoritesSlot = composer.nextSlot();
            if (favoritesChanged || favoritesSlot == empty) {
                favoritesSlot = new BoundAction(host, navigator, host2, (byte) 20);
                composer.updateValue(favoritesSlot);
            }
            // The six cached actions go to the menu positionally. Their order must match
            // MainScreen's parameters: tracker, home, route, library, favorites, playlists.
            SharedUtils.MainScreen(tracker, colors, playerState, bottomBarVisible, tabRoute, barModifier, onTracker, onHome, onRoute,
                    onLibrary, (Action) favoritesSlot, onPlaylists, composer, i2 >> 18 & 0xe | 0x200);
            // Closes the outer gradient box opened before the header.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a lambda that calls this function again with the same
        // arguments and the original flags.
        ComposeScopeUpdate syncJobState = composer.endRestartGroup();
        if (syncJobState != null) {
            syncJobState.block = new SyncStatusBanner(state, track, screen, host, active, navigator, tracker, i);
        }
    }

    /**
     * Composes the selection header only while the UI state has a selection. The two HeaderAction
     * variants, kinds 0 and 1, are cached separately and passed to SearchHeader.
     */
    public static final void renderHeader(LibraryUiState state, LibraryViewModel vm, Navigator navigator, LibraryHolder host2, Composer composer, int i) {
        composer.start(-1104137700);
        int i2 = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(vm) ? 32 : 16) | (composer.changed(navigator) ? 256 : 128)
                | (composer.changedInstance(host2) ? 2048 : 1024);
        ComposeScopeUpdate syncJobState;
        HeaderLambda headerLambda;
        if (composer.shouldRecompose(i2 & 1, (i2 & 0x493) != 1170)) {
            SelectionInfo selection = state.selection;
            // With no selection the restart group is ended early and nothing is emitted. The
            // restart lambda still registers, so the header appears once a selection exists.
            if (selection == null) {
                syncJobState = composer.endRestartGroup();
                if (syncJobState != null) {
                    headerLambda = new HeaderLambda(state, vm, navigator, host2, i, (byte) 0);
                    syncJobState.block = headerLambda;
                    return;
                }
                return;
            }
            int vmFlags = i2 & 0x70;
            int vmChanged = vmFlags != 32 && !composer.changedInstance(vm) ? 0 : 1;
            int navigatorFlags = i2 & 0x380;
            int holderFlags = i2 & 0x1c00;
            // An action is rebuilt when the view model, the navigator or the holder changed,
            // judged by the caller's flag bits or by an instance check.
            int changed = vmChanged | (navigatorFlags != 256 ? 0 : 1) | (holderFlags != 2048 && !composer.changedInstance(host2) ? 0 : 1);
            Object nextSlot = composer.nextSlot();
            EmptyMarker empty = ComposeEmptyState.EMPTY;
            if (changed != 0 || nextSlot == empty) {
                nextSlot = new HeaderAction(vm, navigator, host2, (byte) 0);
                composer.updateValue(nextSlot);
            }
            Action allSelectedDetected = (Action) nextSlot;
            // Same dependency test as the first action, repeated because each slot is checked on
            // its own.
            int changed2 = (vmFlags != 32 && !composer.changedInstance(vm) ? 0 : 1) | (navigatorFlags != 256 ? 0 : 1)
                    | (holderFlags != 2048 && !composer.changedInstance(host2) ? 0 : 1);
            Object secondSlot = composer.nextSlot();
            if (changed2 != 0 || secondSlot == empty) {
                secondSlot = new HeaderAction(vm, navigator, host2, (byte) 1);
                composer.updateValue(secondSlot);
            }
            StateHelpers.SearchHeader(selection, allSelectedDetected, (Action) secondSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal-path restart lambda uses kind 1, while the early-return path above uses kind
        // 0.
        syncJobState = composer.endRestartGroup();
        if (syncJobState == null) {
            return;
        }
        headerLambda = new HeaderLambda(state, vm, navigator, host2, i, (byte) 1);
        syncJobState.block = headerLambda;
    }

    /**
     * Wraps ScreenContent in a saveable holder keyed by title and launches an effect tied to the
     * title and navigator.
     */
    public static final void renderTitle(LibraryUiState state, NowPlaying track, String title, LibraryHost host2,
                                         MusicViewModel vm, boolean active, Navigator navigator, Composer composer, int i) {
        composer.start(-1019045787);
        int i2 = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(track) ? 32 : 16) | (composer.changed(title) ? 256 : 128)
                | (composer.changedInstance(host2) ? 2048 : 1024) | (composer.changedInstance(vm) ? 16384 : 8192)
                | (composer.changed(active) ? 131072 : 65536) | (composer.changed(navigator) ? 1048576 : 524288);
        if (composer.shouldRecompose(i2 & 1, (0x92493 & i2) != 599186)) {
            LibraryViewModel libraryViewModel = (LibraryViewModel) host2.libraryViewModel;
            LibraryHolder libraryHolder = (LibraryHolder) host2.holder;
            // The title is the saveable key, so each distinct title keeps its own saved state.
            SaveableHolders.rememberHolder(composer).provide(title, ComposeRememberLambda.rememberLambda(-1054790138,
                    new ScreenContent(title, state, libraryViewModel, active, navigator, vm, track, libraryHolder, host2), composer),
                    composer, i2 >> 6 & 0xe | 0x30);
            // The task is rebuilt only when the title or navigator bits show a change. The effect
            // itself restarts whenever the title key changes.
            int changed = ((i2 & 0x380) == 256 ? 1 : 0) | ((0x380000 & i2) != 1048576 ? 0 : 1);
            Object nextSlot2 = composer.nextSlot();
            if (changed != 0 || nextSlot2 == ComposeEmptyState.EMPTY) {
                nextSlot2 = new ResumableTask(title, navigator, null, (byte) 21);
                composer.updateValue(nextSlot2);
            }
            Equality.launchedEffect((SuspendLambdaBase2) nextSlot2, composer, title);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-registers with RootContent and the original arguments and flags.
        ComposeScopeUpdate syncJobState = composer.endRestartGroup();
        if (syncJobState != null) {
            syncJobState.block = new RootContent(state, track, title, host2, vm, active, navigator, i);
        }
    }

    /**
     * Sets up everything the library screen needs, then composes the header, effects, back
     * handler, navigator overlay and scaffold, in that order.
     */
    public static final void provideLibraryState(AppContainer container, boolean active, ScreenConfig screen, Transform2 call, Composer composer, int i) {
        Object owner = screen.owner;
        composer.start(-1928909821);
        int i2;
        // A parameter's change check runs only when the caller left its flag bits at zero;
        // otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(container) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(active) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // Bit 0x200 of the incoming flags selects an instance comparison for screen instead of
            // changed.
            i2 |= ((i & 0x200) == 0 ? composer.changed(screen) : composer.changedInstance(screen)) ? 256 : 128;
        }
        int flags = (i & 0xc00) == 0 ? i2 | (composer.changedInstance(call) ? 2048 : 1024) : i2;
        if (composer.shouldRecompose(flags & 1, (flags & 0x493) != 1170)) {
            MusicViewModel viewModel = screen.musicViewModel;
            // Each view model is resolved against the screen's owner with a factory holding a
            // single initializer for that class. The owner's default extras are used when it
            // implements HasDefaultExtras, empty extras otherwise.
            FactoryBuilder builder = new FactoryBuilder((byte) 1);
            FactoryLambda factoryLambda = new FactoryLambda(container, active, viewModel, (byte) 0);
            builder.addInitializer(ClassNames.kotlinClass(LibraryViewModel.class), factoryLambda);
            FactoryConfig config = builder.build();
            Extras extras = owner instanceof HasDefaultExtras ? ((DefaultExtrasOwner) (HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
            LibraryViewModel libraryViewModel = (LibraryViewModel) Resolver.resolve(ClassNames.kotlinClass(LibraryViewModel.class), owner, null, config, extras, composer);

            FactoryBuilder builder2 = new FactoryBuilder((byte) 1);
            FactoryLambda factoryLambda2 = new FactoryLambda(container, active, viewModel, (byte) 1);
            builder2.addInitializer(ClassNames.kotlinClass(SearchViewModel.class), factoryLambda2);
            FactoryConfig config2 = builder2.build();
            Extras extras2 = owner instanceof HasDefaultExtras ? ((DefaultExtrasOwner) (HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
            SearchViewModel searchViewModel = (SearchViewModel) Resolver.resolve(ClassNames.kotlinClass(SearchViewModel.class), owner, null, config2, extras2, composer);

            FactoryBuilder builder3 = new FactoryBuilder((byte) 1);
            MediaHostFactory factoryLambda3 = new MediaHostFactory(active, viewModel, (byte) 3);
            builder3.addInitializer(ClassNames.kotlinClass(MediaHost.class), factoryLambda3);
            FactoryConfig config3 = builder3.build();
            Extras extras3 = owner instanceof HasDefaultExtras ? ((DefaultExtrasOwner) (HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
            MediaHost mediaHost = (MediaHost) Resolver.resolve(ClassNames.kotlinClass(MediaHost.class), owner, null, config3, extras3, composer);

            boolean changed3 = composer.changed(mediaHost);
            Object nextSlot3 = composer.nextSlot();
            EmptyMarker empty3 = ComposeEmptyState.EMPTY;
            // A new LibraryHolder is built whenever the resolved MediaHost changes, so the holder
            // never wraps a stale host.
            if (changed3 || nextSlot3 == empty3) {
                nextSlot3 = new LibraryHolder(mediaHost);
                composer.updateValue(nextSlot3);
            }
            LibraryHolder libraryHolder = (LibraryHolder) nextSlot3;
            ComposeStateFlow trackState = FlowStates.collectStateOf(mediaHost.nowPlaying, composer, 0);
            ComposeStateFlow uiState = FlowStates.collectStateOf(libraryViewModel.uiState, composer, 0);

            // The Navigator and TrackerSet are created once, on the first pass, and then reused
            // for the life of this slot.
            Object navigatorSlot = composer.nextSlot();
            if (navigatorSlot == empty3) {
                navigatorSlot = new Navigator();
                composer.updateValue(navigatorSlot);
            }
            Navigator navigator = (Navigator) navigatorSlot;

            Object trackerSlot = composer.nextSlot();
            if (trackerSlot == empty3) {
                trackerSlot = new TrackerSet();
                composer.updateValue(trackerSlot);
            }
            TrackerSet tracker = (TrackerSet) trackerSlot;

            String shortName = libraryHolder.routeKey((LibraryUiState) uiState.getValue(), (NowPlaying) trackState.getValue());
            LibraryUiState currentState = (LibraryUiState) uiState.getValue();
            boolean flag1;
            // flag1 is false only when no route, top view, search, track or favorites panel is
            // active. It matches the modal test in renderRootScreen.
            if (currentState.currentRoute() == null && !currentState.showingTop && !currentState.searching
                    && (NowPlaying) trackState.getValue() == null && !(Boolean) libraryHolder.favoritesOpen.getValue()) {
                flag1 = false;
            } else {
                flag1 = true;
            }
            Boolean flagKey = flag1;
            // The visibility effect restarts whenever flag1 flips, and the callback is rebuilt
            // when the call bits show a change.
            boolean changed5 = (flags & 0x1c00) == 2048 | composer.changed(flag1);
            Object nextSlot7 = composer.nextSlot();
            if (changed5 || nextSlot7 == empty3) {
                nextSlot7 = new VisibilityEffect(call, flag1, null);
                composer.updateValue(nextSlot7);
            }
            Equality.launchedEffect((SuspendLambdaBase2) nextSlot7, composer, flagKey);

            boolean mutable9 = composer.changedInstance(viewModel);
            Object nextSlot8 = composer.nextSlot();
            if (mutable9 || nextSlot8 == empty3) {
                nextSlot8 = new ViewModelEffect(viewModel, null, (byte) 1);
                composer.updateValue(nextSlot8);
            }
            Equality.launchedEffect((SuspendLambdaBase2) nextSlot8, composer, viewModel);

            // This effect is keyed on the view model only, but its lambda is rebuilt when the
            // screen, navigator, holder or library view model changes. A running effect keeps the
            // lambda it started with until the key changes.
            boolean mutable9_2 = composer.changedInstance(viewModel) | ((flags & 0x380) == 256 || (flags & 0x200) != 0 && composer.changedInstance(screen))
                    | composer.changedInstance(navigator) | composer.changedInstance(libraryHolder) | composer.changedInstance(libraryViewModel);
            Object nextSlot9 = composer.nextSlot();
            if (mutable9_2 || nextSlot9 == empty3) {
                nextSlot9 = new CapturedLambda(viewModel, screen, navigator, libraryHolder, libraryViewModel, null, (byte) 13);
                composer.updateValue(nextSlot9);
            }
            Equality.launchedEffect((SuspendLambdaBase2) nextSlot9, composer, viewModel);

            // Reloads whenever the state's loadKey changes; the task captures the collected state
            // and the view model.
            String loadKey = ((LibraryUiState) uiState.getValue()).loadKey;
            boolean changed9 = composer.changed(uiState) | composer.changedInstance(viewModel);
            Object backArg = composer.nextSlot();
            if (changed9 || backArg == empty3) {
                backArg = new ResumableTask(viewModel, uiState, null, (byte) 22);
                composer.updateValue(backArg);
            }
            Equality.launchedEffect((SuspendLambdaBase2) backArg, composer, loadKey);

            LibraryUiState libraryState = (LibraryUiState) uiState.getValue();
            NowPlaying placeHolder = LibraryHolder.PLACEHOLDER;
            // The header gets the current state snapshot; its fixed flags let it run its own
            // change checks.
            renderHeader(libraryState, libraryViewModel, navigator, libraryHolder, composer, 4168);
            MediaUiHelper.LibraryEffects(viewModel, libraryViewModel, searchViewModel, libraryHolder, composer, 4680);
            // Back is intercepted only off root routes. Example: key "home" turns the handler off,
            // while "search" or an album key turns it on.
            boolean backEnabled = !LibraryScreen.rootRoutes.contains(shortName);
            boolean changed11 = composer.changedInstance(libraryHolder) | composer.changedInstance(libraryViewModel) | composer.changed(shortName)
                    | composer.changedInstance(searchViewModel) | composer.changedInstance(navigator) | composer.changedInstance(tracker);
            Object filter = composer.nextSlot();
            if (changed11 || filter == empty3) {
                filter = new SavedValuesEffect(libraryHolder, libraryViewModel, shortName, searchViewModel, navigator, tracker);
                composer.updateValue(filter);
            }
            MusicScreensKt2.NavigationBackHandler(backEnabled, (Action) filter, composer, 0, 0);
            SettingsComposables.NavigatorOverlay(navigator, screen.colors, composer, 0);
            // The scaffold's content lambda captures both collected states, so it reads their
            // latest values when it runs.
            MediaUiHelper.LibraryScaffold(screen, libraryHolder, shortName, navigator, ComposeRememberLambda.rememberLambda(-1150068941,
                    new ScreenContent(screen, libraryViewModel, searchViewModel, libraryHolder, active, navigator, tracker, uiState, trackState), composer),
                    composer, flags >> 6 & 0xe | 0x6048);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda repeats this call with the original flags.
        ComposeScopeUpdate syncJobState = composer.endRestartGroup();
        if (syncJobState != null) {
            syncJobState.block = new ProvideContent(container, active, screen, call, i, (byte) 1);
        }
    }

    /**
     * Clears search, cancels any running media job, clears the pending track and closes the
     * favorites and playlists panels. It then pops library routes until the state's key is "home"
     * and navigates to "home".
     */
    public static final void resetToHome(LibraryHost hubHost, Navigator nav) {
        SearchViewModel searchViewModel = (SearchViewModel) hubHost.searchViewModel;
        LibraryViewModel libraryViewModel = (LibraryViewModel) hubHost.libraryViewModel;
        searchViewModel.resetState();
        LibraryHolder libraryHolder = (LibraryHolder) hubHost.holder;
        MediaHost mediaHost = libraryHolder.mediaHost;
        Job loadJob = mediaHost.job;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        mediaHost.pendingTrack.setValue(null);
        ObservableState showSettings = libraryHolder.favoritesOpen;
        Boolean falseValue = Boolean.FALSE;
        showSettings.setValue(falseValue);
        libraryHolder.playlistsOpen.setValue(falseValue);
        // Each navigateBack must move the state closer to a home key, because this loop has no
        // other exit.
        while (!computeRouteKey((LibraryUiState) libraryViewModel.uiState.getValue()).equals("home")) {
            libraryViewModel.navigateBack();
        }
        nav.navigate("home");
    }

    /**
     * Search goes back one step in the navigator only. Any other key resets to home, clears the
     * selection and then updates the UI state atomically.
     */
    public static final void handleBackNavigation(LibraryHost hubHost, Navigator nav, String currentRouteKey) {
        if (currentRouteKey.equals("search")) {
            nav.goBack();
            return;
        }
        resetToHome(hubHost, nav);
        nav.setSelection(null);
        // The state flow is written with compareAndSet, so a concurrent update between get and set
        // makes the loop retry on the newer value.
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = ((LibraryViewModel) hubHost.libraryViewModel).mutableUiState;
        Object value;
        // Retry until the search flag is set without a concurrent update winning
        while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(),
                LibraryUiState.copy((LibraryUiState) value, null, null, true, false, null, null, null, false, null, 507))) {}
    }

    /**
     * Builds the key from the current route and the back-stack size. Example: an artist route with
     * source id s1, artist id 7 and a stack of 2 gives "artist:s1:7:2".
     */
    public static final String computeRouteKey(LibraryUiState state) {
        List stack = state.backStack;
        Route screen = state.currentRoute();
        if (screen instanceof ArtistRoute) {
            ArtistRoute artistRoute = (ArtistRoute) screen;
            StringBuilder sb = new StringBuilder();
            sb.append("artist:");
            sb.append(artistRoute.source.id);
            sb.append(':');
            sb.append(artistRoute.artist.id);
            sb.append(':');
            // The stack size is part of the key, so the same artist opened at two depths yields
            // two distinct keys.
            sb.append(stack.size());
            return sb.toString();
        } else if (screen instanceof AlbumRoute) {
            AlbumRoute albumRoute = (AlbumRoute) screen;
            StringBuilder sb = new StringBuilder();
            sb.append("album:");
            sb.append(albumRoute.source.id);
            sb.append(':');
            sb.append(albumRoute.album.id);
            sb.append(':');
            sb.append(stack.size());
            return sb.toString();
        } else if (screen == null) {
            if (state.searching) {
                return "search";
            }
            if (state.showingTop) {
                return "top";
            }
            if (state.savedList != null) {
                return "saved";
            }
            return "home";
        } else {
            // Any other Route subtype calls the assertion; the null return after it is what
            // callers receive if that call returns.
            Assertions.noWhenBranchMatched();
            return null;
        }
    }

    /**
     * TaskRunnable kinds 19 and 20's form: the library scope goes back to its "home" route (the
     * session holds no library state of its own to reset).
     */
    public static final void resetToHome(MediaSession2 session, LibraryScope scope) {
        scope.route.setValue("home");
    }

    /**
     * The library screen's content for a route (ComposeLambda re-runs it). The screens themselves
     * are drawn through renderRootScreen; under the stand-in composer this form only notes the route
     * the scope shows.
     */
    public static final void content(LibraryRoute route, UiState uiState, LibraryScope scope, LibraryViewModel viewModel,
            Composer composer, int changed) {
        if (route != null && !route.key.equals(scope.route.getValue())) {
            scope.route.setValue(route.key);
        }
    }
}
