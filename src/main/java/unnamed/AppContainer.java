/*
 * Builds the app's shared object graph once from an Android Context. It first settles a persistent
 * device id and a readable device label, then builds an HTTP client that carries both, the
 * file-backed stores, the repositories and the coroutine-scoped coordinators. Order matters
 * because later objects take earlier fields as constructor arguments: httpClient comes before
 * every repository, and librariesRepository, catalogRepository and settingsRepository come before
 * the objects that combine them. Several collaborators receive the container itself through
 * ScopeResetTask, told apart by a byte tag. Every field is final and assigned exactly
 * once here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class AppContainer {
    public final PreferenceStore preferences;
    public final String deviceId;
    public final String deviceLabel;
    public final HttpClient httpClient;
    public final ReportCache fileStore;
    public final SpoilerRepository catalogRepository;
    public final RankingsRepository cacheClient;
    public final PageRepository librariesRepository;
    public final HomeRepository homeRepository;
    public final ApiClient settingsRepository;
    public final PendingPresence analyticsUseCase;
    public final PlaybackRepository2 playbackController;
    public final MediaRepository navigationController;
    public final LibrarySearchService remoteConfig;
    public final PlaybackRepository sessionTracker;
    /** Opens the player's playback sockets (PlaybackRetryController). */
    public final PlaybackSocket config;
    public final MusicLibraryRepository pairingManager;
    public final MediaSession2 featureFlags;
    public final HttpRequestBuilder updateManager;
    public final PendingPresence eventLogger;
    public final PlayerPrefsStore pageCache;
    public final PlayerPrefsStore thumbnailCache;
    public final PlayerPrefsStore artworkCache;
    public final PlayerPrefsStore metadataCache;
    public final AppCoroutineScope appScope;
    public final JsonMedia refreshCoordinator;
    public final PlayerHost playerHost;
    public final SpoilerClient sessionCoordinator;
    public final Repository connectionMonitor;
    public final PairingCoordinator pairingCoordinator;
    /** The live TV API (channels, guide, sports, stream tickets). */
    public final LiveTvProvider provider;
    /** Opens the live TV report socket (PlaybackReporter's engine). */
    public final LiveReportApi reportApi;

    public AppContainer(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the stored id is visible only to this app.
        SharedPreferences prefs = context.getSharedPreferences("talbenex-session", 0);
        String stableId = prefs.getString("device_id", null);
        // A stored id is reused only when it is present and passes ComposeSizing.isValid; a
        // malformed stored value is replaced as if missing.
        if (stableId == null || !ComposeSizing.isValid(stableId)) {
            // Fall back to the device id stored by the Flutter app, else create a new random one.
            String legacyId = context.getSharedPreferences("FlutterSharedPreferences", 0).getString("flutter.device_id", null);
            // The legacy value must pass the same validity check, otherwise a fresh id is
            // generated.
            String id = (legacyId != null && ComposeSizing.isValid(legacyId)) ? legacyId : null;
            if (id == null) {
                // 16 random bytes become 32 hex characters.
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                StringBuilder sb = new StringBuilder();
                int i = 0;
                int length = bytes.length;
                while (i < length) {
                    byte b = bytes[i];
                    i = i + 1;
                    if (i > 1) {
                        sb.append((CharSequence) "");
                    }
                    // Each byte becomes two lowercase hex digits, negative bytes included: 0x0A
                    // gives "0a" and -1 gives "ff".
                    sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{b}, 1)));
                }
                String result = sb.toString();
                id = result;
            }
            // Persisting the id lets later launches take the fast path at the first check; apply()
            // writes in the background without blocking construction.
            prefs.edit().putString("device_id", id).apply();
            stableId = id;
        }
        this.deviceId = stableId;
        String deviceSetting = null;
        try {
            // The global device name may be unset, in which case this stays null and the
            // manufacturer/model name is kept.
            deviceSetting = Settings.Global.getString(context.getContentResolver(), "device_name");
        } catch (SecurityException e) {
            // Device name not readable; the manufacturer and model are used instead.
        }
        String manufacturer = StringUtils.normalize(Build.MANUFACTURER).toString();
        String model = StringUtils.normalize(Build.MODEL).toString();
        String base;
        // Avoids repeating the maker when the model already names it, ignoring case: manufacturer
        // "Acme" and model "ACME Box" give "ACME Box", while model "Box 2" gives "Acme Box 2".
        if (LongParser.containsIgnoreCase(model, manufacturer, true)) {
            base = model;
        } else {
            base = StringUtils.normalize(manufacturer + " " + model).toString();
        }
        // A non-empty, user-set device name overrides the manufacturer/model name entirely.
        if (deviceSetting != null) {
            String trimmed = StringUtils.normalize(deviceSetting).toString();
            String candidate = (trimmed != null && trimmed.length() > 0) ? trimmed : null;
            if (candidate != null) {
                base = candidate;
            }
        }
        // The prefixed label is capped at 64 characters.
        String label = StringUtils.truncate("TALBENEX TV \u00b7 " + base, 64);
        Character lastNull = label.length() == 0 ? null : label.charAt(label.length() - 1);
        // If the cut at 64 splits a surrogate pair, such as an emoji, the lone high surrogate at
        // the end is dropped, so the label never ends in half a character.
        this.deviceLabel = (lastNull == null || !Character.isHighSurrogate(lastNull)) ? label : StringUtils.dropTrailingHighSurrogate(label);
        this.preferences = new PreferenceStore(context);
        int smallestScreenWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        String clientId = this.deviceId;
        ScopeResetTask sessionProvider = new ScopeResetTask(this, (byte) 0);
        HttpClientBuilder httpBuilder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect timeout 10 s and read timeout 20 s apply to every request on httpClient.
        httpBuilder.connectTimeout = TimeoutFactory.create(10L, "timeout");
        httpBuilder.readTimeout = TimeoutFactory.create(20L, "timeout");
        // The interceptor receives the "tv" tag, the device id and the container-backed session
        // provider, and it is added before the client is built so the client carries it.
        AuthInterceptor interceptor = new AuthInterceptor("tv", clientId, sessionProvider);
        httpBuilder.interceptors.add(interceptor);
        this.httpClient = new HttpClient(httpBuilder);
        this.fileStore = new ReportCache(context, this.preferences);
        // The libraries cache reads and writes "libraries.json" through the shared ReportCache.
        this.librariesRepository = new PageRepository(this.httpClient, new Preferences(new JsonFileStore(this.fileStore, "libraries.json", (byte) 4), new JsonFileAccess(this.fileStore, "libraries.json", (byte) 4)));
        this.catalogRepository = new SpoilerRepository(this.httpClient, new Preferences(new ReportEntryStore(this.fileStore, (byte) 3), new ReportEntryAccess(this.fileStore, (byte) 10)));
        this.cacheClient = new RankingsRepository(this.httpClient);
        // Needs librariesRepository, catalogRepository and cacheClient already built; home data is
        // cached separately in "home.json".
        this.homeRepository = new HomeRepository(this.librariesRepository, this.catalogRepository, new ApiClientHolder(this.httpClient, this.catalogRepository, (byte) 15), this.cacheClient, new Preferences(new JsonFileStore(this.fileStore, "home.json", (byte) 4), new JsonFileAccess(this.fileStore, "home.json", (byte) 4)));
        this.settingsRepository = new ApiClient(this.httpClient, this.catalogRepository);
        this.analyticsUseCase = new PendingPresence(this.catalogRepository, this.settingsRepository);
        this.playbackController = new PlaybackRepository2(this.librariesRepository, this.catalogRepository, this.settingsRepository);
        final MediaRepository mediaRepository = new MediaRepository(this.librariesRepository, this.catalogRepository, this.settingsRepository, this.playbackController);
        this.navigationController = mediaRepository;
        this.remoteConfig = new LibrarySearchService(this.librariesRepository, this.catalogRepository, this.settingsRepository);
        // Only this repository receives both the device id and the label directly.
        this.sessionTracker = new PlaybackRepository(this.librariesRepository, this.catalogRepository, this.settingsRepository, this.deviceId, this.deviceLabel);
        // The player's playback sockets (ws/playback and a source's updates) find the start's server
        // in the catalog's cache and report this device's id and label.
        final SpoilerRepository servers = this.catalogRepository;
        this.config = new PlaybackSocket(this.httpClient, this.deviceId, this.deviceLabel, start -> servers.lookupServer(start.item.key));
        this.pairingManager = new MusicLibraryRepository(this.librariesRepository, this.catalogRepository, this.settingsRepository, this.httpClient);
        MediaSession2 mediaSession = new MediaSession2();
        // MediaSession2's untyped slots: the library store, the API client and (below) the server.
        mediaSession.setPrimary(this.librariesRepository);
        mediaSession.setLock(this.settingsRepository);
        // A fixed "main" session is used; eventLogger gets its own separate LiveSession built with
        // the same arguments.
        mediaSession.setExtra(new ServerInfo("main", "https://media.example/", null, kotlin.collections.CollectionsKt.emptyList(), null));
        this.featureFlags = mediaSession;
        String presenceId = this.deviceId;
        ScopeResetTask onKicked = new ScopeResetTask(this, (byte) 1);
        HttpRequestBuilder updateBuilder = new HttpRequestBuilder();
        updateBuilder.repository = this.catalogRepository;
        updateBuilder.deviceId = presenceId;
        updateBuilder.deviceLabel = this.deviceLabel;
        updateBuilder.callback = onKicked;
        // A second client built from httpClient's builder adds a 20 s ping interval and is used
        // only by updateBuilder.
        HttpClientBuilder pollingBuilder = this.httpClient.newClientBuilder();
        pollingBuilder.pingInterval = TimeoutFactory.create(20L, "interval");
        updateBuilder.httpClient = new HttpClient(pollingBuilder);
        this.updateManager = updateBuilder;
        PendingPresence eventSession = new PendingPresence();
        eventSession.apiClient = this.settingsRepository;
        eventSession.session = new ServerInfo("main", "https://media.example/", null, kotlin.collections.CollectionsKt.emptyList(), null);
        this.eventLogger = eventSession;
        // Four PlayerPrefsStore instances differ only by their byte tag.
        this.pageCache = new PlayerPrefsStore(context, (byte) 1);
        this.thumbnailCache = new PlayerPrefsStore(context, (byte) 2);
        this.artworkCache = new PlayerPrefsStore(context, (byte) 3);
        this.metadataCache = new PlayerPrefsStore(context, (byte) 0);
        // appScope runs on IoDispatchers.dispatcher and must exist before refreshCoordinator,
        // playerHost, sessionCoordinator and connectionMonitor, which all take it.
        this.appScope = ComposeLazyRow.createScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(IoDispatchers.dispatcher));
        this.refreshCoordinator = new JsonMedia(this.httpClient, this.appScope);
        this.playerHost = new PlayerHost(context, this.httpClient, this.appScope, new DeviceInfo(this.deviceLabel), new ScopeResetTask(this, (byte) 2));
        this.sessionCoordinator = new SpoilerClient(this.httpClient, this.catalogRepository, this.librariesRepository, this.appScope);
        AppCoroutineScope scope = this.appScope;
        this.connectionMonitor = new Repository(scope, new RepositoryObserver(this, null, (byte) 1));
        PairingCoordinator dev = new PairingCoordinator(this.httpClient, this.preferences, this.deviceLabel, new ScopeResetTask(this, (byte) 3));
        this.pairingCoordinator = dev;
        this.provider = new LiveTvProvider(this.httpClient, this.preferences);
        this.reportApi = new LiveReportApi(this.httpClient, this.deviceId, this.preferences);
    }
}
