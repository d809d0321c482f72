/*
 * Writes a BaseMessage as three little-endian ints (msgLength, keyLength, dataLength), then the
 * msgid, method key and data bytes. It flips the buffer and hands it to MINA. A 36-byte msgid, a
 * 5-byte key and 2 data bytes give a frame of 12 + 43 = 55 bytes.
 */
package com.qualatix.yqd_shoppingmall.net;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

@ModuleAnnotation("APP")
public class MyEncoder extends ProtocolEncoderAdapter {
	private Charset charset;

	public MyEncoder(Charset charset) {
		super();
		this.charset = charset;
	}

	@Override
	public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
		 BaseMessage requst = (BaseMessage) message;
		CharsetEncoder encoder = charset.newEncoder();
		IoBuffer buffer = IoBuffer.allocate(100).setAutoExpand(true);
		// 存储字节序符号
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		// These lengths are BaseMessage's UTF-8 counts, so they match the bytes written only when
		// charset encodes these strings the same way.
		buffer.putInt(requst.getMsgLength());
		buffer.putInt(requst.getKeyLength());
		buffer.putInt(requst.getDataLength());
		buffer.putString(requst.getMsgid(), encoder);
		buffer.putString(requst.getMethodKey(), encoder);
		byte[] bytes = requst.data.getBytes(charset);
		buffer.put(bytes);
		buffer.flip();
		// 数据发送
		out.write(buffer);
	}

}
