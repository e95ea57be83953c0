/*
 * Serializer for JSON element values. Decoding delegates to the JSON decoder, and encoding picks
 * the serializer that matches the element's concrete type.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Serializes JsonElement values through one shared instance whose descriptor is built once, when
 * the class loads, as a sealed polymorphic descriptor named after JsonElement; deserialize reads a
 * whole element through a JSON decoder, while serialize checks the value, requires a JSON encoder
 * and hands each subtype to its own serializer.
 */
public final class SerializerObject implements KSerializer {
   public static final SerializerObject INSTANCE = new SerializerObject();
   public static final SerialDescriptor descriptor;

   static {
      SerialDescriptor[] typeParameters = new SerialDescriptor[0];
      // The builder action is invoked on the class builder before the descriptor is made, so the
      // element count passed at construction reflects whatever elements it added.
      Transform2 builderAction = new DispatchFunction((byte) 23);
      // The serial name is a non-blank literal, so this check passes and the blank-name throw
      // below is not reached.
      boolean blank = StringsKt.isBlank("kotlinx.serialization.json.JsonElement");
      SerialDescriptor result = null;
      if (!blank) {
         StructureKind.CLASS classKind = StructureKind.CLASS.INSTANCE;
         PolymorphicKind.SEALED kind = PolymorphicKind.SEALED.INSTANCE;
         // SEALED differs from CLASS, so the builder branch runs; plain class descriptors are
         // rejected here because they have their own builder.
         if (!kind.equals(classKind)) {
            ClassSerialDescriptorBuilder classBuilder = new ClassSerialDescriptorBuilder("kotlinx.serialization.json.JsonElement");
            builderAction.invoke(classBuilder);
            result = new SerialDescriptorImpl("kotlinx.serialization.json.JsonElement", kind, classBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), classBuilder);
         } else {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
         }
      } else {
         throw new IllegalArgumentException("Blank serial names are prohibited");
      }

      // Both other branches throw, so descriptor is non-null once initialization finishes.
      descriptor = result;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Reads a complete element of whatever shape comes next, so only JSON decoders can use this
      // serializer.
      return JsonElementSerializersKt.asJsonDecoder(decoder).decodeJsonElement();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonElement element = (JsonElement)value;
      // Calling getClass makes a null value fail with NullPointerException before any output is
      // written.
      element.getClass();
      // Encoding needs a JSON encoder. The three subtype checks choose the serializer, and any
      // other subtype throws NoWhenBranchMatchedException.
      JsonElementSerializersKt.asJsonEncoder(encoder);
      if (element instanceof JsonPrimitive) {
         encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, (JsonPrimitive) element);
      } else if (element instanceof JsonObject) {
         encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, (JsonObject) element);
      } else if (element instanceof JsonArray) {
         // Arrays go to RecordListAdapter with the uncast element, unlike the other two branches.
         encoder.encodeSerializableValue(RecordListAdapter.INSTANCE, element);
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
