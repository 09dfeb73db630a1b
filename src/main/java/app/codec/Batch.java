/*
 * Holds a repeated list of LocationFix messages as field 1 and converts it to and from the wire
 * format; writing and sizing skip null elements in the same way, and merging appends to existing
 * items.
 */
package app.codec;

import java.io.IOException;

import com.alrirex.android.sdk._internal.c_2;

public final class Batch extends MessageBase<Batch> {
  public LocationFix[] items = LocationFix.defaultInstances();

  public Batch() {
    this.unknownFields = null;
    this.memoizedSize = -1;
  }

  @Override
  public final void writeTo(c_2 output) throws IOException {
    if (this.items != null && this.items.length > 0) {
      for (int i=0; i < this.items.length; i++) {
        LocationFix element = this.items[i];
        if (element != null) output.a(1, element);
      }
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    int size = super.computeSize();
    if (this.items != null && this.items.length > 0) {
      for (int i=0; i < this.items.length; i++) {
        LocationFix element = this.items[i];
        if (element != null) size += c_2.b(1, element);
      }
    }
    return size;
  }

  @Override
  public final Message2 mergeFrom(CodedReader input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // Tag 10 is field 1, length-delimited; the count is added to the existing array, so 2
          // held items plus 3 read give a 5-slot array with the new ones at indices 2 to 4.
          int length = ProtoUtil.readRepeatedFieldSize(input, 10);
          int i = (this.items == null) ? 0 : this.items.length;
          LocationFix[] t = new LocationFix[i + length];
          if (i != 0) System.arraycopy(this.items, 0, t, 0, i);
          for (; i < t.length - 1; i++) {
            t[i] = new LocationFix();
            input.readMessage(t[i]);
            // Consumes the tag between elements; the last one is read outside the loop so the tag
            // after it is read by the outer loop.
            input.readTag();
          }
          t[i] = new LocationFix();
          input.readMessage(t[i]);
          this.items = t;
          break;
        }
        default:
          if (!skipField(input, tag)) return this;
          break;
      }
    }
  }
}
