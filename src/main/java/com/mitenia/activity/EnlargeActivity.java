/*
 * Full-screen view of a chat picture opened from the chat list with the message under
 * "chatMsgInfo": the same screen as XNDialogImageActivity, taking the addresses from the message.
 */
package com.mitenia.activity;

import com.mitenia.bean.ChatMsgEntity;

public class EnlargeActivity extends XNDialogImageActivity {

	@Override
	protected void readExtras() {
		ChatMsgEntity entity = getIntent().getParcelableExtra("chatMsgInfo");
		if (entity == null) {
			super.readExtras();
			return;
		}
		extension = entity.getExtension();
		url = entity.getSourceurl() != null && entity.getSourceurl().startsWith("http") ? entity.getSourceurl()
				: entity.getUrl();
		locationurl = entity.getLocalfile() != null && !"".equals(entity.getLocalfile()) ? entity.getLocalfile()
				: "22";
	}
}
