/*
 * An activity with no layout (getLayoutId returns 0) that checks staff identity. verifyIdentity
 * shows progress and sends an AccountRequestManager request whose ValidationResultCallback gets
 * this activity, the listener and macKey.
 */
package com.zaltavan;

import com.elvolix.common.api.AccountRequestManager;

public class ValidationActivity extends MainActivity {
	String shopAssistantMsg = "对不起，您的店员身份认证已经失效，无法再访问“我的地推”。如有疑问，请电话咨询门店的店长;";
	String storeManagerMsg = "对不起，您的店长身份认证已经失效，无法再访问“我的地推”。如有疑问，请电话咨询门店的负责人;";
	String responsiblePersonMsg = "对不起，您的负责人身份认证已经失效，无法再访问“我的地推”。如有疑问，请电话咨询门店的华宇运营人员;";

	public void verifyIdentity(ValidationListener listener, String macKey) {
		showProcessDialog();
		AccountRequestManager.getInstance().request(new ValidationResultCallback(this, listener, macKey));
	}


	public interface ValidationListener {
		public void onResult(String userName);
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

}
