/*
 * Fills an UpdateInfo, built with the caller's Context and published as response.data, from a
 * version-check reply. The min and update versions default to 1 and the download size to 0 when
 * missing.
 */
package com.elvolix.common.cart.parse;

import android.content.Context;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.UpdateInfo;

public class VersionResponse extends JsonResponseParser {
	private UpdateInfo version;

	public VersionResponse(Context context) {
		version = new UpdateInfo(context);
		response.data = version;
	}

	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			response.code = data.optInt("result");
			// Keys land in setters with different names: versionstr becomes the title, updateurl
			// the content, versiondesc the date and versionflag the download size. Consumers of
			// UpdateInfo see the server values under those names.
			version.setMinVersion(data.optInt("miniversion", 1));
			version.setUpdateVersion(data.optInt("version", 1));
			version.setUpdateTitle(data.optString("versionstr"));
			version.setUpdateContent(data.optString("updateurl"));
			version.setUpdateDate(data.optString("versiondesc"));
			version.targetVersion = data.optInt("addressversion");
			version.apkUrl = data.optString("addressupdateurl");
			version.setDownloadSize(data.optInt("versionflag", 0));
		}
	}
}
