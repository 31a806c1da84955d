/*
 * Lists strings as selectable items in the product_combo_number_item layout. The row at
 * selectedPosition gets the selected background and white text. Every other row gets the
 * unselected background and the series_name colour. Each row's TextView is kept as its tag for
 * recycling.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yiqjk.R;

import java.util.ArrayList;

public class StringListAdapter extends BaseAdapter {

    protected ArrayList<String> items;
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Starts at 0, so the first item looks selected before any call to setSelectedPosition. A
     * position outside the list marks no row.
     */
    private int selectedPosition = 0;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public StringListAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items =  items ;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public String getItemAt(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        
        TextView textview = null;
        if (view == null) {
            view = inflater.inflate(R.layout.product_combo_number_item, null);
            textview = (TextView) view.findViewById(R.id.combo_number_item_tv);
            view.setTag(textview);
        } else {
            textview = (TextView) view.getTag();
        }
        String number = items.get(position);
        // A null entry skips setText, so a recycled row keeps the text it showed before.
        if (number != null) {
            textview.setText(number);
        }
        // Both branches set the background and the colour, since a recycled row may still carry
        // the other state's styling.
        if (selectedPosition == position) {
            textview.setBackgroundResource(R.drawable.combo_name_select);
            textview.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            textview.setBackgroundResource(R.drawable.combo_name_unselect);
            textview.setTextColor(context.getResources().getColor(R.color.series_name));
        }
        return view;
    }

    /**
     * Only stores the index; rows restyle when the list next rebinds them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

  
}
