/*
 * DrmRequestException is Media3's MediaDrmCallbackException (a failed DRM key or provisioning
 * request); the function of the same name makes one from a RequestSpec, handing on its DataSpec.
 */
package unnamed

import android.net.Uri
import androidx.media3.exoplayer.drm.MediaDrmCallbackException

typealias DrmRequestException = MediaDrmCallbackException

fun DrmRequestException(spec: RequestSpec, uriAfterRedirects: Uri, responseHeaders: Map<String, List<String>>,
    bytesLoaded: Long, cause: Throwable): MediaDrmCallbackException =
    MediaDrmCallbackException(spec.dataSpec, uriAfterRedirects, responseHeaders, bytesLoaded, cause)
