/*
 * Resolves the server and credentials for a key and builds GET requests against it. getServer
 * checks, in order, the fixed main key, spoiler keys, an unexpired in-memory entry, the stored
 * entry via fetchFromSource, and finally loadAndCache, which shares one pending lookup per key.
 * Each change to cache calls persistCache, which snapshots the token-bearing entries and launches
 * the write on scope. lookupServer and authorizeUrl read the same maps synchronously and never
 * start a lookup.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Deferred

class SpoilerRepository(
    val api: HttpClient,
    storage: Preferences
) {

    @JvmField
    val scope =
        ComposeLazyRow.createScope(bu3(null) + IoDispatchers)

    val cache = ConcurrentHashMap<String, ResumeCache>()
    /**
     * Holds the in-flight lookup for each key. An entry is removed once it completes, so a later
     * call can start a fresh lookup.
     */
    val pendingRequests = ConcurrentHashMap<String, Deferred<ResumeCache?>>()

    /**
     * Servers for keys with the spoiler prefix. For those keys, getServer and lookupServer return
     * only what is stored here and never fall through to the cache or a lookup.
     */
    val spoilers = ConcurrentHashMap<String, ServerInfo>()

    val metadataSource = LazyKeyedStore(storage)

    companion object {
        val DEFAULT_SERVER = ServerInfo("main", "https://media.example/", null, emptyList(), null)


        @JvmStatic
        fun createRequest(
            server: ServerInfo,
            path: String
        ): HttpRequest {
            val builder = HttpRequestBuilder(10.toByte()).apply {
                url(server.baseUrl + path)
                get()
                // Authentication headers are added only when the server has a token or a spoiler
                // value. If both are null, the request carries no credentials.
                server.token?.let { token ->
                    header("Authorization", "Bearer $token")
                }
                server.spoiler?.let { spoiler ->
                    header("X-Shyni-Spoiler", spoiler)
                }
            }
            return HttpRequest(builder)
        }
    }

    suspend fun loadAndCache(
        key: String,
        parameters: CueRecord,
        tracks: List<CueRecord>,
        canSkip: Boolean
    ): ServerInfo? {
        // concurrent callers for the same key share one pending lookup
        val starter = LookupStarter(this, key, parameters, tracks, canSkip)
        // computeIfAbsent makes a second caller for the same key reuse the first caller's Deferred
        // instead of starting another lookup.
        val producer = pendingRequests.computeIfAbsent(key) { starter.invoke(it) }

        val result = producer.await()

        // The two-argument remove drops the entry only while it is still this producer, so a newer
        // lookup registered in the meantime is kept.
        pendingRequests.remove(key, producer)

        if (result != null) {
            cache[key] = result
            persistCache()
        }


        return result?.server
    }

    /**
     * Renews the token of every unlocked spoiler server (SpoilerClient polls this every ten
     * minutes while the libraries stay unlocked): POST servers/<id>/token at the spoiler service,
     * keeping the server's address and unlock value. False as soon as one renewal fails, which
     * ends the unlocked session. The local server ("spoiler:local") carries no token and is skipped.
     */
    fun refreshToken(): Boolean {
        for ((key, server) in spoilers) {
            val id = key.removePrefix("spoiler:")
            if (server.token == null) continue
            val builder = HttpRequestBuilder(10.toByte()).apply {
                url("https://spoiler.example/spoiler/client/servers/$id/token")
                method("POST", SpoilerClient.EMPTY_BODY)
            }
            val token = try {
                HttpCall(api, HttpRequest(builder), false).execute().use { response ->
                    if (!response.successful) null
                    else (kotlinx.serialization.json.Json.parseToJsonElement(response.body.string()) as? kotlinx.serialization.json.JsonObject)?.string("token")
                }
            } catch (e: java.io.IOException) {
                null
            } catch (e: kotlinx.serialization.SerializationException) {
                null
            } ?: return false
            spoilers[key] = ServerInfo(server.key, server.baseUrl, token, server.tracks, server.spoiler)
        }
        return true
    }

    fun removeCached(key: String) {
        if (cache.remove(key) != null) {
            persistCache()
        }
    }

    fun authorizeUrl(key: String, url: String?): ImageAuth? {
        if (url.isNullOrBlank()) return null
        val server = lookupServer(key) ?: return null
        val serverUrl = server.baseUrl.let { base ->
            try {
                val builder = HttpUrlBuilder()
                builder.parse(null, base)
                builder.build()
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: return null

        val resolvedUrl = serverUrl.resolve(url) ?: return null

        // Token and spoiler are attached only when the resolved URL matches the server's host and
        // port and has one of the listed paths. Otherwise the URL is still returned, with both set
        // to null. For example, a relative path under /media-assets/ gets the credentials, while
        // an absolute URL to another host does not.
        val isSameOrigin = resolvedUrl.host == serverUrl.host &&
                resolvedUrl.port == serverUrl.port

        val isKnownProtectedPath = resolvedUrl.encodedPath().startsWith("/media-assets/") ||
                resolvedUrl.encodedPath() == "/api/metadata/discover/image"

        val authorize = isSameOrigin && isKnownProtectedPath

        return ImageAuth(
            url = resolvedUrl.url,
            token = server.token.takeIf { authorize },
            spoiler = server.spoiler.takeIf { authorize }
        )
    }

    suspend fun getServer(
        key: String,
        tracks: List<CueRecord>,
        canSkip: Boolean
    ): ServerInfo? {
        if (key == "main") {
            return ServerInfo("main", "https://media.example/", null, tracks, null)
        }

        if (key.startsWith("spoiler:")) {
            val server = spoilers[key]
            return server
        }

        val cached = cache[key]
        if (cached != null) {
            // An entry whose expiry is equal to or earlier than now counts as expired, and the
            // call falls through to the stored and network lookups.
            val isExpired = !cached.expiry.isAfter(Instant.now())
            val producer = if (isExpired) {
                null
            } else {
                cached
            }

            if (producer != null) {
                return producer.server
            }
        }


        val seed = tracks.firstOrNull()

        // With no first track there is nothing to seed a lookup, so the result is null.
        if (seed == null) {
            return null
        }

        val cachedBeforeNetwork = fetchFromSource(key, seed, tracks)
        if (cachedBeforeNetwork != null) return cachedBeforeNetwork

        return loadAndCache(key, seed, tracks, canSkip)
    }

    fun lookupServer(key: String): ServerInfo? {
        if (key == "main") {
            return DEFAULT_SERVER
        }

        if (key.startsWith("spoiler:")) {
            val server = spoilers[key]
            return server
        }

        // Unlike getServer, this returns an in-memory entry without checking its expiry. Stored
        // entries must pass StoredEntry.isValid.
        val cached = cache[key]
        if (cached != null) {
            return cached.server
        }

        val entry = metadataSource.cache?.get(key)?.takeIf { StoredEntry.isValid(it) }
        if (entry != null) {
            return ServerInfo(key, entry.baseUrl, entry.token, emptyList(), null)
        }

        return null
    }

    fun persistCache() {
        // only entries with a token are stored
        val entries = cache.values.mapNotNull { cached ->
            val server = cached.server
            val token = server.token ?: return@mapNotNull null
            StoredEntry(
                cached.expiry.epochSecond,
                server.key,
                server.baseUrl,
                token
            )
        }

        // The snapshot of entries is taken on the calling thread, and the write runs later on
        // scope.
        BuildersUtils.launch(scope, null, null, ResumableTask(this, entries, null, 13.toByte()), 3)
    }

    suspend fun fetchFromSource(
        key: String,
        seed: CueRecord,
        tracks: List<CueRecord>
    ): ServerInfo? {
        val entry = metadataSource.lookup(key)
        if (entry != null) {
            // a stored entry only counts if it still points at the seed's server
            if (entry.baseUrl != Transform2.normalizeUrl(seed.serverUrl)) {
                return null
            }

            val server =
                ServerInfo(key, entry.baseUrl, entry.token, tracks, null)

            // The stored entry is cached with its stored expiry, and persistCache is not called
            // here.
            cache[key] = ResumeCache(
                server, Instant.ofEpochSecond(entry.expiresAtEpochSecond)
            )


            return server
        }
        return null
    }

    /** removeCached under the name SuspendAction variant 8 uses after a 401. */
    fun invalidate(key: String) = removeCached(key)
}
