/*
 * Handles a tap on an address. In edit mode it opens the address editor. In choose mode with
 * request type 1 it returns the address to the caller.
 */
package com.zaltavan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class AddressListItemClickListener implements AdapterView.OnItemClickListener {
	private final AddressListActivity activity;
	
	AddressListItemClickListener(AddressListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> container, View view,
			int position, long id) {
		// Stored before either branch, so a mode matching neither branch only records the tapped
		// address.
		activity.resultAddress = activity.addresses.get(position);
		if (activity.mode == AddressListActivity.Mode.EDIT) {
			Intent intent = IntentFactory.createIntent(activity,
					R.string.host_address_operation);
			intent.putExtra("result_data",
					this.activity.resultAddress);
			intent.putExtra("request_type",
					activity.requestType);
			// Forwarded only when nonzero, so otherwise the editor finds no goto_type extra.
			if (activity.gotoType != 0)
				intent.putExtra("goto_type", activity.gotoType);
			activity.startActivityForResult(intent, 1);
		}
		// choose from address book
		else if ((activity.mode == AddressListActivity.Mode.CHOOSE) && (activity.requestType == 1)) {
			// The result reuses the activity's own launch intent, with the address added under
			// address_data.
			this.activity.getIntent().putExtra("address_data",
					this.activity.resultAddress);
			this.activity.setResult(Activity.RESULT_OK,
					this.activity.getIntent());
			this.activity.finish();
		}
	}
}
