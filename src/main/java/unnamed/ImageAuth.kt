/*
 * How to fetch one image of a media server (SpoilerRepository.authorizeUrl): the resolved address,
 * and the server's bearer token and spoiler value when the address is one of its protected image
 * paths (both null otherwise). The network image composable sends them as Authorization and
 * X-Shyni-Spoiler headers.
 */
package unnamed

class ImageAuth(url: String, token: String?, spoiler: String?) {
    @JvmField val urlTemplate: String = url
    @JvmField val accessToken: String? = token
    @JvmField val spoilerToken: String? = spoiler
}
