/*
 * Holds one outgoing message for MyEncoder: a method key, a data string and a random UUID msgid,
 * plus the UTF-8 byte length of each. The constructors and setters recompute the matching length
 * whenever a string changes, so each length equals its encoded size. Assigning the public
 * methodKey or data fields directly skips that recomputation.
 */
package com.qualatix.yqd_shoppingmall.net;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.nio.charset.Charset;
import java.util.UUID;

@ModuleAnnotation("APP")
public class BaseMessage {
	public int keyLength;
	// msgid 用来明确请求和结果的对象关系，所以必须存在
	public int msgLength;
	public int dataLength;

	// 请求事件–介绍
	public String methodKey;
	// 请求的数据
	public String data;

	private String msgid;
	private Charset charset;

	public BaseMessage(String methodKey) {
		charset = Charset.forName("UTF-8");
		this.methodKey = methodKey;
		// A random UUID string is 36 ASCII characters, so msgLength starts at 36.
		this.msgid = UUID.randomUUID().toString();
		// These are byte counts, not character counts: a key of two Chinese characters gives
		// keyLength 6 in UTF-8.
		this.keyLength = methodKey.getBytes(charset).length;
		this.msgLength = msgid.getBytes(charset).length;
		// dataLength stays at its default 0, which is the byte length of this empty data.
		this.data = "";
	}

	public BaseMessage(String methodKey, String data) {
		charset = Charset.forName("UTF-8");
		this.methodKey = methodKey;
		this.data = data;
		this.msgid = UUID.randomUUID().toString();
		this.keyLength = methodKey.getBytes(charset).length;
		this.dataLength = data.getBytes(charset).length;
		this.msgLength = msgid.getBytes(charset).length;
	}

	// ----------msgid----------------//

	public int getMsgLength() {
		return msgLength;
	}

	public String getMsgid() {
		return msgid;
	}

	public void setMsgid(String msgid) {
		this.msgid = msgid;
		this.msgLength = this.msgid.getBytes(charset).length;
	}

	// ----------methoKey-------------//
	public int getKeyLength() {
		return keyLength;
	}

	public int getDataLength() {
		return dataLength;
	}

	public String getMethodKey() {
		return methodKey;
	}

	public void setMethodKey(String methodKey) {
		this.methodKey = methodKey;
		this.keyLength = methodKey.getBytes(charset).length;
	}

	// ----------data------------------------//
	public Object getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
		this.dataLength = data.getBytes(charset).length;
	}

	@Override
	public String toString() {
		return "BaseMessage [keyLength=" + keyLength + ", dataLength=" + dataLength + ", msgLength=" + msgLength + ", methodKey=" + methodKey + ", data=" + data
				+ ", msgid=" + msgid + "]";
	}

}
