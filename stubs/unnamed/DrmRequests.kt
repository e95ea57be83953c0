/*
 * Stand-in for the pieces of Media3's HttpMediaDrmCallback that Exchange's DRM role names: the
 * key and provisioning requests (Media3's own ExoMediaDrm classes, with the URL under the name the
 * role reads), the schemes that pick the request's body type, the response of a license POST, and
 * the Guava map and media-type helpers the request headers are built with.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.exoplayer.drm.ExoMediaDrm
import com.google.common.collect.ImmutableMap
import com.google.common.net.MediaType
import java.util.UUID

typealias KeyRequest = ExoMediaDrm.KeyRequest

typealias ProvisionRequest = ExoMediaDrm.ProvisionRequest

/** The license server URL the key request carries (empty when the content names none). */
val ExoMediaDrm.KeyRequest.url: String get() = licenseServerUrl

/** The provisioning server's URL. */
val ExoMediaDrm.ProvisionRequest.url: String get() = defaultUrl

object DrmSchemes {
    /** PlayReady: its license requests are SOAP (text/xml). */
    @JvmField val PLAYREADY_UUID: UUID = C.PLAYREADY_UUID
    /** ClearKey: its license requests are JSON. */
    @JvmField val JSON_KEY_UUID: UUID = C.CLEARKEY_UUID
}

/** Media types of request bodies (Guava's MediaType). */
object ContentTypes {
    @JvmField val JSON: MediaType = MediaType.JSON_UTF_8
}

/**
 * The answer of a license or provisioning POST: the body bytes, the URI last opened (after
 * redirects), the response headers and the number of bytes read.
 */
class KeyResponse(
    @JvmField val data: ByteArray,
    @JvmField val uri: android.net.Uri?,
    @JvmField val responseHeaders: Map<String, List<String>>,
    @JvmField val bytesLoaded: Long,
)

/** Guava's RegularImmutableMap factory as the request code calls it. */
object FixedMap {
    @JvmField val EMPTY: ImmutableMap<String, List<String>> = ImmutableMap.of()

    /**
     * A map of the first size key/value pairs of an array holding keys and values in turn; the
     * builder argument (Guava's duplicate-key bookkeeping) goes unused.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <K : Any, V : Any> create(size: Int, alternatingKeysAndValues: Array<Any?>, builder: Any?): ImmutableMap<K, V> {
        val map = ImmutableMap.builder<K, V>()
        for (i in 0 until size) map.put(alternatingKeysAndValues[2 * i] as K, alternatingKeysAndValues[2 * i + 1] as V)
        return map.buildOrThrow()
    }
}

/** Guava's CollectPreconditions.checkEntryNotNull. */
object EntryChecks {
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}
