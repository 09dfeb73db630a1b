/*
 * Message with an int64 in field 1 and a message payload in field 2, whose presence is tracked by
 * kind. Only kind 2 writes, sizes or merges the payload, and a varintValue of zero is left off the
 * wire. emptyArray hands out one shared zero-length array, which EnvelopeList uses as its starting
 * events value.
 */
package app.codec;

import java.io.IOException;
import com.alrirex.android.sdk._internal.CodedWriter;

public final class EventEnvelope extends MessageBase<EventEnvelope> {
  public int kind = 0;
  public Object payload = null;
  public long varintValue = 0L;

  public EventEnvelope() {
    kind = 0;
    payload = null;
    unknownFieldData = null;
    cachedSize = -1;
  }
  public static volatile EventEnvelope[] emptyCache;
  /**
   * Double-checked creation: the volatile read skips the lock once the array exists. The second
   * null check under MapCodec.LOCK stops two threads from each building an array.
   */
  public static EventEnvelope[] emptyArray(){
    // Lazily initializes the empty array
    if(emptyCache == null){
      synchronized (MapCodec.LOCK){
        if(emptyCache == null){
          emptyCache = new EventEnvelope[0];
        }
      }
    }
    return emptyCache;
  }

  @Override
  public final void writeTo(CodedWriter output) throws IOException {
    if (this.varintValue != 0L) {
      output.writeInt64(1, varintValue);
    }
    if (kind == 2) {
      output.writeMessage(2, (ProtoMessage)payload);
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    int size = super.computeSize();
    if (this.varintValue != 0L) {
      size += CodedWriter.computeInt64Size(1, varintValue);
    }
    if (kind == 2) {
      size += CodedWriter.computeMessageSize(2, (ProtoMessage)payload);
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
        case 8:
          varintValue = input.readInt64();
          break;
        case 18:
          // Tag 18 (field 2, length-delimited) merges into the payload already held when kind is
          // 2, and otherwise into a new PayloadMessage.
          if (kind != 2) {
            payload = new PayloadMessage();
          }
          input.readMessage((ProtoMessage) payload);
          kind = 2;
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
