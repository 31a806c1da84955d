/*
 * Reads a product review summary, counts by grade plus individual comments, into a CommentSummary.
 * The constructor publishes it to ResponseHolder.data before parsing, so callers hold the object
 * that parse fills.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Comment;

public class CommentResponse extends JsonResponseParser {

	public CommentSummary summary = null;

	public CommentResponse() {
		summary = new CommentSummary();
		summary.details = new ArrayList<Comment>();
		ResponseHolder.data = summary;
	}

	@Override
	public void parse(JSONObject json) {
		JSONObject rootJson = null;
		if (json != null) {
			rootJson = json.optJSONObject("data");
			if (rootJson != null) {
				ResponseHolder.code = rootJson.optInt("result");

				JSONObject commentJson = rootJson.optJSONObject("review");
				// Without a review object the counts stay 0 and details stays empty.
				if (commentJson != null) {
					summary.allCount = commentJson.optInt("allCount");
					summary.goodCount = commentJson.optInt("goodCount");
					summary.middleCount = commentJson.optInt("middleCount");
					summary.poorCount = commentJson.optInt("poorCount");
					JSONArray details = commentJson.optJSONArray("details");
					if (details != null) {
						JSONObject detail = null;
						for (int i = 0; i < details.length(); i++) {
							detail = details.optJSONObject(i);
							// Non-object entries in details are skipped instead of stopping the
							// loop.
							if(detail != null) {
								Comment bok = new Comment();
								bok.postDate = detail.optString("postdate");
								bok.content = detail.optString("content");
								bok.productGrade = detail.optInt("productGrade");
								bok.username = detail.optString("username");
								bok.reviewId = detail.optString("reviewId");
								bok.yaoReplay = detail.optString("yaoReplay");
								bok.venderReplay = detail.optString("venderReplay");
								bok.redate = detail.optString("redate");
								// Comments are appended in server order; parsing again on one
								// instance adds to the same list.
								summary.details.add(bok);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * details is created by the constructor of CommentResponse, so it is non-null for summaries
	 * made there.
	 */
	public static class CommentSummary {
		public int allCount;
		public int goodCount;
		public int middleCount;
		public int poorCount;
		public List<Comment> details;
	}

}
