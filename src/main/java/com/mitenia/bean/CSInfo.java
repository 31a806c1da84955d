/*
 * The customer-service agent answered by the t2dstatus request: status (1 or 2 means available),
 * id, name and avatar.
 */
package com.mitenia.bean;

public class CSInfo {
	private int status;
	private String sex;
	private String usericon;
	private String username;
	private String nicknmae;
	private String age;
	private String userid;

	public CSInfo() {
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getUsericon() {
		return usericon;
	}

	public void setUsericon(String usericon) {
		this.usericon = usericon;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNicknmae() {
		return nicknmae;
	}

	public void setNicknmae(String nicknmae) {
		this.nicknmae = nicknmae;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
