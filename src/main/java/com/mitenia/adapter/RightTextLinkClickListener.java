package com.mitenia.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.xnlibrary.R;

	class RightTextLinkClickListener  implements View.OnClickListener {
		private final ChatMsgEntity entity;
		final ChatMsgAdapter adapter;


		RightTextLinkClickListener(final ChatMsgAdapter adapter, final ChatMsgEntity entity) {
			this.adapter = adapter;
			this.entity=entity;
		}

		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			if(XNMethod.runXNInfoEntity.getPackageName() != null && !"".equals(XNMethod.runXNInfoEntity.getPackageName()) && XNMethod.runXNInfoEntity.getTargetName() != null && !"".equals(XNMethod.runXNInfoEntity.getTargetName())) {
				ComponentName componentName = new ComponentName(XNMethod.runXNInfoEntity.getPackageName(),XNMethod.runXNInfoEntity.getTargetName());
				try {
					Intent intent =  new Intent();
					intent.setComponent(componentName);
					String url = entity.getText().substring(entity.getText().indexOf(XNMethod.runXNInfoEntity.getCustomerContent()));
					if(url.contains(" ")) {
						url = url.substring(0, url.indexOf(" "));
					}
					intent.putExtra("url", url);
					intent.putExtra("customerid", entity.getCustomerid());
					intent.putExtra("customername", XNMethod.runXNInfoEntity.getCustomerName());
					adapter.context.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(adapter.context, R.string.xn_tt_openspecifiedactivity_fail, Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
