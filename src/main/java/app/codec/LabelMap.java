/*
 * Message holding a map from String to LabelValue as field 1. The map is written and sized through
 * MapCodec only when it is non-null. mergeFrom handles tag 10 one entry at a time and passes in
 * the current map, so entries build up across records, with MapFactories.defaultFactory passed
 * along.
 */
package app.codec;

import java.io.IOException;
import java.util.Map;
import com.alrirex.android.sdk._internal.CodedWriter;

public final class LabelMap extends MessageBase<LabelMap> {
  public Map<String, LabelValue> labels = null;

  public LabelMap() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedWriter output) throws IOException {
    if (labels != null) {
      MapCodec.writeMap(output, labels);
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    int size = super.computeSize();
    if (labels != null){
      size += MapCodec.computeMapSize(labels);
    }
    return size;
  }

  @Override
  public final ProtoMessage mergeFrom(CodedReader input) throws IOException {
    MapFactories.MapFactory   mapFactory = MapFactories.defaultFactory;
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A fresh LabelValue is passed for every entry read.
          labels = MapCodec.readMapEntry(input, this.labels, mapFactory, new LabelValue());
          break;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
