/*
 * A parsed http or https address: OkHttp's HttpUrl with the parts the app reads as fields.
 * Two ParsedUrls are equal when their addresses are.
 */
package unnamed;

import java.util.ArrayList;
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
    // Query names and values in turn, each value null when the name has none; null without a query
    public final List<String> queryNamesAndValues;
    // The decoded fragment, or null when there is none
    public final String fragment;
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
        this.queryNamesAndValues = queryNamesAndValues(httpUrl);
        this.fragment = httpUrl.fragment();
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

    // The path without its leading "/" and without the query: the address relative to its origin,
    // as callers hand it to a request for that origin's server (MusicUtils.buildPlaybackUrl)
    public String withoutQuery() {
        return this.httpUrl.encodedPath().substring(1);
    }

    // A builder starting from this address
    public HttpUrlBuilder newBuilder() {
        return new HttpUrlBuilder(this.httpUrl.newBuilder());
    }

    public boolean isHttps() {
        return this.httpUrl.isHttps();
    }

    // OkHttp keeps the query as alternating encoded names and values (a value is null when its
    // piece has no '='); this splits the encoded query the same way.
    private static List<String> queryNamesAndValues(HttpUrl httpUrl) {
        String query = httpUrl.encodedQuery();
        if (query == null) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (String piece : query.split("&", -1)) {
            int equals = piece.indexOf('=');
            result.add(equals == -1 ? piece : piece.substring(0, equals));
            result.add(equals == -1 ? null : piece.substring(equals + 1));
        }
        return result;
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
