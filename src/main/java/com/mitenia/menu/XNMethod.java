/*
 * Static hub for the chat SDK's shared state. getInitParams checks and normalises the caller's
 * parameters and derives the customer and setting ids. It stores them in runXNInfoEntity, userInfo
 * and the "XNSP" preferences, and creates the database helper ndb and the adapter mAdapter.
 * resetRunParams rebuilds the same state from those preferences when the in-memory customer id is
 * missing. ShowChatContent reads ndb, mAdapter and runXNInfoEntity, so one of the two setup
 * methods must run first. The remaining methods start and stop the service, clear cached files,
 * load images and register the navigation callback.
 */
package com.mitenia.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.mitenia.activity.ChatActivity;
import com.mitenia.adapter.ChatMsgAdapter;
import com.mitenia.bean.ChatGroupEntity;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.bean.RunXNInfoEntity;
import com.mitenia.bean.UserInfo;
import com.mitenia.imageloader.ImageShow;
import com.mitenia.service.XNSDKService;
import com.mitenia.utils.SPHelper;
import com.mitenia.utils.XNLog;
import com.mitenia.utils.XNIMTimer;
import com.mitenia.utils.XNUtils;
import com.mitenia.xnbase.MQTTIM;
import com.mitenia.xndb.ContrastedDbHelper;
import com.mitenia.xndb.XNDbhelper;
import com.mitenia.xnlibrary.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XNMethod {

	// 构建唯一实例
	private static XNMethod xnMethod = null;
	/**
	 * Replaced on every getInitParams call and whenever resetRunParams rebuilds state.
	 * ShowChatContent and the group-registration thread read it.
	 */
	public static XNDbhelper ndb;
	static ContrastedDbHelper contrastedHelper;
	/**
	 * Starts true and is set to false by getInitParams when the app key is blank or the setting id
	 * is empty. getInitParams sets it back to true at the start of each call.
	 */
	public static boolean paramsIsRight = true;
	public static Long servertimecorrect = 0l;
	public static Boolean timeneedcorrect = false;

	// 客户信息
	public static UserInfo userInfo;
	/**
	 * Built over mDataList itself, so ShowChatContent clearing and refilling that list in place is
	 * what the adapter shows.
	 */
	public static ChatMsgAdapter mAdapter;

	// 存储内容
	public static List<ChatMsgEntity> mDataList = new ArrayList<ChatMsgEntity>();

	public static boolean chatwindowsing = false;
	public static int appshowtype = 0;
	public static int clientshowtype = 0;
	/**
	 * Index into the class list given to mIntent, read when the callback fires. An index outside
	 * the list means no activity is started.
	 */
	public static int selectClass = 0;

	public static JSONObject goodsjson;
	public static boolean canRefresh = true;
	public static int showMsgNumCount = 1;

	// 运行参数全部保存在这里，初始化时写入，resetRunParams时从sharedpreference读回
	public static RunXNInfoEntity runXNInfoEntity = new RunXNInfoEntity();

	static SPHelper prefs = null;

	/**
	 * Created on first call and returned unchanged afterwards.
	 */
	public static XNMethod getInstance() {

		if (xnMethod == null) {
			xnMethod = new XNMethod();

		}
		return xnMethod;
	}

	/**
	 * 商品跳转事件
	 */
	public static void mIntent(final Context context,
			final List<Class<?>> classList, final String userid) {
		// Nothing starts here: the callback is only stored in MIntent. It navigates later, when
		// MIntent.yidaoCallBack() is called, using selectClass as it is at that moment. Any
		// exception while starting the activity is logged and not rethrown.
		MIntent.getInstance().setYidaoCallBack(new MIntent.YidaoCallBack() {
			@Override
			public void succeedCallBack(Object object) {
				try {
					if ((selectClass < classList.size())
							&& (classList.get(selectClass) != null)) {
						Intent intent = new Intent(context,
								classList.get(selectClass));
						// Needed because the context may not be an Activity, and Android requires
						// this flag to start an activity from a non-Activity context.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("userid", userid);
						context.startActivity(intent);
					}

				} catch (Exception e) {
					XNLog.i("出错了", "mIntent()=" + e.toString());
				}

			}
		});

	}

	/**
	 * 加载图片，地址为空时显示默认图片
	 */
	public static void mImageloader(Context context, String urls,
			ImageView view) {
		// For a non-null address, pic_icon serves as both the loading and the failure image. A
		// null address shows pic_icon directly.
		if (urls != null) {
			ImageShow.getInstance(context).DisplayImage(urls, view,
					R.drawable.pic_icon, R.drawable.pic_icon);
		} else {
			view.setImageResource(R.drawable.pic_icon);
		}

	}

	/**
	 * 清除拼图截图，录音，头像，图片储存的文件夹，只定义具体文件夹，不开放整个文件夹，
	 * 另本方法不是100%准确，部分数据属于被占用可能无法直接清除
	 */
	public static void clearXNCache(Context context) {
		// 清除locationpicture文件夹
		String mlocationpicture = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/xnlocalstorage/locationpicture/";
		// Each of the five folders is handled alike. Only entries directly inside it are passed to
		// deleteOldFile, whose result is ignored, so a nested non-empty folder stays because
		// File.delete fails on non-empty directories.
		File file = new File(mlocationpicture);
		String[] fileString = file.list();

		if (file.exists() && fileString != null && fileString.length != 0) {
			for (int j = 0; j < fileString.length; j++) {
				// 循环删除
				deleteOldFile(mlocationpicture + "/" + fileString[j]);
			}
		}
		// 清除photopicture文件夹
		String mphotopicture = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/xnlocalstorage/photopicture/";
		File photoDir = new File(mphotopicture);
		String[] photoFiles = photoDir.list();

		if (photoDir.exists() && photoFiles != null && photoFiles.length != 0) {
			for (int j = 0; j < photoFiles.length; j++) {
				// 循环删除
				deleteOldFile(photoDir + "/" + photoFiles[j]);
			}
		}
		// 清除recordaudio文件夹
		String maudiopicture = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/xnlocalstorage/recordaudio/";
		File audioDir = new File(maudiopicture);
		String[] audioFiles = audioDir.list();

		if (audioDir.exists() && audioFiles != null && audioFiles.length != 0) {
			for (int j = 0; j < audioFiles.length; j++) {
				// 循环删除
				deleteOldFile(audioDir + "/" + audioFiles[j]);
			}
		}
		// 清除compressedpic文件夹
		String mcompressedpic = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/xnlocalstorage/compressedpic/";
		File compressedDir = new File(mcompressedpic);
		String[] compressedFiles = compressedDir.list();

		if (compressedDir.exists() && compressedFiles != null && compressedFiles.length != 0) {
			for (int j = 0; j < compressedFiles.length; j++) {
				// 循环删除
				deleteOldFile(compressedDir + "/" + compressedFiles[j]);
			}
		}

		// 清除csheadicons文件夹
		String mcsheadicons = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/xnlocalstorage/csheadicons/";
		File headIconDir = new File(mcsheadicons);
		String[] headIconFiles = headIconDir.list();

		if (headIconDir.exists() && headIconFiles != null && headIconFiles.length != 0) {
			for (int j = 0; j < headIconFiles.length; j++) {
				// 循环删除
				deleteOldFile(headIconDir + "/" + headIconFiles[j]);
			}
		}
		// Shown after all five folders, whether or not any deletion succeeded.
		Toast.makeText(context, R.string.xn_tt_clearcache_success,
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * 删除文件，文件不存在则返回false
	 */
	public static Boolean deleteOldFile(String filePath) {
		// Returns File.delete's result when the path exists, and false when it does not.
		File fileExc = new File(filePath);
		if (fileExc.exists()) {
			return fileExc.delete();
		} else {
			return false;
		}
	}

	/**
	 * 客户跟踪不弹窗
	 */
	public static void getCustomerTrack(Context context, String appkey,
			String sellerid, String shopname, String userlevel,
			String parameter1, String parameter3, String refs, String pramas) {
		try {
			// Any exception from building or queuing the request is printed and not rethrown to
			// the caller.
			GoodsRouted.getInstance().getmReceivechat(context, appkey,
					sellerid, shopname, userlevel, parameter1, parameter3, refs,
					pramas);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 获取消息,selectnum==>滑动次数
	 */
	public static void ShowChatContent(final int selectnum,
			final boolean setSelection) {
		try {
			 // Created on the calling thread, so the posted Runnable, including the database
			 // query, runs on that thread's looper and not in the new Thread. The caller must be
			 // on a thread with a looper, normally the UI thread.
			 Handler ishandler=new Handler();
			new Thread() {
				@Override
				public void run() {
					// Nothing is loaded unless customer and setting ids are set and the chat
					// window flag chatwindowsing is true.
					if ((XNMethod.runXNInfoEntity.getCustomerId() != null)
							&& (XNMethod.runXNInfoEntity.getSettingId() != null)
							&& (XNMethod.runXNInfoEntity.getCustomerId() != "")
							&& (XNMethod.runXNInfoEntity.getSettingId() != "")
							&& chatwindowsing ) {
						ishandler.post(new Runnable() {						
						   
							@Override
							public void run() {
								// The count grows with selectnum: selectnum 3 asks for up to 20 *
								// 3 = 60 messages.
								List<ChatMsgEntity> addDataList = ndb
										.selectMsg(
												XNMethod.runXNInfoEntity
														.getSettingId(),
												XNMethod.runXNInfoEntity
														.getCustomerId(), null,
												null, 20 * selectnum, 1);
								XNLog.i("取出条数", "取出条数：" + addDataList.size());
								// Clearing and refilling the shared list in place keeps mAdapter,
								// which wraps this same list, in step before notifyDataSetChanged.
								mDataList.clear();
								mDataList.addAll(addDataList);

								mAdapter.notifyDataSetChanged();

								// Scrolls to the last row, count minus one, e.g. row 59 of 60.
								if (setSelection) {
									ChatActivity.mListView
											.setSelection(ChatActivity.mListView
													.getCount() - 1);
								}

							}
						});
						
					}
				}
			}.start();

		} catch (Exception e) {
			// Only failures while creating the Handler or starting the thread reach here. Code
			// inside the thread or the posted Runnable runs later and is not covered.
			XNLog.i("出错了", "Addchatinfo()=" + e.toString());

		}
	}


	/**
	 * 启动XNservice
	 */
	public static void startXNService(Context context) {
		Intent intent = new Intent(context, XNSDKService.class);
		// Limits the intent to this app's own package.
		intent.setPackage(context.getPackageName());
		context.startService(intent);
	}

	/**
	 * 关闭xnservice
	 */
	public static void stopXNService(Context context) {
		// 关闭推送
		MQTTIM.getInstance().disconnectIM();
		XNIMTimer.getInstance().stopIMTask();
		// Stopped only after the IM connection is dropped and the timer task is halted.
		Intent intent = new Intent(context, XNSDKService.class);
		intent.setPackage(context.getPackageName());
		context.stopService(intent);
	}

	/**
	 * 初始化运行参数，返回参数检查结果
	 */
	public static String getInitParams(final Context context, String appKey,
			String customerId, String customerName, String sellerId,
			String settingId, String groupName, String itemParam,
			String erpParam, String customerContent, String targetName) {

		// The prefix is "success:" only when settingId is non-null, and a missing groupName later
		// forces "false:" again. Each em left unset is appended as the text null. So with every
		// argument supplied the result is "success:" followed by "null" ten times.
		String exceptionString = "false:";
		String em1 = null, em2 = null, em3 = null, em4 = null, em5 = null, em6 = null, em7 = null, em8 = null, em9 = null, em10 = null;

		final String siteid = XNUtils.getSiteid(context);
		String cid = getDeviceId(context);
		String sid = "";
		String packageName = context.getPackageName();

		String mApppackageName = context.getPackageName();
		// 初始化数据库
		contrastedHelper = new ContrastedDbHelper(context);
		ndb = new XNDbhelper(contrastedHelper);
		mAdapter = new ChatMsgAdapter(context, mDataList);
		paramsIsRight = true;

		// A blank app key marks the parameters wrong and shows a toast, but initialisation still
		// continues.
		if (appKey != null && !appKey.trim().isEmpty()) {
			// 检查appkey

		} else {
			// appkey出错
			paramsIsRight = false;
			Toast.makeText(context, R.string.xn_toast_paramserror,
					Toast.LENGTH_SHORT).show();
		}
		// Null arguments are mostly swapped for empty strings so later concatenation and stored
		// preferences hold "". customerId and targetName are left null.
		if (null == sellerId) {
			em1 = "sellerids = null;";
			sellerId = "";
		}
		if (null == customerId) {
			em2 = "userids = null;";
		}
		if (null == customerName) {
			em3 = "usernames = null;";
			customerName = "";
		}
		if (null == settingId) {
			em4 = "settingids 不能为空;";
			settingId = "";
			exceptionString = "false:";
		} else {
			exceptionString = "success:";
		}
		// Runs after the settingId check, so it can turn a "success:" prefix back into "false:",
		// e.g. settingId "x" with groupName "".
		if (null == groupName || "".equals(groupName)) {
			em5 = "groups 不能为空;";
			groupName = "";
			exceptionString = "false:";
		}
		if (null == itemParam) {
			em6 = "itemparam = null;";
			itemParam = "";
		}
		if (null == erpParam) {
			em7 = "erpparams = null;";
			erpParam = "";
		}
		if (null == customerContent) {
			em8 = "customerConents = null;";
			customerContent = "";
		}
		if (null == targetName) {
			em9 = "targetnames = null";

		} else {
			// E.g. package "com.app" with target "Chat" becomes "com.app.Chat". Only the suffixed
			// form goes to targetName.
			packageName += "." + targetName;
		}

		// 验证
		try {
			// Also catches a null settingId, since that case was already replaced by "" above.
			if (settingId.equals("") || settingId.equals(null)) {// 有没有站点没有的Id
				paramsIsRight = false;
				Toast.makeText(context, R.string.xn_toast_paramserror,
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(context, R.string.xn_toast_paramserror,
					Toast.LENGTH_SHORT).show();
		}
		XNLog.i("userid", "userid0=" + customerId);
		// 修改userid

		try {
			if (customerId != null && !TextUtils.isEmpty(customerId)) {
				String ns = customerId;
				// E.g. siteid "ab" and id "u1" give "ab_ISME9754_u1", 14 characters, kept whole.
				// Longer results are cut to their first 30 characters.
				customerId = siteid + "_ISME9754_" + ns;
				if (customerId.length() > 30) {

					customerId = customerId.substring(0, 30);

				}
			} else {

				// With no usable customer id, a guest id is built from siteid, "_ISME9754_guest",
				// a number and the device id.
				customerId = siteid

				+ "_ISME9754_" + "guest" + (int) Math.random() * 100 + cid;
			}
		} catch (Exception e) {

			customerId = siteid + "_ISME9754_" + "guest" + (int) Math.random()
					* 100 + cid;
		}

		// 租户id
		if (sellerId != null && !"".equals(sellerId)) {

			final String sellerid2 = sellerId;
			try {
				// 如果使用租户和店铺模式修改settingid
				sid = sellerid2 + "_ISME9754_" + "GT2D" + "_link_" + settingId
						+ "_icon";
			} catch (Exception e) {
				sid = siteid + "_ISME9754_" + "GT2D" + "_link_" + settingId
						+ "_icon";
			}
		} else {
			try {
				// 如果使用租户和店铺模式修改settingid
				sid = siteid + "_ISME9754_" + "GT2D" + "_link_" + settingId
						+ "_icon";
			} catch (Exception e) {
				sid = siteid + "_ISME9754_" + "GT2D" + "_link_" + settingId
						+ "_icon";
			}
		}

		userInfo = new UserInfo();
		userInfo.setCid(cid);
		// Both settingid and uids receive the derived setting id, not the raw settingId argument.
		userInfo.setSettingid(sid);
		userInfo.setUids(sid);
		userInfo.setUid(customerId);
		userInfo.setUsername(customerName);
		// 运行参数
		runXNInfoEntity.setAppKey(appKey);
		runXNInfoEntity.setDiviceID(cid);
		runXNInfoEntity.setSiteId(siteid);
		runXNInfoEntity.setSellerId(sellerId);
		runXNInfoEntity.setSettingId(sid);
		runXNInfoEntity.setGroupName(groupName);
		runXNInfoEntity.setCustomerId(customerId);
		runXNInfoEntity.setCustomerName(customerName);
		runXNInfoEntity.setItemParam(itemParam);
		runXNInfoEntity.setErpParam(erpParam);
		runXNInfoEntity.setCustomerContent(customerContent);
		runXNInfoEntity.setTargetName(packageName);
		runXNInfoEntity.setPackageName(mApppackageName);
		// 全部保存起来
		SPHelper prefs = SPHelper.getInstance(context, "XNSP");
		// These keys must match those read in resetRunParams, or restored state comes back null.
		// getDeviceId keeps its own copy under the separate key "deviceId".
		prefs.putValue("appkey", appKey);
		prefs.putValue("deviceid", cid);
		prefs.putValue("siteid", siteid);
		prefs.putValue("sellerid", sellerId);
		prefs.putValue("settingid", sid);
		prefs.putValue("groupname", groupName);
		prefs.putValue("customerid", customerId);
		prefs.putValue("customername", customerName);
		prefs.putValue("itemparam", itemParam);
		prefs.putValue("erpparam", erpParam);
		prefs.putValue("customercontent", customerContent);
		prefs.putValue("targetname", packageName);
		prefs.putValue("packagename", mApppackageName);
		// 初始化完成状态添加一个分组，不添加则不显示
		final String sid2 = sid;
		final String csuid = customerId;
		final String group = groupName;
		// Runs without being awaited, so this method can return before the group row is stored.
		// checkNewCsGroup prevents a duplicate row for the same setting id and customer.
		new Thread(new Runnable() {

			@Override
			public void run() {
				ChatGroupEntity csGroup = new ChatGroupEntity();
				csGroup.setSettingid(sid2);
				csGroup.setCsgroup(group);
				csGroup.setCustomerid(csuid);
				// 判断该对话是否为新分组
				boolean isNew = ndb.checkNewCsGroup(sid2, csuid);
				if (isNew) {// 如果不存在则保存在数据库
					ndb.addCsGroup(csGroup);
				}
			}
		}).start();
		// Messages are joined in the order em2, em3, em4, em1, then em5 to em10.
		String exceptionResult = exceptionString + em2 + em3 + em4 + em1 + em5
				+ em6 + em7 + em8 + em9 + em10;
		return exceptionResult;
	}

	/**
	 * 获取设备id
	 * 
	 */
	private static String getDeviceId(Context context) {
		try {
			// Also sets the static prefs field. A stored id is reused, so the device id stays the
			// same across calls and launches once written.
			prefs = SPHelper.getInstance(context, "XNSP");
			String deviceId = prefs.getValue("deviceId");
			if (deviceId == null || deviceId.length() == 0) {
				int i = (int) (Math.random() * 1000 * 100);
				// A new id is a number followed by XNUtils.getOnly's value. It is stored at once
				// so later calls return it.
				deviceId = i + XNUtils.getOnly(context);
				prefs.putValue("deviceId", deviceId);
			}
			return deviceId;
		} catch (Exception e) {
			int i = (int) (Math.random() * 10000 * 10000 * 10);
			// If anything above throws, a number followed by "Android" is used and stored instead.
			String deviceId = i + "Android";
			prefs.putValue("deviceId", deviceId);
			return deviceId;
		}

	}

	/**
	 * 重设运行参数，从sharedpreference读取
	 * 
	 */
	public static void resetRunParams(Context context) {
		// Restores state only when there is no in-memory customer id, such as after static fields
		// are reinitialised. It leaves existing state alone otherwise.
		if (null == runXNInfoEntity || runXNInfoEntity.getCustomerId() == null) {
			SPHelper prefs = SPHelper.getInstance(context, "XNSP");
			// 读取sharedpreference,重新设置参数
			runXNInfoEntity = new RunXNInfoEntity();
			runXNInfoEntity.setAppKey(prefs.getValue("appkey"));
			runXNInfoEntity.setDiviceID(prefs.getValue("deviceid"));
			runXNInfoEntity.setSiteId(prefs.getValue("siteid"));
			runXNInfoEntity.setSellerId(prefs.getValue("sellerid"));
			runXNInfoEntity.setSettingId(prefs.getValue("settingid"));
			runXNInfoEntity.setGroupName(prefs.getValue("groupname"));
			runXNInfoEntity.setCustomerId(prefs.getValue("customerid"));
			runXNInfoEntity.setCustomerName(prefs.getValue("customername"));
			runXNInfoEntity.setItemParam(prefs.getValue("itemparam"));
			runXNInfoEntity.setErpParam(prefs.getValue("erpparam"));
			runXNInfoEntity.setCustomerContent(prefs
					.getValue("customercontent"));
			runXNInfoEntity.setTargetName(prefs.getValue("targetname"));
			runXNInfoEntity.setPackageName(prefs.getValue("packagename"));

			// Rebuilt the same way getInitParams builds it, with the stored setting id in both
			// settingid and uids.
			userInfo = new UserInfo();
			userInfo.setCid(runXNInfoEntity.getDiviceID());
			userInfo.setSettingid(runXNInfoEntity.getSettingId());
			userInfo.setUids(runXNInfoEntity.getSettingId());
			userInfo.setUid(runXNInfoEntity.getCustomerId());
			userInfo.setUsername(runXNInfoEntity.getCustomerName());

			// 刷新数据库
			ContrastedDbHelper helper = new ContrastedDbHelper(context);
			// A new database helper replaces ndb. mAdapter is not rebuilt here.
			ndb = new XNDbhelper(helper);
		}
	}
}
