/*
 * Base class for outgoing socket messages: subclasses fill content in their constructors, and
 * parse() frames it as a 4-byte length followed by the body.
 */
package com.lanrario.oversea.data;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public class BaseSendBean implements ISendable {
    /**
     * The empty default means a bean whose constructor failed still parses to just a 4-byte zero
     * header.
     */
    protected String content = "";

    // 4 字节大端长度头 + 内容
    @Override
    public final byte[] parse() {
        byte[] body = content.getBytes(Charset.defaultCharset());
        ByteBuffer bb = ByteBuffer.allocate(4 + body.length);
        bb.order(ByteOrder.BIG_ENDIAN);
        // The length counts encoded bytes in the default charset, not characters; a 10-byte body
        // gives 14 bytes, starting 00 00 00 0A.
        bb.putInt(body.length);
        bb.put(body);
        return bb.array();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
