/*
 * OkHttp types that Kotlin callers name under other names.
 */
package unnamed

// The HTTP protocol versions (http/1.0, http/1.1, h2, ...) a connection can speak
typealias HttpProtocol = okhttp3.Protocol
