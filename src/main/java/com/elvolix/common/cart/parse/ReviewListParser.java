/*
 * Collects review records from data.reviewList into a list that the constructor creates and
 * publishes through response.data. Entries that are not objects are skipped. The list is never
 * cleared, so parsing twice on one instance appends both replies.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Review;

public class ReviewListParser extends JsonResponseParser {
	public static class ReviewListData implements Serializable {
		public List<Review> reviews;// 评论

	}

	ReviewListData detail = null;

	public ReviewListParser() {
		detail = new ReviewListData();
		// Created up front so callers get an empty list, not null, when data or reviewList is
		// missing.
		detail.reviews = new ArrayList<Review>();
		response.data = detail;
	}

	@Override
	public void parse(JSONObject json) {
		if (json == null) {
			return;
		}
		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			response.code = data.optInt("result");
			JSONArray reviewList = data.optJSONArray("reviewList");
			if (reviewList != null)
				for (int i = 0; i < reviewList.length(); i++) {
					// optJSONObject gives null for a non-object entry, which the null check then
					// skips.
					JSONObject record = reviewList.optJSONObject(i);
					if (record != null) {
						Review trans = new Review();
						// The server key is lowercase "commentid".
						trans.commentId = record.optString("commentid");
						trans.content = record.optString("content");
						trans.releaseDate = record.optString("releaseDate");
						trans.username = record.optString("username");
						trans.grade = record.optInt("grade");

						trans.reviewId = record.optString("reviewId");
						trans.yaoReplay = record.optString("yaoReplay");
						trans.venderReply = record.optString("venderReply");
						// isReplied and isMalice stay raw ints; no boolean conversion is done
						// here.
						trans.isReplied = record.optInt("isReplied");
						trans.isMalice = record.optInt("isMalice");
						detail.reviews.add(trans);
					}
				}
		}
	}
}
