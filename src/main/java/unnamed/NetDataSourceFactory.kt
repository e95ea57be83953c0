/*
 * The player's HTTP data source factory over the app's HTTP client: Media3's OkHttp data source
 * factory, which takes the client (an OkHttpClient) as its call factory.
 */
package unnamed

typealias NetDataSourceFactory = androidx.media3.datasource.okhttp.OkHttpDataSource.Factory
