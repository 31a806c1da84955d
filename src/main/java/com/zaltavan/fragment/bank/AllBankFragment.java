/*
 * Shows the banks for the current card type as an expandable list grouped by the uppercase initial
 * of each bank name, led by an untitled hot-bank group, with a fast-scroll section index. Loaded
 * data arrives through onBankGroupLoaded and is kept in bankData so setBankData can rebind it for
 * a new card type. Grouping is done by BankNameSorter once per card type and cached in
 * BankGroupHolder; the adapter is created empty and refilled through update.
 */
package com.zaltavan.fragment.bank;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.yiqjk.R;
import com.zaltavan.widget.indexablelistview.ExpandableIndexListView;
import com.zaltavan.widget.indexablelistview.IndexMatcher;
import com.elvolix.common.cart.parse.BankCardCatalog;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;

public class AllBankFragment extends BaseBankFragment {

    @ViewInject(R.id.all_bank_list_view)
    private ExpandableIndexListView listView;

    BankListAdapter adapter;
    private BankCardCatalog.BankCardGroup bankData;
    /**
     * Holds the sorted grouping separately for credit and debit; nothing in this class clears it,
     * so later data for a card type that was already sorted reuses the first grouping.
     */
    private BankGroupHolder groupHolder = new BankGroupHolder();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_bank, null);
        ViewUtils.inject(this, view);
        return view;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and child click listener are created only while the adapter field is null;
        // loadBanks runs on every view creation.
        if (adapter == null) {
            adapter = new BankListAdapter(getActivity(), new ArrayList<String>(), new ArrayList<List<BankCardCatalog.BankCardItem>>());
            listView.setAdapter(adapter);
            listView.setOnChildClickListener(new AllBankChildClickListener(this));
        }
        loadBanks();
    }

    private void loadBanks() {
    	bankLoader.load(false);
    }

    @Override
    protected void setBankData(BankFragmentSwitcher.CardType bankType) {
        // After the base class handles the new type, the last loaded group, if any, is rebound so
        // the list follows the current cardType.
        super.setBankData(bankType);
        if (bankData != null) {
            bindBankData(bankData);
        }
    }

    @Override
    protected void onBankGroupLoaded(BankCardCatalog.BankCardGroup group) {
        // A null group replaces the stored data but leaves the list showing what it had.
        bankData = group;
        if (group != null) {
            bindBankData(group);
        }
    }

    /**
     * Picks the card list and cached grouping for cardType, sorts and caches on first use, pushes
     * the result to the adapter and expands every group. A cardType other than CREDIT or DEBIT, or
     * a group without that card list, leaves cards null and the list unchanged.
     */
    private void bindBankData(BankCardCatalog.BankCardGroup group) {
        List<String> titles = null;
        List<List<BankCardCatalog.BankCardItem>> items = null;
        List<BankCardCatalog.BankCardItem> cards = null;
        switch (cardType) {
        	case CREDIT:
            	cards = group.creditCards;
            	titles = groupHolder.getCreditTitles();
                items = groupHolder.getCreditItems();
                break;
        	case DEBIT:
            	cards = group.debitCards;
            	titles = groupHolder.getDebitTitles();
                items = groupHolder.getDebitItems();
                break;
        }
        if (cards != null) {
            // A missing title list or item list triggers a fresh sort, stored only for the current
            // card type.
            if (titles == null || items == null) {
            	BankNameSorter sorter = new BankNameSorter(cards).buildGroups();
                switch (cardType) {
	            	case CREDIT:
	            		titles = sorter.getTitles();
		                items = sorter.getGroupedItems();
		                groupHolder.setCreditTitles(titles);
		                groupHolder.setCreditItems(items);
	            		break;
	            	case DEBIT:
	            		titles = sorter.getTitles();
		                items = sorter.getGroupedItems();
		                groupHolder.setDebitTitles(titles);
		                groupHolder.setDebitItems(items);
	            		break;
                }
            }
            adapter.update(titles, items);
            // Fast scroll reads the adapter's SectionIndexer, whose sections come from the titles
            // just passed to update.
            listView.setFastScrollEnabled(true);
            adapter.notifyDataSetChanged();
            // Every group, the hot-bank group at index 0 included, is expanded after each bind.
            for (int i = 0; i < titles.size(); i++) {
                listView.expandGroup(i);
            }
        }
    }

    /**
     * Expandable adapter whose groups are initials plus the empty hot-bank title and whose
     * children are bank items; it is also the section indexer, with one section per character of
     * sectionIndex.
     */
    public static class BankListAdapter extends BaseExpandableListAdapter implements SectionIndexer {

        private Context context;
        private LayoutInflater inflater;
        private List<String> groups;
        /**
         * Rebuilt from the group titles by StringUtils.joinStrings whenever the groups change.
         */
        private String sectionIndex = "";
        private List<List<BankCardCatalog.BankCardItem>> children;

        public BankListAdapter(Context context, List<String> groups, List<List<BankCardCatalog.BankCardItem>> children) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.groups = groups;
            this.sectionIndex = StringUtils.joinStrings(groups, true);
            this.children = children;
        }

        /**
         * Replaces the data and rebuilds sectionIndex but does not notify the list; bindBankData
         * calls notifyDataSetChanged afterwards.
         */
        public void update(List<String> groups, List<List<BankCardCatalog.BankCardItem>> children) {
            this.groups = groups;
            this.children = children;
            this.sectionIndex = StringUtils.joinStrings(groups, true);
        }

        @Override
        public int getPositionForSection(int uniqueSection) {
            for (int section = uniqueSection; section >= 0; section--) {
                for (int position = 0; position < getGroupCount(); position++) {
                    if (StringUtils.isEmpty((String) getGroup(position))) {
                        continue; // the hot banks' title is empty and names no section
                    }
                    if (section == 0 && uniqueSection != 0) {
                        for (int i = 0; i <= 9; i++) {
                            if (IndexMatcher.matchesInitials(String.valueOf(((String) getGroup(position)).charAt(0)), String.valueOf(i))) {
                                return position;
                            }
                        }
                    } else {
                        if (IndexMatcher.matchesInitials(String.valueOf(((String) getGroup(position)).charAt(0)),
                                String.valueOf(sectionIndex.charAt(section)))) {
                            return position;
                        }
                    }
                }
            }
            return 0;
        }

        @Override
        public int getSectionForPosition(int i) {
            // Positions and sections are treated as one to one.
            return i;
        }

        @Override
        public Object[] getSections() {
            String[] sections = new String[sectionIndex.length()];
            for (int i = 0; i < sectionIndex.length(); i++) {
                sections[i] = String.valueOf(sectionIndex.charAt(i));
            }
            return sections;
        }

        @Override
        public int getGroupCount() {
            // A null group list counts as zero groups.
            return groups == null ? 0 : groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return children == null ? 0 : children.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return children.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Every group and child id is 0 and hasStableIds is false, so rows are never told
            // apart by id.
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            TextView textView;
            // The group layout's root is a TextView, so recycled views are cast and reused
            // directly; the hot-bank group shows empty header text.
            if (convertView != null) {
                textView = (TextView) convertView;
            } else {
                textView = (TextView) inflater.inflate(R.layout.choose_bank_group_item, null);
            }
            textView.setText(groups.get(groupPosition));
            return textView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            BankCardCatalog.BankCardItem bank = children.get(groupPosition).get(childPosition);
            BankCardViewHolder holder;
            if (convertView != null) {
                // A recycled row gets its holder back from the tag set below when the row was
                // first created.
                holder = (BankCardViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.choose_bank_card_item, null);
                holder = new BankCardViewHolder(convertView);
            }
            holder.bind(bank);
            convertView.setTag(holder);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Keeps one bank row's logo and name views and the context used to load the logo.
         */
        static class BankCardViewHolder {
            public BankCardCatalog.BankCardItem bank;
            private Context context;
            public ImageView logoView;
            public TextView nameView;

            public BankCardViewHolder(View convertView) {
                context = convertView.getContext();
                logoView = (ImageView) convertView.findViewById(R.id.image_view);
                nameView = (TextView) convertView.findViewById(R.id.text_view);
            }

            public void bind(BankCardCatalog.BankCardItem bank) {
                this.bank = bank;
                // INVISIBLE keeps the logo's space in the row, and a recycled row that showed a
                // logo does not keep showing it.
                if (StringUtils.isEmpty(bank.bankLogo)) {
                    logoView.setVisibility(View.INVISIBLE);
                } else {
                    logoView.setVisibility(View.VISIBLE);
                    ImageLoader.display(context, bank.bankLogo, logoView);
                }
                nameView.setText(bank.bankName);
            }
        }
    }

    /**
     * Groups bank items by the uppercase initial of the first pinyin reading of each name's first
     * character, sorts the titles and each group with the comparators, and puts the hot banks
     * first under an empty title. buildGroups must run before either getter, which return null
     * until then.
     */
    class BankNameSorter {
        private List<BankCardCatalog.BankCardItem> items;
        private List<String> groupTitles;
        private List<List<BankCardCatalog.BankCardItem>> groupedItems;

        public BankNameSorter(List<BankCardCatalog.BankCardItem> items) {
            this.items = items;
        }

        public List<String> getTitles() {
            return groupTitles;
        }

        public List<List<BankCardCatalog.BankCardItem>> getGroupedItems() {
            return groupedItems;
        }

        public BankNameSorter buildGroups() {
        	groupTitles = new ArrayList<>();
        	groupedItems = new ArrayList<List<BankCardCatalog.BankCardItem>>();
        	List<BankCardCatalog.BankCardItem> hotBanks = new ArrayList<>();
        	Map<String, List<BankCardCatalog.BankCardItem>> groups = new HashMap<>();
            for (BankCardCatalog.BankCardItem item : items) {
                // Items with an empty name are skipped entirely, even if they are hot banks.
                if (!StringUtils.isEmpty(item.bankName)) {
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(item.bankName.charAt(0));
                    // A character without a pinyin reading is used as is; for example, a name
                    // starting with 中 reads zhong1 and gets title Z, while a name starting with c
                    // gets title C.
                    String firstChar = String.valueOf(pinyinArray == null ? item.bankName.charAt(0) : pinyinArray[0].charAt(0)).toUpperCase(Locale.US);
                    List<BankCardCatalog.BankCardItem> group = groups.get(firstChar);
                    //如果map中没有这个值则添加进去
                    if (group == null) {
                        // The first item for an initial records its title, so each initial appears
                        // once in groupTitles.
                        groupTitles.add(firstChar);
                        group = new ArrayList<>();
                        group.add(item);
                        groups.put(firstChar, group);
                    //如果有这个值了，那么对value链表进行操作
                    } else {
                        group.add(item);
                    }
                    // A hot bank also stays in its letter group, so it is listed twice.
                    if (item.isHotBank()) {
                        hotBanks.add(item);
                    }
                }
            }
            Collections.sort(groupTitles, new BankNameComparator(this));
            //再来一遍，把按照大写字母区分后的银行数据加入到二维链表中
            for (String key : groupTitles) {
                List<BankCardCatalog.BankCardItem> group = groups.get(key);
                Collections.sort(group, new BankItemComparator(this));
                groupedItems.add(group);
            }
            // Inserted after sorting so it stays first; the hot-bank group is added even when no
            // bank is hot, leaving an empty first group.
            groupTitles.add(0, "");
            groupedItems.add(0, hotBanks);
            return this;
        }

        /**
         * Compares characters up to the shorter length and returns 1 or -1 at the first
         * difference; equal prefixes give 0 whatever the lengths, so "AB" and "ABC" compare as
         * equal.
         */
        final int compareStrings(String lhs, String rhs) {
            int result = 0;
            int length = Math.min(lhs.length(), rhs.length());
            for (int i = 0; i < length; i++) {
                if (lhs.charAt(i) > rhs.charAt(i)) {
                    result = 1;
                } else if(lhs.charAt(i) < rhs.charAt(i)) {
                    result = -1;
                } else {
                    continue;
                }
                if (result != 0) {
                    return result;
                }
            }
            return result;
        }

        /**
         * Joins the uppercase initial of each character's first pinyin reading, dropping
         * characters without a reading; for example 中国 gives ZG.
         */
        final String toPinyinInitials(String str) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0, len = str.length(); i < len; i++) {
                String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(str.charAt(i));
                if (pinyinArray == null || pinyinArray.length == 0) {
                    continue;
                }
                String pin = pinyinArray[0];
                builder.append(String.valueOf(pin.charAt(0)).toUpperCase(Locale.US));
            }
            return builder.toString();
        }
    }

    /**
     * A null title or item list here means that card type has not been sorted yet.
     */
    private class BankGroupHolder {
        private List<String> creditTitles;
        private List<String> debitTitles;
        private List<List<BankCardCatalog.BankCardItem>> creditItems;
        private List<List<BankCardCatalog.BankCardItem>> debitItems;

        public List<String> getCreditTitles() {
            return creditTitles;
        }

        public void setCreditTitles(List<String> creditTitles) {
            this.creditTitles = creditTitles;
        }

        public List<String> getDebitTitles() {
            return debitTitles;
        }

        public void setDebitTitles(List<String> debitTitles) {
            this.debitTitles = debitTitles;
        }

        public List<List<BankCardCatalog.BankCardItem>> getCreditItems() {
            return creditItems;
        }

        public void setCreditItems(List<List<BankCardCatalog.BankCardItem>> creditItems) {
            this.creditItems = creditItems;
        }

        public List<List<BankCardCatalog.BankCardItem>> getDebitItems() {
            return debitItems;
        }

        public void setDebitItems(List<List<BankCardCatalog.BankCardItem>> debitItems) {
            this.debitItems = debitItems;
        }
    }
}
