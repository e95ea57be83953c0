/*
 * Stand-in for a Media3 session internal: the memoized largest artwork size (px) a media
 * notification asks for. Media3 keeps this in a package-private holder that no served package
 * exposes; the music service reads it as a Guava Supplier, so this hands out 256 (its value on
 * TV and phone devices alike) once computed.
 */
package unnamed

import com.google.common.base.Supplier
import com.google.common.base.Suppliers

object SessionDefaults {
    @JvmField
    val artworkSizeLimit: Supplier<Any> = Suppliers.memoize { 256 }
}
