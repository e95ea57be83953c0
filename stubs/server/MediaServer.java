/*
 * Stand-in for the app's home/media server and its side services (media.example, api.example,
 * api.server.example, service.example, spoiler.example, telemetry.example, downloads.example,
 * music.example, cdn.example): one HTTP server on 127.0.0.1 that computes every answer from the request and the
 * JSON files and media files of a data folder (libraries, items, tracks, users, schedules, servers,
 * pairings; media/ for posters and sounds). The app reaches it with -Dtalbenex.server=http://127.0.0.1:PORT
 * (LocalServerRedirect), which keeps each request's path and sends the app's host in X-Forwarded-Host.
 * Start (on a copy of the data folder, which it writes to): java -cp target/classes server.MediaServer 8080 /tmp/talbenex-data
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class MediaServer {
    final Path data;
    // Spoiler unlock values handed out by POST spoiler/client/unlock -> the server_id they open
    final Map<String, String> unlocks = new ConcurrentHashMap<>();
    final SecureRandom random = new SecureRandom();

    MediaServer(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data").toAbsolutePath().normalize();
        if (!Files.isDirectory(data)) {
            throw new IllegalArgumentException("no data folder: " + data);
        }
        if (args.length > 2) {
            minClientVersion = args[2];
        }
        MediaServer app = new MediaServer(data);
        // This machine only
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                app.handle(exchange);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                app.send(exchange, 500, json("detail", String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("server stand-in on http://127.0.0.1:" + port + "/ serving " + data);
    }

    // ---- routing --------------------------------------------------------------------------

    /** The hosts taken as down (a setting, as maxStreams; tests set it): they answer 503. */
    public static final java.util.Set<String> unreachable = ConcurrentHashMap.newKeySet();

    /** Requests that fail (a setting, as unreachable; tests set it): a path and query holding one of these answers 503. */
    public static final java.util.Set<String> failing = ConcurrentHashMap.newKeySet();

    /** The hosts that answer late (a setting, as unreachable; tests set it): a second after the request. */
    public static final java.util.Set<String> slow = ConcurrentHashMap.newKeySet();

    // The requests already held back, so that one whose handler waits first is not held back again as it answers
    private static final java.util.Set<HttpExchange> delayed = java.util.Collections.newSetFromMap(java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>()));

    // A slow server (a setting: its host in slow) answers a second late (the playlists wait before they are handled)
    static void late(HttpExchange ex) {
        String host = hostOf(ex);
        if (host != null && slow.contains(host) && delayed.add(ex)) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String host = hostOf(ex);
        String rawPath = ex.getRequestURI().getRawPath();
        List<String> segs = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) segs.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
        }
        String path = String.join("/", segs);
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");

        // A server that is down (a setting: its host in unreachable) answers nothing but 503, and so does a
        // failing request (a setting: a part of its path and query in failing)
        if (host != null && unreachable.contains(host)
                || failing.stream().anyMatch(String.valueOf(ex.getRequestURI())::contains)) {
            send(ex, 503, json("detail", "server unavailable"));
            return;
        }
        // An app older than the server's minimum (a setting) is told to update on every request, as at its sign-in
        // (the update feed's host, which serves files, aside)
        String min = minClientVersion;
        if (min != null && clientVersion(ex) != null && older(clientVersion(ex), min) && !"downloads.example".equals(host)) {
            updateRequired(ex, min);
            return;
        }
        // A peer server (a remote one of servers.json) answers its libraries only to a browse token
        // that the federation issued for it (spoiler requests carry their unlock value instead)
        Map<String, Object> peer = serverFor(host);
        if (peer != null && Boolean.TRUE.equals(peer.get("remote")) && !path.startsWith("spoiler/")
                && ex.getRequestHeaders().getFirst("X-Shyni-Spoiler") == null
                && !Objects.equals(str(peer.get("server_id")), browseTokens.get(String.valueOf(bearer(ex))))) {
            send(ex, 401, json("detail", "browse token expected"));
            return;
        }
        // A server answers only for its own libraries
        if (peer != null && segs.size() >= 2 && segs.get(0).equals("libraries") && libraryView(segs.get(1))
                && !libraryView(segs.get(1), peer)) {
            send(ex, 404, json("detail", "not a library of this server: " + segs.get(1)));
            return;
        }
        if (post && path.equals("auth/tv-login/pairing/start") && on(host, "media.example")) {
            pairingStart(ex);
        } else if (post && path.equals("auth/tv-login/pairing/claim") && on(host, "media.example")) {
            pairingClaim(ex);
        } else if (post && path.equals("auth/tv-login/pairing/approve") && on(host, "media.example")) {
            pairingApprove(ex);
        } else if (get && path.equals("auth/tv-login/session") && on(host, "media.example")) {
            session(ex);
        } else if (post && path.equals("auth/service/crash") && on(host, "service.example")) {
            crash(ex);
        } else if (get && path.equals("auth/service/rankings") && on(host, "service.example")) {
            rankings(ex);
        } else if (get && path.equals("spoiler/client/servers") && on(host, "spoiler.example")) {
            spoilerServers(ex);
        } else if (post && segs.size() == 5 && path.startsWith("spoiler/client/servers/") && segs.get(4).equals("token")
                && on(host, "spoiler.example")) {
            spoilerToken(ex, segs.get(3));
        } else if (post && path.equals("spoiler/client/unlock")) {
            spoilerUnlock(ex, host);
        } else if (get && path.equals("spoiler/client/libraries")) {
            spoilerLibraries(ex, host);
        } else if (post && path.equals("spoiler/client/lock")) {
            spoilerLock(ex, host);
        } else if (get && path.startsWith("download/") && on(host, "downloads.example")) {
            // Update downloads: the file of that name under media/updates/
            downloadRequests.add(path.substring("download/".length()));
            sendFile(ex, "updates/" + path.substring("download/".length()));
        } else if (post && segs.size() == 4 && path.startsWith("federation/servers/") && segs.get(3).equals("browse-token")
                && on(host, "api.example")) {
            browseToken(ex, segs.get(2), query.get("library_id"));
        } else if (get && path.equals("libraries") && on(host, "media.example")) {
            libraryListRequests.incrementAndGet();
            // The account's library list: the libraries that are not spoiler ones (id, name, type); a
            // shared server's also name that server and its address (server_id, base_url)
            List<Object> records = new ArrayList<>();
            for (Object o : list("libraries.json")) {
                Map<String, Object> row = cast(o);
                if (Boolean.TRUE.equals(row.get("spoiler")) || unlistedLibraries.contains(str(row.get("id")))) continue;
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", row.get("id"));
                record.put("name", row.get("name"));
                record.put("type", row.get("type"));
                if (!"local".equals(str(row.get("server")))) {
                    Map<String, Object> server = findBy(list("servers.json"), "server_id", row.get("server"));
                    record.put("server_id", row.get("server"));
                    record.put("base_url", server == null ? null : server.get("base_url"));
                }
                records.add(record);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("libraries", records);
            out.put("partial", false);
            send(ex, 200, out);
        } else if (post && path.equals("playback/versions") && peer != null) {
            playbackVersions(ex, peer);
        } else if (post && segs.size() == 3 && path.startsWith("playback/refresh/") && on(host, "media.example")) {
            playbackRefresh(ex, segs.get(2));
        } else if (post && path.equals("playback/decision") && peer != null) {
            playbackDecision(ex, peer);
        } else if ((post || get) && segs.size() == 3 && path.startsWith("playback/ticket/") && on(host, "media.example")) {
            playbackTicket(ex, segs.get(2), query);
        } else if (post && segs.size() == 3 && segs.get(0).equals("transcode") && segs.get(2).equals("hls") && on(host, "media.example")) {
            audioTranscode(ex, segs.get(1), query);
        } else if (get && segs.size() == 4 && path.startsWith("transcode/hls/") && on(host, "media.example")) {
            transcodeStream(ex, segs.get(2), segs.get(3), query.get("ticket"));
        } else if (get && path.equals("playback/progress") && peer != null) {
            playbackProgress(ex, query, peer);
        } else if (post && path.equals("playback/progress") && peer != null) {
            playbackProgressReport(ex, peer);
        } else if (post && path.equals("auth/player/playback-quality") && on(host, "telemetry.example")) {
            qualityReport(ex);
        } else if (get && segs.size() == 2 && segs.get(0).equals("subtitles") && peer != null) {
            // A media part's subtitle tracks (PlaybackRepository.fetchSubtitleTracks): subtitles.json's
            // entries for that part (media_part_id), as a bare array
            List<Object> tracks = new ArrayList<>();
            for (Object o : list("subtitles.json")) {
                if (segs.get(1).equals(str(cast(o).get("media_part_id")))) tracks.add(o);
            }
            send(ex, 200, tracks);
        } else if (get && segs.size() == 3 && segs.get(0).equals("subtitles") && segs.get(1).equals("track")
                && on(host, "media.example")) {
            // An external subtitle as WebVTT (subtitles/track/{id}.vtt): media/subtitles/{id}.vtt
            sendFile(ex, "subtitles/" + segs.get(2));
        } else if (get && segs.size() == 3 && segs.get(0).equals("subtitles") && segs.get(1).equals("raw")
                && segs.get(2).matches("[0-9]+") && on(host, "media.example")) {
            // An ASS/SSA subtitle as its file holds it (subtitles/raw/{id}): media/subtitles/{id}.ass
            sendFile(ex, "subtitles/" + segs.get(2) + ".ass");
        } else if (get && segs.size() == 2 && segs.get(0).equals("stream") && peer != null
                && (segs.get(1) + "@" + peer.get("server_id")).equals(musicTickets.get(String.valueOf(query.get("ticket"))))) {
            // A music file's stream, for a ticket this server issued for it (musicStreamTicket): the file its tracks.json row names
            streamRequests.add(segs.get(1));
            Map<String, Object> track = findBy(list("tracks.json"), "id", segs.get(1));
            sendFile(ex, track == null ? "" : str(track.get("file")).substring("media-assets/".length()));
        } else if (get && segs.size() == 2 && segs.get(0).equals("stream") && on(host, "media.example")) {
            // A title's stream from the server itself, for a ticket issued for it (playbackTicket)
            if (!segs.get(1).equals(playbackTickets.get(String.valueOf(query.get("ticket"))))) {
                send(ex, 403, json("detail", "ticket expected"));
                return;
            }
            streamRequests.add(segs.get(1));
            Object file = itemField(segs.get(1), "file");
            sendFile(ex, file == null ? "" : str(file).substring("media-assets/".length()));
        } else if (get && segs.size() == 3 && segs.get(0).equals("stream") && segs.get(2).equals("file.mp4") && host != null
                && host.equals(itemField(segs.get(1), "cdn"))) {
            // A title's stream from its CDN: the request is kept, marked when it carried credentials
            cdnRequests.add(segs.get(1) + (ex.getRequestHeaders().getFirst("Authorization") == null ? "" : " with credentials"));
            sendFile(ex, str(itemField(segs.get(1), "file")).substring("media-assets/".length()));
        } else if (get && segs.size() == 3 && segs.get(0).equals("stream") && segs.get(2).equals("file.mp4") && peer != null
                && libraryView(itemField(segs.get(1), "library"), peer)) {
            // A title's stream (the decision's media_url) on its library's server: the file its items.json row names
            streamRequests.add(segs.get(1));
            Object file = itemField(segs.get(1), "file");
            sendFile(ex, file == null ? "" : str(file).substring("media-assets/".length()));
        } else if (get && path.startsWith("media-assets/")) {
            assetRequests.add(path.substring("media-assets/".length())
                    + (ex.getRequestHeaders().getFirst("Authorization") == null ? "" : " with credentials"));
            sendFile(ex, path.substring("media-assets/".length()));
        } else if (get && path.equals("api/metadata/discover/image")) {
            // The file under media/ named like the last path segment of src
            String src = query.getOrDefault("src", "");
            String name = src.substring(src.lastIndexOf('/') + 1);
            Path media = data.resolve("media");
            Path found = null;
            if (!name.isEmpty() && Files.isDirectory(media)) {
                try (java.util.stream.Stream<Path> files = Files.walk(media)) {
                    found = files.filter(f -> f.getFileName().toString().equals(name)).findFirst().orElse(null);
                }
            }
            sendFile(ex, found == null ? "" : media.relativize(found).toString());
        } else if (get && segs.size() == 3 && segs.get(0).equals("libraries") && segs.get(2).equals("search")
                && List.of("8", "9", "10").contains(query.get("metadata_type"))) {
            musicSearch(ex, segs.get(1), query.get("metadata_type"), query.getOrDefault("q", ""));
        } else if (get && (path.equals("auth/talbenex/initial-search/warm") || path.equals("auth/talbenex/people/warm"))) {
            // The search warm-ups (before a 초성 or people search): nothing to prepare here, so the
            // view asked for is simply acknowledged
            send(ex, query.get("view") == null ? 400 : 200, json("view", query.get("view")));
        } else if (get && (segs.size() == 3 && segs.get(0).equals("libraries") && segs.get(2).equals("search")
                || path.equals("auth/talbenex/initial-search"))) {
            // Title search in a library: its shows (metadata_type 2) or movies (else) whose title has
            // q (as searchText compares them); the 초성 search (initial-search: view, kind tv or movie)
            // keeps those whose title's initial consonants hold q
            boolean initials = segs.get(0).equals("auth");
            Map<String, Object> server = serverFor(host);
            String unlock = ex.getRequestHeaders().getFirst("X-Shyni-Spoiler");
            boolean shows = initials ? "tv".equals(query.get("kind")) : "2".equals(query.get("metadata_type"));
            Object answer = resolve(List.of("libraries", initials ? query.getOrDefault("view", "") : segs.get(1), shows ? "shows" : "movies"),
                    initials ? Map.of() : query, bearer(ex), host == null || server == null ? null : str(server.get("server_id")),
                    unlock == null ? null : unlocks.get(unlock));
            // A search hit is a listing row (no view_item_id: the app resolves it when opened)
            if (answer instanceof Map && ((Map<?, ?>) answer).get("items") instanceof List) {
                List<Object> hits = new ArrayList<>();
                for (Object o : (List<?>) ((Map<?, ?>) answer).get("items")) {
                    if (initials && !initialsOf(str(cast(o).get("title"))).contains(searchText(query.getOrDefault("q", "")))) {
                        continue;
                    }
                    hits.add(o);
                }
                Map<String, Object> out = new LinkedHashMap<>(cast(answer));
                out.put("items", hits);
                answer = out;
            }
            send(ex, answer == null ? 404 : 200, answer == null ? json("detail", "not found: " + path) : answer);
        } else if (get && path.equals("auth/talbenex/video/favorites") && on(host, "media.example")) {
            // The account's saved people and titles (the 찜 shelf), as favorites.json holds them
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("items", list("favorites.json"));
            send(ex, 200, out);
        } else if (get && path.equals("auth/talbenex/music/albums") && peer != null) {
            musicAlbums(ex, query, peer);
        } else if (get && segs.size() == 3 && path.startsWith("music-playlists/system/") && on(host, "media.example")) {
            musicSystemPlaylist(ex, segs.get(2));
        } else if (get && segs.size() == 5 && segs.get(0).equals("libraries") && segs.get(2).equals("albums") && segs.get(4).equals("tracks")) {
            musicAlbumTracks(ex, segs.get(1), segs.get(3));
        } else if (get && segs.size() == 5 && segs.get(0).equals("libraries") && segs.get(2).equals("artists") && segs.get(4).equals("albums")) {
            musicArtistAlbums(ex, segs.get(1), segs.get(3));
        } else if (post && segs.size() == 2 && segs.get(0).equals("stream-ticket")) {
            musicStreamTicket(ex, segs.get(1), query, peer);
        } else if (get && (segs.size() == 5 || segs.size() == 6) && segs.get(0).equals("libraries") && segs.get(2).equals("tracks")
                && segs.get(4).equals("lyrics")) {
            musicLyrics(ex, segs, path);
        } else if (segs.size() >= 1 && segs.size() <= 4 && segs.get(0).equals("music-playlists") && on(host, "media.example")
                && (segs.size() == 1 || segs.get(1).matches("[0-9]+"))) {
            userPlaylists(ex, method, segs, bearer(ex));
        } else if (post && path.equals("music-playback/radio") && on(host, "media.example")) {
            musicRadio(ex);
        } else if (post && path.equals("music-playback/preview-next") && on(host, "media.example")) {
            musicPreview(ex);
        } else if (method.equals("PUT") && path.equals("music-playback/state") && on(host, "media.example")) {
            musicPlayState(ex);
        } else if (get && path.equals("continue-watching") && peer != null && Boolean.TRUE.equals(peer.get("remote"))) {
            // Another server's client gets this server's list under spoiler/client/ only
            send(ex, 404, json("detail", "not found: continue-watching"));
        } else if (get && (path.equals("continue-watching") || path.equals("spoiler/client/continue-watching")) && peer != null) {
            // The account's continue-watching rows of this server's libraries, but those hidden (below);
            // another server's client asks for them under spoiler/client/
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object o : list("continue-watching.json")) {
                Map<String, Object> library = findBy(list("libraries.json"), "id", cast(o).get("library_view_id"));
                if (library == null || !Objects.equals(str(library.get("server")), str(peer.get("server_id")))) continue;
                if (!hiddenContinueWatching.contains(str(cast(o).get("id")))) rows.add(cast(o));
            }
            send(ex, 200, page(rows, query));
        } else if (post && segs.size() == 3 && segs.get(0).equals("continue-watching") && segs.get(2).equals("hide")
                && on(host, "media.example")) {
            // Hides a continue-watching row (PlaybackRepository2.hideContinueWatching): it is no longer listed
            hiddenContinueWatching.add(segs.get(1));
            send(ex, 200, json("ok", true));
        } else if (get && path.equals("app-notifications") && on(host, "media.example")) {
            // The account's app notifications (new episodes of its shows), newest first, at most limit
            List<Object> rows = new ArrayList<>();
            for (Object o : list("notifications.json")) {
                Map<String, Object> row = new LinkedHashMap<>(cast(o));
                if (readNotifications.contains(str(row.get("id")))) row.put("read", true);
                rows.add(row);
            }
            int limit = Math.max(0, intParam(query.get("limit"), rows.size()));
            send(ex, 200, json("notifications", rows.subList(0, Math.min(limit, rows.size()))));
        } else if (post && segs.size() == 3 && segs.get(0).equals("app-notifications") && segs.get(2).equals("read")
                && on(host, "media.example")) {
            // Marks a notification read (MediaSession2.markNotificationsRead): it is listed as read
            readNotifications.add(segs.get(1));
            send(ex, 200, json("ok", true));
        } else if (get && path.equals("playlists/me") && on(host, "media.example")) {
            // The shows in the account's playlists, with the poster each is shown by
            send(ex, 200, json("items", list("show-playlists.json")));
        } else if ((path.equals("users/me/pin") || path.equals("users/me/pin/verify")) && on(host, "media.example")) {
            userPin(ex, method, path);
        } else if (get && path.equals("ws/live") && on(host, "media.example")) {
            liveReportSocket(ex);
        } else if (get && path.equals("ws/playback") && on(host, "media.example")) {
            socketFor(ex, "X-Playback-Session", path);
        } else if (get && path.equals("ws/music") && on(host, "media.example")) {
            socketFor(ex, "X-Device-Id", path);
        } else if ((post && path.equals("schedule/sport-bookings") || method.equals("DELETE") && segs.size() == 3
                && path.startsWith("schedule/sport-bookings/")) && on(host, "media.example")) {
            sportBooking(ex, post ? null : segs.get(2));
        } else if (post && segs.size() == 3 && segs.get(0).equals("schedule") && segs.get(2).equals("ticket")
                && on(host, "media.example")) {
            liveTicket(ex, segs.get(1));
        } else if (get && segs.size() == 3 && segs.get(0).equals("schedule") && segs.get(2).matches("live\\.m3u8|seg[0-9]+\\.ts")
                && on(host, "media.example")) {
            liveStream(ex, segs.get(1), segs.get(2), query.get("ticket"));
        } else if (get && path.startsWith("schedule/") && on(host, "media.example")) {
            liveTv(ex, segs);
        } else if (get && segs.size() == 3 && segs.get(0).equals("libraries") && segs.get(2).equals("shows")
                && query.containsKey("actor_ppkey")) {
            actorShows(ex, segs, query, host);
        } else if (get && segs.size() == 3 && path.startsWith("people/tmdb/") && on(host, "media.example")) {
            // A person by name (PersonSourcesLoader): the entry of people.json whose person has that name
            Object found = null;
            for (Object o : list("people.json")) {
                Object person = cast(o).get("person");
                if (person instanceof Map && segs.get(2).equals(str(((Map<?, ?>) person).get("name")))) found = o;
            }
            send(ex, found == null ? 404 : 200, found == null ? json("detail", "no person " + segs.get(2)) : found);
        } else if (get && segs.size() >= 3 && segs.size() <= 7 && segs.get(0).equals("libraries")
                && List.of("shows", "movies").contains(segs.get(2))) {
            libraryTitles(ex, segs, query, host, path);
        } else if (get && !segs.isEmpty()) {
            // A spoiler server's host shows its own libraries; an unlock value opens its hidden ones
            Map<String, Object> server = serverFor(host);
            String unlock = ex.getRequestHeaders().getFirst("X-Shyni-Spoiler");
            Object answer = resolve(segs, query, bearer(ex), host == null || server == null ? null : str(server.get("server_id")),
                    unlock == null ? null : unlocks.get(unlock));
            if (answer == null) {
                send(ex, 404, json("detail", "not found: " + path));
            } else {
                send(ex, 200, answer);
            }
        } else {
            send(ex, 404, json("detail", "not found: " + method + " " + path));
        }
    }

    /*
     * A library's titles and a show's seasons and episodes (the browse page, the detail screen:
     * PlaybackRepository2.fetchItemDetails / fetchEpisodes, MediaRepository.resolveItem), answered as
     * the collections are (resolve), in the shapes their readers take: a single title names its
     * library view (library_view_id: the library) and its view item (view_item_id: its id); a
     * listing's titles name no library (the one asked for is theirs); seasons and episodes come as
     * a bare array, numbered from their index (base_season_no, episode_number).
     */
    void libraryTitles(HttpExchange ex, List<String> segs, Map<String, String> query, String host, String path) throws IOException {
        Map<String, Object> server = serverFor(host);
        String unlock = ex.getRequestHeaders().getFirst("X-Shyni-Spoiler");
        Object answer = resolve(segs, query, bearer(ex), host == null || server == null ? null : str(server.get("server_id")),
                unlock == null ? null : unlocks.get(unlock));
        if (answer == null) {
            send(ex, 404, json("detail", "not found: " + path));
            return;
        }
        String last = segs.get(segs.size() - 1);
        Object library = segs.get(1).matches("\\d+") ? (Object) Long.parseLong(segs.get(1)) : segs.get(1);
        boolean seasons = segs.size() == 5 && last.equals("seasons");
        boolean episodes = segs.size() == 7 && last.equals("episodes");
        if (segs.size() == 4) {
            Map<String, Object> title = new LinkedHashMap<>(cast(answer));
            title.putIfAbsent("library_view_id", library);
            title.putIfAbsent("view_item_id", title.get("id"));
            send(ex, 200, title);
        } else if (answer instanceof Map && ((Map<?, ?>) answer).get("items") instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object o : (List<?>) ((Map<?, ?>) answer).get("items")) {
                Map<String, Object> item = new LinkedHashMap<>(cast(o));
                // (a listing's titles name no library: the one asked for is theirs)
                if (seasons) {
                    item.putIfAbsent("base_season_no", item.get("index"));
                } else if (episodes) {
                    item.putIfAbsent("episode_number", item.get("index"));
                }
                items.add(item);
            }
            if (seasons || episodes) {
                send(ex, 200, items);
            } else {
                Map<String, Object> out = new LinkedHashMap<>(cast(answer));
                out.put("items", items);
                send(ex, 200, out);
            }
        } else {
            send(ex, 200, answer);
        }
    }

    /*
     * A person's shows in a library (MediaRepository.loadLibraryData, the person page): the
     * library's shows whose cast (items.json "cast") names the actor key, as a bare array of
     * titles naming their library view and their item there (the person page tells titles apart by it).
     */
    void actorShows(HttpExchange ex, List<String> segs, Map<String, String> query, String host) throws IOException {
        String actor = query.get("actor_ppkey");
        Map<String, String> rest = new LinkedHashMap<>(query);
        rest.remove("actor_ppkey");
        Map<String, Object> server = serverFor(host);
        String unlock = ex.getRequestHeaders().getFirst("X-Shyni-Spoiler");
        Object answer = resolve(segs, rest, bearer(ex), host == null || server == null ? null : str(server.get("server_id")),
                unlock == null ? null : unlocks.get(unlock));
        if (!(answer instanceof Map) || !(((Map<?, ?>) answer).get("items") instanceof List)) {
            send(ex, 404, json("detail", "not found: " + String.join("/", segs)));
            return;
        }
        List<Object> shows = new ArrayList<>();
        for (Object o : (List<?>) ((Map<?, ?>) answer).get("items")) {
            Map<String, Object> show = new LinkedHashMap<>(cast(o));
            if (show.get("cast") instanceof List && ((List<?>) show.get("cast")).contains(actor)) {
                show.putIfAbsent("library_view_id", show.get("library"));
                show.putIfAbsent("view_item_id", show.get("id"));
                shows.add(show);
            }
        }
        send(ex, 200, shows);
    }

    // ---- music home (auth/talbenex/music/... on each server, media.example's music-playlists/...) ----

    // A music library's albums (albums.json), last added first: its "items" as album rows
    // (MusicParser.page) and no further page; a server lists its own libraries' albums alone
    void musicAlbums(HttpExchange ex, Map<String, String> query, Map<String, Object> server) throws IOException {
        String view = query.getOrDefault("view", "");
        if (!libraryView(view, server)) {
            send(ex, 404, json("detail", "not a library of this server: " + view));
            return;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object o : list("albums.json")) {
            if (view.equals(str(cast(o).get("library")))) rows.add(cast(o));
        }
        rows.sort((x, y) -> str(y.get("added_at")).compareTo(str(x.get("added_at"))));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> row : rows.subList(0, Math.min(limit, rows.size()))) {
            Map<String, Object> album = new LinkedHashMap<>();
            album.put("id", row.get("id"));
            album.put("title", row.get("title"));
            album.put("year", row.get("year"));
            album.put("artist_id", row.get("artist_id"));
            album.put("artist_title", row.get("artist"));
            album.put("added_at", row.get("added_at"));
            items.add(album);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", items);
        out.put("next_offset", null);
        send(ex, 200, out);
    }

    // A track of tracks.json as the music readers take it (MusicParser.tracks): on its row's disc
    // (1 when none is given) at its row's number there, else at number (its place on its album)
    Map<String, Object> musicTrack(Map<String, Object> row, int number) {
        Map<String, Object> track = new LinkedHashMap<>();
        track.put("id", row.get("id"));
        track.put("title", row.get("title"));
        track.put("artist_title", row.get("artist"));
        track.put("disc_number", row.getOrDefault("disc", 1));
        track.put("track_number", row.getOrDefault("number", number));
        track.put("duration_sec", ((Number) row.get("duration_ms")).doubleValue() / 1000.0);
        // Each track has one audio file, streamed under the track's own id (stream-ticket/{id})
        track.put("part_id", row.get("id"));
        return track;
    }

    // A track naming the library of its tracks.json row, and the server sharing it when that is not this one
    Map<String, Object> namingLibrary(Map<String, Object> track, Map<String, Object> row) throws IOException {
        track.put("library_view_id", row.get("library"));
        Map<String, Object> library = findBy(list("libraries.json"), "id", row.get("library"));
        if (library != null && !"local".equals(str(library.get("server")))) {
            track.put("source_server_id", Long.parseLong(str(library.get("server"))));
        }
        return track;
    }

    // A system playlist (recently played, the Genie charts) of music-playlists.json: its tracks, each
    // naming its library (and the server sharing it, when that is not this one)
    void musicSystemPlaylist(HttpExchange ex, String key) throws IOException {
        for (Object o : list("music-playlists.json")) {
            if (!key.equals(str(cast(o).get("key")))) continue;
            List<Object> items = new ArrayList<>();
            for (Object id : (List<?>) cast(o).get("tracks")) {
                for (Object t : list("tracks.json")) {
                    if (!str(id).equals(str(cast(t).get("id")))) continue;
                    items.add(namingLibrary(musicTrack(cast(t), items.size() + 1), cast(t)));
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("key", key);
            out.put("title", cast(o).get("title"));
            out.put("items", items);
            send(ex, 200, out);
            return;
        }
        send(ex, 404, json("detail", "no such playlist: " + key));
    }

    // An artist's albums in a library (the albums.json rows with its artist_id), as MusicParser.albums reads them
    void musicArtistAlbums(HttpExchange ex, String library, String artistId) throws IOException {
        List<Object> items = new ArrayList<>();
        for (Object o : list("albums.json")) {
            Map<String, Object> row = cast(o);
            if (!library.equals(str(row.get("library"))) || !artistId.equals(str(row.get("artist_id")))) continue;
            Map<String, Object> album = new LinkedHashMap<>();
            album.put("id", row.get("id"));
            album.put("title", row.get("title"));
            album.put("year", row.get("year"));
            album.put("artist_id", row.get("artist_id"));
            album.put("artist_title", row.get("artist"));
            items.add(album);
        }
        send(ex, 200, items);
    }

    // A music library's search (metadata_type 8 artists, 9 albums, 10 tracks): the rows of that
    // kind whose title has q (any case and accent, as a real server's search folds them: cafe finds
    // Café), as a list; artists are the albums' artists
    void musicSearch(HttpExchange ex, String library, String type, String q) throws IOException {
        String needle = folded(q);
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Object o : list("albums.json")) {
            Map<String, Object> album = cast(o);
            if (!library.equals(str(album.get("library")))) continue;
            if (type.equals("8") && folded(str(album.get("artist"))).contains(needle)) {
                rows.put("a" + album.get("artist_id"), Map.of("metadata_type", 8, "id", album.get("artist_id"), "title", album.get("artist")));
            } else if (type.equals("9") && folded(str(album.get("title"))).contains(needle)) {
                Map<String, Object> row = new LinkedHashMap<>(album);
                row.put("metadata_type", 9);
                rows.put("b" + album.get("id"), row);
            } else if (type.equals("10")) {
                for (Object t : list("tracks.json")) {
                    Map<String, Object> track = cast(t);
                    if (library.equals(str(track.get("library"))) && str(album.get("title")).equals(str(track.get("album")))
                            && folded(str(track.get("title"))).contains(needle)) {
                        Map<String, Object> row = musicTrack(track, 1);
                        row.put("metadata_type", 10);
                        row.put("artist", track.get("artist"));
                        row.put("album", album.get("title"));
                        row.put("album_id", album.get("id"));
                        rows.put("c" + track.get("id"), row);
                    }
                }
            }
        }
        send(ex, 200, new ArrayList<>(rows.values()));
    }

    /** Text as the music search compares it: accents dropped, lower case. */
    static String folded(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT);
    }

    // An album's tracks (the tracks.json rows of its library with its title), in file order
    void musicAlbumTracks(HttpExchange ex, String library, String albumId) throws IOException {
        Map<String, Object> album = null;
        for (Object o : list("albums.json")) {
            if (albumId.equals(str(cast(o).get("id"))) && library.equals(str(cast(o).get("library")))) album = cast(o);
        }
        if (album == null) {
            send(ex, 404, json("detail", "no such album: " + albumId));
            return;
        }
        List<Object> items = new ArrayList<>();
        for (Object t : list("tracks.json")) {
            Map<String, Object> row = cast(t);
            if (library.equals(str(row.get("library"))) && str(album.get("title")).equals(str(row.get("album")))) {
                items.add(musicTrack(row, items.size() + 1));
            }
        }
        send(ex, 200, items);
    }

    /** Set by tests: ids of libraries.json rows left out of the account's library list (a friend's library gone). */
    public static final java.util.Set<String> unlistedLibraries = ConcurrentHashMap.newKeySet();

    /** The stream-ticket requests received, in order: "fileId@libraryViewId" (the music player's starts, read by tests). */
    public static final List<String> streamTickets = java.util.Collections.synchronizedList(new ArrayList<>());

    /**
     * Set by tests: the account's music plays on another device, so its stream tickets are refused
     * (403), as the one-playback-at-a-time lock refuses them.
     */
    public static volatile boolean musicElsewhere;

    // A ticket to stream a music file (LyricsRepository.requestTicket): any positive file id of a
    // library view of this server gets one, unless the music plays elsewhere
    void musicStreamTicket(HttpExchange ex, String fileId, Map<String, String> query, Map<String, Object> server) throws IOException {
        String view = query.get("library_view_id");
        if (server == null || !libraryView(view, server) || !fileId.matches("[1-9][0-9]*")) {
            send(ex, 400, json("detail", "file id and library_view_id expected"));
            return;
        }
        if (musicElsewhere) {
            send(ex, 403, json("detail", "music is playing on another device"));
            return;
        }
        streamTickets.add(fileId + "@" + view);
        String ticket = "ticket-" + fileId + "-" + System.nanoTime();
        musicTickets.put(ticket, fileId + "@" + server.get("server_id"));
        send(ex, 200, json("ticket", ticket));
    }

    // Music stream tickets handed out -> the file they stream (stream/{fileId}?ticket=) "@" the server that gave them
    static final Map<String, String> musicTickets = new ConcurrentHashMap<>();

    /**
     * The users' own music playlists by account token (MusicPlaylists: the favourite songs and the
     * playlists screen): each {id, name, items: [{id, kind, metadata_item_id, library_view_id, ...}]};
     * none at first. The app sends media.example's music requests without a token (its main server
     * entry has none), so such a request is the sample user's (demo-token), as the other account
     * routes of media.example serve the sample account.
     */
    public static final Map<String, List<Map<String, Object>>> userPlaylists = new ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicLong userPlaylistIds = new java.util.concurrent.atomic.AtomicLong(500);

    // The user's playlists: GET music-playlists lists them (id, name), POST music-playlists {name}
    // creates one; GET music-playlists/{id}/items lists its items, POST adds one (the body's kind,
    // metadata_item_id, library_view_id, ...), DELETE music-playlists/{id}/items/{itemId} takes one out;
    // PATCH music-playlists/{id} {name} renames a playlist, DELETE music-playlists/{id} deletes it
    void userPlaylists(HttpExchange ex, String method, List<String> segs, String token) throws IOException {
        List<Map<String, Object>> mine = userPlaylists.computeIfAbsent(token == null ? "demo-token" : token,
                t -> java.util.Collections.synchronizedList(new ArrayList<>()));
        // A slow server's delay is taken outside the playlists' lock, so one late request does not hold back the next.
        late(ex);
        synchronized (mine) {
            if (segs.size() == 1 && method.equals("GET")) {
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> playlist : mine) {
                    Map<String, Object> row = new LinkedHashMap<>(playlist);
                    row.remove("items");
                    row.put("item_count", ((List<?>) playlist.get("items")).size());
                    rows.add(row);
                }
                send(ex, 200, json("items", rows));
                return;
            }
            if (segs.size() == 1 && method.equals("POST")) {
                Map<String, Object> body = bodyObject(ex);
                if (body == null || str(body.get("name")).isBlank()) {
                    send(ex, 400, json("detail", "name expected"));
                    return;
                }
                Map<String, Object> playlist = new LinkedHashMap<>();
                playlist.put("id", userPlaylistIds.incrementAndGet());
                playlist.put("name", body.get("name"));
                playlist.put("items", new ArrayList<Map<String, Object>>());
                mine.add(playlist);
                Map<String, Object> out = new LinkedHashMap<>(playlist);
                out.remove("items");
                send(ex, 200, out);
                return;
            }
            Map<String, Object> playlist = null;
            for (Map<String, Object> p : mine) {
                if (segs.get(1).equals(str(p.get("id")))) playlist = p;
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = playlist == null ? null : (List<Map<String, Object>>) playlist.get("items");
            if (playlist != null && segs.size() == 2 && method.equals("PATCH")) {
                // Renames the playlist (the playlists tab's RenameJob): the body's name
                Map<String, Object> body = bodyObject(ex);
                if (body == null || str(body.get("name")).isBlank()) {
                    send(ex, 400, json("detail", "name expected"));
                    return;
                }
                playlist.put("name", body.get("name"));
                send(ex, 200, json("id", playlist.get("id")));
                return;
            }
            if (playlist != null && segs.size() == 2 && method.equals("DELETE")) {
                // Deletes the playlist (the playlists tab's delete confirmation)
                mine.remove(playlist);
                send(ex, 200, json("ok", true));
                return;
            }
            if (items == null || segs.size() < 3 || !segs.get(2).equals("items")) {
                send(ex, 404, json("detail", "no such playlist: " + String.join("/", segs)));
            } else if (segs.size() == 3 && method.equals("GET")) {
                send(ex, 200, json("items", items));
            } else if (segs.size() == 3 && method.equals("POST")) {
                Map<String, Object> body = bodyObject(ex);
                if (body == null || body.get("metadata_item_id") == null || body.get("library_view_id") == null) {
                    send(ex, 400, json("detail", "metadata_item_id and library_view_id expected"));
                    return;
                }
                Map<String, Object> item = new LinkedHashMap<>(body);
                item.put("id", userPlaylistIds.incrementAndGet());
                items.add(item);
                send(ex, 200, item);
            } else if (segs.size() == 4 && method.equals("DELETE") && items.removeIf(i -> segs.get(3).equals(str(i.get("id"))))) {
                send(ex, 200, json("ok", true));
            } else {
                send(ex, 404, json("detail", "no such item: " + String.join("/", segs)));
            }
        }
    }

    /** The media ids whose stream (stream/{id}/file.mp4) was asked for, in order (read by tests). */
    public static final List<String> streamRequests = java.util.Collections.synchronizedList(new ArrayList<>());
    /** The title ids whose streams were fetched from their CDN, " with credentials" added when the request carried some (read by tests). */
    public static final List<String> cdnRequests = java.util.Collections.synchronizedList(new ArrayList<>());

    /** The media-assets files asked for, in order: their paths under media/ (covers, sounds; read by tests), marked when the request carried credentials. */
    public static final List<String> assetRequests = java.util.Collections.synchronizedList(new ArrayList<>());

    /** The lyrics requests received, in order: their paths (the music player's lyrics loads, read by tests). */
    public static final List<String> lyricsRequests = java.util.Collections.synchronizedList(new ArrayList<>());

    // A track's lyrics (LyricsRepository.loadLyrics) from lyrics.json: libraries/{l}/tracks/{t}/lyrics
    // lists its files (id, format lrc or txt, source, available), .../lyrics/{fileId} gives one file's
    // text as data; a track or file not there is 404
    void musicLyrics(HttpExchange ex, List<String> segs, String path) throws IOException {
        lyricsRequests.add(path);
        List<Object> files = new ArrayList<>();
        Map<String, Object> found = null;
        for (Object o : list("lyrics.json")) {
            Map<String, Object> row = cast(o);
            if (!segs.get(1).equals(str(row.get("library"))) || !segs.get(3).equals(str(row.get("track")))) continue;
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("id", row.get("id"));
            file.put("format", row.get("format"));
            file.put("source", row.get("source"));
            file.put("available", true);
            files.add(file);
            if (segs.size() == 6 && segs.get(5).equals(str(row.get("id")))) found = row;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("track_id", Long.parseLong(segs.get(3)));
        if (segs.size() == 5 && !files.isEmpty()) {
            out.put("lyrics", files);
        } else if (found != null) {
            out.put("format", found.get("format"));
            out.put("source", found.get("source"));
            out.put("data", found.get("data"));
        } else {
            send(ex, 404, json("detail", "no lyrics: " + path));
            return;
        }
        send(ex, 200, out);
    }

    /** The music play-state reports received, in order (PlaybackStateTracker's, read by tests). */
    public static final List<Map<String, Object>> musicPlayStates = java.util.Collections.synchronizedList(new ArrayList<>());

    /** The next tracks announced by POST music-playback/preview-next (read by tests). */
    public static final List<Map<String, Object>> musicPreviews = java.util.Collections.synchronizedList(new ArrayList<>());

    // The music service names the track that comes next (next_track_id, maybe next_track_code)
    void musicPreview(HttpExchange ex) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        if (body == null || body.get("next_track_id") == null) {
            send(ex, 400, json("detail", "next_track_id expected"));
            return;
        }
        musicPreviews.add(body);
        send(ex, 200, json("ok", true));
    }

    /** The song radio requests asked for (read by tests). */
    public static final List<Map<String, Object>> radioRequests = java.util.Collections.synchronizedList(new ArrayList<>());

    // How long a radio takes to prepare from its request's first post, in ms (a setting; 0: at
    // once), and when each request id was first posted
    public static volatile long radioPreparing;
    static final Map<String, Long> radioPosted = new ConcurrentHashMap<>();

    // A song radio (RadioStarter's request: request_id, track_id, library_view_id): the other tracks
    // of the seed's library, those of the seed's artist first, as a ready reply; empty when there
    // are none; pending (to be asked again after poll_after_ms) while it is still being prepared
    void musicRadio(HttpExchange ex) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        Map<String, Object> seed = body == null ? null : findBy(list("tracks.json"), "id", body.get("track_id"));
        if (seed == null || !str(seed.get("library")).equals(str(body.get("library_view_id")))) {
            send(ex, 404, json("detail", "no such track in that library"));
            return;
        }
        radioRequests.add(body);
        long left = radioPosted.computeIfAbsent(str(body.get("request_id")), id -> System.currentTimeMillis())
                + radioPreparing - System.currentTimeMillis();
        if (left > 0) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", "pending");
            out.put("poll_after_ms", left);
            send(ex, 200, out);
            return;
        }
        List<Map<String, Object>> tracks = new ArrayList<>();
        for (Object o : list("tracks.json")) {
            Map<String, Object> row = cast(o);
            if (row.get("id").equals(seed.get("id")) || !str(row.get("library")).equals(str(seed.get("library")))) continue;
            Map<String, Object> track = namingLibrary(musicTrack(row, tracks.size() + 1), row);
            track.put("album", row.get("album"));
            tracks.add(track);
        }
        tracks.sort(Comparator.comparing(t -> !Objects.equals(t.get("artist_title"), seed.get("artist"))));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", tracks.isEmpty() ? "empty" : "ready");
        out.put("tracks", tracks);
        send(ex, 200, out);
    }

    // Where the music player stands (CounterRepository's report): kept, and acknowledged
    void musicPlayState(HttpExchange ex) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        if (body == null) {
            send(ex, 400, json("detail", "a JSON object expected"));
            return;
        }
        musicPlayStates.add(body);
        send(ex, 200, json("ok", true));
    }

    /** The continue-watching row ids hidden by POST continue-watching/{id}/hide (read by tests). */
    public static final java.util.Set<String> hiddenContinueWatching = ConcurrentHashMap.newKeySet();

    /** The app notification ids marked read by POST app-notifications/{id}/read (cleared by tests). */
    public static final java.util.Set<String> readNotifications = ConcurrentHashMap.newKeySet();

    // ---- video playback (media.example/playback/...) ------------------------------------

    /** The playback/decision bodies received, in order (the player's starts, read by tests). */
    public static final List<Map<String, Object>> playbackStarts = java.util.Collections.synchronizedList(new ArrayList<>());

    // How many playback sessions may be open at once (a setting; 0 or less: no limit), and the
    // sessions open now: from their decision until their "stopped" progress report
    public static volatile int maxStreams;
    public static final java.util.Set<String> openStreams = ConcurrentHashMap.newKeySet();

    // The player asks how to play a media id: always direct play of the file under stream/{id}/
    // with no extra headers, for the media id it asked for (PlaybackResolver.resolveDecision)
    // Whether an items.json row of the library is the media, or has it among its versions' parts
    boolean mediaOfLibrary(String mediaId, String libraryId) throws IOException {
        for (Object o : list("items.json")) {
            Map<String, Object> item = cast(o);
            if (!Objects.equals(str(item.get("library")), libraryId)) continue;
            if (Objects.equals(str(item.get("id")), mediaId)) return true;
            Object versions = item.get("versions");
            if (versions instanceof List) {
                for (Object v : (List<?>) versions) {
                    if (Objects.equals(str(cast(v).get("part_id")), mediaId)) return true;
                }
            }
        }
        return false;
    }

    void playbackDecision(HttpExchange ex, Map<String, Object> server) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        if (body == null || body.get("media_id") == null) {
            send(ex, 400, json("detail", "media_id expected"));
            return;
        }
        playbackStarts.add(body);
        if (!libraryView(body.get("library_view_id"), server)) {
            send(ex, 400, json("detail", NO_VIEW));
            return;
        }
        // Only a title or version part of that library can be decided
        if (!mediaOfLibrary(str(body.get("media_id")), str(body.get("library_view_id")))) {
            send(ex, 404, json("detail", "no such media in this library"));
            return;
        }
        // Past the stream limit (a setting), a new session is refused as the server refuses it
        int limit = maxStreams;
        String sessionId = str(body.get("session_id"));
        if (limit > 0 && !openStreams.contains(sessionId) && openStreams.size() >= limit) {
            send(ex, 403, json("detail", "동시 스트림 수(" + limit + ")를 넘었습니다."));
            return;
        }
        openStreams.add(sessionId);
        String mediaId = str(body.get("media_id"));
        Map<String, Object> selected = new LinkedHashMap<>();
        selected.put("part_id", body.get("media_id"));
        // The title's length, when items.json gives it (duration_ms)
        Object length = itemField(mediaId, "duration_ms");
        if (length != null) selected.put("duration_sec", ((Number) length).doubleValue() / 1000.0);
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("status", "ready");
        source.put("headers", new LinkedHashMap<>());
        source.put("media_url", "stream/" + mediaId + "/file.mp4");
        // A title that a CDN serves (items.json's cdn: its host) is streamed from there
        Object cdn = itemField(mediaId, "cdn");
        if (cdn != null) {
            source.put("media_url", "https://" + cdn + "/stream/" + mediaId + "/file.mp4");
        }
        // A title whose items.json row gives refresh_after_sec gets credentials that run out: the
        // source names its refresh endpoint (playbackRefresh) and when to call it
        Object refreshAfter = itemField(mediaId, "refresh_after_sec");
        if (refreshAfter != null) {
            source.put("credential_generation", "1");
            source.put("refresh_endpoint", "playback/refresh/" + mediaId);
            source.put("refresh_after_sec", refreshAfter);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("selected", selected);
        out.put("playback_context_token", "ctx-" + body.get("session_id"));
        playbackContexts.add("ctx-" + body.get("session_id"));
        // A title whose sound (items.json's audio_codec) the client can decode neither in hardware
        // (client_profile.audio_codecs) nor in software (software_audio) gets its sound converted:
        // the ticket endpoint (transcodeTicket) opens an audio transcode (audioTranscode) of the
        // file's sound stream in that codec (items.json's audio_stream_index, when given)
        Object codec = itemField(mediaId, "audio_codec");
        Map<String, Object> profile = cast(body.get("client_profile"));
        if (codec != null && profile != null && !(profile.get("audio_codecs") instanceof List && ((List<?>) profile.get("audio_codecs")).contains(codec))
                && !(profile.get("software_audio") instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) profile.get("software_audio")).get(codec)))) {
            out.put("decision", "audio_transcode");
            Map<String, Object> transcode = new LinkedHashMap<>(Map.of("mode", "audio", "ticket_endpoint", "playback/ticket/" + mediaId));
            Object stream = itemField(mediaId, "audio_stream_index");
            if (stream != null) transcode.put("audio_stream_index", stream);
            out.put("transcode", transcode);
            send(ex, 200, out);
            return;
        }
        // A title only in an HDR format the client does not take (items.json's hdr_only against
        // client_profile.hdr) would need its picture converted, which this server does not offer
        Object hdrOnly = itemField(mediaId, "hdr_only");
        Map<String, Object> hdr = profile == null ? null : cast(profile.get("hdr"));
        if (hdrOnly != null && (hdr == null || !Boolean.TRUE.equals(hdr.get(str(hdrOnly))))) {
            out.put("decision", "transcode");
            out.put("transcode", Map.of("mode", "video"));
            send(ex, 200, out);
            return;
        }
        out.put("decision", "direct_play");
        // A title the server streams itself (items.json's delivery "server") names the ticket
        // endpoint its stream (stream/{id}?ticket=) is opened with; its source is the server's proxy
        if ("server".equals(itemField(mediaId, "delivery"))) {
            out.put("ticket_endpoint", "playback/ticket/" + mediaId);
            source.put("status", "proxy");
        }
        out.put("playback_source", source);
        send(ex, 200, out);
    }

    // What a playback request without the library view (library_view_id: a library's id) is told
    static final String NO_VIEW = "재생에는 View 문맥(library_view_id)이 필요합니다";

    boolean libraryView(Object id) throws IOException {
        return id != null && findBy(list("libraries.json"), "id", id) != null;
    }

    // ... and one of this server's libraries
    boolean libraryView(Object id, Map<String, Object> server) throws IOException {
        Map<String, Object> library = id == null ? null : findBy(list("libraries.json"), "id", id);
        return library != null && Objects.equals(str(library.get("server")), str(server.get("server_id")));
    }

    // Playback tickets handed out (ticket -> media id) and the audio transcodes opened with them
    // (transcode session id -> media id); the transcode requests' queries, in order (read by tests)
    static final Map<String, String> playbackTickets = new ConcurrentHashMap<>();
    final Map<String, String> transcodes = new ConcurrentHashMap<>();
    // Where each transcode session starts in its title (start_ms)
    final Map<String, Long> transcodeStarts = new ConcurrentHashMap<>();
    public static final List<Map<String, String>> transcodeRequests = java.util.Collections.synchronizedList(new ArrayList<>());
    // A detail the server refuses every transcode start with (403), as past its stream limit (a
    // setting, as maxStreams; tests set it and clear it); null: none refused
    public static volatile String refusedTranscodes;

    // The playback context tokens of the decisions made (a ticket is asked for with one)
    static final java.util.Set<String> playbackContexts = ConcurrentHashMap.newKeySet();

    /**
     * Every playback ticket and decision context handed out so far expires, as they do at the end of
     * their lifetime: a new decision gives a context again.
     */
    public static void expirePlaybackTickets() {
        playbackTickets.clear();
        playbackContexts.clear();
    }

    // A ticket for a media id's server stream or the conversion of its sound, asked for with the
    // decision's context token
    void playbackTicket(HttpExchange ex, String mediaId, Map<String, String> query) throws IOException {
        String context = query.get("playback_context_token");
        if (!libraryView(query.get("library_view_id"))) {
            send(ex, 400, json("detail", NO_VIEW));
            return;
        }
        if (context == null || !playbackContexts.contains(context)) {
            send(ex, 403, json("detail", "유효하지 않은 재생 문맥입니다"));
            return;
        }
        String ticket = UUID.randomUUID().toString();
        playbackTickets.put(ticket, mediaId);
        send(ex, 200, json("ticket", ticket));
    }

    // Starts converting a media id's sound from start_ms, for a ticket issued for that media id: the
    // transcode's session and its HLS playlist (transcodeStream)
    void audioTranscode(HttpExchange ex, String mediaId, Map<String, String> query) throws IOException {
        if (!mediaId.equals(playbackTickets.get(String.valueOf(query.get("ticket"))))) {
            send(ex, 401, json("detail", "ticket expected"));
            return;
        }
        if (!"audio".equals(query.get("mode")) || query.get("client_session_id") == null) {
            send(ex, 400, json("detail", "mode=audio and client_session_id expected"));
            return;
        }
        String refused = refusedTranscodes;
        if (refused != null) {
            send(ex, 403, json("detail", refused));
            return;
        }
        transcodeRequests.add(query);
        String session = "tc-" + UUID.randomUUID();
        transcodes.put(session, mediaId);
        long start = Math.max(0L, Long.parseLong(query.getOrDefault("start_ms", "0")));
        transcodeStarts.put(session, start);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("session_id", session);
        out.put("playlist", "transcode/hls/" + session + "/index.m3u8");
        out.put("start_ms", start);
        send(ex, 200, out);
    }

    // An audio transcode's playlist and its segments (a null TS packet each), for the ticket it was
    // opened with: what is converted so far, 6-second segments from its start up to ten minutes on or
    // the title's end (items.json's duration_ms), else one segment
    void transcodeStream(HttpExchange ex, String session, String file, String ticket) throws IOException {
        String mediaId = transcodes.get(session);
        if (mediaId == null || !mediaId.equals(playbackTickets.get(String.valueOf(ticket)))) {
            send(ex, 403, json("detail", "ticket expected"));
        } else if (file.endsWith(".m3u8")) {
            Object length = itemField(mediaId, "duration_ms");
            long left = length == null ? 6_000L : Math.min(600_000L, ((Number) length).longValue() - transcodeStarts.get(session));
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (long at = 0; at < left; at += 6_000L) {
                playlist.append("#EXTINF:").append(Math.min(6_000L, left - at) / 1000.0).append(",\n").append(at / 6_000L).append(".ts?ticket=").append(ticket).append('\n');
            }
            sendText(ex, 200, playlist.append("#EXT-X-ENDLIST\n").toString(), "application/vnd.apple.mpegurl");
        } else {
            sendNullPacket(ex);
        }
    }

    /** The refresh_endpoint bodies received, in order (the player's renewals, with their reasons). */
    public static final List<Map<String, Object>> playbackRefreshes = java.util.Collections.synchronizedList(new ArrayList<>());

    // Renews a source's credentials (PlaybackRepository.fetchStreamUrl): the same file under the next
    // credential generation, with the same refresh endpoint and time
    void playbackRefresh(HttpExchange ex, String mediaId) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        if (body == null || body.get("reason") == null) {
            send(ex, 400, json("detail", "reason expected"));
            return;
        }
        playbackRefreshes.add(body);
        String current = str(body.get("credential_generation"));
        String generation = String.valueOf((current.matches("\\d+") ? Integer.parseInt(current) : 0) + 1);
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("status", "ready");
        source.put("headers", new LinkedHashMap<>());
        source.put("media_url", "stream/" + mediaId + "/file.mp4?generation=" + generation);
        source.put("credential_generation", generation);
        source.put("refresh_endpoint", "playback/refresh/" + mediaId);
        source.put("refresh_after_sec", itemField(mediaId, "refresh_after_sec"));
        send(ex, 200, source);
    }

    /** The playback/versions bodies received, in order. */
    public static final List<Map<String, Object>> playbackVersionRequests = java.util.Collections.synchronizedList(new ArrayList<>());

    // A title's versions (PlaybackRepository.fetchVersions): the "versions" of its items.json row as
    // the decision's options; a title without versions, or of another server, has none to give (404)
    void playbackVersions(HttpExchange ex, Map<String, Object> server) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        if (body == null || body.get("metadata_item_id") == null) {
            send(ex, 400, json("detail", "metadata_item_id expected"));
            return;
        }
        if (!libraryView(itemField(str(body.get("metadata_item_id")), "library"), server)) {
            send(ex, 404, json("detail", "not a title of this server"));
            return;
        }
        playbackVersionRequests.add(body);
        Object versions = itemField(str(body.get("metadata_item_id")), "versions");
        send(ex, versions == null ? 404 : 200, versions == null ? json("detail", "no versions") : json("options", versions));
    }

    // A field of the items.json row with this id, or null
    Object itemField(String id, String field) throws IOException {
        for (Object o : list("items.json")) {
            if (id.equals(str(cast(o).get("id")))) return cast(o).get(field);
        }
        return null;
    }

    // Resume positions: the continue-watching rows of the asked item ids; an item the player has
    // reported on answers with its last report's position instead
    /** The item_ids of the progress queries answered, in order (read by tests). */
    public static final List<String> progressQueries = java.util.Collections.synchronizedList(new ArrayList<>());

    void playbackProgress(HttpExchange ex, Map<String, String> query, Map<String, Object> server) throws IOException {
        if (query.containsKey("library_view_id") && !libraryView(query.get("library_view_id"), server)) {
            send(ex, 400, json("detail", NO_VIEW));
            return;
        }
        progressQueries.add(query.getOrDefault("item_ids", ""));
        List<String> ids = java.util.Arrays.asList(query.getOrDefault("item_ids", "").split(","));
        List<Object> items = new ArrayList<>();
        for (Object o : list("continue-watching.json")) {
            String id = str(cast(o).get("metadata_item_id"));
            if (ids.contains(id) && !reportedProgress.containsKey(id)) items.add(o);
        }
        for (String id : ids) {
            Map<String, Object> report = reportedProgress.get(id);
            if (report == null) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("metadata_item_id", report.get("metadata_item_id"));
            row.put("position_ms", report.get("position_ms"));
            row.put("duration_ms", report.get("duration_ms"));
            row.put("completed", false);
            items.add(row);
        }
        send(ex, 200, json("items", items));
    }

    /** The playback/progress reports received, in order (the player's position reports, read by tests). */
    public static final List<Map<String, Object>> progressReports = java.util.Collections.synchronizedList(new ArrayList<>());

    // The last report per metadata item id, served back as that item's resume position.
    public static final Map<String, Map<String, Object>> reportedProgress = new java.util.concurrent.ConcurrentHashMap<>();

    // The player reports where an item's playback stands (MediaUiHelper.buildProgressParams), to the
    // server of the item's library (404 elsewhere)
    void playbackProgressReport(HttpExchange ex, Map<String, Object> server) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        if (body == null || body.get("metadata_item_id") == null || body.get("position_ms") == null) {
            send(ex, 400, json("detail", "metadata_item_id and position_ms expected"));
            return;
        }
        if (!libraryView(itemField(str(body.get("metadata_item_id")), "library"), server)) {
            send(ex, 404, json("detail", "not a title of this server"));
            return;
        }
        progressReports.add(body);
        if ("stopped".equals(body.get("state"))) openStreams.remove(str(body.get("client_session_id")));
        reportedProgress.put(str(body.get("metadata_item_id")), body);
        send(ex, 200, json("ok", true));
    }

    /** The playback-quality reports received, in order (PlaybackTelemetry's, read by tests). */
    public static final List<Map<String, Object>> qualityReports = java.util.Collections.synchronizedList(new ArrayList<>());

    // The player's quality report for a playback session (startup, stalls, format, network)
    void qualityReport(HttpExchange ex) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        if (body == null || body.get("session") == null || body.get("reason") == null) {
            send(ex, 400, json("detail", "session and reason expected"));
            return;
        }
        qualityReports.add(body);
        send(ex, 200, json("ok", true));
    }

    // The app's host from X-Forwarded-Host (or Host); null when the request names none of the
    // .example hosts (e.g. curl to 127.0.0.1), and then any host's paths answer.
    static String hostOf(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("X-Forwarded-Host");
        if (host == null) host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) return null;
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        return host.endsWith(".example") ? host : null;
    }

    static boolean on(String host, String expected) {
        return host == null || host.equals(expected);
    }

    static String bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
    }

    // ---- pairing login (media.example/auth/tv-login/...) -------------------------------

    // The TV asks for a code: a new pending pairing is written to pairings.json
    void pairingStart(HttpExchange ex) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        Map<String, Object> pairing = new LinkedHashMap<>();
        synchronized (this) {
            List<Object> pairings = list("pairings.json");
            String code;
            do {
                code = String.format("%06d", random.nextInt(1_000_000));
            } while (findBy(pairings, "code", code) != null);
            pairing.put("code", code);
            pairing.put("nonce", UUID.randomUUID().toString());
            pairing.put("claim_secret", UUID.randomUUID().toString());
            pairing.put("status", "pending");
            pairing.put("device_name", body == null ? null : body.get("device_name"));
            pairing.put("expires_at", System.currentTimeMillis() / 1000 + 120);
            pairings.add(pairing);
            write("pairings.json", pairings);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", pairing.get("code"));
        out.put("nonce", pairing.get("nonce"));
        out.put("claim_secret", pairing.get("claim_secret"));
        out.put("expires_in", 120);
        send(ex, 200, out);
    }

    // The TV claims its code: 404 unknown nonce or wrong secret, 410 expired, otherwise the
    // pairing's status, with the user's token once the phone approved it
    void pairingClaim(HttpExchange ex) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        if (body == null) {
            send(ex, 400, json("detail", "JSON object expected"));
            return;
        }
        Map<String, Object> pairing = findBy(list("pairings.json"), "nonce", body.get("nonce"));
        if (pairing == null || !Objects.equals(str(pairing.get("claim_secret")), str(body.get("claim_secret")))) {
            send(ex, 404, json("detail", "no such pairing"));
            return;
        }
        Object expires = pairing.get("expires_at");
        if (expires instanceof Number && ((Number) expires).longValue() > 0
                && ((Number) expires).longValue() < System.currentTimeMillis() / 1000) {
            send(ex, 410, json("detail", "pairing expired"));
            return;
        }
        Map<String, Object> user = findBy(list("users.json"), "username", pairing.get("username"));
        if (!"approved".equals(pairing.get("status")) || user == null) {
            send(ex, 200, json("status", "pending"));
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "approved");
        out.put("token", user.get("token"));
        out.put("username", user.get("username"));
        send(ex, 200, out);
    }

    // The phone's side, for trying the pairing by hand: {"code", "username"} approves a code
    void pairingApprove(HttpExchange ex) throws IOException {
        Map<String, Object> body = bodyObject(ex);
        if (body == null || findBy(list("users.json"), "username", body.get("username")) == null) {
            send(ex, 400, json("detail", "a known username is needed"));
            return;
        }
        synchronized (this) {
            List<Object> pairings = list("pairings.json");
            Map<String, Object> pairing = findBy(pairings, "code", body.get("code"));
            if (pairing == null) {
                send(ex, 404, json("detail", "no such code"));
                return;
            }
            pairing.put("status", "approved");
            pairing.put("username", body.get("username"));
            write("pairings.json", pairings);
        }
        send(ex, 200, json("status", "approved"));
    }

    // The oldest app version the server signs in (a setting: the start command's third argument);
    // null accepts every version
    public static volatile String minClientVersion;

    // The app's version, from its User-Agent (EXAMPLEAPP/Android-2.3.1), or null
    static String clientVersion(HttpExchange ex) {
        String agent = ex.getRequestHeaders().getFirst("User-Agent");
        int dash = agent == null ? -1 : agent.lastIndexOf('-');
        return dash < 0 ? null : agent.substring(dash + 1);
    }

    // Whether version a is older than b, compared number by number (2.3.1 < 2.10)
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    // HTTP 426 with the update-required code and the oldest version accepted
    void updateRequired(HttpExchange ex, String min) throws IOException {
        Map<String, Object> detail = json("code", "talbenex_update_required");
        detail.put("min_version", min);
        send(ex, 426, json("detail", detail));
    }

    // Who the bearer token signs in, and what the account may do; an app older than the server's
    // minimum (or of unknown version while a minimum is set) is told to update with HTTP 426
    void session(HttpExchange ex) throws IOException {
        String min = minClientVersion;
        String version = clientVersion(ex);
        if (min != null && (version == null || older(version, min))) {
            updateRequired(ex, min);
            return;
        }
        String token = bearer(ex);
        Map<String, Object> user = token == null ? null : findBy(list("users.json"), "token", token);
        if (user == null) {
            send(ex, 401, json("detail", "invalid session"));
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("username", user.get("username"));
        out.put("talbenex_access", user.getOrDefault("talbenex_access", "ok"));
        out.put("is_admin", user.getOrDefault("is_admin", false));
        if (user.get("live_tv") != null) out.put("live_tv", user.get("live_tv"));
        send(ex, 200, out);
    }

    // ---- live TV (media.example/schedule/..., LiveTvProvider) ----------------------------
    /** Set by tests: the live server carries no channels (its channel list is empty). */
    public static volatile boolean noLiveChannels;

    // A time of day ("HH:MM", "24:00" the day's end) as an instant of today (UTC)
    static String today(String time) {
        return java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay(java.time.ZoneOffset.UTC)
                .plusMinutes(Integer.parseInt(time.substring(0, 2)) * 60L + Integer.parseInt(time.substring(3, 5)))
                .toInstant().toString();
    }

    // The account's live server (one of live/servers.json: this server itself); its channels are
    // live/channels.json, each with the programmes of schedules.json that name it (a daily lineup:
    // times of day, in UTC, put on today's date); the sports schedule holds live/sports.json.
    // The live server's token is the session's own (its report socket signs with it)
    void liveTv(HttpExchange ex, List<String> segs) throws IOException {
        if (segs.size() == 3 && segs.get(1).equals("servers")) {
            // A live server of live/servers.json, to the account that it is given to
            String token = bearer(ex);
            Map<String, Object> user = token == null ? null : findBy(list("users.json"), "token", token);
            Object live = user == null ? null : user.get("live_tv");
            Map<String, Object> known = findBy(list("live/servers.json"), "id", segs.get(2));
            if (known == null || !(live instanceof Map) || !segs.get(2).equals(str(((Map<?, ?>) live).get("server_id")))) {
                send(ex, 404, json("detail", "no live server " + segs.get(2)));
                return;
            }
            Map<String, Object> server = json("base_url", known.get("base_url"));
            server.put("token", bearer(ex));
            send(ex, 200, server);
        } else if (segs.size() == 2 && segs.get(1).equals("channels")) {
            List<Object> channels = noLiveChannels ? new ArrayList<>() : list("live/channels.json");
            List<Object> programs = new ArrayList<>();
            for (Object o : list("schedules.json")) {
                Map<String, Object> entry = cast(o);
                Map<String, Object> channel = findBy(channels, "name", str(entry.get("channel")));
                if (channel == null) continue;
                Map<String, Object> program = new LinkedHashMap<>();
                program.put("channel_id", channel.get("id"));
                program.put("title", entry.get("title"));
                program.put("starts_at", today(str(entry.get("start"))));
                program.put("ends_at", today(str(entry.get("end"))));
                programs.add(program);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("channels", channels);
            out.put("programs", programs);
            send(ex, 200, out);
        } else if (segs.size() == 2 && segs.get(1).equals("sports")) {
            Map<String, Object> out = new LinkedHashMap<>();
            // The matches of live/sports.json, and the bookings of the session's account (sportBooking)
            String token = bearer(ex);
            List<Object> bookings = new ArrayList<>();
            for (Map.Entry<String, String[]> booking : sportBookings.entrySet()) {
                if (token != null && token.equals(booking.getValue()[0])) {
                    Map<String, Object> entry = json("match_id", booking.getValue()[1]);
                    entry.put("id", booking.getKey());
                    bookings.add(entry);
                }
            }
            out.put("matches", list("live/sports.json"));
            out.put("bookings", bookings);
            send(ex, 200, out);
        } else {
            send(ex, 404, json("detail", "not found: " + String.join("/", segs)));
        }
    }

    // The live TV report socket (LiveReportApi): for a signed-in account with live TV, a redirect to
    // the WebSocket stand-in (LiveReportSocket) with the session's token
    void liveReportSocket(HttpExchange ex) throws IOException {
        String token = bearer(ex);
        Map<String, Object> user = token == null ? null : findBy(list("users.json"), "token", token);
        if (user == null || user.get("live_tv") == null) {
            send(ex, 401, json("detail", "no live TV for this session"));
            return;
        }
        ex.getResponseHeaders().set("Location", "http://127.0.0.1:" + LiveReportSocket.start() + "/ws/live?token="
                + java.net.URLEncoder.encode(token, StandardCharsets.UTF_8));
        late(ex);
        ex.sendResponseHeaders(307, -1);
    }

    // The player's playback socket (PlaybackSocket, ws/playback) and the music service's presence
    // socket (MediaCallback, ws/music): a redirect to the WebSocket stand-in with what the socket
    // follows (the playback session, X-Playback-Session; the device, X-Device-Id), which a
    // force_stop names
    void socketFor(HttpExchange ex, String header, String path) throws IOException {
        String session = ex.getRequestHeaders().getFirst(header);
        if (session == null || session.isBlank()) {
            send(ex, 400, json("detail", header + " expected"));
            return;
        }
        ex.getResponseHeaders().set("Location", "http://127.0.0.1:" + LiveReportSocket.start() + "/" + path + "?token="
                + java.net.URLEncoder.encode(session, StandardCharsets.UTF_8));
        late(ex);
        ex.sendResponseHeaders(307, -1);
    }

    /** Sports match bookings: booking id -> {session token, match id} (read by tests). */
    public static final Map<String, String[]> sportBookings = new ConcurrentHashMap<>();

    // Books a match of live/sports.json for the session's account (POST schedule/sport-bookings
    // {"match_id"}: {"id"}; a match already booked keeps its booking), or cancels one of its
    // bookings (DELETE schedule/sport-bookings/<id>: 204); ScheduleApi, CoroutineBody kind 4
    void sportBooking(HttpExchange ex, String bookingId) throws IOException {
        String token = bearer(ex);
        if (token == null || findBy(list("users.json"), "token", token) == null) {
            send(ex, 401, json("detail", "sign in first"));
            return;
        }
        if (bookingId != null) {
            String[] booking = sportBookings.get(bookingId);
            if (booking == null || !booking[0].equals(token)) {
                send(ex, 404, json("detail", "no such booking: " + bookingId));
                return;
            }
            sportBookings.remove(bookingId);
            late(ex);
            ex.sendResponseHeaders(204, -1);
            return;
        }
        Map<String, Object> body = bodyObject(ex);
        Object matchId = body == null ? null : body.get("match_id");
        Map<String, Object> match = matchId == null ? null : findBy(list("live/sports.json"), "id", matchId);
        if (match == null || !"scheduled".equals(str(match.get("status")))) {
            send(ex, 409, json("detail", "match cannot be booked: " + matchId));
            return;
        }
        for (Map.Entry<String, String[]> booking : sportBookings.entrySet()) {
            if (token.equals(booking.getValue()[0]) && str(matchId).equals(booking.getValue()[1])) {
                send(ex, 200, json("id", booking.getKey()));
                return;
            }
        }
        String id = "booking-" + UUID.randomUUID();
        sportBookings.put(id, new String[] {token, str(matchId)});
        send(ex, 201, json("id", id));
    }

    /** The live stream tickets issued, in order: "channelId:ticket" (read by tests). */
    public static final List<String> liveTickets = java.util.Collections.synchronizedList(new ArrayList<>());
    /** The channels whose ticket was refused as off the air, in order (read by tests). */
    public static final List<String> refusedLiveTickets = java.util.Collections.synchronizedList(new ArrayList<>());

    /** Set by tests: ids of channels whose broadcast has ended; their tickets are refused (503). */
    public static final java.util.Set<String> offAir = java.util.concurrent.ConcurrentHashMap.newKeySet();

    // A stream ticket for a channel of live/channels.json (LiveTvProvider.openStream) on the air, for a
    // signed-in account with live TV: the ticket, the channel's HLS playlist under its own path, and the
    // player's retry settings (a broken stream is reopened for max_wait seconds: the channel's, else 120)
    void liveTicket(HttpExchange ex, String channelId) throws IOException {
        String token = bearer(ex);
        Map<String, Object> user = token == null ? null : findBy(list("users.json"), "token", token);
        if (user == null || user.get("live_tv") == null) {
            send(ex, 401, json("detail", "no live TV for this session"));
            return;
        }
        Map<String, Object> channel = findBy(list("live/channels.json"), "id", channelId);
        if (channel == null) {
            send(ex, 404, json("detail", "no such channel: " + channelId));
            return;
        }
        if (offAir.contains(channelId)) {
            refusedLiveTickets.add(channelId);
            send(ex, 503, json("detail", "channel off the air: " + channelId));
            return;
        }
        String ticket = "live-" + channelId + "-" + System.nanoTime();
        liveTickets.add(channelId + ":" + ticket);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ticket", ticket);
        out.put("stream_endpoint", "/schedule/" + channelId + "/live.m3u8");
        Map<String, Object> recovery = new LinkedHashMap<>();
        recovery.put("retry_interval", 5);
        recovery.put("max_wait", channel.getOrDefault("max_wait", 120));
        out.put("recovery", recovery);
        send(ex, 200, out);
    }

    // A channel's live HLS playlist (two 6-second segments, a sliding live window) and its segments
    // (empty MPEG-TS packets); only a ticket issued for that channel opens them
    void liveStream(HttpExchange ex, String channelId, String file, String ticket) throws IOException {
        if (ticket == null || !liveTickets.contains(channelId + ":" + ticket)) {
            send(ex, 403, json("detail", "ticket expected"));
            return;
        }
        if (file.endsWith(".m3u8")) {
            long sequence = System.currentTimeMillis() / 6000;
            sendText(ex, 200, "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:" + sequence + "\n"
                    + "#EXTINF:6.0,\nseg" + (sequence % 2) + ".ts\n#EXTINF:6.0,\nseg" + ((sequence + 1) % 2) + ".ts\n",
                    "application/vnd.apple.mpegurl");
            return;
        }
        sendNullPacket(ex);
    }

    // A null TS packet: sync byte 0x47, PID 0x1FFF, payload only, 0xFF stuffing
    static void sendNullPacket(HttpExchange ex) throws IOException {
        byte[] packet = new byte[188];
        java.util.Arrays.fill(packet, (byte) 0xFF);
        packet[0] = 0x47;
        packet[1] = 0x1F;
        packet[2] = (byte) 0xFF;
        packet[3] = 0x10;
        ex.getResponseHeaders().set("Content-Type", "video/mp2t");
        late(ex);
        ex.sendResponseHeaders(200, packet.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(packet);
        }
    }

    // ---- service.example/auth/service/... -------------------------------------------------

    // A crash report is stored as crashes/<id>.json in the data folder
    void crash(HttpExchange ex) throws IOException {
        Map<String, Object> report = bodyObject(ex);
        if (report == null) {
            send(ex, 400, json("detail", "JSON object expected"));
            return;
        }
        String id = str(report.get("id"));
        if (id == null || id.isEmpty()) id = UUID.randomUUID().toString();
        String file = id.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.createDirectories(data.resolve("crashes"));
        Files.writeString(data.resolve("crashes").resolve(file + ".json"), Json.write(report));
        send(ex, 201, json("id", id));
    }

    // The chart: items carrying a rank, in rank order, each a library item (kind "item") of its
    // library view; ETag is a digest of the body, and a matching If-None-Match gets 304
    void rankings(HttpExchange ex) throws IOException {
        Map<Object, Map<String, Object>> libraries = new LinkedHashMap<>();
        for (Object o : list("libraries.json")) {
            if (o instanceof Map) libraries.put(str(((Map<?, ?>) o).get("id")), cast(o));
        }
        List<Map<String, Object>> ranked = new ArrayList<>();
        for (Object o : list("items.json")) {
            if (o instanceof Map && ((Map<?, ?>) o).get("rank") instanceof Number) ranked.add(cast(o));
        }
        ranked.sort(Comparator.comparingDouble(m -> ((Number) m.get("rank")).doubleValue()));
        List<Object> entries = new ArrayList<>();
        for (Map<String, Object> item : ranked) {
            Map<String, Object> library = libraries.get(str(item.get("library")));
            // Hidden (spoiler) libraries stay out of the chart
            if (library != null && Boolean.TRUE.equals(library.get("spoiler"))) continue;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("kind", "item");
            entry.put("library_view_id", item.get("library"));
            entry.put("item_id", item.get("id"));
            entry.put("title", item.get("title"));
            entry.put("subtitle", item.get("subtitle"));
            entry.put("thumb", item.get("thumb"));
            entry.put("available", item.getOrDefault("available", true));
            Object server = library == null ? null : library.get("server");
            if (server instanceof Number) entry.put("source_server_id", server);
            entries.add(entry);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", entries);
        String body = Json.write(out);
        String etag = "\"" + sha256(body).substring(0, 16) + "\"";
        ex.getResponseHeaders().set("ETag", etag);
        if (etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
            late(ex);
            ex.sendResponseHeaders(304, -1);
            return;
        }
        sendText(ex, 200, body, "application/json; charset=utf-8");
    }

    // ---- account PIN (media.example/users/me/pin, PinApi) ---------------------------------

    // The signed-in account's PIN, kept in pins.json as a SHA-256 hash per username: PUT
    // {"new_pin"} sets it (four digits), POST .../verify {"pin"} and DELETE {"pin"} check the
    // PIN sent against it (401 when it differs, 404 when the account has none); DELETE removes it.
    void userPin(HttpExchange ex, String method, String path) throws IOException {
        String token = bearer(ex);
        Map<String, Object> user = token == null ? null : findBy(list("users.json"), "token", token);
        if (user == null) {
            send(ex, 401, json("detail", "invalid session"));
            return;
        }
        String username = str(user.get("username"));
        Map<String, Object> body = bodyObject(ex);
        boolean verify = path.equals("users/me/pin/verify");
        synchronized (this) {
            List<Object> pins = list("pins.json");
            Map<String, Object> entry = findBy(pins, "username", username);
            if (method.equals("PUT") && !verify) {
                String pin = body == null ? null : str(body.get("new_pin"));
                if (pin == null || !pin.matches("[0-9]{4}")) {
                    send(ex, 400, json("detail", "new_pin: four digits expected"));
                    return;
                }
                if (entry == null) {
                    entry = new LinkedHashMap<>();
                    entry.put("username", username);
                    pins.add(entry);
                }
                entry.put("pin_sha256", sha256(pin));
                write("pins.json", pins);
                send(ex, 200, json("has_pin", true));
                return;
            }
            if (!(verify ? method.equals("POST") : method.equals("DELETE"))) {
                send(ex, 405, json("detail", "method not allowed: " + method + " " + path));
                return;
            }
            if (entry == null) {
                send(ex, 404, json("detail", "no PIN set"));
                return;
            }
            String pin = body == null ? null : str(body.get("pin"));
            if (pin == null || !sha256(pin).equals(str(entry.get("pin_sha256")))) {
                send(ex, 401, json("detail", "wrong PIN"));
                return;
            }
            if (!verify) {
                pins.remove(entry);
                write("pins.json", pins);
                send(ex, 200, json("has_pin", false));
                return;
            }
        }
        send(ex, 200, json("ok", true));
    }

    // ---- spoiler client -------------------------------------------------------------------

    // servers.json without the secrets (token, pin)
    void spoilerServers(HttpExchange ex) throws IOException {
        List<Object> servers = new ArrayList<>();
        for (Object o : list("servers.json")) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> server = new LinkedHashMap<>(cast(o));
            server.remove("token");
            server.remove("pin");
            servers.add(server);
        }
        send(ex, 200, json("servers", servers));
    }

    void spoilerToken(HttpExchange ex, String serverId) throws IOException {
        Map<String, Object> server = findBy(list("servers.json"), "server_id", serverId);
        if (server == null || server.get("token") == null) {
            send(ex, 404, json("detail", "no such server"));
            return;
        }
        send(ex, 200, json("token", server.get("token")));
    }

    // Browse tokens that the federation issued (POST federation/servers/{id}/browse-token) -> the
    // server they open; each request for one is kept as "{server}" or "{server}:{library}"
    static final Map<String, String> browseTokens = new ConcurrentHashMap<>();
    /** How many times the library list (GET libraries) was asked for. */
    public static final java.util.concurrent.atomic.AtomicInteger libraryListRequests = new java.util.concurrent.atomic.AtomicInteger();

    public static final List<String> browseTokenRequests = java.util.Collections.synchronizedList(new ArrayList<>());

    /** Every browse token issued so far expires (the stand-in keeps them until this is called). */
    public static void expireBrowseTokens() {
        browseTokens.clear();
    }

    // A signed-in account's token for a remote server's libraries, reported to expire in an hour
    void browseToken(HttpExchange ex, String serverId, String libraryId) throws IOException {
        String account = bearer(ex);
        if (account == null || findBy(list("users.json"), "token", account) == null) {
            send(ex, 401, json("detail", "sign in first"));
            return;
        }
        Map<String, Object> server = findBy(list("servers.json"), "server_id", serverId);
        if (server == null || !Boolean.TRUE.equals(server.get("remote"))) {
            send(ex, 404, json("detail", "no peer server " + serverId));
            return;
        }
        browseTokenRequests.add(libraryId == null ? serverId : serverId + ":" + libraryId);
        String token = "browse-" + serverId + "-" + UUID.randomUUID();
        browseTokens.put(token, serverId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token", token);
        out.put("expires_at", java.time.OffsetDateTime.now().plusHours(1).toString());
        send(ex, 200, out);
    }

    // The servers.json entry whose base_url host is the request's host (the local one when the
    // request names no .example host)
    Map<String, Object> serverFor(String host) throws IOException {
        for (Object o : list("servers.json")) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> server = cast(o);
            String base = str(server.get("base_url"));
            if (base == null) continue;
            String baseHost = base.replaceFirst("^[a-z]+://", "").replaceFirst("[:/].*$", "");
            if (host == null ? "local".equals(str(server.get("server_id"))) : host.equals(baseHost)) return server;
        }
        return null;
    }

    // {"pin"} -> an unlock value, checked against the server's pin (and its token when it has one)
    void spoilerUnlock(HttpExchange ex, String host) throws IOException {
        Map<String, Object> server = serverFor(host);
        if (server == null) {
            send(ex, 404, json("detail", "no spoiler server here"));
            return;
        }
        if (server.get("token") != null && !Objects.equals(server.get("token"), bearer(ex))) {
            send(ex, 401, json("detail", json("code", "spoiler_pin_logout")));
            return;
        }
        Map<String, Object> body = bodyObject(ex);
        String pin = body == null ? null : str(body.get("pin"));
        if (pin == null || pin.isEmpty()) {
            send(ex, 403, json("detail", json("code", "spoiler_pin_required")));
        } else if (!pin.equals(str(server.get("pin")))) {
            send(ex, 401, json("detail", json("code", "spoiler_pin_invalid")));
        } else {
            String unlock = UUID.randomUUID().toString();
            unlocks.put(unlock, str(server.get("server_id")));
            send(ex, 200, json("token", unlock));
        }
    }

    // The hidden libraries of this server, for a valid unlock value in X-Shyni-Spoiler
    void spoilerLibraries(HttpExchange ex, String host) throws IOException {
        Map<String, Object> server = serverFor(host);
        String unlock = ex.getRequestHeaders().getFirst("X-Shyni-Spoiler");
        if (server == null || unlock == null || !Objects.equals(unlocks.get(unlock), str(server.get("server_id")))) {
            send(ex, 403, json("detail", json("code", "spoiler_pin_required")));
            return;
        }
        List<Object> libraries = new ArrayList<>();
        for (Object o : list("libraries.json")) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> library = cast(o);
            if (Boolean.TRUE.equals(library.get("spoiler")) && Objects.equals(str(library.get("server")), str(server.get("server_id")))) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", library.get("id"));
                entry.put("name", library.get("name"));
                entry.put("type", library.get("type"));
                libraries.add(entry);
            }
        }
        send(ex, 200, json("libraries", libraries));
    }

    // Drops the unlock value in X-Shyni-Spoiler
    void spoilerLock(HttpExchange ex, String host) throws IOException {
        String unlock = ex.getRequestHeaders().getFirst("X-Shyni-Spoiler");
        boolean locked = unlock != null && unlocks.remove(unlock) != null;
        send(ex, 200, json("locked", locked));
    }

    // ---- GET {server}{path}: collections of the data folder ------------------------------

    /*
     * Walks collection/id pairs: "libraries/1/shows" lists the items of type show whose library is
     * 1, "libraries/1" is the library with its items, "items/101" one item, "users/me" the bearer's
     * user. A collection is <name>.json, or items.json filtered by type for shows, movies, seasons,
     * episodes. Lists take limit, offset,
     * sort and q (title search); any other parameter naming a field filters on it. Rows with a
     * server field answer only on that server's host (serverId, null: any), rows marked spoiler
     * only with that server's unlock value (unlockedServer). Null: 404.
     */
    Object resolve(List<String> segs, Map<String, String> query, String token, String serverId, String unlockedServer)
            throws IOException {
        List<Map<String, Object>> rows = null;
        Map<String, Object> single = null;
        String parentField = null;
        String parentId = null;
        for (int i = 0; i < segs.size(); i += 2) {
            String collection = segs.get(i);
            String singular = collection.equals("libraries") ? "library"
                    : collection.endsWith("s") ? collection.substring(0, collection.length() - 1) : collection;
            List<Object> source;
            String type = null;
            if (Files.isRegularFile(data.resolve(collection + ".json")) && !collection.equals("servers")
                    && !collection.equals("pairings")) {
                source = list(collection + ".json");
            } else if (List.of("shows", "movies", "seasons", "episodes").contains(collection)) {
                source = list("items.json");
                type = singular;
            } else {
                return null;
            }
            rows = new ArrayList<>();
            for (Object o : source) {
                if (!(o instanceof Map)) continue;
                Map<String, Object> row = cast(o);
                if (type != null && !type.equals(row.get("type"))) continue;
                if (parentField != null && !parentId.equals(str(row.get(parentField)))
                        && !parentId.equals(str(row.get(parentField + "_id")))) continue;
                if (serverId != null && row.containsKey("server") && !serverId.equals(str(row.get("server")))) continue;
                if (Boolean.TRUE.equals(row.get("spoiler")) && (unlockedServer == null || !unlockedServer.equals(str(row.get("server"))))) {
                    continue;
                }
                rows.add(row);
            }
            single = null;
            if (i + 1 < segs.size()) {
                String id = segs.get(i + 1);
                for (Map<String, Object> row : rows) {
                    boolean me = collection.equals("users") && id.equals("me") && token != null && token.equals(row.get("token"));
                    if (me || id.equals(str(row.get("id")))) {
                        single = row;
                        break;
                    }
                }
                if (single == null) return null;
                parentField = singular;
                parentId = str(single.get("id"));
            }
        }
        if (single != null) {
            Map<String, Object> out = new LinkedHashMap<>(single);
            out.remove("token");
            // A library comes with the items whose library field matches it
            if (segs.get(segs.size() - 2).equals("libraries")) {
                out.put("items", ((Map<?, ?>) resolve(List.of("items"), Map.of("library", str(single.get("id"))), token, null,
                        unlockedServer)).get("items"));
            }
            return out;
        }
        return page(rows, query);
    }

    /** A title's initial consonants: each Hangul syllable's first jamo, other letters as they are, no spaces. */
    static String initialsOf(String title) {
        StringBuilder out = new StringBuilder();
        for (char c : (title == null ? "" : title).toCharArray()) {
            if (c >= 0xAC00 && c <= 0xD7A3) {
                out.append("ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ".charAt((c - 0xAC00) / 588));
            } else if (c != ' ') {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** Text as the title searches compare it: letters and digits in lower case, accents dropped. */
    static String searchText(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : java.text.Normalizer.normalize(folded(text), java.text.Normalizer.Form.NFC).toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }

    static Object page(List<Map<String, Object>> rows, Map<String, String> query) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean keep = true;
            for (Map.Entry<String, String> q : query.entrySet()) {
                String key = q.getKey();
                if (key.equals("q")) {
                    String title = str(row.get("title"));
                    if (title == null) title = str(row.get("name"));
                    keep &= title != null && searchText(title).contains(searchText(q.getValue()));
                } else if (!List.of("limit", "offset", "sort").contains(key) && row.containsKey(key)) {
                    keep &= q.getValue().equals(str(row.get(key)));
                }
            }
            if (keep) hits.add(row);
        }
        String sort = query.get("sort");
        if (sort != null) {
            hits.sort(Comparator.comparing(r -> String.valueOf(r.get(sort)), Comparator.nullsLast(Comparator.naturalOrder())));
        }
        int offset = Math.min(hits.size(), Math.max(0, intParam(query.get("offset"), 0)));
        int limit = Math.max(0, intParam(query.get("limit"), hits.size()));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> row : hits.subList(offset, Math.min(hits.size(), offset + limit))) {
            Map<String, Object> out = new LinkedHashMap<>(row);
            out.remove("token");
            items.add(out);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", items);
        out.put("total", hits.size());
        out.put("offset", offset);
        out.put("limit", limit);
        return out;
    }

    static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- files and helpers ----------------------------------------------------------------

    // A file under the data folder's media/, never outside it
    void sendFile(HttpExchange ex, String relative) throws IOException {
        Path media = data.resolve("media");
        Path file = media.resolve(relative).normalize();
        if (relative.isEmpty() || !file.startsWith(media) || !Files.isRegularFile(file)) {
            send(ex, 404, json("detail", "no such file: " + relative));
            return;
        }
        String name = file.getFileName().toString().toLowerCase();
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".wav") ? "audio/wav"
                : name.endsWith(".mp3") ? "audio/mpeg"
                : name.endsWith(".vtt") ? "text/vtt"
                : name.endsWith(".srt") ? "application/x-subrip"
                : name.endsWith(".json") ? "application/json"
                : "application/octet-stream";
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", type);
        late(ex);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    void send(HttpExchange ex, int status, Object body) throws IOException {
        sendText(ex, status, Json.write(body), "application/json; charset=utf-8");
    }

    static void sendText(HttpExchange ex, int status, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        late(ex);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The file names asked for under downloads.example/download/ (read by tests). */
    public static final List<String> downloadRequests = java.util.Collections.synchronizedList(new ArrayList<>());

    /** Set by tests: rows served after items.json's own (a library larger than the data's). */
    public static final List<Map<String, Object>> extraItems = java.util.Collections.synchronizedList(new ArrayList<>());

    // A data file's top-level array (empty when the file is missing)
    List<Object> list(String name) throws IOException {
        Path file = data.resolve(name);
        if (!Files.isRegularFile(file)) return new ArrayList<>();
        Object value = Json.parse(Files.readString(file));
        if (!(value instanceof List)) throw new IOException(name + " is not a JSON array");
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) value;
        if (name.equals("items.json")) list.addAll(extraItems);
        return list;
    }

    void write(String name, Object value) throws IOException {
        Files.writeString(data.resolve(name), Json.write(value) + "\n");
    }

    static Map<String, Object> bodyObject(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            Object value = text.isBlank() ? null : Json.parse(text);
            return value instanceof Map ? cast(value) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static Map<String, Object> findBy(List<Object> rows, String field, Object value) {
        if (value == null) return null;
        for (Object o : rows) {
            if (o instanceof Map && Objects.equals(str(((Map<?, ?>) o).get(field)), str(value))) return cast(o);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    // Numbers and strings compare by their text, so "12" finds 12
    static String str(Object o) {
        return o == null ? null : o.toString();
    }

    static Map<String, Object> json(String key, Object value) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, value);
        return out;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(key, value);
        }
        return out;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small JSON reader and writer: objects are LinkedHashMaps, arrays ArrayLists, numbers Long or Double. */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object value = p.value();
            p.space();
            if (p.i != text.length()) throw new IllegalArgumentException("trailing text at " + p.i);
            return value;
        }

        void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        IllegalArgumentException error() {
            return new IllegalArgumentException("bad JSON at " + i);
        }

        Object value() {
            space();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> map = new LinkedHashMap<>();
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                while (true) {
                    space();
                    if (s.charAt(i) != '"') throw error();
                    String key = string();
                    space();
                    if (s.charAt(i++) != ':') throw error();
                    map.put(key, value());
                    space();
                    char next = s.charAt(i++);
                    if (next == '}') return map;
                    if (next != ',') throw error();
                }
            }
            if (c == '[') {
                i++;
                List<Object> list = new ArrayList<>();
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    space();
                    char next = s.charAt(i++);
                    if (next == ']') return list;
                    if (next != ',') throw error();
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            if (number.isEmpty()) throw error();
            if (number.matches("-?\\d+")) return Long.parseLong(number);
            return Double.parseDouble(number);
        }

        String string() {
            i++; // the opening quote
            StringBuilder out = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error();
                char c = s.charAt(i++);
                if (c == '"') return out.toString();
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: out.append(e);
                }
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        static void write(Object value, StringBuilder out) {
            if (value == null || value instanceof Boolean || value instanceof Number) {
                out.append(value);
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (!first) out.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), out);
                    out.append(':');
                    write(e.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object o : (List<?>) value) {
                    if (!first) out.append(',');
                    first = false;
                    write(o, out);
                }
                out.append(']');
            } else {
                out.append('"');
                for (char c : value.toString().toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c == '\n') out.append("\\n");
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            }
        }
    }
}
