/*
 * Runs the chat input bar: a text field, send and plus buttons, an emoji button, a voice toggle
 * and one shared panel (faceView) whose ViewPager shows either emoji grids or a grid of plugin
 * items. onFinishInflate reads the emoji pages from FaceConversionUtil, builds one plugin page
 * from a string resource, then binds the child views. Every click first checks the network type
 * and static connection fields in LoginT2D and ListAllServers; when not connected it offers a
 * leave-message dialog instead of acting. Otherwise the emoji and plus buttons rebuild pageViews,
 * the dot row and the pager listener on each click, and these share pageViews, pointViews and
 * current_page. Emoji taps edit the text field, while plugin taps go out through
 * FunctionClickListener.
 */
package com.mitenia.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.activity.ChatActivity;
import com.mitenia.activity.LeaveMsgActivity;
import com.mitenia.adapter.EmojiAdapter;
import com.mitenia.adapter.FacePagerAdapter;
import com.mitenia.adapter.MessagePlusAdapter;
import com.mitenia.adapter.ViewPagerAdapter;
import com.mitenia.bean.ChatEmoji;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.bean.MessagePlus;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.FaceConversionUtil;
import com.mitenia.utils.XNLog;
import com.mitenia.xnbase.ListAllServers;
import com.mitenia.xnbase.LoginT2D;
import com.mitenia.xnbase.XNNetType;
import com.mitenia.xnlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for its own buttons and as the item-click listener for the emoji
 * grids; plugin grids use functionOnItemClickListener instead.
 */
public class FaceRelativeLayout extends RelativeLayout implements View.OnClickListener,AdapterView.OnItemClickListener{
 
    private ViewPager vp_face;
    private LinearLayout layout_point; 
 
    /**
     * One inner list per emoji page; Init_viewPager builds grids for every list except the last
     * one.
     */
    private List<List<ChatEmoji>> emojis;          //表情数据
 
    private List<EmojiAdapter> faceAdapters;
 
    /**
     * Holds one dot per entry of pageViews, including the hidden dots for the two placeholder
     * pages.
     */
    ArrayList<ImageView> pointViews;                   //小点图像
 
    /**
     * Always begins and ends with a blank placeholder view, so real grids sit at pager indexes 1
     * to size-2 and pager index i shows grid i-1.
     */
    private ArrayList<View> pageViews;//GridView作为一个View对象添加到ViewPager集合中 

    /**
     * Filled in onFinishInflate with a single page of three items, so the plugin pager has one
     * real page.
     */
    List<List<MessagePlus>> function_list = null;	//插件list
    private List<MessagePlusAdapter> functionAdapter_list = null;
    
	
    ImageButton addBtn;//添加加号按钮
    
    //表情按钮
    ImageButton faceBtn;
    private ImageButton btnVoice;

    Button btn_send;//发送按钮
    EditText et_sendMsg;//输入框

    private Button btnRecord;
    private OnFaceSelectedListener mListener;
 
    View faceView;
    
    ImageView sdk_chat_finsh;
    ImageView sdt_chat_back;
    
    /**
     * Zero-based index into faceAdapters or function_list, kept as the selected pager index minus
     * one; for example pager item 2 gives 1.
     */
    int current_page=0;
    
    FunctionClickListener mFunctionClickListener=null;
    
    public interface OnFaceSelectedListener {
        public void onFaceSelected(ChatEmoji emoji);
        public void onFaceDeleted();
    }
    
    /**
     * Sets the same field as setOnFaceSelectedListener; either one replaces the other.
     */
    public void setmListener(OnFaceSelectedListener mListener) {
        this.mListener = mListener;
    }

