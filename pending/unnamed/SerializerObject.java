/*
 * Serializer for JSON element values. Decoding delegates to the JSON decoder, and encoding picks
 * the serializer that matches the element's concrete type.
 */
package unnamed;

public final class SerializerObject implements fh1 {
   public static final SerializerObject INSTANCE = new SerializerObject();
   public static final oi3 descriptor;

   static {
      mi3[] typeParameters = new mi3[0];
      Transform2 builderAction = new DispatchFunction((byte) 23);
      boolean blank = wr3.d0("kotlinx.serialization.json.JsonElement");
      oi3 result = null;
      if (!blank) {
         fs3 classKind = fs3.b;
         o13 kind = o13.b;
         if (!kind.equals(classKind)) {
            xw classBuilder = new xw("kotlinx.serialization.json.JsonElement");
            builderAction.b(classBuilder);
            result = new oi3("kotlinx.serialization.json.JsonElement", kind, classBuilder.b.size(), SetUtils.y0(typeParameters), classBuilder);
         } else {
            Errors.g("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
         }
      } else {
         Errors.g("Blank serial names are prohibited");
      }

      descriptor = result;
   }

   @Override
   public final Object a(v80 decoder) {
      return MusicScreensKt2.asJsonDecoder(decoder).D0();
   }

   @Override
   public final mi3 c() {
      return descriptor;
   }

   @Override
   public final void d(rr3 encoder, Object value) {
      SerialHolder element = (SerialHolder)value;
      element.getClass();
      // Encoding needs a JSON encoder. The three subtype checks choose the serializer, and any
      // other subtype falls to ev2.s().
      MusicScreensKt2.requireJsonEncoder(encoder);
      if (element instanceof DisplayableValue) {
         encoder.p(tg1.a, element);
      } else if (element instanceof ng1) {
         encoder.p(qg1.a, element);
      } else if (element instanceof JsonArrayNode) {
         encoder.p(RecordListAdapter.INSTANCE, element);
      } else {
         ev2.s();
      }
   }
}
