/*
 * Drives a three-step province, city and county picker on one list. Each tapped row goes to
 * SelectionState, which moves the level forward, reloads the rows from the local address database
 * and shows the chosen names above the list. init must run first, because it binds the views,
 * adapter and database helper and then restores any address passed in the launch intent. Picking a
 * county ends the screen, returning province, city and county in the result intent.
 */
package com.zaltavan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.localdb.AddressDbHelper;
import com.elvolix.common.model.AddressItem;
import com.elvolix.common.model.Region;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectorView implements AdapterView.OnItemClickListener {
    public TextView provinceTv;
    public TextView cityTv;
    private ListView listView;
    /**
     * The current rows. SelectionState swaps in a new list, and the adapter reads this field on
     * every call.
     */
    private List<Region> regions = new ArrayList();
    private RegionAdapter adapter;
    private LayoutInflater inflater;
    private SelectionState state;
    private Activity activity;
    private AddressDbHelper dbHelper;

    public RegionSelectorView(Activity activity, Handler handler) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        // Created before init, but its methods touch views and the database helper that only init
        // assigns.
        this.state = new SelectionState();
    }

    public SelectionState getState() {
        return this.state;
    }

    /**
     * Needs init first, because both text views are null until then.
     */
    public void bindClickListener(View.OnClickListener listener) {
        this.provinceTv.setOnClickListener(listener);
        this.cityTv.setOnClickListener(listener);
    }

    public void init() {
        this.provinceTv = (TextView) this.activity.findViewById(R.id.add_manager_province_tv_id);
        this.cityTv = (TextView) this.activity.findViewById(R.id.add_manager_city_tv_id);
        this.listView = (ListView) this.activity.findViewById(R.id.add_manager_listview_id);
        this.listView.setOnItemClickListener(this);
        this.dbHelper = new AddressDbHelper(this.activity);
        setupAdapter(this.listView);

        // Runs last, after the adapter exists, because restoring replaces the rows the adapter
        // shows.
        this.restoreFromArguments();
    }

    private void setupAdapter(ListView listView) {
        this.adapter = new RegionAdapter();
        listView.setAdapter(this.adapter);
    }

    /**
     * 恢复参数
     */
    private void restoreFromArguments() {
        Bundle args = this.activity.getIntent().getExtras();
        if (args != null && args.containsKey("result_data")) {
            AddressItem address = (AddressItem) args.get("result_data");
            args.remove("result_data");

            this.state.address = address;

            // A null address clears back to the province list. Otherwise, with cityHidden still
            // false, the screen opens at county level for the stored province and city.
            if (address == null) {
                this.state.reset();
            } else {
                this.state.restoreSelection(null);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Region item = (Region) ((RegionAdapter) parent.getAdapter()).getItem(position);
        // Cleared on every tap, so a tapped city always moves on to its counties.
        this.state.cityHidden = false;

        this.state.select(item);
    }

    /**
     * level 0 lists provinces, 1 cities and 2 counties; address is the one passed in, if any.
     */
    public class SelectionState {
        public Region province;
        public Region city;
        public Region county;
        public int level;
        public AddressItem address;
        public boolean cityHidden;

        public SelectionState() {
        }

        /**
         * True only for a non-null address whose isDefault equals 1.
         */
        public boolean hasDefaultAddress() {
            return (this.address != null) && (this.address.isDefault == 1);
        }

        public void reset() {
            select(null);
        }

        /**
         * A null region with a default address restores that address's view instead of clearing.
         * Every other call goes to selectLevel. The list's child views are then dropped and the
         * adapter redrawn.
         */
        public void select(Region region) {
            if (hasDefaultAddress() && region == null)
                restoreSelection(region);
            else
                selectLevel(region);

            if (adapter != null) {
                listView.removeAllViewsInLayout();
            }
            adapter.notifyDataSetChanged();
        }

        /**
         * Example: at level 0 a tapped province is stored, its cities load and level becomes 1. A
         * tapped city moves to level 2 with its counties. A tapped county returns all three.
         */
        private void selectLevel(Region region) {
            if (region == null) {
                clearSelection();
                return;
            }

            if (this.level == 0) {
                this.province = region;
                provinceTv.setText(region.name);
                provinceTv.setVisibility(View.VISIBLE);
                regions = dbHelper.loadCities(this.province.code);
                this.level += 1;
            } else if (this.level == 1) {
                this.city = region;

                if (!this.cityHidden) {
                    cityTv.setVisibility(View.VISIBLE);
                    this.level += 1;
                    cityTv.setText(region.name);
                    regions = dbHelper.loadCounties(this.city.code);
                } else {
                    cityTv.setVisibility(View.GONE);
                    regions = dbHelper.loadCities(this.province.code);
                }
            } else {
                Intent intent = new Intent();
                this.county = region;

                // Covers a screen opened directly at county level from a passed address, where no
                // province or city was tapped.
                if (this.province == null || this.city == null) {
                    fillFromAddress();
                }

                intent.putExtra("province_flag", this.province);
                intent.putExtra("city_flag", this.city);
                // The county is returned under the key country_flag.
                intent.putExtra("country_flag", this.county);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }

        private void fillFromAddress() {
            // Both regions are rebuilt from the address, even if only one was missing. With no
            // address they stay as they were.
            if (this.address != null) {
                this.province = new Region();
                this.province.code = this.address.province;
                this.province.name = this.address.provinceName;
                this.city = new Region();
                this.city.code = this.address.city;
                this.city.name = this.address.cityName;
            }
        }

        private void clearSelection() {
            provinceTv.setVisibility(View.GONE);
            cityTv.setVisibility(View.GONE);
            regions = dbHelper.loadProvinces();
        }

        /**
         * A non-null region goes to selectLevel. With cityHidden set, the level picks the list.
         * Otherwise it jumps to county level from the passed address, which must not be null on
         * that path.
         */
        private void restoreSelection(Region region) {
            if (region != null) {
                selectLevel(region);
            } else if ((region == null) && this.cityHidden) {
                if (this.level == 0) {
                    clearSelection();
                } else if (this.level == 1) {
                    regions = dbHelper.loadCities(this.address.province);
                    cityTv.setVisibility(View.GONE);
                } else {
                    regions = dbHelper.loadProvinces();
                }
            } else {
                level = 2;
                provinceTv.setText(address.provinceName);
                cityTv.setText(address.cityName);
                provinceTv.setVisibility(View.VISIBLE);
                cityTv.setVisibility(View.VISIBLE);
                regions = dbHelper.loadCounties(address.city);
            }
        }
    }

    private class RegionAdapter extends BaseAdapter {
        private class ItemHolder {
            private View itemView;
            TextView nameTv;

            public ItemHolder(View view) {
                this.itemView = view;
            }

            void bindViews() {
                this.nameTv = ((TextView) this.itemView.findViewById(R.id.address_manager_listview_item_name_tv_id));
            }
        }

        public int getCount() {
            return regions.size();
        }

        public Object getItem(int i) {
            return regions.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            Region region = (Region) regions.get(i);
            ItemHolder holder;

            // New rows are inflated once and keep their holder in the tag; recycled rows reuse
            // that holder.
            if (view == null) {
                view = inflater.inflate(R.layout.address_manager_list_item, null);
                holder = new ItemHolder(view);
                holder.bindViews();
                view.setTag(holder);
            } else {
                holder = (ItemHolder) view.getTag();
            }

            holder.nameTv.setText(region.name);
            return view;
        }
    }
}
