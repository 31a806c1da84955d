/*
 * Builds the <msg ...>content</msg> text that remoteSendMessage carries: a text, picture, voice,
 * goods card, ERP parameter or evaluation message. Attribute values and content are XML-escaped;
 * JsonpToJson reads the same attributes back when the server echoes messages.
 */
package com.mitenia.utils;

import com.mitenia.bean.ChatMsgEntity;

public class Msg2Xml {
	private static Msg2Xml msg2Xml;

	public static Msg2Xml getInstance() {
		if (msg2Xml == null) {
			msg2Xml = new Msg2Xml();
		}
		return msg2Xml;
	}

	private static String esc(String s) {
		if (s == null) {
			return "";
		}
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String msg(String type, String msgid, String attrs, String content) {
		return "<msg type=\"" + type + "\" msgid=\"" + esc(msgid) + "\"" + attrs + ">" + esc(content) + "</msg>";
	}

	public String setTextMsg(String msgid, String text) {
		return msg("1", msgid, "", text);
	}

	public String setImageMsg(ChatMsgEntity entity) {
		return msg("2", entity.getMsgid(), " url=\"" + esc(entity.getUrl()) + "\" sourceurl=\""
				+ esc(entity.getSourceurl()) + "\" extension=\"" + esc(entity.getExtension()) + "\" size=\""
				+ esc(entity.getSize()) + "\"", "");
	}

	public String setVoiceMsg(ChatMsgEntity entity) {
		return msg("6", entity.getMsgid(), " url=\"" + esc(entity.getUrl()) + "\" sourceurl=\""
				+ esc(entity.getSourceurl()) + "\" format=\"" + esc(entity.getFormat()) + "\" size=\""
				+ esc(entity.getSize()) + "\" length=\"" + esc(entity.getLength()) + "\"", "");
	}

	public String setItemMsg(String msgid, String goodsurl) {
		return msg("5", msgid, " itemurl=\"" + esc(goodsurl) + "\"", "");
	}

	public String setERPMsg(String msgid, String erpparam) {
		return msg("5", msgid, " erpparam=\"" + esc(erpparam) + "\"", "");
	}

	public String setEvaluateMsg(String msgid, String score) {
		return msg("5", msgid, " evaluate=\"" + esc(score) + "\"", "");
	}
}
