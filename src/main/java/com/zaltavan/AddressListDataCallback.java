/*
 * Handles the address-list reply. It shows the list, or an empty view with an add button, or an
 * error toast, and then hides the loading views.
 */
package com.zaltavan;

import android.view.View;

import com.zenlavel.android.core.callback.ResultCallback;
import com.yiqjk.R;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.AddressItem;

import java.util.ArrayList;

class AddressListDataCallback implements ResultCallback<ApiResponse> {
	AddressListActivity activity;
	
	AddressListDataCallback(AddressListActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onResponse(ApiResponse response) {
		if (response != null) {

			// If the activity's generic handler reports the response as handled, this returns at
			// once, which also skips hiding the loading views below.
			if (activity.handleResponse(response,
					R.string.host_address_list))
				return;

			if (response.success && response.data != null) {
				ArrayList<AddressItem> result = ((ArrayList) response.data);

				if (result.size() > 0) {
					activity.emptyView.setVisibility(View.GONE);
					activity.listView.setVisibility(View.VISIBLE);
					activity.addAddressContainer.setVisibility(View.VISIBLE);

					// Appends to the activity's list rather than replacing it, then redraws.
					activity.addresses.addAll(result);
					activity.refreshList();
				} else {
					activity.addAddressContainer.setVisibility(View.GONE);
					activity.emptyView.setVisibility(View.VISIBLE);
					activity.listView.setVisibility(View.GONE);

					activity.findViewById(R.id.btn_add_address)
							.setOnClickListener(
									activity.addClickListener);
				}
			} else {
				activity.showToast(response.message);
				// On failure, a data value of -1 sends the user to log in.
				if (response.data != null
						&& (Integer) response.data == -1)
					activity.requestLogin(R.string.host_login);
			}
		} else {
			activity.showToast("网络异常!");
		}
		
		activity.fadeOutLoading();
		activity.hideLoadingDialog();
	}

	@Override
	public void onError(com.android.volley.VolleyError error) {
		// Only the dialog is hidden here; fadeOutLoading is not called on a network error.
		activity.showToast("网络异常!");
		activity.hideLoadingDialog();
	}
}
