package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

/**
 * Wraps a serial descriptor in an ElementMarker reader whose callback is a TicketResolver bound to this
 * object's readIfAbsent.
 */
public final class DescriptorReader {
  public final ElementMarker reader;
  public boolean initialized;

  public DescriptorReader(SerialDescriptor descriptor) {
    // Throws NullPointerException for a null descriptor.
    descriptor.getClass();
    this.reader = new ElementMarker(descriptor, new TicketResolver(2, this, DescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 2));
  }
}
