/*
 * Handles a tap on a share button of ShareFragment. After notifying the optional shareListener, it
 * maps the view id to a platform and builds the matching BaseShare subclass from the fragment's
 * image URL, title, content and target URL. It then sets the scene and starts loadImageAndShare.
 * SMS instead opens the system messaging app with an intent, and unlisted ids do nothing after the
 * listener call.
 */
package com.zaltavan.util.sdkshare;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

class ShareOptionClickListener implements View.OnClickListener {
    final ShareFragment fragment;

    ShareOptionClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (fragment.shareListener != null) {
            fragment.shareListener.onShareClick();
        }
        switch (v.getId()) {
            case R.id.btn_2_wb: {
                // WeiboShare posts only the summary text and image, so the target URL is appended
                // to the content after a space; a 300-pixel thumbnail is also requested.
                BaseShare share = new WeiboShare(fragment.getActivity(), fragment.imageUrl, fragment.title, fragment.content + " "
                        + fragment.targetUrl, fragment.targetUrl);
                share.setLargeThumb(true);
                share.loadImageAndShare();
            }
            break;
            case R.id.btn_2_wx: {
                BaseShare share = new WeChatShare(fragment.getActivity(), fragment.imageUrl, fragment.title, fragment.content, fragment.targetUrl);
                // Scene 1 makes WeChatShare send to a chat session; scene 0 in the next case sends
                // to the timeline.
                share.setShareScene(1);
                share.loadImageAndShare();
            }
            break;
            case R.id.btn_2_wx_friend: {
                BaseShare share = new WeChatShare(fragment.getActivity(), fragment.imageUrl, fragment.title, fragment.content, fragment.targetUrl);
                share.setShareScene(0);
                share.loadImageAndShare();
            }
            break;
            case R.id.btn_2_qq: {
                BaseShare share = new QqShare(fragment.getActivity(), fragment.imageUrl, fragment.title, fragment.content, fragment.targetUrl);
                // QqShare maps scene 1 to QQ chat and 0 to QZone.
                share.setShareScene(1);
                share.loadImageAndShare();
            }
            break;
            case R.id.btn_2_qzone: {
                BaseShare share = new QqShare(fragment.getActivity(), fragment.imageUrl, fragment.title, fragment.content, fragment.targetUrl);
                share.setShareScene(0);
                share.loadImageAndShare();
            }
            break;
            case R.id.btn_2_sms: {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // smsto: with no number leaves the recipient to the user; the body joins content
                // and URL with no separator.
                intent.setData(Uri.parse("smsto:"));
                intent.putExtra("sms_body", (fragment.content + fragment.targetUrl));
                fragment.startActivity(intent);
            }
            break;
            default:
                break;
        }
    }
}
