/*
 * A category record filled from one JSON object by fromJson; only id and name are exposed through
 * getters.
 */
package com.elvolix.common.model;

import java.io.Serializable;

import org.json.JSONObject;

public class CatalogCategory implements Serializable {

	private int parentId;
	private int id;
	private String name;
	private int definitionId;
	private String picUrl;
	private int pageIndex;
	private int pageSize;
	private String catName;
	private String enName;
	private int type;
	private int level;
	private int priority;
	private String alias;
	private String updater;
	private String urlCode;
	private String authorizedPic;
	private int status;
	private int productCount;

	/**
	 * Overwrites every field from lowercase JSON keys, such as "fatherid" for parentId and
	 * "catname" for catName, using 0 or "" for missing keys. Returns this, so it can be chained as
	 * new CatalogCategory().fromJson(obj); a null obj throws NullPointerException.
	 */
	public CatalogCategory fromJson(JSONObject obj) {
		parentId =obj.optInt("fatherid");
		id =obj.optInt("id");
		name =obj.optString("name");
		definitionId =obj.optInt("definitionid");
		pageIndex =obj.optInt("pageIndex");
		pageSize =obj.optInt("pageSize");
		catName =obj.optString("catname");
		enName =obj.optString("enname");
		type =obj.optInt("type");
		priority =obj.optInt("priority");
		alias =obj.optString("alias");
		updater =obj.optString("updater");
		urlCode =obj.optString("urlcode");
		authorizedPic =obj.optString("authorizedpic");
		status =obj.optInt("status");
		productCount =obj.optInt("productcount");

		picUrl =obj.optString("picurl");
		level=obj.optInt("level");
		return this;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
