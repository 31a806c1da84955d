/*
 * Shares the product held in the static ProductNavFragment.product through the channel whose
 * button was clicked: SMS, two WeChat buttons, Weibo, QQ or Qzone. It first derives a title and
 * content with fallbacks, then builds the channel's share action or parameter bundle, and finally
 * records the click on the fragment's tracker.
 */
package com.zaltavan.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.tencent.tauth.Tencent;
import com.yiqjk.R;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.util.share.ProductShareAction;
import com.elvolix.common.util.share.ShareAction;
import com.elvolix.common.util.share.WeChatShareAction;
import com.elvolix.common.util.share.WeiboShareAction;

import java.util.ArrayList;

class ProductShareClickListener implements View.OnClickListener {
	final ProductNavFragment fragment;
	
	ProductShareClickListener(ProductNavFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// 标题
		FullProductDetail product = ProductNavFragment.product;
		String shareStr = "";
		// The note is used only when non-null, non-empty and not the literal text "null"; a usable
		// note is put in front of the product name, otherwise the title is the name alone.
		if (product.note != null && !"".equals(product.note) && !"null".equals(product.note)) {
			shareStr = "".equals(product.note.replaceAll("", "")) ? product.productName : product.note + "" + product.productName;
		} else {
			shareStr = product.productName;
		}
		String content;
		// A missing or empty shareContent falls back to a fixed message, so content is never empty
		// and the switch below always runs.
		if (product.shareContent == null || product.shareContent.equals("")) {
			content = "好医、好药、好健康，我发现了一件好的不得了好东东，不信你看看。";
		} else {
			content = product.shareContent;
		}
		String title;
		// title feeds only the WeChat and Weibo actions; QQ and Qzone send productName as their
		// title instead.
		if (product.shareTitle == null || product.shareTitle.equals("")) {
			title = shareStr;
		} else {
			title = product.shareTitle;
		}
		// Only the QQ and Qzone bundles use this link.
		String link = ProductShareAction.link(product);
		if (!"".equals(content)) {
			switch (v.getId()) {
			case R.id.btn_2_sms:
				// An empty smsto: address opens an SMS app with the body from buildSmsBody filled
				// in and leaves the recipient to the user.
				Intent intent = new Intent(Intent.ACTION_SENDTO);
				intent.setData(Uri.parse("smsto:"));
				String sb = fragment.buildSmsBody(product);
				intent.putExtra("sms_body", sb);
				fragment.startActivity(intent);
				break;
			case R.id.btn_2_wx:
				ShareAction<ProductDetail> action;
				// A custom image is passed only when shareImage is set; the two WeChat buttons
				// differ only in the number given to setScene.
				if (product.shareImage != null && !product.shareImage.equals("")) {
					action = new WeChatShareAction(fragment.getActivity(), product.subCategory, title, content, product.shareImage);
				} else {
					action = new WeChatShareAction(fragment.getActivity(), product.subCategory, title, content);
				}
				action.setProduct(product);
				action.setScene(1);
				action.share();
				break;
			case R.id.btn_2_wx_friend:
				ShareAction<ProductDetail> wxFriendAction;
				if (product.shareImage != null && !product.shareImage.equals("")) {
					wxFriendAction = new WeChatShareAction(fragment.getActivity(), product.subCategory, title, content, product.shareImage);
				} else {
					wxFriendAction = new WeChatShareAction(fragment.getActivity(), product.subCategory, title, content);
				}
				wxFriendAction.setProduct(product);
				wxFriendAction.setScene(0);
				wxFriendAction.share();
				break;
			case R.id.btn_2_wb:
				ShareAction<ProductDetail> actionWB;
				// Weibo never uses shareImage and always asks for an image through
				// setWithImage(true).
				actionWB = new WeiboShareAction(fragment.getActivity(), product.subCategory, title,content);
				actionWB.setProduct(product);
				actionWB.setWithImage(true);
				actionWB.share();
				break;
			case R.id.btn_2_qq:
				Bundle params = new Bundle();
				params.putInt("req_type", 1);
				params.putString("title", product.productName);
				params.putString("summary", content);
				params.putString("targetUrl", link);
				params.putString("imageUrl", product.subCategory);
				// A new Tencent instance is created on each QQ or Qzone click and stored on the
				// fragment.
				fragment.tencent = Tencent.createInstance("", fragment.getActivity());
				fragment.tencent.shareToQQ(fragment.getActivity(), params, new QqShareListener(this));
				break;
			case R.id.btn_2_qzone:
				ArrayList<String> images = new ArrayList<String>();
				images.add(product.subCategory);
				Bundle qzoneParams = new Bundle();
				qzoneParams.putInt("req_type", 1);
				qzoneParams.putString("title", product.productName);
				qzoneParams.putString("summary", content);
				qzoneParams.putString("targetUrl", link);
				// Qzone takes imageUrl as a string list while QQ takes one string; both use
				// subCategory as that value.
				qzoneParams.putStringArrayList("imageUrl", images);
				fragment.tencent = Tencent.createInstance("", fragment.getActivity());
				fragment.tencent.shareToQzone(fragment.getActivity(), qzoneParams, new QzoneShareListener(this));
				break;
			}
			// Recorded after any button id, including one that matches no case.
			fragment.tracker.trackClick();
		}
	}
}
