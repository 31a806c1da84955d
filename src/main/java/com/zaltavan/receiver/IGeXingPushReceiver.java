/*
 * Handles broadcasts from the Getui (com.igexin) push SDK, branching on the integer "action"
 * extra. For a pass-through payload, it first records the task id for the message box. It then
 * parses the payload as "key=value" pairs joined by "&" and opens the matching screen in a new
 * task with "finish2Home" set. For a client id, it tags the device and saves the id in both
 * ConfigManager and preferences.
 */
package com.zaltavan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.lidroid.xutils.e.d_2;
import com.yiqjk.R;
import com.zaltavan.NoticeActivity;
import com.zaltavan.ProductsActivity;
import com.zaltavan.SubjectActivity;
import com.zaltavan.module.messagebox.MessageBoxManager;
import com.zaltavan.util.AppInfo;
import com.zaltavan.util.ConfigManager;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.LoginUtils;

public class IGeXingPushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();

		switch (bundle.getInt("action")) {

		case 10001:
			// 获取透传（payload）数据
			byte[] payload = bundle.getByteArray("payload");
			if (payload != null) {
				// The task id is recorded before parsing, so a payload that later fails to parse
				// still triggers the unread-count request.
				recordPushMessage((String) bundle.get("taskid"));

				String data = new String(payload);
				try {
					// The first pair's value picks the route. For example, "id=3&catalogId=42"
					// gives datas ["id=3","catalogId=42"] and id 3, which opens ProductsActivity
					// with condition "catalogId=42". Missing pairs or a non-numeric id throw, land
					// in the catch below and open nothing; unknown ids do nothing.
					String[] datas = data.split("&");
					String id = datas[0].split("=")[1];
					switch (Integer.parseInt(id)) {
					case 1:
						Intent msgIntent = new Intent(context, NoticeActivity.class);
						msgIntent.putExtra("data", datas[1].split("=")[1]);
						msgIntent.putExtra("finish2Home", true);
						// A receiver context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
						// set on every intent started here.
						msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(msgIntent);
						break;
					case 3:
						Intent adverIntent = new Intent(context,ProductsActivity.class);
						adverIntent.putExtra("finish2Home", true);
						adverIntent.putExtra("user_condition", true);
						adverIntent.putExtra("condition","catalogId=" + datas[1].split("=")[1]);
						adverIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(adverIntent);
						break;
					case 4:
						// For id 4 the key of the second pair is the command; e.g.
						// "id=4&productList=12_Vitamins" gives cmd "productList" and value
						// "12_Vitamins".
						String[] exts = datas[1].split("=");
						String cmd = exts[0];
						String value = exts[1];
						if(!StringUtils.isEmpty(cmd)){
							if(cmd.equals("condition")){
								Intent recommendIntent = new Intent(context,SubjectActivity.class);
								recommendIntent.putExtra("finish2Home", true);
								recommendIntent.putExtra("condition", datas[1].split("=")[1]);
								// The "condition" command needs a third pair for the title;
								// without it the index throws and no screen opens.
								recommendIntent.putExtra("title", datas[2].split("=")[1]);
								recommendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(recommendIntent);
							}else if(cmd.equals("productDetails")){
								Intent detailIntent = IntentFactory.create(context, R.string.host_product);
								detailIntent.putExtra("product_id",value);
								detailIntent.putExtra("finish2Home", true);
								detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(detailIntent);
							}else if(cmd.equals("productList")) {
								// 类目搜索
								String[] condition = value.split("_");
								// The value is read as "catalogId_title", so "12_Vitamins" gives
								// catalog 12 and title "Vitamins". Without an underscore,
								// condition[1] throws and is caught below.
								String catalogId = condition[0];
								String searchName = condition[1];
								Intent intent2 = IntentFactory.create(context, R.string.host_product_list);
								intent2.putExtra("finish2Home", true);
								intent2.putExtra("user_condition", true);
								intent2.putExtra("title", searchName);
								intent2.putExtra("condition", "catalogId="+catalogId);
								intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent2);
							}else if (cmd.equals("productSearch")){
								//直接搜索
								String searchName = value;
								if (!TextUtils.isEmpty(searchName)){
									Intent intent2 = IntentFactory.create(context, R.string.host_product_list);
									intent2.putExtra("finish2Home", true);
									intent2.putExtra("user_condition", false);
									intent2.putExtra("keyword", searchName);
									intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent2);
								}
							}
						}
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			break;

		case 10002:
			// 获取ClientID(CID)
			String cid = bundle.getString("clientid");
			d_2.c("get client id: " + cid );
			// An empty id is ignored, so an id stored earlier is kept.
			if(!StringUtils.isEmpty(cid)){
				Tag tag = new Tag();
				// The tag is set again on every client id broadcast; its name ends with
				// AppInfo.getTagSuffix().
				tag.setName("Android_Tag_Getui_" + AppInfo.getTagSuffix());
				PushManager.getInstance().setTag(context, new Tag[]{tag});
				ConfigManager.getInstance().setClientId(cid);
				ConfigManager.getInstance().save();
				PreferenceUtils.putPreference(context, "getui_client_id", cid);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Asks MessageBoxManager to refresh the unread count, but only when LoginUtils.isEnabled() and
	 * a task id is present.
	 */
	private void recordPushMessage(String message_id) {
		if(LoginUtils.isEnabled() && message_id != null){
			MessageBoxManager.getInstance().requestUnreadCount(message_id );
		}
	}
}
