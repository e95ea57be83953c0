package unnamed;

/**
 * Wraps a serial descriptor in a wl0 reader whose callback is a TicketResolver bound to this
 * object's readIfAbsent.
 */
public final class DescriptorReader {
  public final wl0 reader;
  public boolean initialized;

  public DescriptorReader(Descriptor descriptor) {
    // Throws NullPointerException for a null descriptor.
    descriptor.getClass();
    this.reader = new wl0(descriptor, new TicketResolver(2, this, DescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 2));
  }
}
