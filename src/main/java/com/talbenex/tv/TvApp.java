/*
 * The application class owns four lazily built values (app graph, repository, settings and the
 * message sender used for toasts) and supplies the image loader. onCreate forces the app graph to
 * be built and starts its PlayerHost once, with a crash handler and lifecycle callbacks. It then
 * records the display's largest short edge and HDR formats in PlaybackUtils.capabilities, and
 * installs static audio hooks and a second lifecycle callback. Each holder is a LazyValue over a
 * LazyInitializer bound to this application, and the holders differ only in their byte selector.
 */
package com.talbenex.tv;

import android.app.Application;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AppContainer;
import unnamed.AppState;
import unnamed.Accounts;
import unnamed.CurrentAccount;
import unnamed.AudioHooks;
import unnamed.AudioSettings;
import unnamed.BuildersUtils;
import unnamed.ActivityCallbacks;
import unnamed.ClassNames;
import unnamed.CollectionUtils;
import unnamed.ComponentSet;
import unnamed.ControlActionHandler;
import unnamed.CrashReporter;
import unnamed.DataFetcher;
import unnamed.DeferredFactory;
import unnamed.DisplayCapabilities;
import unnamed.FactoryAdapter;
import unnamed.FavoriteSongManager;
import unnamed.FetcherFactory;
import unnamed.FlowExtensions;
import unnamed.ImageLoader;
import unnamed.ImageLoaderFactory;
import unnamed.LazyFactory;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.PlaybackUtils;
import unnamed.PlayerHost;
import unnamed.NullaryMethodRef;
import unnamed.SuspendTask2;
import unnamed.ImageLoaderBuilder;

public final class TvApp extends Application implements ImageLoaderFactory {
    public static final int DEFAULT_FLAG = 0;
    public final LazyValue appGraph;
    public final LazyValue repositoryHolder;
    public final LazyValue settingsHolder;
    public final LazyValue messageHolder;

