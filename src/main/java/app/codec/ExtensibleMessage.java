/*
 * Holds up to 48 optional sub-messages, numbered 1 to 48, and converts them to and from a
 * tag-prefixed wire form. mergeFrom reads tags until it gets 0 or parseUnknownField returns false.
 * It creates each sub-message the first time its tag appears and hands that same instance to
 * readMessage for any later occurrence. writeTo emits the present fields in ascending number
 * before the base class's output, and getSerializedSize adds the same present fields to the base
 * size. The three methods must therefore list the same fields with the same numbers.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class ExtensibleMessage extends MessageBase<ExtensibleMessage> {

    /**
     * Each field below holds the sub-message whose number is in its name; null means absent, so
     * writeTo and getSerializedSize skip it, and mergeFrom allocates it only when its tag arrives.
     */
    public SensorReading messageField1 = null;
    public Field2Message messageField2 = null;
    public Field3Message messageField3 = null;
    public Field4Message messageField4 = null;
    public Field5Message messageField5 = null;
    public SignalRecord messageField6 = null;
    public Field7Message messageField7 = null;
    public PackedDoubles messageField8 = null;
    public DoubleSeries messageField9 = null;
    public VectorMessage messageField10 = null;
    public Field11Message messageField11 = null;
    public Field12Message messageField12 = null;
    public Field13Message messageField13 = null;
    public Field14Message messageField14 = null;
    public Field15Message messageField15 = null;
    /**
     * From field 16 on, the tag value passes 127 (130 here), so on the wire it takes two varint
     * bytes, 0x82 0x01.
     */
    public Field16Message messageField16 = null;
    public Field17Message messageField17 = null;
    public Field18Message messageField18 = null;
    public DoubleArrayMessage messageField19 = null;
    public DoubleSeriesMessage messageField20 = null;
    public Field21Message messageField21 = null;
    public Field22Message messageField22 = null;
    public Field23Message messageField23 = null;
    public Field24Message messageField24 = null;
    public Field25Message messageField25 = null;
    public Field26Message messageField26 = null;
    public Field27Message messageField27 = null;
    public Quadruple messageField28 = null;
    public Field29Message messageField29 = null;
    public DoubleArrayField messageField30 = null;
    public Field31Message messageField31 = null;
    public Field32Message messageField32 = null;
    public Field33Message messageField33 = null;
    public GeoCoordinates messageField34 = null;
    public DoubleArrayMessage2 messageField35 = null;
    public Field36Message messageField36 = null;
    public Field37Message messageField37 = null;
    public Field38Message messageField38 = null;
    public DoubleField messageField39 = null;
    public Field40Message messageField40 = null;
    public Field41Message messageField41 = null;
    public PairDoubleMessage messageField42 = null;
    public SensorDoubles messageField43 = null;
    public Field44Message messageField44 = null;
    public DoubleMessage messageField45 = null;
    public Field46Message messageField46 = null;
    public Vector4Message messageField47 = null;
    /**
     * Field 48 is the highest number handled; a length-delimited field 49 would carry tag 394 and
     * go to parseUnknownField.
     */
    public Field48Message messageField48 = null;

    public ExtensibleMessage() {
        // Starts with no unknown-field store and a cachedSize of -1, a value no real size can
        // take.
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final Message2 mergeFrom(CodedReader reader) throws IOException {

        // The loop ends only through a return, on tag 0 or when parseUnknownField returns false;
        // each break below leaves the switch and reads the next tag.
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                // Unlisted tags go here, including a known field number with another wire type,
                // such as tag 8 for field 1 as a varint; a false result stops parsing and returns
                // what has been read so far.
                default:
                    if (!parseUnknownField(reader, tag)) {
                        return this;
                    }
                    continue;
                // A zero tag ends the input, and the message is returned with whatever fields were
                // merged.
                case 0: {
                    return this;
                }
                // Tag 10 = 1 × 8 + 2: field 1, length-delimited; the SensorReading is made on
                // first sight and reused for later copies.
                case 10: {
                    if (messageField1 == null) {
                        messageField1 = new SensorReading();
                    }
                    reader.readMessage(messageField1);
                    break; // next tag
                }
                // Tag 18 = 2 × 8 + 2, field 2; a repeated tag passes the existing Field2Message to
                // readMessage rather than a new one.
                case 18: {
                    if (messageField2 == null) {
                        messageField2 = new Field2Message();
                    }
                    reader.readMessage(messageField2);
                    break; // next tag
                }
                // Tag 26 = 3 × 8 + 2, field 3.
                case 26: {
                    if (messageField3 == null) {
                        messageField3 = new Field3Message();
                    }
                    reader.readMessage(messageField3);
                    break; // next tag
                }
                // Tag 34 = 4 × 8 + 2, field 4.
                case 34: {
                    if (messageField4 == null) {
                        messageField4 = new Field4Message();
                    }
                    reader.readMessage(messageField4);
                    break; // next tag
                }
                // Tag 42 = 5 × 8 + 2, field 5.
                case 42: {
                    if (messageField5 == null) {
                        messageField5 = new Field5Message();
                    }
                    reader.readMessage(messageField5);
                    break; // next tag
                }
                // Tag 50 = 6 × 8 + 2, field 6, held as a SignalRecord.
                case 50: {
                    if (messageField6 == null) {
                        messageField6 = new SignalRecord();
                    }
                    reader.readMessage(messageField6);
                    break; // next tag
                }
                // Tag 58 = 7 × 8 + 2, field 7.
                case 58: {
                    if (messageField7 == null) {
                        messageField7 = new Field7Message();
                    }
                    reader.readMessage(messageField7);
                    break; // next tag
                }
                // Tag 66 = 8 × 8 + 2, field 8, held as a PackedDoubles.
                case 66: {
                    if (messageField8 == null) {
                        messageField8 = new PackedDoubles();
                    }
                    reader.readMessage(messageField8);
                    break; // next tag
                }
                // Tag 74 = 9 × 8 + 2, field 9.
                case 74: {
                    if (messageField9 == null) {
                        messageField9 = new DoubleSeries();
                    }
                    reader.readMessage(messageField9);
                    break; // next tag
                }
                // Tag 82 = 10 × 8 + 2, field 10.
                case 82: {
                    if (messageField10 == null) {
                        messageField10 = new VectorMessage();
                    }
                    reader.readMessage(messageField10);
                    break; // next tag
                }
                // Tag 90 = 11 × 8 + 2, field 11.
                case 90: {
                    if (messageField11 == null) {
                        messageField11 = new Field11Message();
                    }
                    reader.readMessage(messageField11);
                    break; // next tag
                }
                // Tag 98 = 12 × 8 + 2, field 12.
                case 98: {
                    if (messageField12 == null) {
                        messageField12 = new Field12Message();
                    }
                    reader.readMessage(messageField12);
                    break; // next tag
                }
                // Tag 106 = 13 × 8 + 2, field 13.
                case 106: {
                    if (messageField13 == null) {
                        messageField13 = new Field13Message();
                    }
                    reader.readMessage(messageField13);
                    break; // next tag
                }
                // Tag 114 = 14 × 8 + 2, field 14.
                case 114: {
                    if (messageField14 == null) {
                        messageField14 = new Field14Message();
                    }
                    reader.readMessage(messageField14);
                    break; // next tag
                }
                // Tag 122 = 15 × 8 + 2, field 15, the last tag that fits in a single varint byte.
                case 122: {
                    if (messageField15 == null) {
                        messageField15 = new Field15Message();
                    }
                    reader.readMessage(messageField15);
                    break; // next tag
                }
                // Tag 130 = 16 × 8 + 2, field 16; readTag returns it as one int even though it
                // spans two bytes on the wire.
                case 130: {
                    if (messageField16 == null) {
                        messageField16 = new Field16Message();
                    }
                    reader.readMessage(messageField16);
                    break; // next tag
                }
                // Tag 138 = 17 × 8 + 2, field 17.
                case 138: {
                    if (messageField17 == null) {
                        messageField17 = new Field17Message();
                    }
                    reader.readMessage(messageField17);
                    break; // next tag
                }
                // Tag 146 = 18 × 8 + 2, field 18.
                case 146: {
                    if (messageField18 == null) {
                        messageField18 = new Field18Message();
                    }
                    reader.readMessage(messageField18);
                    break; // next tag
                }
                // Tag 154 = 19 × 8 + 2, field 19, held as a DoubleArrayMessage.
                case 154: {
                    if (messageField19 == null) {
                        messageField19 = new DoubleArrayMessage();
                    }
                    reader.readMessage(messageField19);
                    break; // next tag
                }
                // Tag 162 = 20 × 8 + 2, field 20, held as a DoubleSeriesMessage.
                case 162: {
                    if (messageField20 == null) {
                        messageField20 = new DoubleSeriesMessage();
                    }
                    reader.readMessage(messageField20);
                    break; // next tag
                }
                // Tag 170 = 21 × 8 + 2, field 21.
                case 170: {
                    if (messageField21 == null) {
                        messageField21 = new Field21Message();
                    }
                    reader.readMessage(messageField21);
                    break; // next tag
                }
                // Tag 178 = 22 × 8 + 2, field 22.
                case 178: {
                    if (messageField22 == null) {
                        messageField22 = new Field22Message();
                    }
                    reader.readMessage(messageField22);
                    break; // next tag
                }
                // Tag 186 = 23 × 8 + 2, field 23.
                case 186: {
                    if (messageField23 == null) {
                        messageField23 = new Field23Message();
                    }
                    reader.readMessage(messageField23);
                    break; // next tag
                }
                // Tag 194 = 24 × 8 + 2, field 24.
                case 194: {
                    if (messageField24 == null) {
                        messageField24 = new Field24Message();
                    }
                    reader.readMessage(messageField24);
                    break; // next tag
                }
                // Tag 202 = 25 × 8 + 2, field 25.
                case 202: {
                    if (messageField25 == null) {
                        messageField25 = new Field25Message();
                    }
                    reader.readMessage(messageField25);
                    break; // next tag
                }
                // Tag 210 = 26 × 8 + 2, field 26.
                case 210: {
                    if (messageField26 == null) {
                        messageField26 = new Field26Message();
                    }
                    reader.readMessage(messageField26);
                    break; // next tag
                }
                // Tag 218 = 27 × 8 + 2, field 27.
                case 218: {
                    if (messageField27 == null) {
                        messageField27 = new Field27Message();
                    }
                    reader.readMessage(messageField27);
                    break; // next tag
                }
                // Tag 226 = 28 × 8 + 2, field 28, held as a Quadruple.
                case 226: {
                    if (messageField28 == null) {
                        messageField28 = new Quadruple();
                    }
                    reader.readMessage(messageField28);
                    break; // next tag
                }
                // Tag 234 = 29 × 8 + 2, field 29.
                case 234: {
                    if (messageField29 == null) {
                        messageField29 = new Field29Message();
                    }
                    reader.readMessage(messageField29);
                    break; // next tag
                }
                // Tag 242 = 30 × 8 + 2, field 30, held as a DoubleArrayField.
                case 242: {
                    if (messageField30 == null) {
                        messageField30 = new DoubleArrayField();
                    }
                    reader.readMessage(messageField30);
                    break; // next tag
                }
                // Tag 250 = 31 × 8 + 2, field 31.
                case 250: {
                    if (messageField31 == null) {
                        messageField31 = new Field31Message();
                    }
                    reader.readMessage(messageField31);
                    break; // next tag
                }
                // Tag 258 = 32 × 8 + 2, field 32.
                case 258: {
                    if (messageField32 == null) {
                        messageField32 = new Field32Message();
                    }
                    reader.readMessage(messageField32);
                    break; // next tag
                }
                // Tag 266 = 33 × 8 + 2, field 33.
                case 266: {
                    if (messageField33 == null) {
                        messageField33 = new Field33Message();
                    }
                    reader.readMessage(messageField33);
                    break; // next tag
                }
                // Tag 274 = 34 × 8 + 2, field 34, held as GeoCoordinates.
                case 274: {
                    if (messageField34 == null) {
                        messageField34 = new GeoCoordinates();
                    }
                    reader.readMessage(messageField34);
                    break; // next tag
                }
                // Tag 282 = 35 × 8 + 2, field 35, held as a DoubleArrayMessage2.
                case 282: {
                    if (messageField35 == null) {
                        messageField35 = new DoubleArrayMessage2();
                    }
                    reader.readMessage(messageField35);
                    break; // next tag
                }
                // Tag 290 = 36 × 8 + 2, field 36.
                case 290: {
                    if (messageField36 == null) {
                        messageField36 = new Field36Message();
                    }
                    reader.readMessage(messageField36);
                    break; // next tag
                }
                // Tag 298 = 37 × 8 + 2, field 37.
                case 298: {
                    if (messageField37 == null) {
                        messageField37 = new Field37Message();
                    }
                    reader.readMessage(messageField37);
                    break; // next tag
                }
                // Tag 306 = 38 × 8 + 2, field 38.
                case 306: {
                    if (messageField38 == null) {
                        messageField38 = new Field38Message();
                    }
                    reader.readMessage(messageField38);
                    break; // next tag
                }
                // Tag 314 = 39 × 8 + 2, field 39, held as a DoubleField.
                case 314: {
                    if (messageField39 == null) {
                        messageField39 = new DoubleField();
                    }
                    reader.readMessage(messageField39);
                    break; // next tag
                }
                // Tag 322 = 40 × 8 + 2, field 40.
                case 322: {
                    if (messageField40 == null) {
                        messageField40 = new Field40Message();
                    }
                    reader.readMessage(messageField40);
                    break; // next tag
                }
                // Tag 330 = 41 × 8 + 2, field 41.
                case 330: {
                    if (messageField41 == null) {
                        messageField41 = new Field41Message();
                    }
                    reader.readMessage(messageField41);
                    break; // next tag
                }
                // Tag 338 = 42 × 8 + 2, field 42, held as a PairDoubleMessage.
                case 338: {
                    if (messageField42 == null) {
                        messageField42 = new PairDoubleMessage();
                    }
                    reader.readMessage(messageField42);
                    break; // next tag
                }
                // Tag 346 = 43 × 8 + 2, field 43, held as SensorDoubles.
                case 346: {
                    if (messageField43 == null) {
                        messageField43 = new SensorDoubles();
                    }
                    reader.readMessage(messageField43);
                    break; // next tag
                }
                // Tag 354 = 44 × 8 + 2, field 44.
                case 354: {
                    if (messageField44 == null) {
                        messageField44 = new Field44Message();
                    }
                    reader.readMessage(messageField44);
                    break; // next tag
                }
                // Tag 362 = 45 × 8 + 2, field 45, held as a DoubleMessage.
                case 362: {
                    if (messageField45 == null) {
                        messageField45 = new DoubleMessage();
                    }
                    reader.readMessage(messageField45);
                    break; // next tag
                }
                // Tag 370 = 46 × 8 + 2, field 46.
                case 370: {
                    if (messageField46 == null) {
                        messageField46 = new Field46Message();
                    }
                    reader.readMessage(messageField46);
                    break; // next tag
                }
                // Tag 378 = 47 × 8 + 2, field 47, held as a Vector4Message.
                case 378: {
                    if (messageField47 == null) {
                        messageField47 = new Vector4Message();
                    }
                    reader.readMessage(messageField47);
                    break; // next tag
                }
                // Tag 386 = 48 × 8 + 2, field 48, the last known tag; anything higher goes to the
                // default branch.
                case 386: {
                    if (messageField48 == null) {
                        messageField48 = new Field48Message();
                    }
                    reader.readMessage(messageField48);
                    break; // next tag
                }
            }
        }
    }

    /**
     * Hands each non-null field to output.a with its own number, in ascending order from 1 to 48,
     * then calls the base writeTo; a null field produces no call at all.
     */
    @Override
    public final void writeTo(c_2 output) throws IOException {
        // Each field is copied to a local once, so the null check and the write use the same
        // reference.
        SensorReading messageField1 = this.messageField1;
        if (messageField1 != null) {
            // Number 1 must stay in step with tag 10 in mergeFrom and with number 1 in
            // getSerializedSize.
            output.a(1, messageField1);
        }
        Field2Message messageField2 = this.messageField2;
        if (messageField2 != null) {
            output.a(2, messageField2);
        }
        Field3Message messageField3 = this.messageField3;
        if (messageField3 != null) {
            output.a(3, messageField3);
        }
        Field4Message messageField4 = this.messageField4;
        if (messageField4 != null) {
            output.a(4, messageField4);
        }
        Field5Message messageField5 = this.messageField5;
        if (messageField5 != null) {
            output.a(5, messageField5);
        }
        SignalRecord messageField6 = this.messageField6;
        if (messageField6 != null) {
            output.a(6, messageField6);
        }
        Field7Message messageField7 = this.messageField7;
        if (messageField7 != null) {
            output.a(7, messageField7);
        }
        PackedDoubles messageField8 = this.messageField8;
        if (messageField8 != null) {
            output.a(8, messageField8);
        }
        DoubleSeries messageField9 = this.messageField9;
        if (messageField9 != null) {
            output.a(9, messageField9);
        }
        VectorMessage messageField10 = this.messageField10;
        if (messageField10 != null) {
            // Field 10 pairs with tag 82 in mergeFrom.
            output.a(10, messageField10);
        }
        Field11Message messageField11 = this.messageField11;
        if (messageField11 != null) {
            output.a(11, messageField11);
        }
        Field12Message messageField12 = this.messageField12;
        if (messageField12 != null) {
            output.a(12, messageField12);
        }
        Field13Message messageField13 = this.messageField13;
        if (messageField13 != null) {
            output.a(13, messageField13);
        }
        Field14Message messageField14 = this.messageField14;
        if (messageField14 != null) {
            output.a(14, messageField14);
        }
        Field15Message messageField15 = this.messageField15;
        if (messageField15 != null) {
            output.a(15, messageField15);
        }
        Field16Message messageField16 = this.messageField16;
        if (messageField16 != null) {
            // Field 16 pairs with tag 130, the first tag that needs two bytes.
            output.a(16, messageField16);
        }
        Field17Message messageField17 = this.messageField17;
        if (messageField17 != null) {
            output.a(17, messageField17);
        }
        Field18Message messageField18 = this.messageField18;
        if (messageField18 != null) {
            output.a(18, messageField18);
        }
        DoubleArrayMessage messageField19 = this.messageField19;
        if (messageField19 != null) {
            output.a(19, messageField19);
        }
        DoubleSeriesMessage messageField20 = this.messageField20;
        if (messageField20 != null) {
            output.a(20, messageField20);
        }
        Field21Message messageField21 = this.messageField21;
        if (messageField21 != null) {
            output.a(21, messageField21);
        }
        Field22Message messageField22 = this.messageField22;
        if (messageField22 != null) {
            output.a(22, messageField22);
        }
        Field23Message messageField23 = this.messageField23;
        if (messageField23 != null) {
            output.a(23, messageField23);
        }
        Field24Message messageField24 = this.messageField24;
        if (messageField24 != null) {
            output.a(24, messageField24);
        }
        Field25Message messageField25 = this.messageField25;
        if (messageField25 != null) {
            output.a(25, messageField25);
        }
        Field26Message messageField26 = this.messageField26;
        if (messageField26 != null) {
            output.a(26, messageField26);
        }
        Field27Message messageField27 = this.messageField27;
        if (messageField27 != null) {
            output.a(27, messageField27);
        }
        Quadruple messageField28 = this.messageField28;
        if (messageField28 != null) {
            output.a(28, messageField28);
        }
        Field29Message messageField29 = this.messageField29;
        if (messageField29 != null) {
            output.a(29, messageField29);
        }
        DoubleArrayField messageField30 = this.messageField30;
        if (messageField30 != null) {
            output.a(30, messageField30);
        }
        Field31Message messageField31 = this.messageField31;
        if (messageField31 != null) {
            output.a(31, messageField31);
        }
        Field32Message messageField32 = this.messageField32;
        if (messageField32 != null) {
            output.a(32, messageField32);
        }
        Field33Message messageField33 = this.messageField33;
        if (messageField33 != null) {
            output.a(33, messageField33);
        }
        GeoCoordinates messageField34 = this.messageField34;
        if (messageField34 != null) {
            // Field 34 pairs with tag 274 in mergeFrom.
            output.a(34, messageField34);
        }
        DoubleArrayMessage2 messageField35 = this.messageField35;
        if (messageField35 != null) {
            output.a(35, messageField35);
        }
        Field36Message messageField36 = this.messageField36;
        if (messageField36 != null) {
            output.a(36, messageField36);
        }
        Field37Message messageField37 = this.messageField37;
        if (messageField37 != null) {
            output.a(37, messageField37);
        }
        Field38Message messageField38 = this.messageField38;
        if (messageField38 != null) {
            output.a(38, messageField38);
        }
        DoubleField messageField39 = this.messageField39;
        if (messageField39 != null) {
            output.a(39, messageField39);
        }
        Field40Message messageField40 = this.messageField40;
        if (messageField40 != null) {
            output.a(40, messageField40);
        }
        Field41Message messageField41 = this.messageField41;
        if (messageField41 != null) {
            output.a(41, messageField41);
        }
        PairDoubleMessage messageField42 = this.messageField42;
        if (messageField42 != null) {
            output.a(42, messageField42);
        }
        SensorDoubles messageField43 = this.messageField43;
        if (messageField43 != null) {
            output.a(43, messageField43);
        }
        Field44Message messageField44 = this.messageField44;
        if (messageField44 != null) {
            output.a(44, messageField44);
        }
        DoubleMessage messageField45 = this.messageField45;
        if (messageField45 != null) {
            output.a(45, messageField45);
        }
        Field46Message messageField46 = this.messageField46;
        if (messageField46 != null) {
            output.a(46, messageField46);
        }
        Vector4Message messageField47 = this.messageField47;
        if (messageField47 != null) {
            output.a(47, messageField47);
        }
        Field48Message messageField48 = this.messageField48;
        if (messageField48 != null) {
            // Field 48, the last number written, pairs with tag 386.
            output.a(48, messageField48);
        }
        // The base class writes after all 48 fields, so its output always comes last.
        super.writeTo(output);
    }

    /**
     * Adds to the base class's size, for each non-null field, the value c_2.b returns for that
     * number and sub-message; the numbers and null checks mirror writeTo one for one.
     */
    @Override
    public final int getSerializedSize() {
        // Starting from the base size also counts what super.writeTo emits, which writeTo appends
        // after the fields.
        int size = super.getSerializedSize();

        SensorReading messageField1 = this.messageField1;
        if (messageField1 != null) {
            // Number 1, matching this field's write in writeTo.
            size += c_2.b(1, messageField1);
        }
        Field2Message messageField2 = this.messageField2;
        if (messageField2 != null) {
            size += c_2.b(2, messageField2);
        }
        Field3Message messageField3 = this.messageField3;
        if (messageField3 != null) {
            size += c_2.b(3, messageField3);
        }
        Field4Message messageField4 = this.messageField4;
        if (messageField4 != null) {
            size += c_2.b(4, messageField4);
        }
        Field5Message messageField5 = this.messageField5;
        if (messageField5 != null) {
            size += c_2.b(5, messageField5);
        }
        SignalRecord messageField6 = this.messageField6;
        if (messageField6 != null) {
            size += c_2.b(6, messageField6);
        }
        Field7Message messageField7 = this.messageField7;
        if (messageField7 != null) {
            size += c_2.b(7, messageField7);
        }
        PackedDoubles messageField8 = this.messageField8;
        if (messageField8 != null) {
            size += c_2.b(8, messageField8);
        }
        DoubleSeries messageField9 = this.messageField9;
        if (messageField9 != null) {
            size += c_2.b(9, messageField9);
        }
        VectorMessage messageField10 = this.messageField10;
        if (messageField10 != null) {
            size += c_2.b(10, messageField10);
        }
        Field11Message messageField11 = this.messageField11;
        if (messageField11 != null) {
            size += c_2.b(11, messageField11);
        }
        Field12Message messageField12 = this.messageField12;
        if (messageField12 != null) {
            size += c_2.b(12, messageField12);
        }
        Field13Message messageField13 = this.messageField13;
        if (messageField13 != null) {
            size += c_2.b(13, messageField13);
        }
        Field14Message messageField14 = this.messageField14;
        if (messageField14 != null) {
            size += c_2.b(14, messageField14);
        }
        Field15Message messageField15 = this.messageField15;
        if (messageField15 != null) {
            size += c_2.b(15, messageField15);
        }
        Field16Message messageField16 = this.messageField16;
        if (messageField16 != null) {
            // Field 16, counted with the same number that writeTo passes and that mergeFrom reads
            // as tag 130.
            size += c_2.b(16, messageField16);
        }
        Field17Message messageField17 = this.messageField17;
        if (messageField17 != null) {
            size += c_2.b(17, messageField17);
        }
        Field18Message messageField18 = this.messageField18;
        if (messageField18 != null) {
            size += c_2.b(18, messageField18);
        }
        DoubleArrayMessage messageField19 = this.messageField19;
        if (messageField19 != null) {
            size += c_2.b(19, messageField19);
        }
        DoubleSeriesMessage messageField20 = this.messageField20;
        if (messageField20 != null) {
            size += c_2.b(20, messageField20);
        }
        Field21Message messageField21 = this.messageField21;
        if (messageField21 != null) {
            size += c_2.b(21, messageField21);
        }
        Field22Message messageField22 = this.messageField22;
        if (messageField22 != null) {
            size += c_2.b(22, messageField22);
        }
        Field23Message messageField23 = this.messageField23;
        if (messageField23 != null) {
            size += c_2.b(23, messageField23);
        }
        Field24Message messageField24 = this.messageField24;
        if (messageField24 != null) {
            size += c_2.b(24, messageField24);
        }
        Field25Message messageField25 = this.messageField25;
        if (messageField25 != null) {
            size += c_2.b(25, messageField25);
        }
        Field26Message messageField26 = this.messageField26;
        if (messageField26 != null) {
            size += c_2.b(26, messageField26);
        }
        Field27Message messageField27 = this.messageField27;
        if (messageField27 != null) {
            size += c_2.b(27, messageField27);
        }
        Quadruple messageField28 = this.messageField28;
        if (messageField28 != null) {
            size += c_2.b(28, messageField28);
        }
        Field29Message messageField29 = this.messageField29;
        if (messageField29 != null) {
            size += c_2.b(29, messageField29);
        }
        DoubleArrayField messageField30 = this.messageField30;
        if (messageField30 != null) {
            size += c_2.b(30, messageField30);
        }
        Field31Message messageField31 = this.messageField31;
        if (messageField31 != null) {
            size += c_2.b(31, messageField31);
        }
        Field32Message messageField32 = this.messageField32;
        if (messageField32 != null) {
            size += c_2.b(32, messageField32);
        }
        Field33Message messageField33 = this.messageField33;
        if (messageField33 != null) {
            size += c_2.b(33, messageField33);
        }
        GeoCoordinates messageField34 = this.messageField34;
        if (messageField34 != null) {
            size += c_2.b(34, messageField34);
        }
        DoubleArrayMessage2 messageField35 = this.messageField35;
        if (messageField35 != null) {
            size += c_2.b(35, messageField35);
        }
        Field36Message messageField36 = this.messageField36;
        if (messageField36 != null) {
            size += c_2.b(36, messageField36);
        }
        Field37Message messageField37 = this.messageField37;
        if (messageField37 != null) {
            size += c_2.b(37, messageField37);
        }
        Field38Message messageField38 = this.messageField38;
        if (messageField38 != null) {
            size += c_2.b(38, messageField38);
        }
        DoubleField messageField39 = this.messageField39;
        if (messageField39 != null) {
            size += c_2.b(39, messageField39);
        }
        Field40Message messageField40 = this.messageField40;
        if (messageField40 != null) {
            size += c_2.b(40, messageField40);
        }
        Field41Message messageField41 = this.messageField41;
        if (messageField41 != null) {
            size += c_2.b(41, messageField41);
        }
        PairDoubleMessage messageField42 = this.messageField42;
        if (messageField42 != null) {
            size += c_2.b(42, messageField42);
        }
        SensorDoubles messageField43 = this.messageField43;
        if (messageField43 != null) {
            size += c_2.b(43, messageField43);
        }
        Field44Message messageField44 = this.messageField44;
        if (messageField44 != null) {
            size += c_2.b(44, messageField44);
        }
        DoubleMessage messageField45 = this.messageField45;
        if (messageField45 != null) {
            size += c_2.b(45, messageField45);
        }
        Field46Message messageField46 = this.messageField46;
        if (messageField46 != null) {
            size += c_2.b(46, messageField46);
        }
        Vector4Message messageField47 = this.messageField47;
        if (messageField47 != null) {
            size += c_2.b(47, messageField47);
        }
        Field48Message messageField48 = this.messageField48;
        if (messageField48 != null) {
            // Field 48 is the last one counted, as in writeTo.
            size += c_2.b(48, messageField48);
        }
        // The total is returned without being stored in cachedSize; when every field is null it
        // equals the base size alone.
        return size;
    }
}
