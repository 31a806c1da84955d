/*
 * Computes HMAC-MD5 by hand on top of MessageDigest and offers a Base64 wrapper for signing a
 * nonce and timestamp with a key. hmacMd5 builds a 64-byte key block and hashes the inner padded
 * key with the message. It then hashes the outer padded key with that 16-byte inner digest.
 */
package com.elvolix.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * HMAC-MD5算法
 * 
 */
public class HmacMd5 {

	/**
	 * MD5算法
	 * 
	 * @param byte1
	 *            [] 要计算摘要的字节数据
	 * @return byte[] MD5摘要
	 */
	private static byte[] md5(byte byte1[]) throws NoSuchAlgorithmException {
		MessageDigest messagedigest = MessageDigest.getInstance("MD5");
		messagedigest.update(byte1);
		return messagedigest.digest();
	}

	/**
	 * 计算给定字节信息的HMAC-MD5值
	 * 
	 * @param key
	 *            初始密钥
	 * @param foo
	 *            hash基于该信息
	 * @return Hmac值
	 */
	public static byte[] hmacMd5(byte[] key, byte[] foo)
			throws NoSuchAlgorithmException {
		byte[] bufipad = new byte[64];
		byte[] bufopad = new byte[64];
		byte[] keyd = null;
		for (int i = 0; i < 64; i++) {
			// 0x36 and 0x5c are the HMAC inner and outer pad bytes.
			bufipad[i] = (byte) 0x36;
			bufopad[i] = (byte) 0x5c;
		}
		byte[] buf = new byte[64];
		// Keys longer than the 64-byte block are replaced by their 16-byte MD5 digest; shorter
		// ones are zero-padded to 64.
		if (key.length > 64) {
			key = HmacMd5.md5(key);
		}
		for (int i = 0; i < key.length; i++) {
			buf[i] = key[i];
		}
		if (key.length < 64) {
			for (int i = key.length; i < buf.length; i++) {
				buf[i] = 0;
			}
		}
		byte[] kIpad = new byte[64];
		for (int i = 0; i < 64; i++) {
			kIpad[i] = (byte) (buf[i] ^ bufipad[i]);
		}
		byte[]ointerMsg = new byte[kIpad.length + foo.length];

		for (int i = 0; i < kIpad.length; i++) {
			ointerMsg[i] = kIpad[i];
		}

		for (int i = 0; i < foo.length; i++) {
			// Message bytes start at offset 64, right after the inner padded key.
			ointerMsg[buf.length + i] = foo[i];
		}

		byte[] finishMsg = HmacMd5.md5(ointerMsg);
		byte[] kOpad = new byte[64];
		for (int i = 0; i < 64; i++) {
			kOpad[i] = (byte) (buf[i] ^ bufopad[i]);
		}
		byte[] digestMsg = new byte[kOpad.length + finishMsg.length];

		for (int i = 0; i < kOpad.length; i++)
			digestMsg[i] = kOpad[i];
		for (int i = 0; i < finishMsg.length; i++)
			digestMsg[buf.length + i] = finishMsg[i];
		keyd = HmacMd5.md5(digestMsg);

		return keyd;
	}

	/***
	 * 计算HMAC-MD5并做Base64编码
	 * 
	 * @param key
	 *            安全key
	 * @param nonce
	 *            随机数
	 * @param timestamp
	 *            时间戳
	 * @return 验证字符串
	 */
	public static String hmacMd5Base64(String key, String nonce, String timestamp) {
		byte[] byteHMAC = null;
		String byteStr = null;
		try {
			String totalStr = nonce + timestamp;
			// The message is nonce followed by timestamp, e.g. ab and 123 give ab123, encoded as
			// UTF-8, while the key uses the platform default charset. Any failure is printed and
			// null is returned.
			byteHMAC = HmacMd5.hmacMd5(key.getBytes(), totalStr.getBytes("UTF-8"));
			byte[] str = Base64.encodeBase64(byteHMAC);
			byteStr = new String(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return byteStr;
	}
}
