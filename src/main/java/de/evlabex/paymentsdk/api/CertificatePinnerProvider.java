/*
 * Builds an OkHttp certificate pinner that ties gateway host names to pins kept in the source as
 * shifted byte strings. applyCertificates takes each stored string's bytes, shifts every byte down
 * by one with decodeBytes, turns the result back into a String and adds it under its host to one
 * shared builder, then builds the pinner after every entry is in. decodeBytes changes the array it
 * is given and hands back that same array, so the caller's bytes are overwritten.
 */
package de.evlabex.paymentsdk.api;

import okhttp3.CertificatePinner;

/**
 * <p>This class is used in order to provide the certificates in a hidden way in the code</p>
 */
public class CertificatePinnerProvider {

    /**
     * Builds a CertificatePinner holding the pinned certificates of the known hosts
     */
    public static CertificatePinner applyCertificates() {
        // One builder collects every host and pin pair; nothing is pinned until build() runs at
        // the end.
        CertificatePinner.Builder builder = new CertificatePinner.Builder();

        // getBytes() returns a fresh array on each call, so the in-place shift in decodeBytes
        // cannot change the string literal; it encodes with the platform default charset.
        byte[] response0 = "tib36704uPB2Vp5xD[TzYcD{[K:KGbOHD9XICcWe2gOv3Rj4[B>".getBytes();
        // Every entry uses a movement of 1, so each stored character sits one code unit above the
        // pin text that the builder actually receives.
        builder.add("int03.gateway.example", new String(decodeBytes(response0, (byte) 1)));

        byte[] response1 = "tib3670j6lXh0B84Z{:ZfxmYTz0YolE{fFffqTvRtYHXcHEuqx>".getBytes();
        builder.add("int04.gateway.example", new String(decodeBytes(response1, (byte) 1)));

        byte[] response2 = "tib3670ugKoB6nL9fIm{6uWCtGCJ5[yBZ:5i4SdKHCzvCBVLKB>".getBytes();
        builder.add("int05.gateway.example", new String(decodeBytes(response2, (byte) 1)));

        byte[] response3 = "tib3670vzNEZcqK07ZuV1e{Ns133,yGLGb1XB0EdD,jtfSbdSV>".getBytes();
        builder.add("int06.gateway.example", new String(decodeBytes(response3, (byte) 1)));

        byte[] response4 = "tib3670y0gpvOlYoOgwWI63g5[zN6cGmqFc22EtIejdU0:bIdd>".getBytes();
        builder.add("int07.gateway.example", new String(decodeBytes(response4, (byte) 1)));

        byte[] response5 = "tib3670g6rnjp{ZkDhvT[cDg{07ecYC6KdoTQHk,pIcplDLSC9>".getBytes();
        builder.add("api.gateway.example", new String(decodeBytes(response5, (byte) 1)));

        byte[] response6 = "tib36704itwlZ4Yt9miq3voLRgsnlKdmW2lpEOmP15pVtQE6PJ>".getBytes();
        builder.add("api-test.gateway.example",new String(decodeBytes(response6, (byte) 1)));

        byte[] response7 = "tib3670LMkkhy{dZ{WhnTnpZOF4wWd6iKV2vU3:SfQIvMUhTTN>".getBytes();
        builder.add("dev.partner.example",new String(decodeBytes(response7, (byte) 1)));

        byte[] response8 = "tib3670LxTCm6,g:psrTz:C4Jq1kxnzB4WU8XLkzwIxH:{{niN>".getBytes();
        builder.add("engine.processor.example",new String(decodeBytes(response8, (byte) 1)));

        byte[] response9 = "tib3670LMkkhy{dZ{WhnTnpZOF4wWd6iKV2vU3:SfQIvMUhTTN>".getBytes();
        builder.add("sandbox-engine.partner.example",new String(decodeBytes(response9, (byte) 1)));

        byte[] response10 = "tib3670LMkkhy{dZ{WhnTnpZOF4wWd6iKV2vU3:SfQIvMUhTTN>".getBytes();
        builder.add("dev118.partner.example",new String(decodeBytes(response10, (byte) 1)));

        byte[] response11 = "tib3670ewBmmrVrtjZ[neybhvW9FtjV9mfSYR6tUqRQcbYMlId>".getBytes();
        builder.add("api.asia-gateway.example",new String(decodeBytes(response11, (byte) 1)));

        byte[] response12 = "tib3670,1BFdJStwji3whVe7JW0Yj,zfD{9xD{qEdCPXimQhMp>".getBytes();
        builder.add("test.asia-gateway.example",new String(decodeBytes(response12, (byte) 1)));

        byte[] response13 = "tib3670FnPRYtdv66bR1DUpfMuuue:vj00rzKb6fnWXzTg8,1R>".getBytes();
        builder.add("qa.asia-gateway.example",new String(decodeBytes(response13, (byte) 1)));

        byte[] response14 = "tib3670,1BFdJStwji3whVe7JW0Yj,zfD{9xD{qEdCPXimQhMp>".getBytes();
        builder.add("dev.asia-gateway.example",new String(decodeBytes(response14, (byte) 1)));

        byte[] response15 = "tib367043CZLfEkowkmF{MIQS:M{KP2FtbpVD3eD96KUul5uTR>".getBytes();
        builder.add("secure.asia-gateway.example",new String(decodeBytes(response15, (byte) 1)));

        byte[] response16 = "tib3670,1BFdJStwji3whVe7JW0Yj,zfD{9xD{qEdCPXimQhMp>".getBytes();
        builder.add("secure-test.asia-gateway.example",new String(decodeBytes(response16, (byte) 1)));

        byte[] response17 = "tib3670Gwv3:uL[1W9v5pZWjsJ:4nHJh0peO4{SonpdJs04W2F>".getBytes();
        builder.add("api-east.gateway.example",new String(decodeBytes(response17, (byte) 1)));

        byte[] response18 = "tib3670g6RBi{g2JMgymK61N8ij1gnbCbhu14VdKW1wx:jgtDN>".getBytes();
        builder.add("api-east-test.gateway.example",new String(decodeBytes(response18, (byte) 1)));

        byte[] response19 = "tib36704itwlZ4Yt9miq3voLRgsnlKdmW2lpEOmP15pVtQE6PJ>".getBytes();
        builder.add("api-test.gateway.example",new String(decodeBytes(response19, (byte) 1)));

        byte[] response20 = "tib3670g6rnjp{ZkDhvT[cDg{07ecYC6KdoTQHk,pIcplDLSC9>".getBytes();
        builder.add("api.gateway.example",new String(decodeBytes(response20, (byte) 1)));

        // The built pinner is applied to the connections of any OkHttp client it is set on,
        // checking each host listed above against its pins.
        return builder.build();
    }

    /**
     * Shifts every byte down by the given amount, in place, and returns the same array
     */
    public static byte[] decodeBytes ( byte[] toDecode,byte movement) {
        // Walks the whole array, so an empty array comes back unchanged and a null array throws a
        // NullPointerException.
        for(int i = 0;i<toDecode.length;i++){
            // The subtraction is done in int and cast back to byte, so it wraps instead of
            // failing: 98 minus 1 gives 97, and -128 minus 1 gives -129, which the cast turns into
            // 127.
            toDecode[i] = (byte) (toDecode[i]-movement);
        }
        // Returns the argument itself rather than a copy, which lets callers pass the result
        // straight into new String.
        return toDecode;
    }
}
