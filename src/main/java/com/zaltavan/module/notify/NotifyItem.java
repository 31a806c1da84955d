package com.zaltavan.module.notify;

import com.elvolix.common.AppConfig;
import com.melsalor.product.RemindSetting;

import java.io.Serializable;

/**
 * 本地用药提醒条目 (DbUtils 实体, 表的列即字段名; id 为主键, 与 remindId 相同)
 */
public class NotifyItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int remindId;
	private String productNo;
	private String name;
	private String url;
	private String quantity;
	private String unit;
	private String cycle;
	private String time;
	private boolean isActivated = true;
	private boolean isRead = true;
	private String updateTime;
	private String comment;
	private String warn;
	private transient boolean selected;

	public NotifyItem() {
	}

	public NotifyItem(RemindSetting setting) {
		setRemindId(setting.remindId);
		this.productNo = setting.productNo;
		this.name = setting.productName;
		this.url = setting.pictureUrl;
		this.quantity = setting.dosage;
		this.unit = setting.unit;
		this.cycle = setting.period;
		this.time = setting.times;
		this.isActivated = "1".equals(setting.isEnabled);
		this.isRead = !"0".equals(setting.isRead);
		this.updateTime = setting.updateTimeFormat;
		this.comment = setting.remark;
		this.warn = setting.pharmacistRemind;
	}

	/** 转为提交给服务端的设置 */
	public RemindSetting toRemindSetting() {
		RemindSetting setting = new RemindSetting();
		setting.remindId = remindId;
		setting.productNo = productNo;
		setting.productName = name;
		setting.pictureUrl = url;
		setting.dosage = quantity;
		setting.unit = unit;
		setting.period = cycle;
		setting.times = time;
		setting.isEnabled = isActivated ? "1" : "0";
		setting.isRead = isRead ? "1" : "0";
		setting.remark = comment;
		setting.userId = AppConfig.userId;
		return setting;
	}

	/** 复制另一条目的内容 */
	public void copy(NotifyItem other) {
		setRemindId(other.remindId);
		this.productNo = other.productNo;
		this.name = other.name;
		this.url = other.url;
		this.quantity = other.quantity;
		this.unit = other.unit;
		this.cycle = other.cycle;
		this.time = other.time;
		this.isActivated = other.isActivated;
		this.isRead = other.isRead;
		this.updateTime = other.updateTime;
		this.comment = other.comment;
		this.warn = other.warn;
		this.selected = other.selected;
	}

	public int getRemindId() {
		return remindId;
	}

	public void setRemindId(int remindId) {
		this.remindId = remindId;
		this.id = remindId;
	}

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getCycle() {
		return cycle;
	}

	public void setCycle(String cycle) {
		this.cycle = cycle;
	}

	public String getTime() {
		return time == null ? "" : time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public boolean isActivated() {
		return isActivated;
	}

	public void setActivated(boolean activated) {
		this.isActivated = activated;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setRead(boolean read) {
		this.isRead = read;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getWarn() {
		return warn;
	}

	public void setWarn(String warn) {
		this.warn = warn;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
