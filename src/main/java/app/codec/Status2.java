/*
 * Message holding a single state value as field 1, omitted from output and size when it is 0.
 */
package app.codec;

import java.io.IOException;

import com.alrirex.android.sdk._internal.c_2;

public final class Status2 extends MessageBase<Status2> {
  public int state = 0;

  public Status2() {
    this.unknownFields = null;
    this.memoizedSize = -1;
  }

  @Override
  public final void writeTo(c_2 output) throws IOException {
    if (this.state != 0) output.a(1, this.state);
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    int size = super.computeSize();
    if (this.state != 0) size += c_2.c(1, this.state);
    return size;
  }

  @Override
  public final Message2 mergeFrom(CodedReader input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Tag 8 is field 1 as a varint; only 0, 1 and 2 are stored, so a value of 3 leaves the
          // previous state unchanged.
          int t = input.readInt32();
          switch (t) {
            case 0:
            case 1:
            case 2:
              this.state = t;
            default:
              break;
          }
          break;
        default:
          // Unknown tags are skipped; if skipping fails, parsing stops and returns this message as
          // read so far.
          if (!skipField(input, tag)) return this;
        break;
      }
    }
  }
}
