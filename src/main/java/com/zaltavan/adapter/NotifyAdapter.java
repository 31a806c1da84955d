/*
 * Binds a list of NotifyItem reminders to list rows, reusing each row through a NotifyViewHolder
 * kept as the view's tag. Each holder wires four listener classes from this package to its
 * widgets. Those listeners read the holder's current item and the adapter's itemListener or
 * changeListener, so these two fields are how checks, toggles and clicks leave the adapter. bind
 * reads editMode to show or hide the selection column. Every notifyDataSetChanged also reports to
 * changeListener whether any item is unread.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.yiqjk.R;
import com.zaltavan.module.notify.NotifyItem;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

public class NotifyAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<NotifyItem> items;
    private boolean editMode;

    /**
     * The rebind is what makes the checkbox column appear or vanish, since bind reads editMode; it
     * also triggers the unread report to changeListener.
     */
    public void setEditMode(boolean canCheck) {
        editMode = canCheck;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for per-row selection and for the on/off toggle; this nested type is separate from
     * the module-level NotifyItemListener held in changeListener.
     */
    public interface NotifyItemListener {
        void onItemChecked(NotifyItem item, boolean checked);

        // 设为开启、关闭状态
        void onItemActivated(NotifyItem item, boolean activated);
    }

    public NotifyAdapter(Context context, List<NotifyItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which also keeps getView and its unguarded items.get from
        // being called.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items != null ? items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        NotifyItem item = items.get(i);

        NotifyViewHolder holder = null;
        // A fresh row is inflated without a parent and gets a new holder. A recycled row reuses
        // the holder from its tag, so listeners are built once per row view and reach the current
        // item through holder.item.
        if (view == null) {
            view = inflater.inflate(R.layout.notify_item, null);
            holder = new NotifyViewHolder(view);
        } else {
            holder = (NotifyViewHolder)view.getTag();
        }
        holder.bind(item);
        view.setTag(holder);

        return view;
    }

    /**
     * Concatenates cycle, time and per-dose amount, adding a space after each comma inside the
     * time string; e.g. cycle "每天", time "08:00,20:00", quantity 1 and unit "片" give "每天08:00,
     * 20:00, 每次1片".
     */
    private String buildSummary(NotifyItem item) {
        StringBuilder summary = new StringBuilder();
        summary.append(item.getCycle())
                .append(item.getTime().replace(",", ", "))
                .append(", ").append("每次").append(item.getQuantity())
                .append(item.getUnit());

        return summary.toString();
    }

    /**
     * Holds one row's widgets and the item now shown in it; the listeners built in the constructor
     * keep this holder and read item when an event fires, so they act on whatever bind last
     * assigned.
     */
    class NotifyViewHolder {
        NotifyItem item;

        View checkboxContainer;
        View centerContainer;
        CheckBox checkBox;
        ImageView imageView;
        TextView nameView;
        TextView commentView;
        ToggleButton toggleButton;
        View deleteButton;

        ImageView newTagView;

        public NotifyViewHolder(View view) {
            centerContainer = view.findViewById(R.id.center_container);
            centerContainer.setOnClickListener(new NotifyCenterClickListener(this, NotifyAdapter.this));
            //新消息标签
            newTagView = (ImageView) view.findViewById(R.id.new_tag_view);
            checkboxContainer = view.findViewById(R.id.checkbox_container);
            checkBox = (CheckBox)view.findViewById(R.id.checkbox);
            checkboxContainer.setOnClickListener(new NotifyCheckClickListener(this, NotifyAdapter.this));

            imageView = (ImageView)view.findViewById(R.id.image_view);
            nameView = (TextView)view.findViewById(R.id.name_text_view);
            commentView = (TextView)view.findViewById(R.id.comment_text_view);
            toggleButton = (ToggleButton)view.findViewById(R.id.toggle_btn);
            toggleButton.setOnCheckedChangeListener(new NotifyToggleListener(this, NotifyAdapter.this));

            deleteButton = view.findViewById(R.id.delete_btn);
            deleteButton.setOnClickListener(new NotifyDeleteListener(this, NotifyAdapter.this));
        }

        public void bind(NotifyItem item) {
            // item must be assigned before the toggle's setChecked below: that call can fire
            // NotifyToggleListener, which compares against the new item's activated flag, finds
            // them equal and does nothing.
            this.item = item;

            checkBox.setChecked(item.isSelected());
            toggleButton.setChecked(item.isActivated());
            nameView.setText(item.getName());
            commentView.setText(buildSummary(item));

            // Items with an empty URL show the bundled logo; otherwise ImageLoader fills the view
            // from the URL.
            if (StringUtils.isEmpty(item.getUrl())) {
                imageView.setImageResource(R.drawable.icon_logo);
            } else {
                ImageLoader.load(context, item.getUrl(), imageView);
            }
            // 编辑模式显示选择项，否则隐藏
            if (editMode) {
                checkboxContainer.setVisibility(View.VISIBLE);
            } else {
                checkboxContainer.setVisibility(View.GONE);
            }
            //显示新消息标签
            if(!item.isRead()) {
                newTagView.setVisibility(View.VISIBLE);
            } else {
                newTagView.setVisibility(View.GONE);
            }
        }
    }

    NotifyItemListener itemListener;

    public void setItemListener(NotifyItemListener listener) {
        itemListener = listener;
    }

    com.zaltavan.module.notify.NotifyItemListener changeListener;

    public void setChangeListener(com.zaltavan.module.notify.NotifyItemListener listener) {
        changeListener = listener;
    }

    /**
     * Copies each update into every existing item with the same remind id, so duplicates are all
     * updated. Updates with no match are dropped and no item is added or removed. No redraw is
     * triggered, so callers must call notifyDataSetChanged themselves.
     */
    public void updateItems(List<NotifyItem> update) {
        if (items != null && update != null) {
            for (NotifyItem item : update) {
                for (NotifyItem origin : items) {
                    if (origin.getRemindId() == item.getRemindId()) {
                        origin.copy(item);
                    }
                }
            }
        }
    }

    /**
     * Single-item form of updateItems with the same matching; it also needs a later
     * notifyDataSetChanged to show the change.
     */
    public void updateItem(NotifyItem update) {
        if (items != null && update != null) {
            for (NotifyItem origin : items) {
                if (origin.getRemindId() == update.getRemindId()) {
                    origin.copy(update);
                }
            }
        }
    }

    /**
     * After the normal redraw request, pushes the unread flag, so the observer hears it after
     * every data change and every edit-mode switch.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        if (changeListener != null) {
            changeListener.onFlagChanged(hasUnread());
        }
    }

    /**
     * Stops at the first item whose isRead is false and returns true; a null or fully read list
     * gives false.
     */
    public boolean hasUnread() {
        if (items != null) {
            for (NotifyItem item : items) {
                if (!item.isRead()) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }
}
