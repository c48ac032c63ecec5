// Stand-in for the outside socket client library, written from this app's calls.
package com.xuhao.didi.core.pojo;

/** One received frame: the body after the 4-byte length header. */
public class OriginalData {
    private final byte[] bodyBytes;

    public OriginalData(byte[] bodyBytes) {
        this.bodyBytes = bodyBytes;
    }

    public byte[] getBodyBytes() {
        return bodyBytes;
    }
}
