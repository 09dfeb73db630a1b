/*
 * Protobuf-style message holding field 1 as a repeated list of EventEnvelope submessages. writeTo
 * and computeSize walk the same array with the same null check, so the computed size matches the
 * bytes written, and both add the base class's unknown fields. mergeFrom reads tags until it gets
 * 0 or a field it cannot parse. It appends each run of field-1 entries to the existing array
 * rather than replacing it.
 */
package app.codec;

import java.io.IOException;
import com.alrirex.android.sdk._internal.CodedWriter;

public final class EnvelopeList extends MessageBase<EnvelopeList> {
  public EventEnvelope[] events = EventEnvelope.emptyArray();

  public EnvelopeList() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedWriter output) throws IOException {
    if (events != null && events.length > 0) {
      for (int k = 0; k < events.length; k++) {
        EventEnvelope item = events[k];
        if (item != null) {
          output.writeMessage(1, item);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    int size = super.computeSize();
    if (events != null && events.length > 0) {
      for (int k = 0; k < events.length; k++) {
        EventEnvelope item = events[k];
        if (item != null) {
          size += CodedWriter.computeMessageSize(1, item);
        }
      }
    }
    return size;
  }

  @Override
  public final ProtoMessage mergeFrom(CodedReader input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with the length-delimited wire type. Example: with 2 events held and a
        // count of 3, merged has length 5. The loop fills slots 2 and 3, consuming the following
        // tag after each, and slot 4 is read last, so the tag after it is left for readTag above.
        case 10: {
          int count = ProtoUtil.repeatedLength(input, 10);
          int index = events == null? 0 : events.length;
          EventEnvelope[] merged = new EventEnvelope[count + index];
          if (index != 0) {
            System.arraycopy(events, 0, merged, 0, index);
          }
          for(; index < merged.length - 1; ++index) {
            merged[index] = new EventEnvelope();
            input.readMessage(merged[index]);
            input.readTag();
          }
          merged[index] = new EventEnvelope();
          input.readMessage(merged[index]);
          this.events = merged;
          break;
        }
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