    public TvApp() {
        super();
        // The other members reach these values only through getValue. Selectors 0 to 3 are used
        // here, 4 in onCreate and 5 in newImageLoader.
        LazyInitializer appGraphLoader = new LazyInitializer(this, (byte) 0);
        this.appGraph = new LazyValue(appGraphLoader);
        LazyInitializer repositoryLoader = new LazyInitializer(this, (byte) 1);
        this.repositoryHolder = new LazyValue(repositoryLoader);
        LazyInitializer settingsLoader = new LazyInitializer(this, (byte) 2);
        this.settingsHolder = new LazyValue(settingsLoader);
        LazyInitializer messageLoader = new LazyInitializer(this, (byte) 3);
        this.messageHolder = new LazyValue(messageLoader);
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        if (context == null) {
            throw new NullPointerException();
        }
        // Of the five component lists, only the fetcher list is filled. Every list is made
        // immutable before being stored as builder.secondary, so createController sees exactly one
        // fetcher factory.
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context, (byte) 6);
        List interceptors = new ArrayList();
        List eventListenerFactories = new ArrayList();
        List components = new ArrayList();
        List fetcherFactories = new ArrayList();
        List decoderFactories = new ArrayList();
        LazyInitializer imageClientFactory = new LazyInitializer(this, (byte) 5);
        // The fetcher's client comes from LazyInitializer selector 5, adapted by FactoryAdapter
        // and wrapped in LazyFactory. The factory is registered for the DataFetcher class.
        LazyFactory lazyImageClient = new LazyFactory(new FactoryAdapter(imageClientFactory, (byte) 4));
        kotlin.reflect.KClass dataFetcherClass = ClassNames.classOf(DataFetcher.class);
        fetcherFactories.add(new FetcherFactory(lazyImageClient, dataFetcherClass, (byte) 12));
        builder.secondary = new ComponentSet(
                FlowExtensions.toImmutableList(interceptors),
                FlowExtensions.toImmutableList(eventListenerFactories),
                FlowExtensions.toImmutableList(components),
                FlowExtensions.toImmutableList(fetcherFactories),
                FlowExtensions.toImmutableList(decoderFactories)
        );
        return builder.createController();
    }

    public final AppContainer getAppGraph() {
        // onCreate calls this right after super.onCreate, so the appGraph initializer runs at
        // application start.
        return (AppContainer) this.appGraph.getValue();
    }

    /** App-wide state of the screens: the route last asked to open. */
    public final AppState state = new AppState();

    public final AppState getState() {
        return this.state;
    }

    /** Asks the main screen to open a route (see AppState). */
    public final void open(String route) {
        this.state.open(route);
    }

    /** The accounts of the session store; current is the signed-in one. */
    public final Accounts accounts() {
        return new Accounts(new CurrentAccount(getAppGraph().preferences));
    }

    public final FavoriteSongManager getFavoriteSongManager() {
        return (FavoriteSongManager) this.settingsHolder.getValue();
    }

    public final void showToast(String message) {
        if (message == null) {
            throw new NullPointerException();
        }
        Application appContext = this;
        String text = message;
        // Zero is Toast.LENGTH_SHORT.
        int duration = 0;
        Toast toast = Toast.makeText(appContext, text, duration);
        toast.show();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PlayerHost playerHost = getAppGraph().playerHost;
        if (playerHost == null) {
            throw new NullPointerException();
        }
        // The started flag on the shared PlayerHost lets this block run at most once per host.
        if (!playerHost.started) {
            playerHost.started = true;
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The reporter receives the previously installed default handler and replaces it as
            // the process-wide handler for uncaught exceptions.
            CrashReporter reporter = new CrashReporter(playerHost, defaultHandler);
            Thread.setDefaultUncaughtExceptionHandler(reporter);
            registerActivityLifecycleCallbacks(playerHost);
            // SuspendTask2 is launched in the host's own scope only after the crash handler and
            // lifecycle callbacks are in place.
            BuildersUtils.launch(playerHost.scope, null, null, new SuspendTask2(reporter, null, (byte) 2), 3);
        }
        DisplayManager dm = getSystemService(DisplayManager.class);
        if (dm != null) {
            // Display 0 is the default display. Without a DisplayManager or that display, the
            // capabilities are left unset.
            Display display = dm.getDisplay(0);
            if (display != null) {
                Display.Mode[] modes = display.getSupportedModes();
                if (modes == null) {
                    throw new NullPointerException();
                }
                // Largest short edge among all supported display modes
                Integer maxShortEdge;
                // For modes 3840x2160 and 1920x1080, the short edges are 2160 and 1080, so the
                // maximum is 2160. Taking the short edge keeps a portrait 1080x1920 mode at 1080.
                // With no modes, the value is null and the rest is skipped.
                if (modes.length == 0) {
                    maxShortEdge = null;
                } else {
                    int first = modes[0].getPhysicalWidth();
                    int firstHeight = modes[0].getPhysicalHeight();
                    maxShortEdge = Math.min(first, firstHeight);
                    int last = modes.length - 1;
                    // The first mode seeds the maximum, so the scan starts at index 1 and stops
                    // after the last index. A single-mode array skips the scan.
                    if (1 <= last) {
                        int index = 1;
                        while (true) {
                            Display.Mode mode = modes[index];
                            int w = mode.getPhysicalWidth();
                            int h = mode.getPhysicalHeight();
                            Integer shortEdge = Math.min(w, h);
                            int comparison = (maxShortEdge).compareTo(shortEdge);
                            if (comparison < 0) {
                                maxShortEdge = shortEdge;
                            }
                            if (index == last) {
                                break;
                            } else {
                                index++;
                                continue;
                            }
                        }
                    }
                }
                if (maxShortEdge != null) {
                    // A non-positive maximum counts as unknown and also leaves the capabilities
                    // unset.
                    Integer safeMax = maxShortEdge <= 0 ? null : maxShortEdge;
                    if (safeMax != null) {
                        int extWidth = safeMax;
                        Display.HdrCapabilities caps = display.getHdrCapabilities();
                        // Capabilities are published only when HdrCapabilities is non-null, even
                        // on API 34, where the types themselves come from the current mode.
                        if (caps != null) {
                            int[] hdrTypes;
                            // Display.Mode.getSupportedHdrTypes exists only from API 34. Earlier
                            // levels use the display-wide HdrCapabilities list.
                            if (Build.VERSION.SDK_INT >= 34) {
                                Display.Mode currentMode = display.getMode();
                                hdrTypes = currentMode.getSupportedHdrTypes();
                            } else {
                                hdrTypes = caps.getSupportedHdrTypes();
                                if (hdrTypes == null) {
                                    throw new NullPointerException();
                                }
                            }
                            if (hdrTypes == null) {
                                throw new NullPointerException();
                            }
                            List hdrNames = new ArrayList(hdrTypes.length);
                            int i = 0;
                            int n = hdrTypes.length;
                            while (i < n) {
                                int hdrType = hdrTypes[i];
                                // Types 1 to 4 follow the platform HdrCapabilities constants, with
                                // 4 (HDR10+) folded into HDR10 and unknown types mapped to null.
                                // For input [2, 4, 1], the list is HDR10, HDR10, DV, and dropping
                                // nulls and duplicates gives the set {HDR10, DV}.
                                String name = switch (hdrType) {
                                    case 1 -> "DV";
                                    case 2 -> "HDR10";
                                    case 3 -> "HLG";
                                    case 4 -> "HDR10";
                                    default -> null;
                                };
                                hdrNames.add(name);
                                i++;
                            }
                            Set hdrSet = CollectionUtils.toSet(CollectionUtils.filterNotNull(hdrNames));
                            DisplayCapabilities displayCaps = new DisplayCapabilities(extWidth, hdrSet);
                            // This is a process-wide static. If any check above failed, it keeps
                            // whatever it held before.
                            PlaybackUtils.capabilities = displayCaps;
                        }
                    }
                }
            }
        }
        AudioSettings audioInstance = AudioSettings.instance;
        // Installs static function references that bind the shared AudioSettings.instance to its
        // smooth(String) and softwareAudio() methods by name and JVM signature.
        DeferredFactory.isSupportedCodec = new ControlActionHandler(1, audioInstance, AudioSettings.class, "smooth", "smooth(Ljava/lang/String;)Z", 0, (byte) 0);
        AudioSettings audioInstance2 = AudioSettings.instance;
        kotlin.jvm.functions.Function0 previousAudioHandler = AudioHooks.audioHandler;
        AudioHooks.audioHandler = new NullaryMethodRef(0, audioInstance2, AudioSettings.class, "softwareAudio", "softwareAudio()Ljava/util/List;", 0, (byte) 13);
        // A second lifecycle callback set is built from selector 4 and registered after the player
        // host, so both observe every activity.
        LazyInitializer callbackFactory = new LazyInitializer(this, (byte) 4);
        ActivityCallbacks callbacks = new ActivityCallbacks(callbackFactory);
        registerActivityLifecycleCallbacks(callbacks);
    }
}
