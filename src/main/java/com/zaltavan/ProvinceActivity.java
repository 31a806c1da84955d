/*
 * Lets the user pick a delivery province from an indexed list grouped by the pinyin initial of
 * each name, with a top row for the located province. initListView builds the rows and starts a
 * five-second timer thread. Location results and the timeout both arrive as
 * baidu_location_callback messages, and the volatile locationDone flag shared with that thread
 * decides which of them updates the top row. Each pause stores a flag under province_count in
 * appPrefs.
 */
package com.zaltavan;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.yiqjk.R;
import com.zaltavan.adapter.ProvinceAdapter;
import com.zaltavan.adapter.ProvinceAdapter.ProvinceItem;
import com.zaltavan.widget.indexablelistview.IndexableListView;
import com.elvolix.common.AppConfig;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 请选择您的所在地
 */
public class ProvinceActivity extends MainActivity {
	private final String countKey = "province_count";
	private IndexableListView listView;
	ProvinceAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		showBackWithTitle(R.string.back);
		setTitleText(getString(R.string.province_receive)+"-" + AppConfig.deliveryView);
		
		initListView();
	}
	
	@Override
	protected boolean isHomeEnabled() {
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Written on every pause; commit saves synchronously.
		appPrefs.edit().putBoolean(countKey, true).commit();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.province_new;
	}
	
	
	/**
	 * Rows are a "#" header, then the location row (loading text until a callback replaces it),
	 * then each initial as a header followed by its provinces. Initials and names use plain String
	 * order, so names are ordered by UTF-16 code units, not by pinyin.
	 */
	private List<ProvinceItem> buildProvinceItems() {
		
		List<ProvinceItem> provinces = new ArrayList<ProvinceItem>();
		provinces.add(new ProvinceItem("#", false));
		provinces.add(new ProvinceItem(getString(R.string.province_loading), true));
		
		List<String> initials = new ArrayList<String>();
		Map<String, List<String>> groupedProvinces = groupByInitial();
		for (String initial : groupedProvinces.keySet()) {
			initials.add(initial);
		}
		Collections.sort(initials);
		//遍历省份，组装
		for (String initial : initials) {
			provinces.add(new ProvinceItem(initial, false));
			List<String> item = groupedProvinces.get(initial);
			Collections.sort(item);
			if (item != null) {
				for (String x : item) {
					provinces.add(new ProvinceItem(x, true));
				}
			}
		}
		
		return provinces;
	}
	
	
	/**
	 * 归类省份
	 * 
	 * @return key是首字母，value是该首字母对应的省份名称的列表
	 * */
	public Map<String, List<String>> groupByInitial() {
		String[] provinces = getResources().getStringArray(R.array.provinceServer);

		Map<String, List<String>> initialProvinceDict = new HashMap<String, List<String>>();
		for (int i = 0; i < provinces.length; i++) {
			String province = provinces[i];// "黑龙江"
			// Empty entries are skipped. A list is created the first time an initial appears, so
			// each key maps to a non-empty list.
			if (!StringUtils.isEmpty(province)) {
				String firstCharOfProvince = province.charAt(0) + "";// "黑"

				// 获取该省份包含汉字的首字母("H")
				String initial = String.valueOf(PinyinHelper.toHanyuPinyinStringArray(firstCharOfProvince.charAt(0))[0].charAt(0))
						.toUpperCase(java.util.Locale.US);
				List<String> items = initialProvinceDict.get(initial);
				if (items == null) {
					items = new ArrayList<String>();
					items.add(province);
					initialProvinceDict.put(initial, items);
				} else {
					items.add(province);
				}
			}
		}
		return initialProvinceDict;
	}
	
	public void initListView() {
		listView = (IndexableListView) findViewById(R.id.listview);

		listView.setOnItemClickListener(new ProvinceItemClickListener(this));
		adapter = new ProvinceAdapter(this, buildProvinceItems());
		listView.setAdapter(adapter);
		listView.setFastScrollEnabled(true);

		locationDone = false;
		// 定位超时未返回时，按定位失败处理
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(5000);
					if (! locationDone) {
						handler.sendEmptyMessage(R.id.baidu_location_callback);
					}
				}catch (Exception e) {
				}
			}
		}).start();
	}
	
	/**
	 * Volatile because the timer thread reads it while the handler thread writes it.
	 */
	volatile boolean locationDone = false;
	
	
	@Override
	public void onMessageReceived(Message msg) {
		switch (msg.what) {
		case R.id.baidu_location_callback:
			// A null message arriving after a result is the late timeout and is ignored. A real
			// result is still applied even if the timeout already showed the failure text.
			if (msg.obj == null && locationDone) {
				break;
			}
			String fromLocation = null;
			if (msg.obj == null) {
				fromLocation = this.getString(R.string.province_location_fail);
			} else {
				fromLocation = (String) msg.obj;
			}
			
			locationDone = true;
			adapter.setItemText(fromLocation);
			adapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
	};
}
