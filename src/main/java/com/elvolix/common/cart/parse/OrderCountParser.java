/*
 * Reads order counters and an account type from the "data" object of a reply into a fresh
 * OrderCountInfo, which becomes ResponseHolder.data, and stores the "result" code in ResponseHolder.code. Unlike
 * the other parsers, this one sets ResponseHolder.data only inside parse, so before parsing, or when
 * "data" is missing, ResponseHolder.data keeps whatever the base class gave it.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class OrderCountParser extends JsonResponseParser {
	/**
	 * Static nested holder, so it can be built without a parser instance.
	 */
	public static class OrderCountInfo {
		private int unpaidCount;
		private int unshippedCount;
		private int unreceiveCount;

		private String accountType;

		public int getUnpaidCount() {
			return unpaidCount;
		}

		public void setUnpaidCount(int unpaidCount) {
			this.unpaidCount = unpaidCount;
		}

		public int getUnshippedCount() {
			return unshippedCount;
		}

		public void setUnshippedCount(int unshippedCount) {
			this.unshippedCount = unshippedCount;
		}

		public int getUnreceiveCount() {
			return unreceiveCount;
		}

		public void setUnreceiveCount(int unreceiveCount) {
			this.unreceiveCount = unreceiveCount;
		}

		public String getAccountType() {
			return accountType;
		}

		public void setAccountType(String accountType) {
			this.accountType = accountType;
		}

	}

	@Override
	public void parse(JSONObject rootObj) {
		JSONObject jsonObj = rootObj.optJSONObject("data");
		if (jsonObj != null) {
			OrderCountInfo info = new OrderCountInfo();
			// A new info object is created on every parse, so a reference to an earlier
			// ResponseHolder.data keeps the old counts.
			ResponseHolder.data = info;

			ResponseHolder.code = jsonObj.optInt("result", 0);
			// The JSON keys are all lowercase, such as "unpaidcount", and each count falls back to
			// 0, and accountType to "", when its key is missing.
			info.setUnpaidCount(jsonObj.optInt("unpaidcount", 0));
			info.setUnshippedCount(jsonObj.optInt("unshippedcount", 0));
			info.setUnreceiveCount(jsonObj.optInt("unreceivecount", 0));
			info.setAccountType(jsonObj.optString("accountType",""));
		}

	}

}
