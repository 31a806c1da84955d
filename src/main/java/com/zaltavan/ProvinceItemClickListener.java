/*
 * Returns the chosen province name to the caller under provinceName with result code 1111 and
 * finishes, reusing the launching intent as the result. Only items whose isHeader() is true are
 * handled.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.yiqjk.R;

/** Province list item click listener; the located province is only accepted when location succeeded. */
class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

    final ProvinceActivity activity;

    ProvinceItemClickListener(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.zaltavan.adapter.ProvinceAdapter.ProvinceItem item = activity.adapter.getItemAt(position);
        if (!item.isHeader()) {
            return;
        }
        // Position 1 is treated as the location entry. It is returned only once locationDone is
        // set and its name differs from the location-failure text, and otherwise the tap does
        // nothing. Any other position is returned directly.
        if (position == 1) {
            if (activity.locationDone && !item.getName().equals(activity.getString(R.string.province_location_fail))) {
                Intent result = activity.getIntent();
                result.putExtra("provinceName", item.getName());
                activity.setResult(1111, result);
                activity.finish();
            }
        } else {
            Intent result = activity.getIntent();
            result.putExtra("provinceName", item.getName());
            activity.setResult(1111, result);
            activity.finish();
        }
    }
}
