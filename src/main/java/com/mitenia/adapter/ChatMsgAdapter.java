/*
 * Binds a list of chat message entities to rows of a chat list, picking one of eight row types
 * from each entity's numeric type string: incoming and outgoing text, incoming and outgoing images
 * (GIFs are shown in a WebView), and outgoing voice clips. On first use, getView inflates a layout
 * and caches its child views in a holder stored as the view's tag; on recycle, it refills that
 * holder. Every bind recomputes the time header through TimeStamp2Date and re-attaches listeners
 * for copy popups, links, image enlargement and resend buttons, which post the entity to
 * XNService.mMsgHandler. Voice playback goes through one static MediaPlayer and the static
 * playState, ivPlaying and anim, which every adapter instance shares, so playVoice and stopVoice
 * always act on the bubble that last started playing.
 */
package com.mitenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitenia.activity.EnlargeActivity;
import com.mitenia.activity.XNActivity;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.imageloader.ImageShow;
import com.mitenia.menu.XNMethod;
import com.mitenia.service.XNService;
import com.mitenia.utils.FaceConversionUtil;
import com.mitenia.utils.XNLog;
import com.mitenia.view.ChatInputView;
import com.mitenia.xnlibrary.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMsgAdapter extends BaseAdapter {
	/** 左侧文本 **/
	private static final int VALUE_LIFT_TEXT = 0;
	/** 右侧文本 **/
	private static final int VALUE_RIGHT_TEXT = 1;
	/** 左侧图片 **/
	private static final int VALUE_LEFT_IMAGE = 2;
	/** 右侧图片 **/
	private static final int VALUE_RIGHT_IMAGE = 3;
	/** 左侧语音 **/
	private static final int VALUE_LEFT_VOICE = 4;
	/** 右侧语音 **/
	private static final int VALUE_RIGHT_VOICE = 5;

	/**左侧GIF**/
	private static final int VALUE_LEFT_GIF=6;
	/**右侧GIF**/
	private static final int VALUE_RIGHT_GIF=7;

	/**
	 * This is the caller's list, held by reference and not copied. getCount, getItem, getView and
	 * TimeStamp2Date all index into it, so a change only appears after the caller mutates this
	 * same list and notifies the adapter.
	 */
	private List<ChatMsgEntity> coll;

	private LayoutInflater mInflater;

	/**
	 * Used to inflate popups, load images and start XNActivity and EnlargeActivity. The intents
	 * carry no new-task flag, so this context needs to be an Activity for those startActivity
	 * calls to work.
	 */
	Context context;
	/**
	 * Shared by every adapter instance. playVoice replaces it with a fresh instance for each clip,
	 * and stopVoice stops whichever instance is current at that moment.
	 */
	private static MediaPlayer mediaPlayer = new MediaPlayer();
	Map<String, String> voiceMap = new HashMap<String, String>();
	/**
	 * playState becomes true only after a clip has started successfully, and becomes false again
	 * in stopVoice or at the start of the next playVoice. ivPlaying and anim hold the icon and
	 * animation of that clip, and getView repoints them when the playing bubble is rebound to a
	 * new row view.
	 */
	static boolean playState = false;
	/**
	 * Holds the full file path of the last clip this adapter started. It is not cleared when
	 * playback stops, which is why getView checks playState as well before it shows the animating
	 * icon.
	 */
	private String playingTag = "";
	static ImageView ivPlaying;
	static AnimationDrawable anim;
	long start = 0L;
	long end = 0L;

	public ChatMsgAdapter(Context context, List<ChatMsgEntity> coll) {
		this.coll = coll;
		mInflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return coll.size();
	}

	@Override
	public Object getItem(int position) {
		return coll.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an id names a slot in the list, not a particular message, and
		// changes when items are inserted above it.
		return position;
	}

	@Override
	public int getItemViewType(int position) {

		// Starts at 0, so a null, empty or non-numeric type string is logged and the row is
		// treated as VALUE_LIFT_TEXT. The result must stay within 0..7, below getViewTypeCount.
		// ListView keeps a separate recycle pool for each type, and getView casts a recycled
		// view's tag to the holder class of that type.
		int mCurrentType=0;
		try {
			mCurrentType = Integer.parseInt(coll.get(position).getIsComMeg());
		} catch (Exception e) {
			XNLog.i("出错了", e.toString());
		}
		return mCurrentType;
	}

	@Override
	public int getViewTypeCount() {
		// Covers type constants 0 through 7. A type value of 8 or higher would need this count
		// raised to match.
		return 8;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Final so that the listeners created below capture this row's entity. Each bind sets new
		// listeners, so a tap always acts on the message currently shown, even in a recycled view.
		final ChatMsgEntity entity = coll.get(position);
		int type=0;
		// An empty type string gives 0 here without parsing, which matches what getItemViewType
		// returns for it, so the holder cast in the recycle branch lines up.
		if (!TextUtils.isEmpty(entity.getIsComMeg())) {
			type=Integer.parseInt(entity.getIsComMeg());
		}

		// A fresh view gets its layout inflated and its child views looked up once into a holder
		// saved with setTag. A recycled view takes its holder from getTag. Types with no case here
		// (4, 6, 7 or any other value) go to default in both switches and return convertView
		// unchanged.
		if (convertView == null) {

			switch (type) {
			case VALUE_LIFT_TEXT: {
					convertView = mInflater.inflate(R.layout.xn_chatting_item_msg_text_left, null);
					LeftText leftText = new LeftText();
					leftText.tvSendTime = (TextView) convertView.findViewById(R.id.tv_lt_sendtime);
					leftText.tvContent = (TextView) convertView.findViewById(R.id.tv_chatcontent);
					leftText.rl_lefttext_sendtime=(RelativeLayout) convertView.findViewById(R.id.rl_lefttext_sendtime);
					leftText.div_userhead=(ImageView) convertView.findViewById(R.id.div_userhead);
					// A long press opens the copy popup with direction 0, which shifts it 16 px to
					// the right. Returning true consumes the press, so no click or link tap fires
					// after it.
					leftText.tvContent.setOnLongClickListener(new OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							showPop(context, v, 0,position);
							return true;
						}
					});
					// The avatar is loaded only when the entity carries an icon string. Otherwise
					// the image view keeps whatever drawable it already has.
					if (entity.getUsericon() != null
							&& entity.getUsericon() != ""){
						XNLog.i("客服头像", "usericon，chatma1：" + entity.getCsid()
								+ entity.getUsericon());
						mHeadIconLoader(entity.getUsericon(), leftText.div_userhead);
					} 
					// TimeStamp2Date returns an empty string when this message is within 30
					// seconds of the one before it. The header row is then hidden, so a burst of
					// messages shares one time label.
					String date1=TimeStamp2Date(entity.getDate()+"",position, coll);
					if (!"".equals(date1)&&date1!=null) {
						leftText.rl_lefttext_sendtime.setVisibility(View.VISIBLE);
						leftText.tvSendTime.setText(date1);
					}else{
						leftText.tvSendTime.setText(date1);
						leftText.rl_lefttext_sendtime.setVisibility(View.GONE);
					}
					if (!TextUtils.isEmpty(entity.getText())) {
						// When a customer content string is configured and this text contains it,
						// the whole bubble acts as one link: auto-linking is turned off and a
						// click opens XNActivity with the full text as the "url" extra. Otherwise
						// Linkify.ALL makes addresses, emails and numbers tappable. The mask is
						// set before setText because TextView applies auto-linking when text is
						// set.
						if(XNMethod.runXNInfoEntity.getCustomerContent()!=null&&!"".equals(XNMethod.runXNInfoEntity.getCustomerContent())){
							if (entity.getText().contains(XNMethod.runXNInfoEntity.getCustomerContent())){
								leftText.tvContent.setAutoLinkMask(0);
								leftText.tvContent.setFocusable(true);
								leftText.tvContent.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										Intent intent = new Intent(context, XNActivity.class);
										intent.putExtra("url",entity.getText());
										context.startActivity(intent);

									}
								});
							}else{
								leftText.tvContent.setAutoLinkMask(Linkify.ALL);
							}
							// The three-argument form also receives the customer content string.
							// In both branches, FaceConversionUtil returns a spannable that is set
							// as the bubble text.
							SpannableString spannableString = FaceConversionUtil
									.getInstance().getExpressionString(context,
											entity.getText(),XNMethod.runXNInfoEntity.getCustomerContent());
							leftText.tvContent.setText(spannableString);
						}
						else{
							leftText.tvContent.setAutoLinkMask(Linkify.ALL);
							SpannableString spannableString = FaceConversionUtil
									.getInstance().getExpressionString(context,
											entity.getText());
							leftText.tvContent.setText(spannableString);
						}
					} else {
						leftText.tvContent.setText("");
					}
					convertView.setTag(leftText);
				break;
			}
			case VALUE_RIGHT_TEXT: {
					convertView = mInflater.inflate(R.layout.xn_chatting_item_msg_text_right, null);
					// Final because the resend listener below toggles this holder's spinner and
					// retry icon when it is clicked.
					final RightText rightText = new RightText();
					rightText.sdk_tvSendTime = (TextView) convertView.findViewById(R.id.tv_rt_sendtime);
					rightText.sdk_tvContent = (TextView) convertView.findViewById(R.id.sdk_tv_chatcontent);
					rightText.rl_righttext_sendtime=(RelativeLayout) convertView.findViewById(R.id.rl_righttext_sendtime);
					rightText.pB_text=(ProgressBar) convertView.findViewById(R.id.pb_text);
					rightText.iV_rt_false=(ImageView) convertView.findViewById(R.id.iv_rt_false);
					rightText.sdk_tvContent.setOnLongClickListener(new OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							showPop(context, v, 1,position);
							return true;
						}
					});

					String date2=TimeStamp2Date(entity.getDate()+"",position,coll);
					if (!"".equals(date2)&&date2!=null) {
						rightText.rl_righttext_sendtime.setVisibility(View.VISIBLE);
						rightText.sdk_tvSendTime.setText(date2);
					}else{
						rightText.sdk_tvSendTime.setText(date2);
						rightText.rl_righttext_sendtime.setVisibility(View.GONE);
					}
					// Unlike the incoming-text branch, there is no empty-text check here, so
					// getText must be non-null whenever customer content is configured, because of
					// the contains call.
					if(XNMethod.runXNInfoEntity.getCustomerContent()!=null&&!"".equals(XNMethod.runXNInfoEntity.getCustomerContent())){
						if (entity.getText().contains(XNMethod.runXNInfoEntity.getCustomerContent())){
							rightText.sdk_tvContent.setAutoLinkMask(0);
							rightText.sdk_tvContent.setFocusable(true);
							rightText.sdk_tvContent.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									Intent intent = new Intent(context, XNActivity.class);
									intent.putExtra("url",entity.getText());
									context.startActivity(intent);

								}
							});
						}else{
							rightText.sdk_tvContent.setAutoLinkMask(Linkify.ALL);
						}
						SpannableString spannableString = FaceConversionUtil
								.getInstance().getExpressionString(context,
										entity.getText(),XNMethod.runXNInfoEntity.getCustomerContent());
						rightText.sdk_tvContent.setText(spannableString);
					}else{
						rightText.sdk_tvContent.setAutoLinkMask(Linkify.ALL);
						SpannableString spannableString = FaceConversionUtil
								.getInstance().getExpressionString(context,
										entity.getText());
						rightText.sdk_tvContent.setText(spannableString);
					}
					// The send status string is parsed as 0 (sending), 1 (sent) or 2 (failed). A
					// null status, or any other number, leaves the spinner and retry icon as the
					// layout inflated them.
					if(entity.getSendstatus()!=null)
					{
						switch (Integer.parseInt(entity.getSendstatus())) {

						case 0:
							//正在发送
							rightText.pB_text.setVisibility(View.VISIBLE);
							rightText.iV_rt_false.setVisibility(View.GONE);
							break;
						case 1:
							//发送成功
							rightText.pB_text.setVisibility(View.GONE);
							rightText.iV_rt_false.setVisibility(View.GONE);
							break;
						case 2:
							//发送失败
							//关闭菊花
							rightText.pB_text.setVisibility(View.GONE);
							//显示重发按钮
							rightText.iV_rt_false.setVisibility(View.VISIBLE);
							rightText.iV_rt_false.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									// Message code 1001 carries text resends. The entity is marked
									// with setProgressBar(1) and bundled under "SDKMessage"
									// together with a null "evaluationLabel", the notice string
									// and msgtype 8. The list is then refreshed, and this row
									// switches to its spinner at once.
									Message salemsg = XNService.mMsgHandler.obtainMessage(1001);
									entity.setProgressBar(1);
									Bundle bundle = new Bundle();
									bundle.putParcelable("SDKMessage",entity);
									bundle.putParcelable("evaluationLabel",null);
									bundle.putString("notice", "SSSS");
									bundle.putInt("msgtype", 8);
									salemsg.setData(bundle);
									XNService.mMsgHandler.sendMessage(salemsg);
									ChatInputView.notifyListDataSetChanged();
									rightText.pB_text.setVisibility(View.VISIBLE);
									rightText.iV_rt_false.setVisibility(View.GONE);
								}
							});
							break;
						default:
							break;
						}
					}
					convertView.setTag(rightText);
				break;
			}
			case VALUE_LEFT_IMAGE: {
					convertView = mInflater.inflate(R.layout.xn_chatting_item_msg_image_left, null);
					LeftImage leftImage = new LeftImage();
					leftImage.l_tv_sendtime = (TextView) convertView.findViewById(R.id.tv_li_sendtime);
					leftImage.Imagecontent = (ImageView) convertView.findViewById(R.id.l_tv_chatimage);
					leftImage.rl_leftimg_sendtime=(RelativeLayout) convertView.findViewById(R.id.rl_leftimg_sendtime);
					leftImage.iv_userhead=(ImageView) convertView.findViewById(R.id.iv_userhead);

					leftImage.l_web_view=(WebView) convertView.findViewById(R.id.l_web_view);

					leftImage.l_rl_wv=(RelativeLayout) convertView.findViewById(R.id.l_rl_wv);
					leftImage.l_web_view.setBackgroundResource(R.drawable.l2);
					leftImage.l_web_view.setBackgroundColor(0);
					if (entity.getUsericon() != null
							&& entity.getUsericon() != ""){
						XNLog.i("客服头像", "usericon，chatma2：" + entity.getCsid()
								+ entity.getUsericon());
						mHeadIconLoader(entity.getUsericon(), leftImage.iv_userhead);
					}
					String date3=TimeStamp2Date(entity.getDate()+"",position,coll);
					if (!"".equals(date3)&&date3!=null) {
						leftImage.rl_leftimg_sendtime.setVisibility(View.VISIBLE);
						leftImage.l_tv_sendtime.setText(date3);
					}else{
						leftImage.l_tv_sendtime.setText(date3);
						leftImage.rl_leftimg_sendtime.setVisibility(View.GONE);
					}

					// An incoming image is treated as a GIF when its source URL ends in "gif",
					// whatever the extension field says. getSourceurl must be non-null here.
					String extensionLeft = entity.getExtension();
					String url = entity.getSourceurl();  
					if(url.endsWith("gif")) {       
						extensionLeft="gif";
					}
					if("gif".equals(extensionLeft)){
						leftImage.Imagecontent.setVisibility(View.GONE);
						leftImage.l_rl_wv.setVisibility(View.VISIBLE);
						leftImage.l_web_view.loadUrl("");
						leftImage.l_web_view.getSettings().setJavaScriptEnabled(true);
						// LOAD_CACHE_ELSE_NETWORK lets the WebView use a cached copy of the image
						// when it has one and fetch it only otherwise. JavaScript is turned on for
						// this view.
						leftImage.l_web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
						leftImage.l_web_view.setWebViewClient(new WebViewClient(){
							public void onPageFinished(WebView view, String url) {
							}
						});
						// The GIF is wrapped in a minimal HTML page so that the WebView animates
						// it, scaled to the full bubble width. htmlEncode escapes quotes and angle
						// brackets so the URL stays inside the src attribute.
						String data = "<HTML><body bgcolor='#f3f3f3'><div align=center><IMG style='width:100%;'src='"+TextUtils.htmlEncode(entity.getSourceurl())+"'/></div></body></html>";
						leftImage.l_web_view.loadDataWithBaseURL(null,data, "text/html", "UTF-8", null);
						// Fires when a touch on the WebView is lifted and opens
						// EnlargeActivity with the entity. Returning false lets the WebView go on
						// handling the same event.
						leftImage.l_web_view.setOnTouchListener(new OnTouchListener(){
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								if (event.getAction() == MotionEvent.ACTION_UP) {
									Intent intent = new Intent(context,EnlargeActivity.class);
									intent.putExtra("chatMsgInfo", entity);
									context.startActivity(intent);
								}
								return false;
							}
						});
					}else{
						leftImage.l_rl_wv.setVisibility(View.GONE);
						leftImage.Imagecontent.setVisibility(View.VISIBLE);
						// The placeholder is set before XNMethod.mImageloader runs, so a view
						// reused from another row does not show that row's picture in the
						// meantime.
						leftImage.Imagecontent.setImageResource(R.drawable.pic_icon);
						leftImage.Imagecontent.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(context,EnlargeActivity.class);
								intent.putExtra("chatMsgInfo", entity);
								context.startActivity(intent);
							}
						});
						String reductionimage=entity.getEmotion();
						// An emotion value of 1 loads the source URL; null or any other number
						// loads getUrl. A non-numeric emotion string makes Integer.parseInt throw
						// NumberFormatException.
						if(reductionimage!=null&&Integer.parseInt(reductionimage)==1){
							XNMethod.mImageloader(context, entity.getSourceurl(), leftImage.Imagecontent);
						}  else{
							XNMethod.mImageloader(context, entity.getUrl(), leftImage.Imagecontent);
						}
					}

					convertView.setTag(leftImage);
				break;
			}
			case VALUE_RIGHT_IMAGE: {
					convertView = mInflater.inflate(R.layout.xn_chatting_item_msg_image_right, null);
					// Final for the same reason as the text holder: the retry listeners change
					// this holder's four status views.
					final RightImage rightImage = new RightImage();
					rightImage.i_tv_sendtime = (TextView) convertView.findViewById(R.id.tv_ri_sendtime);
					rightImage.i_Imagecontent = (ImageView) convertView.findViewById(R.id.i_tv_chatimage);
					rightImage.rl_rightimg_sendtime=(RelativeLayout) convertView.findViewById(R.id.rl_rightimg_sendtime);
					rightImage.pB_image=(ProgressBar) convertView.findViewById(R.id.pb_image);
					rightImage.pB_imagei=(ProgressBar) convertView.findViewById(R.id.pb_imagei);
					rightImage.iV_ri_false=(ImageView) convertView.findViewById(R.id.iv_ri_false);
					rightImage.iV_ri_falsei=(ImageView) convertView.findViewById(R.id.iv_ri_falsei);

					rightImage.r_web_view=(WebView) convertView.findViewById(R.id.r_web_view);
					rightImage.r_rl_wv=(RelativeLayout) convertView.findViewById(R.id.r_rl_wv);
					String date4 = TimeStamp2Date(entity.getDate()+"",position,coll);
					if (!"".equals(date4)&&date4!=null) {
						rightImage.rl_rightimg_sendtime.setVisibility(View.VISIBLE);
						rightImage.i_tv_sendtime.setText(date4);
					}else{
						rightImage.i_tv_sendtime.setText(date4);
						rightImage.rl_rightimg_sendtime.setVisibility(View.GONE);
					}

					String extension = entity.getExtension();
					// For outgoing images, only the extension field decides GIF handling. The URL
					// suffix is not checked here.
					if("gif".equals(extension)){
						rightImage.i_Imagecontent.setVisibility(View.GONE);
						rightImage.r_rl_wv.setVisibility(View.VISIBLE);
						rightImage.r_web_view.loadUrl("");
						rightImage.r_web_view.getSettings().setJavaScriptEnabled(true);
						rightImage.r_web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
						rightImage.r_web_view.setWebViewClient(new WebViewClient(){
							public void onPageFinished(WebView view, String url) {
							}
						});
						String srouece=null;
						if(entity.getSourceurl().endsWith("gif")){
							srouece = "file://"+entity.getSourceurl();
						}else{
							srouece = entity.getSourceurl();
						}
						String data = "<HTML><body bgcolor='#f3f3f3'><div align=center><IMG style='width:100%;'src='"+TextUtils.htmlEncode(srouece)+"'/></div></body></html>";
						rightImage.r_web_view.loadDataWithBaseURL(null,data, "text/html", "UTF-8", null);
						rightImage.r_web_view.setOnTouchListener(new OnTouchListener(){
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								if (event.getAction() == MotionEvent.ACTION_UP) {
									Intent intent = new Intent(context,EnlargeActivity.class);
									intent.putExtra("chatMsgInfo", entity);
									context.startActivity(intent);
								}
								return false;
							}
						});
					}
					else{
						rightImage.r_rl_wv.setVisibility(View.GONE);
						rightImage.i_Imagecontent.setVisibility(View.VISIBLE);
						rightImage.i_Imagecontent.setImageResource(R.drawable.pic_icon);
						// getUrl must be non-null. An empty URL keeps the placeholder, and
						// anything else is handed to the loader.
						if(!entity.getUrl().equals("")){
							XNMethod.mImageloader(context, entity.getUrl(), rightImage.i_Imagecontent);
						}else{
							rightImage.i_Imagecontent.setImageResource(R.drawable.pic_icon);
						}
						rightImage.i_Imagecontent.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(context,EnlargeActivity.class);
								intent.putExtra("chatMsgInfo", entity);
								context.startActivity(intent);
							}
						});
					}
					XNLog.i("发送状态","entity.getSendstatus()1:"+ entity.getSendstatus());
					if(entity.getSendstatus()!=null)
					{
						// Outgoing images have two spinner-and-retry pairs: pB_image and
						// iV_ri_false for GIF rows, and pB_imagei and iV_ri_falsei for other rows.
						// Each status sets all four views, so a recycled row does not carry over
						// the state of its previous message. getExtension must be non-null in
						// these cases.
						switch (Integer.parseInt(entity.getSendstatus())) {

						case 0:
							if(entity.getExtension().equals("gif")){

								rightImage.pB_image.setVisibility(View.VISIBLE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
							}
							else
							{
								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.VISIBLE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
							}

							break;
						case 1:
							if(entity.getExtension().equals("gif")){

								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
							}
							else
							{
								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
							}
							break;
						case 2:
							if(entity.getExtension().equals("gif")){

								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.VISIBLE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
								// On a GIF failure, the retry listener goes on iV_ri_false, the
								// GIF pair's retry icon. Its click shows pB_image and
								// sends message code 1002, the image resend code, without
								// refreshing the list.
								rightImage.iV_ri_false.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										rightImage.pB_image.setVisibility(View.VISIBLE);
										rightImage.iV_ri_false.setVisibility(View.GONE);
										rightImage.pB_imagei.setVisibility(View.GONE);
										rightImage.iV_ri_falsei.setVisibility(View.GONE);
										Message salemsg = XNService.mMsgHandler.obtainMessage(1002);
										entity.setProgressBar(1);
										Bundle bundle = new Bundle();
										bundle.putParcelable("SDKMessage",entity);
										bundle.putParcelable("evaluationLabel",null);
										bundle.putString("notice", "SSSS");
										bundle.putInt("msgtype", 8);
										salemsg.setData(bundle);
										XNService.mMsgHandler.sendMessage(salemsg);
									}
								});
							}
							else
							{
								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.VISIBLE);
								rightImage.iV_ri_falsei.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										rightImage.pB_image.setVisibility(View.VISIBLE);
										rightImage.iV_ri_false.setVisibility(View.GONE);
										rightImage.pB_imagei.setVisibility(View.GONE);
										rightImage.iV_ri_falsei.setVisibility(View.GONE);
										Message salemsg = XNService.mMsgHandler.obtainMessage(1002);
										entity.setProgressBar(1);
										Bundle bundle = new Bundle();
										bundle.putParcelable("SDKMessage",entity);
										bundle.putParcelable("evaluationLabel",null);
										bundle.putString("notice", "SSSS");
										bundle.putInt("msgtype", 8);
										salemsg.setData(bundle);
										XNService.mMsgHandler.sendMessage(salemsg);
									}
								});
							}
							break;
						default:
							break;
						}
					}

					convertView.setTag(rightImage);
				break;
			}
			case VALUE_RIGHT_VOICE: {
					convertView = mInflater.inflate(R.layout.xn_chatting_item_msg_voice_right, null);
					final RightVoice rightVoice = new RightVoice();
					rightVoice.rSendTime = (TextView) convertView.findViewById(R.id.tv_rv_sendtime);
					rightVoice.rightVoiceLegth = (TextView) convertView.findViewById(R.id.tv_length_r);
					rightVoice.rlVoice = (RelativeLayout) convertView.findViewById(R.id.i_tv_chatcc);
					rightVoice.rl_rightvoice_sendtime=(RelativeLayout) convertView.findViewById(R.id.rl_rightvoice_sendtime);
					rightVoice.pB_voice=(ProgressBar) convertView.findViewById(R.id.pb_voice);
					rightVoice.iV_rv_false=(ImageView) convertView.findViewById(R.id.iv_rv_false);

					rightVoice.iv_chatting_r = (ImageView) convertView.findViewById(R.id.iv_chatting_r);


					// The bubble width depends on the clip length in seconds: under 10 gives 120
					// px, 10 to 29 gives 160 px, and 30 or more gives 220 px. For example, "15"
					// gives 160. A null length leaves the width as it was, and a non-numeric
					// length makes parseInt throw.
					ViewGroup.LayoutParams rlp = rightVoice.rlVoice.getLayoutParams(); 							
					if(entity.getLength()!=null){
						if (Integer.parseInt(entity.getLength())<10) 
						{
							rlp.width = 120;
							rightVoice.rlVoice.setLayoutParams(rlp);
						}else
							if(Integer.parseInt(entity.getLength())>=10 && Integer.parseInt(entity.getLength())<30){
								rlp.width = 160;
								rightVoice.rlVoice.setLayoutParams(rlp);
							}else
								if(Integer.parseInt(entity.getLength())>=30){
									rlp.width = 220;
									rightVoice.rlVoice.setLayoutParams(rlp);
								}
					}
					// The length is shown with a double-prime seconds mark, for example "15″ ".
					rightVoice.rightVoiceLegth.setText(entity.getLength() + "″" + " ");
					String date5=TimeStamp2Date(entity.getDate()+"",position,coll);
					if (!"".equals(date5)&&date5!=null) {
						rightVoice.rl_rightvoice_sendtime.setVisibility(View.VISIBLE);
						rightVoice.rSendTime.setText(date5);
					}else{
						rightVoice.rSendTime.setText(date5);
						rightVoice.rl_rightvoice_sendtime.setVisibility(View.GONE);
					}
					String urlRight = entity.getUrl();
					String fileVoiceUrl = "";
					if (urlRight.endsWith(".amr")) {
						fileVoiceUrl = "/xnlocalstorage/recordaudio/" + urlRight.substring(urlRight.lastIndexOf("/"));
					} else if (urlRight.length() > 10) {
						fileVoiceUrl = "/xnlocalstorage/recordaudio/" + urlRight.substring(urlRight.length() - 10, urlRight.length())+ ".amr";
					} else {
						fileVoiceUrl = entity.getLocalfile();
					}
					// This absolute path is both the playback source passed to playVoice and the
					// key compared with playingTag.
					final String path = Environment.getExternalStorageDirectory() + fileVoiceUrl;
					final ImageView chattingUI = (ImageView) rightVoice.rlVoice.findViewById(R.id.iv_chatting_r);
					// A clip that is not playing shows the static icon. When this row's clip is
					// the one playing, the animation restarts on this icon, and ivPlaying and anim
					// are pointed at it. That way stopVoice and the next playVoice reset the icon
					// that is actually on screen, even after the row has been recycled.
					if (!playingTag.equals(path)) {
						chattingUI.setImageResource(R.drawable.qw);		
					} else {
						if (playState) {
							chattingUI.setImageResource(R.drawable.voice_anim);		
							AnimationDrawable animation = (AnimationDrawable) chattingUI.getDrawable();
							animation.start();
							anim=animation;
							ivPlaying=chattingUI;
						}
					}
					// 点击播放语音
					rightVoice.rlVoice.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The icon is looked up inside the clicked bubble, so the animation
							// starts on the view that was tapped. The path comes from this bind's
							// closure.
							ImageView clickedUI = (ImageView) v.findViewById(R.id.iv_chatting_r);
							playVoice(path, clickedUI);
						}
					});
					
					if(entity.getSendstatus()!=null)
					{
						XNLog.i("初始化数据","entity.getSendstatus():"+ entity.getSendstatus());
						switch (Integer.parseInt(entity.getSendstatus())) {

						case 0:
							//正在发送
							rightVoice.pB_voice.setVisibility(View.VISIBLE);
							rightVoice.iV_rv_false.setVisibility(View.GONE);
							break;
						case 1:
							//发送成功
							rightVoice.pB_voice.setVisibility(View.GONE);
							rightVoice.iV_rv_false.setVisibility(View.GONE);
							break;
						case 2:
							//发送失败
							//显示重发按钮
							rightVoice.pB_voice.setVisibility(View.GONE);
							rightVoice.iV_rv_false.setVisibility(View.VISIBLE);
							rightVoice.iV_rv_false.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									// Message code 1003 carries voice resends. The bundle has the
									// same keys as the text and image resends.
									Message salemsg = XNService.mMsgHandler.obtainMessage(1003);
									entity.setProgressBar(1);
									Bundle bundle = new Bundle();
									bundle.putParcelable("SDKMessage",entity);
									bundle.putParcelable("evaluationLabel",null);
									bundle.putString("notice", "SSSS");
									bundle.putInt("msgtype", 8);
									salemsg.setData(bundle);
									XNService.mMsgHandler.sendMessage(salemsg);
									ChatInputView.notifyListDataSetChanged();
									rightVoice.pB_voice.setVisibility(View.VISIBLE);
									rightVoice.iV_rv_false.setVisibility(View.GONE);
								}
							});
							break;
						default:
							break;
						}
					}
					convertView.setTag(rightVoice);
				break;
			}
			default:
				break;
			}
		} else {
			switch (type) {
			case VALUE_LIFT_TEXT: {
					// On recycle, the holder's views still show the previous message, so every
					// field below is written again, and listeners are replaced so they capture the
					// current position and entity.
					LeftText leftText = (LeftText) convertView.getTag();
					leftText.tvContent.setOnLongClickListener(new OnLongClickListener() {

						@Override
						public boolean onLongClick(View v) {

							showPop(context, v, 0,position);
							return true;
						}
					});
					if (entity.getUsericon() != null
							&& entity.getUsericon() != ""){
						XNLog.i("客服头像", "usericon，chatma3：" + entity.getCsid()
								+ entity.getUsericon());
						mHeadIconLoader(entity.getUsericon(),leftText.div_userhead);
					}
					String date6=TimeStamp2Date(entity.getDate()+"",position,coll);
					if (!"".equals(date6)&&date6!=null) {
						leftText.rl_lefttext_sendtime.setVisibility(View.VISIBLE);
						leftText.tvSendTime.setText(date6);
					}else{
						leftText.tvSendTime.setText(date6);
						leftText.rl_lefttext_sendtime.setVisibility(View.GONE);
					}
					if (!TextUtils.isEmpty(entity.getText())) {
						if(XNMethod.runXNInfoEntity.getCustomerContent()!=null&&!"".equals(XNMethod.runXNInfoEntity.getCustomerContent())){
							if (entity.getText().contains(XNMethod.runXNInfoEntity.getCustomerContent())){
								leftText.tvContent.setAutoLinkMask(0);
								leftText.tvContent.setFocusable(true);
								leftText.tvContent.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										Intent intent = new Intent(context, XNActivity.class);
										intent.putExtra("url",entity.getText());
										context.startActivity(intent);

									}
								});
							}else{
								leftText.tvContent.setOnClickListener(null);
								leftText.tvContent.setAutoLinkMask(Linkify.ALL);
							}
							SpannableString spannableString = FaceConversionUtil
									.getInstance().getExpressionString(context,
											entity.getText(),XNMethod.runXNInfoEntity.getCustomerContent());
							leftText.tvContent.setText(spannableString);
						}else{
							leftText.tvContent.setAutoLinkMask(Linkify.ALL);
							SpannableString spannableString = FaceConversionUtil
									.getInstance().getExpressionString(context,
											entity.getText());
							leftText.tvContent.setText(spannableString);
						}
					} else {
						// Clearing is needed here, because a reused view would otherwise keep the
						// previous message's text.
						leftText.tvContent.setText("");
					}

				break;
			}
			case VALUE_RIGHT_TEXT: {
					final RightText rightText = (RightText) convertView.getTag();
					rightText.sdk_tvContent.setOnLongClickListener(new OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							showPop(context, v, 1,position);
							return true;
						}
					});
					String date7=TimeStamp2Date(entity.getDate()+"",position,coll);
					if (!"".equals(date7)&&date7!=null) {
						rightText.rl_righttext_sendtime.setVisibility(View.VISIBLE);
						rightText.sdk_tvSendTime.setText(date7);
					}else{
						rightText.sdk_tvSendTime.setText(date7);
						rightText.rl_righttext_sendtime.setVisibility(View.GONE);
					}
					if(XNMethod.runXNInfoEntity.getCustomerContent()!=null&&!"".equals(XNMethod.runXNInfoEntity.getCustomerContent())){
						if (entity.getText().contains(XNMethod.runXNInfoEntity.getCustomerContent())){
							rightText.sdk_tvContent.setAutoLinkMask(0);
							rightText.sdk_tvContent.setFocusable(true);
							rightText.sdk_tvContent.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									Intent intent = new Intent(context, XNActivity.class);
									intent.putExtra("url",entity.getText());
									context.startActivity(intent);

								}
							});
						}else{
							rightText.sdk_tvContent.setOnClickListener(null);
							rightText.sdk_tvContent.setAutoLinkMask(Linkify.ALL);
						}
						SpannableString spannableString = FaceConversionUtil
								.getInstance().getExpressionString(context,
										entity.getText(),XNMethod.runXNInfoEntity.getCustomerContent());
						rightText.sdk_tvContent.setText(spannableString);
					}else{
						rightText.sdk_tvContent.setAutoLinkMask(Linkify.ALL);
						SpannableString spannableString = FaceConversionUtil
								.getInstance().getExpressionString(context,
										entity.getText());
						rightText.sdk_tvContent.setText(spannableString);
					}
					if(entity.getSendstatus()!=null)
					{
						XNLog.i("初始化数据","entity.getSendstatus():"+ entity.getSendstatus());
						switch (Integer.parseInt(entity.getSendstatus())) {

						case 0:
							//正在发送
							rightText.pB_text.setVisibility(View.VISIBLE);
							rightText.iV_rt_false.setVisibility(View.GONE);
							break;
						case 1:
							//发送成功
							rightText.pB_text.setVisibility(View.GONE);
							rightText.iV_rt_false.setVisibility(View.GONE);
							break;
						case 2:
							//发送失败
							//显示重发按钮
							rightText.pB_text.setVisibility(View.GONE);
							rightText.iV_rt_false.setVisibility(View.VISIBLE);
							rightText.iV_rt_false.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									Message salemsg = XNService.mMsgHandler.obtainMessage(1001);
									entity.setProgressBar(1);
									Bundle bundle = new Bundle();
									bundle.putParcelable("SDKMessage",entity);
									bundle.putParcelable("evaluationLabel",null);
									bundle.putString("notice", "SSSS");
									bundle.putInt("msgtype", 8);
									salemsg.setData(bundle);
									XNService.mMsgHandler.sendMessage(salemsg);
									ChatInputView.notifyListDataSetChanged();
									rightText.pB_text.setVisibility(View.VISIBLE);
									rightText.iV_rt_false.setVisibility(View.GONE);
								}
							});
							break;
						default:
							break;
						}
					}
				break;
			}
			case VALUE_LEFT_IMAGE: {
					// The recycle branch for incoming images repeats the first-bind logic,
					// including switching between the WebView and the ImageView, because a row
					// that showed a GIF can be reused for a static image and the other way round.
					LeftImage leftImage = (LeftImage) convertView.getTag();
					if (entity.getUsericon() != null && entity.getUsericon() != ""){
						XNLog.i("客服头像", "usericon，chatma4：" + entity.getCsid() + entity.getUsericon());
						mHeadIconLoader(entity.getUsericon(),leftImage.iv_userhead);
					}
					String date8=TimeStamp2Date(entity.getDate()+"",position,coll);
					if (!"".equals(date8)&&date8!=null) {
						leftImage.rl_leftimg_sendtime.setVisibility(View.VISIBLE);
						leftImage.l_tv_sendtime.setText(date8);
					}else{
						leftImage.l_tv_sendtime.setText(date8);
						leftImage.rl_leftimg_sendtime.setVisibility(View.GONE);
					}
					String extensionLeft = entity.getExtension();
					String url = entity.getSourceurl();  
					if(url.endsWith("gif")) {       
						extensionLeft="gif";
					}
					if("gif".equals(extensionLeft)){
						leftImage.Imagecontent.setVisibility(View.GONE);
						leftImage.l_rl_wv.setVisibility(View.VISIBLE);
						leftImage.l_web_view.loadUrl("");
						leftImage.l_web_view.getSettings().setJavaScriptEnabled(true);
						leftImage.l_web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
						leftImage.l_web_view.setWebViewClient(new WebViewClient(){
							public void onPageFinished(WebView view, String url) {
							}
						});
						String data = "<HTML><body bgcolor='#f3f3f3'><div align=center><IMG style='width:100%;'src='"+TextUtils.htmlEncode(entity.getSourceurl())+"'/></div></body></html>";
						leftImage.l_web_view.loadDataWithBaseURL(null,data, "text/html", "UTF-8", null);
						leftImage.l_web_view.setOnTouchListener(new OnTouchListener(){
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								if (event.getAction() == MotionEvent.ACTION_UP) {
									Intent intent = new Intent(context,EnlargeActivity.class);
									intent.putExtra("chatMsgInfo", entity);
									context.startActivity(intent);
								}
								return false;
							}
						});
					}else{
						leftImage.l_rl_wv.setVisibility(View.GONE);
						leftImage.Imagecontent.setVisibility(View.VISIBLE);
							leftImage.Imagecontent.setImageResource(R.drawable.pic_icon);
							leftImage.Imagecontent.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(context,EnlargeActivity.class);
									intent.putExtra("chatMsgInfo", entity);
									context.startActivity(intent);
								}
							});
							String reductionimage=entity.getEmotion();
							if(reductionimage!=null&&Integer.parseInt(reductionimage)==1){
								XNMethod.mImageloader(context, entity.getSourceurl(), leftImage.Imagecontent);
							}  else{
								XNMethod.mImageloader(context, entity.getUrl(), leftImage.Imagecontent);
							}
					}

				break;
			}
			case VALUE_RIGHT_IMAGE: {
					// Reuses the holder and rewrites the header, the image or GIF view, and all
					// four status views, so nothing from the earlier message stays visible.
					final RightImage rightImage = (RightImage) convertView.getTag();
					String date9= TimeStamp2Date(entity.getDate()+"",position,coll);
					if (!"".equals(date9)&&date9!=null) {
						rightImage.rl_rightimg_sendtime.setVisibility(View.VISIBLE);
						rightImage.i_tv_sendtime.setText(date9);
					}else{
						rightImage.i_tv_sendtime.setText(date9);
						rightImage.rl_rightimg_sendtime.setVisibility(View.GONE);
					}

					String extension = entity.getExtension();
					if("gif".equals(extension)){
						rightImage.i_Imagecontent.setVisibility(View.GONE);
						rightImage.r_rl_wv.setVisibility(View.VISIBLE);
						rightImage.r_web_view.loadUrl("");
						rightImage.r_web_view.getSettings().setJavaScriptEnabled(true);
						rightImage.r_web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
						rightImage.r_web_view.setWebViewClient(new WebViewClient(){
							public void onPageFinished(WebView view, String url) {
							}
						});
						String srouece=null;
						if(entity.getSourceurl().endsWith("gif")){
							srouece = "file://"+entity.getSourceurl();
						}else{
							srouece = entity.getSourceurl();
						}
						String data = "<HTML><body bgcolor='#f3f3f3'><div align=center><IMG style='width:100%;'src='"+TextUtils.htmlEncode(srouece)+"'/></div></body></html>";
						rightImage.r_web_view.loadDataWithBaseURL(null,data, "text/html", "UTF-8", null);
						rightImage.r_web_view.setOnTouchListener(new OnTouchListener(){
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								if (event.getAction() == MotionEvent.ACTION_UP) {
									Intent intent = new Intent(context,EnlargeActivity.class);
									intent.putExtra("chatMsgInfo", entity);
									context.startActivity(intent);
								}
								return false;
							}
						});
					}
					else{
						rightImage.r_rl_wv.setVisibility(View.GONE);
						rightImage.i_Imagecontent.setVisibility(View.VISIBLE);
						rightImage.i_Imagecontent.setImageResource(R.drawable.pic_icon);
						if(!entity.getUrl().equals("")){
							XNMethod.mImageloader(context, entity.getUrl() , rightImage.i_Imagecontent);
						}else{
							rightImage.i_Imagecontent.setImageResource(R.drawable.pic_icon);
						}
						rightImage.i_Imagecontent.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(context,EnlargeActivity.class);
								intent.putExtra("chatMsgInfo", entity);
								context.startActivity(intent);
							}
						});
					}
					XNLog.i("发送状态","entity.getSendstatus()1:"+ entity.getSendstatus());
					if(entity.getSendstatus()!=null)
					{
						switch (Integer.parseInt(entity.getSendstatus())) {

						case 0:

							if(entity.getExtension().equals("gif")){
								rightImage.pB_image.setVisibility(View.VISIBLE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
							}else{
								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.VISIBLE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
							}
							break;
						case 1:
							if(entity.getExtension().equals("gif")){
								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
							}else{
								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
							}
							break;
						case 2:
							if(entity.getExtension().equals("gif")){
								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.VISIBLE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.GONE);
								rightImage.iV_ri_false.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										rightImage.pB_image.setVisibility(View.VISIBLE);
										rightImage.iV_ri_false.setVisibility(View.GONE);
										rightImage.pB_imagei.setVisibility(View.GONE);
										rightImage.iV_ri_falsei.setVisibility(View.GONE);
										Message salemsg = XNService.mMsgHandler.obtainMessage(1002);
										entity.setProgressBar(1);
										Bundle bundle = new Bundle();
										bundle.putParcelable("SDKMessage",entity);
										bundle.putParcelable("evaluationLabel",null);
										bundle.putString("notice", "SSSS");
										bundle.putInt("msgtype", 8);
										salemsg.setData(bundle);
										XNService.mMsgHandler.sendMessage(salemsg);
									}
								});
							}else{
								rightImage.pB_image.setVisibility(View.GONE);
								rightImage.iV_ri_false.setVisibility(View.GONE);
								rightImage.pB_imagei.setVisibility(View.GONE);
								rightImage.iV_ri_falsei.setVisibility(View.VISIBLE);
								rightImage.iV_ri_falsei.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										rightImage.pB_image.setVisibility(View.VISIBLE);
										rightImage.iV_ri_false.setVisibility(View.GONE);
										rightImage.pB_imagei.setVisibility(View.GONE);
										rightImage.iV_ri_falsei.setVisibility(View.GONE);
										Message salemsg = XNService.mMsgHandler.obtainMessage(1002);
										entity.setProgressBar(1);
										Bundle bundle = new Bundle();
										bundle.putParcelable("SDKMessage",entity);
										bundle.putParcelable("evaluationLabel",null);
										bundle.putString("notice", "SSSS");
										bundle.putInt("msgtype", 8);
										salemsg.setData(bundle);
										XNService.mMsgHandler.sendMessage(salemsg);
									}
								});
							}
							break;
						default:
							break;
						}

					}
				break;
			}
			case VALUE_RIGHT_VOICE: {
					final RightVoice rightVoice = (RightVoice) convertView.getTag();
					// The recycle branch recomputes length text, width, local path, icon state and
					// send status just as the first bind does, since every one of them depends on
					// the entity.
					rightVoice.rightVoiceLegth.setText(entity.getLength() + "″" + " ");
					String date10=TimeStamp2Date(entity.getDate()+"",position,coll);
					if (!"".equals(date10)&&date10!=null) {
						rightVoice.rl_rightvoice_sendtime.setVisibility(View.VISIBLE);
						rightVoice.rSendTime.setText(date10);
					}else{
						rightVoice.rSendTime.setText(date10);
						rightVoice.rl_rightvoice_sendtime.setVisibility(View.GONE);
					}
					ViewGroup.LayoutParams llp = rightVoice.rlVoice .getLayoutParams(); 
					if(entity.getLength()!=null){
						if (Integer.parseInt(entity.getLength())<10) {
							llp.width = 120;
							rightVoice.rlVoice.setLayoutParams(llp);
						}else
							if(Integer.parseInt(entity.getLength())>=10 && Integer.parseInt(entity.getLength())<30){
								llp.width = 160;
								rightVoice.rlVoice.setLayoutParams(llp);
							}else
								if(Integer.parseInt(entity.getLength())>=30){
									llp.width = 220;
									rightVoice.rlVoice.setLayoutParams(llp);
								}
					}
					String urlLeft = entity.getUrl();
					String fileVoiceUrl = "";
					if (urlLeft.endsWith("amr")) {
						fileVoiceUrl = "/xnlocalstorage/recordaudio/" + urlLeft.substring(urlLeft.lastIndexOf("/"));
					} else if (urlLeft.length() > 10) {
						fileVoiceUrl = "/xnlocalstorage/recordaudio/"
								+ urlLeft.substring(urlLeft.length() - 10, urlLeft.length()) + ".amr";
					} else {
						fileVoiceUrl = entity.getLocalfile();
					}
					final String path = Environment.getExternalStorageDirectory()+ fileVoiceUrl;

					ImageView chattingUI2 = (ImageView) rightVoice.rlVoice.findViewById(R.id.iv_chatting_r);
					if (!playingTag.equals(path)) {
						chattingUI2.setImageResource(R.drawable.qw);		
					} else {
						if (playState) {
							chattingUI2.setImageResource(R.drawable.voice_anim);		
							AnimationDrawable animation = (AnimationDrawable) chattingUI2.getDrawable();
							animation.start();
							anim=animation;
							ivPlaying=chattingUI2;
						}
					}

					// 点击播放语音
					rightVoice.rlVoice.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							ImageView clickedUI = (ImageView) v.findViewById(R.id.iv_chatting_r);
							playVoice(path, clickedUI);
						}
					});
					if(entity.getSendstatus()!=null)
					{
						XNLog.i("初始化数据","entity.getSendstatus():"+ entity.getSendstatus());
						switch (Integer.parseInt(entity.getSendstatus())) {

						case 0:
							//正在发送
							rightVoice.pB_voice.setVisibility(View.VISIBLE);
							rightVoice.iV_rv_false.setVisibility(View.GONE);
							break;
						case 1:
							//发送成功
							rightVoice.pB_voice.setVisibility(View.GONE);
							rightVoice.iV_rv_false.setVisibility(View.GONE);
							break;
						case 2:
							//发送失败
							//显示重发按钮
							rightVoice.pB_voice.setVisibility(View.GONE);
							rightVoice.iV_rv_false.setVisibility(View.VISIBLE);
							rightVoice.iV_rv_false.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									Message salemsg = XNService.mMsgHandler.obtainMessage(1003);
									entity.setProgressBar(1);
									Bundle bundle = new Bundle();
									bundle.putParcelable("SDKMessage",entity);
									bundle.putParcelable("evaluationLabel",null);
									bundle.putString("notice", "SSSS");
									bundle.putInt("msgtype", 8);
									salemsg.setData(bundle);
									XNService.mMsgHandler.sendMessage(salemsg);
									ChatInputView.notifyListDataSetChanged();
									rightVoice.pB_voice.setVisibility(View.VISIBLE);
									rightVoice.iV_rv_false.setVisibility(View.GONE);
								}
							});
							break;
						default:
							break;
						}
					}
				break;
			}
			default:
				break;
			}
		}

		return convertView;
	}
	
	/**
	 * 时间戳转换为 MM-dd HH:mm，与上一条消息间隔不超过30秒时返回空串
	 */
	@SuppressLint("SimpleDateFormat")
	private String TimeStamp2Date(String timestampString,int position,List<ChatMsgEntity> p) {
		// Timestamps are epoch milliseconds. For example, with the previous message at 1,000,000,
		// a message at 1,020,000 (20,000 ms later, not over 30,000) gets "", while one at
		// 1,040,000 (40,000 ms later) gets its "MM-dd HH:mm" label. Position 0 always gets a
		// label.
		String date="";
		// A null timestamp string formats the current time instead. getView always passes the date
		// concatenated with "", so it never passes null itself.
		if(timestampString==null)
		{
			SimpleDateFormat sdf=new SimpleDateFormat("MM-dd hh:mm");
			Date day=new Date();
			date=sdf.format(day);
		}else if(position>0)
		{
			// p must be the same list that position indexes, because the gap is measured against
			// the entity just before it. Long.parseLong throws if the string is not a number.
			long time2=p.get(position-1).getDate();
			long time1=Long.parseLong(timestampString);
			if((time1-time2)>30*1000)
			{
				Long timestamp2 = Long.parseLong(timestampString);
				date = new SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(timestamp2));
			}
		}else{
			Long timestamp2 = Long.parseLong(timestampString);
			date = new SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(timestamp2));
		}
		
		return date;
	}
	
	/**
	 * Holds the incoming text row's views so findViewById runs once per inflated view and not on
	 * every bind.
	 */
	static class LeftText {
		public TextView tvSendTime;
		public TextView tvContent;
		public RelativeLayout rl_lefttext_sendtime;
		public ImageView div_userhead;//头像.
	}

	/**
	 * Holds the outgoing text row's views, including the spinner and retry icon whose visibility
	 * follows the send status.
	 */
	static class RightText {
		public TextView sdk_tvSendTime;
		public TextView sdk_tvContent;
		public RelativeLayout rl_righttext_sendtime;
		public ProgressBar pB_text;
		public ImageView iV_rt_false;
	}

	/**
	 * Holds the incoming image row's views. Imagecontent shows static images and l_web_view inside
	 * l_rl_wv shows GIFs, and getView makes exactly one of the two visible.
	 */
	static class LeftImage {
		public TextView l_tv_sendtime;
		public ImageView Imagecontent;
		public RelativeLayout rl_leftimg_sendtime;
		public ImageView iv_userhead;//头像.
		
		public WebView l_web_view;
		public RelativeLayout l_rl_wv;
		
	}

	/**
	 * Holds the outgoing image row's views. The plain-named spinner and retry icon serve GIF rows,
	 * and the pair ending in "i" serves static images.
	 */
	static class RightImage {
		public TextView i_tv_sendtime;
		public ImageView i_Imagecontent;
		public RelativeLayout rl_rightimg_sendtime;
		public ProgressBar pB_image;
		public ProgressBar pB_imagei;
		public ImageView iV_ri_false;
		public ImageView iV_ri_falsei;
		
		public WebView r_web_view;
		public RelativeLayout r_rl_wv;
		
	}

	static class LeftVoice {
		public TextView lSendTime;
		public ImageView lChattingAnim;
		public ImageView leftVoice;
		public TextView leftLoiceLegth;
		public RelativeLayout llVoice,rl_leftvoice_sendtime;
	}

	/**
	 * Holds the outgoing voice row's views. rlVoice is the tap target and the view whose width
	 * follows the clip length, and getView looks up the animated icon through it.
	 */
	static class RightVoice {
		public TextView rSendTime;
		public ImageView rChattingAnim;
		public ImageView rightVoice;
		public TextView rightVoiceLegth;
		public RelativeLayout rlVoice,rl_rightvoice_sendtime;
		public ProgressBar pB_voice;
		public ImageView iV_rv_false;
		public ImageView iv_chatting_r;
	}
	/**
	 * 加载客服头像
	 */
	private void mHeadIconLoader(String url,ImageView imageview) {
		// A null URL shows the default kefu drawable directly. Otherwise ImageShow displays the
		// URL, with kefu passed for both of its drawable arguments.
		if(url!=null){
		ImageShow.getInstance(context).DisplayImage(url, imageview,
				R.drawable.kefu, R.drawable.kefu);
		}else{
			imageview.setImageResource(R.drawable.kefu);
		}
	}
	/**
	 * Static, so it can be called without an adapter reference; it is also the completion
	 * callback. It does nothing unless a clip is playing, and it relies on anim and ivPlaying,
	 * which a successful playVoice has set.
	 */
	public static void stopVoice()
	{
		if(playState){
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			} 
			playState = false;
			anim.stop();
			ivPlaying.setImageResource(R.drawable.qw);		
		}
	}
	
	/**
	 * Any clip that is playing is stopped first, so tapping the bubble that is already playing
	 * starts the same clip again from the beginning. The voice_anim drawable on the icon is an
	 * AnimationDrawable, and it starts before the player is prepared.
	 */
	final void playVoice(String filePath,ImageView chattingUI) {
		if (playState) {//正在播放
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			} 
			playState = false;
			anim.stop();
			ivPlaying.setImageResource(R.drawable.qw);		
		} 
		if (!playState) {
			chattingUI.setImageResource(R.drawable.voice_anim);		
			AnimationDrawable animation = (AnimationDrawable) chattingUI.getDrawable();
			animation.start();
			// A new player is created for each clip. setDataSource and prepare run synchronously
			// on the calling thread, and the shared state is recorded only after start succeeds.
			mediaPlayer.release();
			mediaPlayer = new MediaPlayer();
			try {
				mediaPlayer.setDataSource(filePath);
				mediaPlayer.prepare();
				mediaPlayer.start();
				playState = true;
				this.playingTag=filePath;
				ivPlaying=chattingUI;
				anim=animation;

				// When the clip finishes, stopVoice clears playState and resets the icon that
				// ivPlaying points to.
				mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer arg0) {
						stopVoice();
					}
				});
			} catch (IOException e) {
				e.printStackTrace();
				// This stops the animation just started on the tapped icon, resets that icon
				// and shows the file-empty toast. A duration of 0 is Toast.LENGTH_SHORT.
				animation.stop();
				chattingUI.setImageResource(R.drawable.qw);
				Toast.makeText(context, R.string.xn_toast_filempty, 0).show();

			}
		} else {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				playState = false;
			} else {
				playState = false;
			}
		}
	}

	/**
	 * These fields track the last copy action. lastposition and lastTextView record the row and
	 * view copied most recently, and lastcopyposition counts consecutive copies of that same row,
	 * going back to 0 when a different row is copied.
	 */
	int lastposition;
	TextView lastTextView;
	int lastcopyposition = 0;
	// 长按消息弹出复制按钮
	public void showPop(final Context context, final View anchor, int direction,final int position) {

		LayoutInflater mLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new PopupWindow is built for each long press and is dropped once the copy button
		// dismisses it or an outside tap closes it.
		View contentView = mLayoutInflater.inflate(R.layout.xn_popupwindow_copy, null);
		final PopupWindow popupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
		// 设置背景后点击外部可关闭popupwindow
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		// Measuring with UNSPECIFIED gives the popup's natural size before it is shown, and the
		// position math below needs its width and height.
		contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int popupHeight = contentView.getMeasuredHeight();
		int popupWidth = contentView.getMeasuredWidth();
		int ischat = 0;
		// Centers the popup over the bubble, then nudges it 16 px toward the bubble's side. For
		// example, with the anchor at x=100 and 200 px wide and the popup 80 px wide, direction 0
		// gives 100 − 40 + 100 + 16 = 176, and direction 1 gives 144.
		if (direction == 0) {// 左边,+16
			ischat = location[0] - popupWidth / 2 + anchor.getWidth() / 2 + 16; // 居中于消息内容
		} else if (direction == 1) { // 右边,-16
			ischat = location[0] - popupWidth / 2 + anchor.getWidth() / 2 - 16; // 居中于消息内容
		}
		// Lifts the popup by four fifths of its height above the anchor's top. For example, with
		// the anchor at y=500 and a 50 px popup, it is placed at y=460, so it slightly overlaps
		// the bubble.
		int ischatHeight = location[1] - popupHeight * 4 / 5;
		// 这行代码是为了 使popupWindow显示在内容之上个
		popupWindow.showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, ischat, ischatHeight);
		Button btn = (Button) contentView.findViewById(R.id.btn_copytext);

		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss(); // 关闭掉
					if (lastposition == position) {
						lastcopyposition++;
					} else {
						lastcopyposition = 0;
					}

					// The previous copied view gets Linkify.ALL back. TextView applies that mask
					// the next time its text is set, which getView does on the next bind.
					if (lastTextView != null) {
						lastTextView.setAutoLinkMask(Linkify.ALL);
					}
					// Every long-press listener in this adapter passes the bubble's TextView as
					// the anchor, so this cast holds for calls made from getView.
					TextView textView = (TextView) anchor;
					lastTextView = textView;
					lastposition = position;
					String content = textView.getText().toString();
					// Empty text copies nothing and shows no toast. Otherwise the text is trimmed
					// before it is placed on the clipboard.
					if (!content.equals("")) {
						ClipboardManager cmb = (ClipboardManager) context
								.getSystemService(Context.CLIPBOARD_SERVICE);
						cmb.setText(content.trim());
						Toast.makeText(context,com.yiqjk.R.string.xn_popupwindow_already_copy, Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
		});

	}

}
