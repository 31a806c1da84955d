/*
 * Shows a province list mixing header rows and plain rows, each inflated from its own layout, and
 * serves as a SectionIndexer for an indexable list view. The constructor joins the names of all
 * non-header items into sectionLetters, and getSections turns each character of that string into
 * one section. getPositionForSection maps a section back to the first row whose initial matches
 * through IndexMatcher.matchesInitials. A plain row named "#" displays the province_location
 * string instead of its name.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.widget.indexablelistview.IndexMatcher;

import java.util.List;

public class ProvinceAdapter extends ArrayAdapter implements SectionIndexer {

    private List<ProvinceItem> items;

    private LayoutInflater inflater;
    /**
     * Overwritten in the constructor, so this default never reaches getSections.
     */
    private String sectionLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Override
    public Object getItem(int position) {
        // The list passed to the constructor backs getItem and getCount; the ArrayAdapter super
        // class is given no data.
        return getItemAt(position);
    }

    public ProvinceAdapter(Context context, List<ProvinceItem> items) {
        super(context, android.R.layout.simple_list_item_1);
        inflater = LayoutInflater.from(context);
        this.items = items;

        // Example: non-header items "#", "A" and "B" give "#AB", and getSections then returns "#",
        // "A" and "B".
        StringBuilder sb = new StringBuilder();
        for (ProvinceItem item : items) {
            if (!item.isHeader()) {
                sb.append(item.getName());
            }
        }
        sectionLetters = sb.toString();
    }

    /**
     * 设置数组的item的值
     *
     * @param text 需要对items[1]的text设置的内容
     */
    public void setItemText(String text) {
        if (items != null) {
            // Replaces the name of the item at index 1, so the list needs at least two items. No
            // notifyDataSetChanged is sent here, so the row shows the new text once it is redrawn.
            ProvinceItem provinceItem = items.get(1);
            provinceItem.setName(text);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ProvinceItem getItemAt(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvinceItem item = items.get(position);

        // convertView is ignored and a fresh row is inflated on each call, because header and
        // plain rows use different layouts and no view types are declared.
        if (item.header) {
            convertView = inflater.inflate(R.layout.province_item, parent, false);
            TextView title = (TextView) convertView.findViewById(R.id.province_item_tv);
            title.setText(item.name);
        } else {
            convertView = inflater.inflate(R.layout.province_blue_item, parent, false);
            if ("#".equals(item.getName())) {
                TextView title = (TextView) convertView.findViewById(R.id.province_blue_item_tv);
                title.setText(getContext().getString(R.string.province_location));
            } else {
                TextView title = (TextView) convertView.findViewById(R.id.province_blue_item_tv);
                title.setText(item.name);
            }
        }

        return convertView;
    }

    @Override
    public int getPositionForSection(int section) {
        // Searches from the requested section down to section 0 and returns the first row whose
        // initial matches. Sections above 0 compare against the character of sectionLetters at
        // that index, while section 0 tries the digits 0 to 9. Example: with "#AB", section 2
        // tries 'B', then 'A', then the digits; with no match at all the result is 0. Every name
        // must be non-empty, since charAt(0) is read.
        for (int i = section; i >= 0; i--) {
            for (int j = 0; j < getCount(); j++) {
                if (i == 0) {
                    for (int k = 0; k <= 9; k++) {
                        if (IndexMatcher.matchesInitials(String.valueOf(getItemAt(j).getName().charAt(0)),
                                String.valueOf(k))) {
                            return j;
                        }
                    }
                } else {
                    if (IndexMatcher.matchesInitials(String.valueOf(getItemAt(j).getName().charAt(0)),
                            String.valueOf(sectionLetters.charAt(i)))) {
                        return j;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int arg0) {
        // Reports section 0 whatever the position.
        return 0;
    }

    @Override
    public Object[] getSections() {
        // One single-character string per character of sectionLetters, in order.
        String[] sections = new String[sectionLetters.length()];
        for (int i = 0; i < sectionLetters.length(); i++) {
            sections[i] = String.valueOf(sectionLetters.charAt(i));
        }
        return sections;
    }

    public static class ProvinceItem {

        String name;
        boolean header;

        public ProvinceItem(String name, boolean header) {
            this.name = name;
            this.header = header;
        }

        public void setName(String text) {
            this.name = text;
        }

        public String getName() {
            return name;
        }

        public boolean isHeader() {
            return header;
        }
    }

}
