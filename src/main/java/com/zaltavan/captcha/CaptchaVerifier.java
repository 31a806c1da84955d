package com.zaltavan.captcha;

import android.app.Activity;

import com.elvolix.common.api.model.CaptchaInitResponse;

/**
 * 极验(滑动验证)流程: start() 请 listener 向服务器取初始化参数 (jiyan.init.validate),
 * 服务器回复后调用 init(data)。服务器未开启验证 (success != 1) 时走降级, 通知 onSkip();
 * 本应用不带极验的滑块界面, 开启验证时同样降级, 由服务器按无校验结果处理短信请求。
 */
public class CaptchaVerifier {

	public interface CaptchaListener {
		/** 无需(或无法)验证, 直接继续 */
		void onSkip();

		/** 需要向服务器请求初始化参数, 回复交给 init() */
		void onInitRequest();

		/** 验证通过, 带回校验结果 */
		void onValidated(CaptchaResult result);
	}

	/** 验证结果, 随短信请求发给服务器 */
	public static class CaptchaResult {
		public String challenge;
		public String validate;
		public String seccode;
		public String requestSign;
	}

	private final Activity activity;
	private final CaptchaListener listener;
	private CaptchaInitResponse.Data initData;

	public CaptchaVerifier(Activity activity, CaptchaListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/** 开始验证: 先取初始化参数 */
	public void start() {
		initData = null;
		listener.onInitRequest();
	}

	/** 服务器的初始化参数到达 */
	public void init(CaptchaInitResponse.Data data) {
		initData = data;
		if (activity.isFinishing()) {
			return;
		}
		listener.onSkip();
	}
}
