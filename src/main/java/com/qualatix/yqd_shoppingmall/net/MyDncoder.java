/*
 * Splits the incoming byte stream into frames: a 4-byte little-endian length followed by that many
 * bytes. Each frame's bytes are decoded with the given charset and emitted as a String. Returning
 * false leaves unconsumed bytes for CumulativeProtocolDecoder to keep and retry when more data
 * arrives. Returning true after one frame lets it call doDecode again for any leftover bytes.
 */
package com.qualatix.yqd_shoppingmall.net;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

@ModuleAnnotation("APP")
public class MyDncoder extends CumulativeProtocolDecoder {
    private Charset charset;


    public MyDncoder(Charset charset) {
        super();
        this.charset = charset;
    }

    @Override
    protected boolean doDecode(IoSession session, IoBuffer in,
                               ProtocolDecoderOutput out) throws Exception {
        // 要求去掉包头
        // 设置打包的高低字节方式--指定Socket编写字节时使用的字节序符号
        in.order(ByteOrder.LITTLE_ENDIAN);
        // 类似字符创
        IoBuffer ioBuffer = IoBuffer.allocate(100).setAutoExpand(true);
        if (in.remaining() < 4) {
            return false;
        }
        // The mark lets an incomplete frame be rewound, so the length prefix is read again once
        // the rest has arrived.
        in.mark();
        // 先读四个字节
        int length = in.getInt();
        // For example, prefix 5 with only 3 payload bytes buffered rewinds and waits. With 5 or
        // more bytes buffered, it decodes exactly 5 bytes and stops.
        if (in.remaining() < length) {
            in.reset();
            return false;
        }
        // 解码
        CharsetDecoder decoder = charset.newDecoder();
        int j = 0;
        while (true) {
            int tempLength = 0;
            // 读完了离开循环
            if (!in.hasRemaining()) {
                // Returning false tells CumulativeProtocolDecoder to wait for more data. The loop
                // also ends once a complete frame has been written.
                return false;
            }
            while (in.hasRemaining()) {
                j = in.get();
                ioBuffer.put((byte) j);
                tempLength++;
                if (tempLength == length) {
                    ioBuffer.flip();
                    String msg = ioBuffer.getString(tempLength, decoder);
                    ioBuffer.clear();
                    out.write(msg);
                    return true;
                }
            }
        }
    }

}