    public void setOnFaceSelectedListener(OnFaceSelectedListener mListener) {
        this.mListener = mListener;
    }
    
   
    /*
     * 插件菜单点击事件
    */
	AdapterView.OnItemClickListener functionOnItemClickListener = new AdapterView.OnItemClickListener() 
    {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// current_page picks the plugin page and position the item inside it; with the single
			// page built in onFinishInflate current_page stays 0 and position runs 0 to 2.
			MessagePlus message_plus=function_list.get(current_page).get(position);
			//plus方法功能通过回调接口分离出去
        	if (mFunctionClickListener!=null){
        		mFunctionClickListener.onClick(message_plus);
        	}
        	
		}
    	
    };

	/**
	 * Set to 1 when the emoji button opens the panel and reset to 0 by the plus button, so
	 * together with myCtrl2 it records which content the panel showed last.
	 */
	int myCtrl = 0;
	/**
	 * The plus-button counterpart of myCtrl: set to 1 when plus opens the panel and reset to 0 by
	 * the emoji button.
	 */
	int myCtrl2 = 0;
	//0：文字输入，1：语音输入
	int flag = 0;
	    
    private TextWatcher watcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
			
			// Uses the text length: after typing "ab" the length is 2 and send shows; clearing
			// the field makes it 0 and the plus button returns.
			if(s.length() != 0){
				btn_send.setVisibility(View.VISIBLE);
				addBtn.setVisibility(View.INVISIBLE);
			}else{
				btn_send.setVisibility(View.INVISIBLE);
				addBtn.setVisibility(View.VISIBLE);
			}
			
		}
		
	};
	    
	

	/**
	 * Kept for building views at runtime, showing toasts and starting activities.
	 */
	Context context;

	public FaceRelativeLayout(Context context) {
		super(context);
		this.context=context;
	}
	 
	public FaceRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public FaceRelativeLayout(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		
	}
 
    @Override
    protected void onFinishInflate() {
        // By this point the XML children exist, so initView can find them by id.
        super.onFinishInflate();

        /*
         * 加载表情数据
         */
        emojis = FaceConversionUtil.getInstance().emojiLists;
        
        /*
         * 加载插件数据
         */
        function_list = new ArrayList<List<MessagePlus>>();

        // Collects the items of the one plugin page.
        List<MessagePlus> tplist=new ArrayList<MessagePlus>();
        
        //方法菜单icon数组
        int icons[] = {	
        		R.drawable.chat_photo_style, 
        		R.drawable.chat_camera_style,
        		R.drawable.chat_summary_style,
        		R.drawable.chat_menu_style,
        		R.drawable.chat_tool_location_style,
        		R.drawable.chat_u_style,
        		};
    	//获取方法菜单文字描述数组并循环存储到MessagePlus内
    	String names_temp= getResources().getString(R.string.xn_inputfunction_select);//@隔开
    	// The resource must hold at least three names separated by "@", because the loop below
    	// reads names[0] to names[2].
    	String [] names =names_temp.split("@");
        // Only the first three icons and names are used, with positions 0, 1 and 2.
        for(int i=0;i<3;i++){
        	MessagePlus mdata = new MessagePlus();
        	mdata.icon=icons[i];
        	mdata.name=names[i];
        	mdata.position=i;
        	tplist.add(mdata);
        }
        function_list.add(tplist);
 
        
        //初始化控件
        initView();
    }
    
    /*隐藏表情面板，已隐藏时返回false
     * */
    public boolean hideFaceView(){
    	// Returns true only when this call hid a visible panel, so callers can tell whether a back
    	// press was used up.
    	boolean result=false;
    	if(faceView.getVisibility()==FaceRelativeLayout.VISIBLE){
			faceView.setVisibility(FaceRelativeLayout.GONE);
			result=true;
		}
    	
    	return result;
    }

	/**
	 * Looks up the child views and wires listeners; btnRecord gets no listener here, and the two
	 * chat images are only looked up.
	 */
	private void initView() {


        sdk_chat_finsh=(ImageView)findViewById(R.id.sdk_chat_finsh);
        sdt_chat_back=(ImageView)findViewById(R.id.sdt_chat_back);
        
        vp_face = (ViewPager) findViewById(R.id.vp_contains);
 
        
        et_sendMsg = (EditText) findViewById(R.id.et_sendmessage);
        btnRecord = (Button)findViewById(R.id.btn_record);

        btnVoice = (ImageButton) findViewById(R.id.btn_voice);
        btnVoice.setOnClickListener(this);
        

        
        layout_point = (LinearLayout) findViewById(R.id.iv_image);
        // Routes taps on the text field to onClick, which closes the panel.
        et_sendMsg.setOnClickListener(this);

        faceBtn = (ImageButton) findViewById(R.id.btn_face);
        faceBtn.setOnClickListener(this);
        faceView = (View)findViewById(R.id.ll_facechoose);
        addBtn = (ImageButton) findViewById(R.id.btn_plus);
        addBtn.setOnClickListener(this);

        et_sendMsg.addTextChangedListener(watcher);

        btn_send = (Button) findViewById(R.id.btn_send);
    	btn_send.setOnClickListener(this);

    	// Closes the panel whenever the text field gains focus, so the keyboard and the panel do
    	// not show together.
    	et_sendMsg.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
		    		faceView.setVisibility(View.GONE);
		    	}
				
			}
		});
    	

 
    }



	/**
	 * 购建表情
	 */
	public void Init_viewPager() {
        // Rebuilt from scratch on each emoji-button click, which drops the previous grids and
        // adapters.
        pageViews = new ArrayList<View>();
        View viewplace=new View(context);
        viewplace.setBackgroundColor(0);
        // Leading placeholder that keeps the first grid at pager index 1.
        pageViews.add(viewplace);
        faceAdapters = new ArrayList<EmojiAdapter>();
            //左右滑动的表情图标显示
        for (int i = 0; i < emojis.size()-1; i++) {
            GridView gridView = new GridView(context);
            EmojiAdapter adapter = new EmojiAdapter(context, emojis.get(i));
            
            gridView.setAdapter(adapter);
            faceAdapters.add(adapter);
            // Emoji taps go to this class's onItemClick, which resolves the adapter through
            // current_page.
            gridView.setOnItemClickListener(this);
            gridView.requestFocus();
            gridView.setNumColumns(7);
            gridView.setBackgroundColor(0);
            gridView.setHorizontalSpacing(2);
            gridView.setVerticalSpacing(2);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setPadding(0, 6, 10, 0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
            gridView.setGravity(Gravity.CENTER);
            pageViews.add(gridView);
        }

        // Trailing placeholder; with n grids, pageViews has n+2 entries.
        View viewplace2=new View(context);
        viewplace2.setBackgroundColor(0);
        pageViews.add(viewplace2);

	}

	
	/**
	 * 初始化底部小点
	 */
	public void Init_Point() {

        // Must run after pageViews is built, because it makes one dot per page; old dots are
        // removed first.
        pointViews = new ArrayList<ImageView>();
        ImageView imageView;
        layout_point.removeAllViews();
        for (int i = 0; i < pageViews.size(); i++) {
            imageView = new ImageView(context);
            imageView.setBackgroundResource(R.drawable.d1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            
            layoutParams.leftMargin=10;
            layoutParams.rightMargin=10;
            layoutParams.width=8;
            layoutParams.height=8;
            layout_point.addView(imageView, layoutParams);
            // The placeholder pages get hidden dots, so only the real pages show.
            if (i == 0 || i == pageViews.size() - 1) {
                imageView.setVisibility(View.GONE);
            }
            // Index 1 is highlighted because both pager setups open on item 1.
            if (i == 1) {
                imageView.setBackgroundResource(R.drawable.d2);
            }
            pointViews.add(imageView);

        }
	}
   
    
    
    /**
     * Attaches the plugin pages with FacePagerAdapter and uses the same selection logic as
     * Init_Data, so it must run after Init_functionViewPager and Init_Point.
     */
    private void Init_functionData() {
        vp_face.setAdapter(new FacePagerAdapter(pageViews));
 
        // Opens on the first real page, and current_page is set to match it by hand.
        vp_face.setCurrentItem(1);
        current_page=0;
        
        vp_face.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
 
                @Override
                public void onPageSelected(int position) {
                    // Converts the pager index to a grid index before anything else reads
                    // current_page.
                    current_page = position - 1;
                    draw_Point(position);
                    // Landing on a placeholder moves the pager to the neighbouring real page; with
                    // three grids (five pages), selecting 4 moves to 3 and selecting 0 moves to 1.
                    if (position == pointViews.size() - 1 || position == 0) {
                        if (position == 0) {
                            vp_face.setCurrentItem(position + 1);
                            pointViews.get(1).setBackgroundResource(R.drawable.d2);
                        } else {
                            vp_face.setCurrentItem(position - 1);
                            pointViews.get(position - 1).setBackgroundResource(R.drawable.d2);
                        }
                    }
                }
 
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
 
                }
 
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
 
    }
 
	/**
	 * Same as Init_functionData but with ViewPagerAdapter over the emoji grids; it must follow
	 * Init_viewPager and Init_Point, because it reads pointViews.
	 */
	private void Init_Data() {
        vp_face.setAdapter(new ViewPagerAdapter(pageViews));
 
        vp_face.setCurrentItem(1);
        current_page=0;
        
        vp_face.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
 
 
           @Override
           public void onPageSelected(int position) {
        	   current_page = position - 1;
               draw_Point(position);

               if (position == pointViews.size() - 1 || position == 0) {

                   if (position == 0) {
                       vp_face.setCurrentItem(position + 1);
                       pointViews.get(1).setBackgroundResource(R.drawable.d2);
                   } else {
                       vp_face.setCurrentItem(position - 1);
                       pointViews.get(position - 1).setBackgroundResource(R.drawable.d2);
                   }

               }

           }
 
           @Override
           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
 
           }
 
           @Override
           public void onPageScrollStateChanged(int state) {
           }
       });

	}
	   /**
	    * Builds the plugin pages: one three-column grid per function_list entry, framed by blank
	    * placeholders like the emoji pages.
	    */
	   public void Init_functionViewPager() {
	        pageViews = new ArrayList<View>();
	        
	        View viewplace=new View(context);
	        viewplace.setBackgroundColor(0);
	        pageViews.add(viewplace);
	        
	        functionAdapter_list = new ArrayList<MessagePlusAdapter>();
	        //左右滑动的插件图标显示
	        for (int i = 0; i < function_list.size(); i++) {
	            GridView gridView = new GridView(context);
	            
	            MessagePlusAdapter adapter = new MessagePlusAdapter(context, function_list.get(i));
	            
	            gridView.setAdapter(adapter);
	            gridView.requestFocus();

	            functionAdapter_list.add(adapter);
	            // Plugin taps use the shared functionOnItemClickListener, not this class's
	            // onItemClick.
	            gridView.setOnItemClickListener(functionOnItemClickListener);
	            gridView.setNumColumns(3);
	            gridView.setHorizontalSpacing(2);
	            gridView.setVerticalSpacing(2);
	            gridView.setBackgroundColor(Color.rgb(220, 220, 220));
	            gridView.setCacheColorHint(0);
	            gridView.setPadding(1, 0, 1, 1);
	            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
	            gridView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
	            gridView.setGravity(Gravity.TOP);
	            pageViews.add(gridView);
	        }

	        View viewplace2=new View(context);
	        // Unlike the other placeholders, this one gets no background colour.
	        pageViews.add(viewplace2);
	    }
    
    /**
     * Starts at 1, so dot 0 is never recoloured; for index 2, dot 2 gets d2 and every other dot
     * from 1 up gets d1.
     */
    public void draw_Point(int index) {
 
        for (int i = 1; i < pointViews.size(); i++) {
            if (index == i) {
            	pointViews.get(i).setBackgroundResource(R.drawable.d2);
            } else {
            	 pointViews.get(i).setBackgroundResource(R.drawable.d1);
            }
        }
    }
 
    
    @Override
    public void onClick(View v) {
    	// Records the click with the tracing library before any branch runs.
    	NBSEventTrace.onClickEvent(v);
		int netStatus=XNNetType.getNetType(context);
		XNLog.i("客服状态", "LoginT2D.status："+  LoginT2D.status);
		// When the network is up but the service status is neither 1 nor 2, and the parameters,
		// result code, user info and server list are all in place, the four connection flags are
		// cleared so that a later connection starts from a clean state.
		if(netStatus!=0&&LoginT2D.status!=1&&LoginT2D.status!=2&&XNMethod.paramsIsRight
				&&(ListAllServers.getInstance().resultcode==0||ListAllServers.getInstance().resultcode==1)
				&&XNMethod.userInfo!=null&&ListAllServers.getInstance().getSeversSuccess){
			ListAllServers.getInstance().connectT2D=false;
			ListAllServers.getInstance().getCSavailable=false;
			ListAllServers.getInstance().connectTChat=false;
			ListAllServers.getInstance().connectKeepAlive=false;
		}
		//无网络、状态不为1或2、或未保持连接时弹出留言提示
		if(netStatus==0||(LoginT2D.status!=1&&LoginT2D.status!=2)||!ListAllServers.getInstance().connectKeepAlive){
			// The leave-message dialog needs valid parameters and a result code of 0 or 1;
			// otherwise only an error toast is shown.
			if(XNMethod.paramsIsRight&&(ListAllServers.getInstance().resultcode==0||ListAllServers.getInstance().resultcode==1)){
				LinearLayout ll_dialog = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.xn_dialog_leavemsg, null);
				final Dialog dialog = new AlertDialog.Builder(getContext()).create();
				// Not cancelable, so the dialog closes only through its two buttons.
				dialog.setCancelable(false);
				dialog.show();
				// The custom layout is set after show(), so AlertDialog's own content, installed
				// when it is first shown, does not replace it.
				dialog.getWindow().setContentView(ll_dialog);
				Button positiveButton = (Button) ll_dialog.findViewById(R.id.positiveButton);
				Button negativeButton = (Button) ll_dialog.findViewById(R.id.negativeButton);
				positiveButton.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						NBSEventTrace.onClickEvent(v);
						// The positive button opens LeaveMsgActivity, then closes the dialog.
						Intent intent = new Intent(context,LeaveMsgActivity.class);
						context.startActivity(intent);
						dialog.dismiss();
					}
				});
				negativeButton.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						NBSEventTrace.onClickEvent(v);
						dialog.dismiss();
						// On cancel, when user info and the server list are present, the uids are
						// reset to the setting id and the connection flags are cleared.
						if(XNMethod.userInfo!=null&&ListAllServers.getInstance().getSeversSuccess==true){
							XNMethod.userInfo.setUids(XNMethod.userInfo.getSettingid());
							ListAllServers.getInstance().connectT2D=false;
							ListAllServers.getInstance().getCSavailable=false;
							ListAllServers.getInstance().connectTChat=false;
							ListAllServers.getInstance().connectKeepAlive=false;
						}
						
					}
				});
				
				
			}else{
				Toast.makeText(getContext(),R.string.xn_toast_paramserror, Toast.LENGTH_SHORT).show();
			}


		}else{
			// Each connected click first resets the record button's text and background.
			btnRecord.setText("按住说话");
			btnRecord.setBackgroundResource(R.drawable.record1);
			// Rebuilds the emoji pages, the dots and the pager listener before it decides whether
			// to show or hide the panel.
			if(v.getId()==R.id.btn_face){
				 //表情按钮 
		        Init_viewPager();//加载表情
		        Init_Point();//加载表情底部按钮
		        Init_Data();//表情监听事件绑定
		        faceView.findViewById(R.id.btn_face);

		        // Tracing from myCtrl and myCtrl2 both 0: the first emoji click sets myCtrl to 1
		        // and shows the panel, and the next one, with the panel still visible, hides it
		        // and toggles the keyboard.
		        if(myCtrl2==0){
		        	if(myCtrl==1){
		        		if(faceView.getVisibility()==FaceRelativeLayout.VISIBLE){
		        			faceView.setVisibility(FaceRelativeLayout.GONE);
		        			ChatActivity.mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		        			btnRecord.setVisibility(Button.INVISIBLE);
		        			btnVoice.setBackgroundResource(R.drawable.btnvoice1);
		        			et_sendMsg.setVisibility(EditText.VISIBLE);
		        		}
		        		else{
		        			myCtrl=1;
		            		faceView.setVisibility(FaceRelativeLayout.VISIBLE);
							//隐藏输入法
							ChatActivity.mInputMethodManager.hideSoftInputFromWindow(et_sendMsg.getWindowToken(), 0);  
							btnRecord.setVisibility(Button.INVISIBLE);
		        			btnVoice.setBackgroundResource(R.drawable.btnvoice1);
		        			et_sendMsg.setVisibility(EditText.VISIBLE);
		            	}
		        	}
		        	else{
		    			myCtrl=1;
		        		faceView.setVisibility(FaceRelativeLayout.VISIBLE);
						//隐藏输入法
						ChatActivity.mInputMethodManager.hideSoftInputFromWindow(et_sendMsg.getWindowToken(), 0);  
						btnRecord.setVisibility(Button.INVISIBLE);
	        			btnVoice.setBackgroundResource(R.drawable.btnvoice1);
	        			et_sendMsg.setVisibility(EditText.VISIBLE);
		        	}
	        	}
		        else{
		    		// Coming from the plus panel, the panel is only switched to emoji content and
		    		// myCtrl2 is cleared; myCtrl is left as it was.
		    		myCtrl2 = 0;
		    		faceView.setVisibility(FaceRelativeLayout.VISIBLE);
					//隐藏输入法
					ChatActivity.mInputMethodManager.hideSoftInputFromWindow(et_sendMsg.getWindowToken(), 0);  
					btnRecord.setVisibility(Button.INVISIBLE);
        			et_sendMsg.setVisibility(EditText.VISIBLE);
		    	}
			}


			else if(v.getId()==R.id.et_sendmessage){
	        	if(faceView.getVisibility()==FaceRelativeLayout.VISIBLE){
					faceView.setVisibility(FaceRelativeLayout.GONE);
				}
				btnRecord.setVisibility(Button.INVISIBLE);
				btnVoice.setBackgroundResource(R.drawable.btnvoice1);
    			et_sendMsg.setVisibility(EditText.VISIBLE);

			}

			else if(v.getId()==R.id.btn_plus) {
				// Rebuilds the plugin pages and dots, then applies the mirror of the emoji-button
				// state logic, using myCtrl2 as the toggle.
				Init_functionViewPager();//加载插件
		        Init_Point();//加载插件底部按钮
		        Init_functionData();//插件监听事件绑定
		        
		        // With myCtrl at 0, a second plus click hides a visible panel and toggles the
		        // keyboard; a click after the emoji panel only swaps the content and clears
		        // myCtrl.
		        if(myCtrl==0){
		        	if(myCtrl2==1){
		        		if(faceView.getVisibility()==FaceRelativeLayout.GONE){
		        			myCtrl2 = 1;
		        			faceView.setVisibility(FaceRelativeLayout.VISIBLE);
		        			btnRecord.setVisibility(Button.INVISIBLE);
		        			btnVoice.setBackgroundResource(R.drawable.btnvoice1);
		        			et_sendMsg.setVisibility(EditText.VISIBLE);
		        			ChatActivity.mInputMethodManager.hideSoftInputFromWindow(et_sendMsg.getWindowToken(), 0); 
		        			
		        		}
		        		else{
		        			faceView.setVisibility(FaceRelativeLayout.GONE);
		        			btnRecord.setVisibility(Button.INVISIBLE);
		        			btnVoice.setBackgroundResource(R.drawable.btnvoice1);
		        			et_sendMsg.setVisibility(EditText.VISIBLE);
		        			ChatActivity.mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		        		}
		        	}
		        	else{
			        	myCtrl2 = 1;
			    		faceView.setVisibility(FaceRelativeLayout.VISIBLE);
	        			btnRecord.setVisibility(Button.INVISIBLE);
	        			btnVoice.setBackgroundResource(R.drawable.btnvoice1);
	        			et_sendMsg.setVisibility(EditText.VISIBLE);
	        			ChatActivity.mInputMethodManager.hideSoftInputFromWindow(et_sendMsg.getWindowToken(), 0); 
		        	}
		        }
		        else{
		    		myCtrl = 0;
		    		faceView.setVisibility(FaceRelativeLayout.VISIBLE);
        			btnRecord.setVisibility(Button.INVISIBLE);
        			btnVoice.setBackgroundResource(R.drawable.btnvoice1);
        			et_sendMsg.setVisibility(EditText.VISIBLE);
        			ChatActivity.mInputMethodManager.hideSoftInputFromWindow(et_sendMsg.getWindowToken(), 0); 
		    	}
			}
			
			else if(v.getId() == R.id.btn_voice) {
				// Switches between text mode (flag 0) and voice mode (flag 1); entering voice mode
				// also hides the keyboard and the panel.
				if (flag == 0) {
					btnRecord.setVisibility(Button.VISIBLE);
					et_sendMsg.setVisibility(EditText.INVISIBLE);
					btnVoice.setBackgroundResource(R.drawable.keyboard);
					ChatActivity.mInputMethodManager.hideSoftInputFromWindow(et_sendMsg.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);  
					faceView.setVisibility(FaceRelativeLayout.GONE); 
					flag = 1;
				}
				else if (flag == 1) {
					btnRecord.setVisibility(Button.INVISIBLE);
					et_sendMsg.setVisibility(EditText.VISIBLE);
					btnVoice.setBackgroundResource(R.drawable.btnvoice1);
					flag = 0;
				}
			}
			else if(v.getId()==R.id.btn_send)
	    	{
	    		// Swaps the buttons back at once, because the field is cleared below.
	    		addBtn.setVisibility(View.VISIBLE);
	    		btn_send.setVisibility(View.INVISIBLE);
	    		
	    		// Trimmed, so input made only of whitespace counts as empty and shows the error
	    		// toast instead of sending.
	    		String sendText = et_sendMsg.getText().toString().trim();        //文本内容
	    		ChatMsgEntity chatMessage=new ChatMsgEntity();
	    		chatMessage.setText(sendText);
	    		if(sendText.length()!=0){
	        	   try{
	        	   // Sends the text with fixed "1" arguments; on an exception the text stays in
	        	   // the field and the send button is shown again.
	        	   ChatActivity.getInstance().send(context,String.valueOf(1), String.valueOf(1), sendText, "", "", "", "", "");
	        	   } catch(Exception e){
	        		   e.printStackTrace();
	        		   btn_send.setVisibility(View.VISIBLE);
	        		   addBtn.setVisibility(View.INVISIBLE);
	        		   return;
	        	   }
	    		}else{
	        		Toast.makeText(context, R.string.xn_toast_errorinput, Toast.LENGTH_SHORT).show();
	        	}
	    		// Clearing the field runs the watcher again, which keeps plus visible because the
	    		// field is empty.
	    		et_sendMsg.setText("");

	    	}
		}


	}
 
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
        // current_page picks the adapter of the grid that is on screen, so it must match the pager
        // position.
        ChatEmoji emoji = (ChatEmoji)  faceAdapters.get(current_page).getItem(position);
        // The delete icon removes text before the caret; for "hi[smile]" with the caret at 9, the
        // tail is "]", so the text from the last "[" at 2 up to 9 is deleted, leaving "hi".
        if (emoji.getId() == R.drawable.face_del_icon) {
            int selection = et_sendMsg.getSelectionStart();
            String text = et_sendMsg.getText().toString();
            if (selection > 0) {
                // This is the whole tail after selection-1, not one character, so an emoji tag is
                // removed as one unit only when the caret is at the end of the text.
                String text2 = text.substring(selection - 1);
                if ("]".equals(text2)) {
                    int start = text.lastIndexOf("[");
                    int end = selection;
                    et_sendMsg.getText().delete(start, end);
                    
                    return;
                }
                // Otherwise a single character before the caret is deleted; at caret 0 nothing
                // changes.
                et_sendMsg.getText().delete(selection - 1, selection);
            }
        }
         // Only emojis with a non-empty character are inserted; each one is added as an image span
         // followed by a space.
         if(!TextUtils.isEmpty(emoji.getCharacter())){
            if(mListener != null)
                mListener.onFaceSelected(emoji);
            SpannableString spannableString = FaceConversionUtil.getInstance().addFace(getContext(),
                    emoji.getId(),emoji.getCharacter());
            et_sendMsg.append(spannableString);
            et_sendMsg.append(" ");
        }
        
    }

	/**
	 * 
	 * 方法点击接口
	 * 
	 */
    public interface FunctionClickListener {  
        /**
         * Receives the MessagePlus item tapped on a plugin page.
         */
        public void onClick( MessagePlus temp);  
    }  
    /**
     * Replaces any earlier listener; while it is null, plugin taps do nothing.
     */
    public void setFunctionClickListener(FunctionClickListener listener) {  
        this.mFunctionClickListener = listener;  
    }  

}
