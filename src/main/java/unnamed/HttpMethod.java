/*
 * Shared HttpMethodName constants for GET, POST and a method whose name is null.
 */
package unnamed;

public abstract class HttpMethod {
    public static final HttpMethodName GET = new HttpMethodName("GET");
    public static final HttpMethodName POST = new HttpMethodName(HttpVerbs.POST);
    public static final HttpMethodName UNSPECIFIED = new HttpMethodName(null);
}
