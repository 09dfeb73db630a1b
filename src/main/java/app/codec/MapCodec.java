/*
 * Helpers for map fields: each entry is encoded as a nested message with the key under field 1 and
 * the value under field 2, and writeMap and computeMapSize must walk entries the same way so sizes
 * match the bytes.
 */
package app.codec;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import com.alrirex.android.sdk._internal.c_2;

public final class MapCodec {
  public static final Charset UTF8 = Charset.forName("UTF-8");
  public static final Object LOCK;

  static {
    Charset.forName("ISO-8859-1");
    LOCK = new Object();
  }

  public static final <K, V> Map<K, V> readMapEntry(CodedReader input, Map<K, V> map, MapFactories.MapFactory mapFactory, V value) throws IOException {
    Map<K, V> result = ((MapFactories.MapCopier) mapFactory).copy(map);
    K key = null;
    int length = input.readInt32();
    // The entry length bounds the loop; restoring the old limit afterwards lets reading of the
    // enclosing message continue.
    int oldLimit = input.pushLimit(length);
    entries:
    while (true) {
      int tag = input.readTag();
      if (tag == 0) break;
      switch (tag) {
        default: {
          if (!input.skipField(tag)) {
            break entries;
          }
          break;
        }
        case 10: {
          // Tag 10 is field 1 (key) and tag 18 is field 2 (value); the value is parsed into the
          // caller's instance rather than a new one.
          key = (K) input.readString();
          break;
        }
        case 18: {
          input.readMessage((Message2) value);
          break;
        }
      }
    }
    input.checkLastTagWas(0);
    input.currentLimit = oldLimit;
    input.recomputeBufferSizeAfterLimit();
    // An entry without a key is stored under an empty-string key, and a repeated key replaces the
    // earlier value in the result.
    result.put((key == null) ? (K) "" : key, value);
    return result;
  }

  public static <K, V> void writeMap(c_2 output, Map<K, V> map) throws IOException {
    for (Map.Entry<K, V> entry : map.entrySet()) {
      K key = entry.getKey();
      V value = entry.getValue();
      // A null key or value throws after earlier entries have already been passed to output.
      if (key == null || value == null) throw new IllegalStateException("keys and values in maps cannot be null");
      int fieldSize = c_2.a(1, 9, key) + c_2.a(2, 11, value);
      output.e(1, 2);
      output.e(fieldSize);
      output.b(1, 9, key);
      output.b(2, 11, value);
    }
  }

  public static <K, V> int computeMapSize(Map<K, V> map) {
    int size = 0;
    int tagSize = c_2.d(1);
    for (Map.Entry<K, V> entry : map.entrySet()) {
      K key = entry.getKey();
      V value = entry.getValue();
      if (key == null || value == null) throw new IllegalStateException("keys and values in maps cannot be null");
      int fieldSize = c_2.a(1, 9, key) + c_2.a(2, 11, value);
      size += tagSize + fieldSize + c_2.f(fieldSize);
    }
    return size;
  }

  public static void copyUnknownFields(MessageBase from, MessageBase to) {
    if (from.unknownFields != null) to.unknownFields = from.unknownFields.copy();
  }
}
