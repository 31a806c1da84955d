/*
 * Menu screen with three ways to find drugs (by category, by body part, and nearby), each starting
 * the activity for its host and sending a tracking event.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;

import java.util.HashMap;

public class FindDrugCatalogActivity extends MainActivity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// title and cmsUrl are inherited fields and are not set in this class.
		setTitleText(title);
		showBackWithTitle(R.string.back);
		
		findViewById(R.id.find_drug_by_category_id).setOnClickListener(this);
		findViewById(R.id.find_drug_by_body_id).setOnClickListener(this);
		findViewById(R.id.nearby_id).setOnClickListener(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.find_drug_catalog;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		
		switch (v.getId()) {

		case R.id.find_drug_by_category_id:
			// cmsUrl goes to the subject page as the condition extra and is also sent with the
			// statistics event.
			Intent intent = IntentFactory.createIntent(this, R.string.host_subject);
			intent.putExtra("title", "按科室找药");
			intent.putExtra("condition", condition);
			startActivity(intent);
			
			HashMap<String, String> m = new HashMap<String,String>();
			m.put("eventid", "findmedicine_subject");
			m.put("cms_url", condition);
			ViewHelper.sendStatistics(m);
			
			break;
		case R.id.find_drug_by_body_id:
			startActivity(IntentFactory.createIntent(this, R.string.host_body_exam));
			ViewHelper.trackEvent("findmedicine_part");
			break;
		case R.id.nearby_id:
			startActivity(IntentFactory.createIntent(this, R.string.host_lbs));
			ViewHelper.trackEvent("findmedicine_nearby");
			break;
		}
		
		// Every click, matched or not, is also passed to the base handler.
		super.onClick(v);
	}
}
