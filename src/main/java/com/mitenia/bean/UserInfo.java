/*
 * The chatting customer: device id, setting ids, user id and name, sent with the T2D and TChat
 * logins.
 */
package com.mitenia.bean;

public class UserInfo {
	private String cid;
	private String settingid;
	private String uids;
	private String uid;
	private String username;

	public UserInfo() {
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getSettingid() {
		return settingid;
	}

	public void setSettingid(String settingid) {
		this.settingid = settingid;
	}

	public String getUids() {
		return uids;
	}

	public void setUids(String uids) {
		this.uids = uids;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
