/*
 * A parsed http or https address: OkHttp's HttpUrl with the parts the app reads as fields.
 * Two ParsedUrls are equal when their addresses are.
 */
package unnamed;

import java.util.List;
import okhttp3.HttpUrl;

public final class ParsedUrl {
    public final HttpUrl httpUrl;
    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final int port;
    // Decoded path segments; "/" gives one empty segment
    public final List<String> pathSegments;
    // The whole address as text
    public final String url;

    public ParsedUrl(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.scheme = httpUrl.scheme();
        this.username = httpUrl.username();
        this.password = httpUrl.password();
        this.host = httpUrl.host();
        this.port = httpUrl.port();
        this.pathSegments = httpUrl.pathSegments();
        this.url = httpUrl.toString();
    }

    // link resolved against this address, or null when it does not form an http(s) address
    public ParsedUrl resolve(String link) {
        HttpUrl resolved = this.httpUrl.resolve(link);
        return resolved == null ? null : new ParsedUrl(resolved);
    }

    public String encodedPath() {
        return this.httpUrl.encodedPath();
    }

    // The encoded query without its "?", or null when there is none
    public String query() {
        return this.httpUrl.encodedQuery();
    }

    // The address as text with its query removed
    public String withoutQuery() {
        return this.httpUrl.newBuilder().query(null).build().toString();
    }

    // A builder starting from this address
    public HttpUrlBuilder newBuilder() {
        return new HttpUrlBuilder(this.httpUrl.newBuilder());
    }

    // An address is usable for a request when it names a host
    public boolean isValid() {
        return !this.host.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParsedUrl && ((ParsedUrl) other).url.equals(this.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return this.url;
    }
}
