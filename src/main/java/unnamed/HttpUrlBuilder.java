/*
 * Builds a ParsedUrl, handing on to OkHttp's HttpUrl.Builder: parse reads an address (throwing
 * IllegalArgumentException for text that is not an http or https address), and the query
 * methods edit its parameters.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class HttpUrlBuilder {
    public final HttpUrl.Builder builder;

    public HttpUrlBuilder() {
        this(new HttpUrl.Builder());
    }

    HttpUrlBuilder(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    // base, when given, resolves a relative input against it
    public HttpUrlBuilder parse(ParsedUrl base, String input) {
        this.builder.parse$okhttp(base == null ? null : base.httpUrl, input);
        return this;
    }

    public HttpUrlBuilder addQueryParameter(String name, String value) {
        this.builder.addQueryParameter(name, value);
        return this;
    }

    // Replaces every parameter of that name with one holding value
    public HttpUrlBuilder setQueryParameter(String name, String value) {
        this.builder.setQueryParameter(name, value);
        return this;
    }

    public HttpUrlBuilder removeAllQueryParameters(String name) {
        this.builder.removeAllQueryParameters(name);
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(this.builder.build());
    }
}
