/*
 * Adapts named groups of payment or delivery selections to an expandable list. Each child is drawn
 * as either a delivery-type row or a payment row. Payment taps go to small listener classes that
 * update the adapter's selectedPayment and the shared PaymentSelectListener before calling the
 * outer listener. Delivery taps set selectedSendType and refresh the parent adapter. On every
 * redraw, getChildView re-derives each row's selected flag from those stored choices.
 */
package com.zaltavan.module.c;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.BankActivity;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.model.PayMethodSelection;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.model.SendTypeVo;
import com.elvolix.common.cart.parse.OrderParser;
import com.elvolix.common.util.StringUtils;

import java.util.List;

/**
 * setCurrentSendType and setParentAdapter must be called before delivery rows are drawn, and the
 * parent's selectedSendType must be set, because SendTypeHolder.updateView reads them without null
 * checks.
 */
public class PaymentAdapter extends BaseExpandableListAdapter {

    private SendTypeVo currentSendType;
    public void setCurrentSendType(SendTypeVo currentSendType) {
        this.currentSendType = currentSendType;
    }

    private OrderParser.MentReturn callback;

    public void setCallback(OrderParser.MentReturn callback) {
        this.callback = callback;
    }

    /**
     * Its selectedSendType supplies the pickup detail text, and it is refreshed after a delivery
     * row is tapped.
     */
    public PaymentAdapter parentAdapter;

    public void setParentAdapter(PaymentAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    /**
     * Handed to each SendTypeHolder when its row is inflated. A later setFee therefore only
     * reaches rows inflated afterwards; recycled rows keep the fee they were built with.
     */
    public double fee;

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setSelectedPayment(PayWay selectedPayment) {
        this.selectedPayment = selectedPayment;
    }

    /**
     * Package-private so the click listeners can clear or replace it. When it is non-null,
     * getChildView uses it to re-mark payment rows through syncSelection.
     */
    PayWay selectedPayment;

    private SendTypeVo selectedSendType;

    public void setSelectedSendType(SendTypeVo selectedSendType) {
        this.selectedSendType = selectedSendType;
    }

    public SendTypeVo getSelectedSendType() {
        return selectedSendType;
    }

    private LayoutInflater inflater;
    private List<PaymentGroup> groups;
    private Context context;

    private View.OnClickListener groupClickListener;
    /**
     * Always a PaymentSelectListener, as the constructor shows. It is typed as OnClickListener, so
     * callers cast it to reach the selected item.
     */
    View.OnClickListener selectListener;
    private View.OnClickListener firstChildClickListener;
    private View.OnClickListener secondChildClickListener;
    private View.OnClickListener outerClickListener;

    /**
     * Each listener is created once per adapter. The three row listeners share this adapter and
     * forward to the same outer clickListener.
     */
    public PaymentAdapter(Context context,
            List<PaymentGroup> groups,
            View.OnClickListener clickListener) {
        this.context = context;
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
        this.outerClickListener = clickListener;
        groupClickListener = new GroupClickListener(this, this.outerClickListener);
        selectListener = new PaymentSelectListener();
        firstChildClickListener = new FirstChildClickListener(this, this.outerClickListener);
        secondChildClickListener = new SecondChildClickListener(this, this.outerClickListener);
    }

    public PayMethodSelection getSelectedItem() {
        return selectListener != null ? ((PaymentSelectListener) selectListener).getSelectedItem()
                : null;
    }

    /**
     * Unchecks the previously chosen payment before recording the new one, and callers set the new
     * flag afterwards. Example: with A chosen and B passed, A becomes false, selectedPayment
     * becomes B and the caller marks B true. Passing A again leaves A checked.
     */
    void selectPayment(PayWay payment) {
        if (selectedPayment != null) selectedPayment.setSelected(false);
        selectedPayment = payment;
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as zero groups.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any failure, such as an out-of-range position or a null list, is printed and reported as
        // zero children.
        int count = 0;
        try {
            count = groups.get(groupPosition).getItems().size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * getGroup and getChild return null instead of throwing on bad positions.
     */
    @Override
    public Object getGroup(int groupPosition) {
        PaymentGroup group = null;
        try {
            group = groups.get(groupPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return group;
    }

    @Override
    public Object getChild(int groupPosition,
            int childPosition) {
        PayMethodSelection payment = null;
        try {
            payment = groups.get(groupPosition).getItems().get(childPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return payment;
    }

    /**
     * Every group and child id is 0, and hasStableIds is false, so ids cannot tell rows apart.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition,
            int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition,
            boolean isExpanded,
            View convertView,
            final ViewGroup parent) {
        TextView groupTextView = null;
        View groupView = null;
        // groupView is still null at this test, so a new header is inflated on every call and
        // convertView is never reused. A failed lookup shows null text.
        if ((convertView == null) || (groupView == null)) {
            groupView = inflater.inflate(R.layout.pay_group_item, null);
            groupTextView = (TextView) groupView.findViewById(R.id.group_text);
        }
        String groupText = null;
        try {
            groupText = groups.get(groupPosition).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        groupTextView.setText(groupText);
        return groupView;
    }

    @Override
    public View getChildView(int groupPosition,
            int childPosition,
            boolean isLastChild,
            View convertView,
            final ViewGroup parent) {
        PayMethodSelection item = (PayMethodSelection) getChild(groupPosition, childPosition);
        View childItemView = null;
        PaymentHolder holder = null;
        SendTypeHolder sendTypeholder = null;
        // With a single group, every child is a payment row. With more groups, group 1 holds
        // payment rows and every other group holds delivery rows. Example: with two groups, group
        // 0 uses send_type_item and group 1 uses pay_child_item.
        if (groupPosition != 1 && groups.size() != 1) {
            // The selected flag is refreshed from selectedSendType before binding. This is how the
            // other delivery rows lose their check after one is tapped and the list redraws.
            if(selectedSendType!=null){
               syncSendType(item);
            }
            // A recycled view may come from the other row kind. The title layout lookup tells them
            // apart, and a view lacking that id is replaced by a fresh inflation.
            if (convertView == null || convertView.findViewById(R.id.sendtype_title_layout) == null) {
                childItemView = inflater.inflate(R.layout.send_type_item, null);
                sendTypeholder = new SendTypeHolder(childItemView, fee, context);
                // The holder is stored on the title layout, the same view whose tag onClick reads
                // back.
                childItemView.findViewById(R.id.sendtype_title_layout).setTag(sendTypeholder);
            } else {
                childItemView = convertView;
                sendTypeholder = (SendTypeHolder) childItemView.findViewById(R.id.sendtype_title_layout).getTag();
            }
            // The child index is stored on the selection before binding.
            item.setCount(childPosition);
            sendTypeholder.bind(item);
            return childItemView;
        } else {
            if (selectedPayment != null) {
                syncSelection(item);
            }
            if (convertView == null || convertView.findViewById(R.id.payment_base_layout) == null) {
                convertView = inflater.inflate(R.layout.pay_child_item, null);
                holder = new PaymentHolder(convertView);
                convertView.findViewById(R.id.payment_base_layout).setTag(holder);
            } else {
                holder = (PaymentHolder) convertView.findViewById(R.id.payment_base_layout).getTag();
            }
            // Listeners are reassigned on every bind because holders are recycled. This must come
            // before bind, since bindPayment reads them.
            holder.setClickListeners(groupClickListener,
                    selectListener,
                    firstChildClickListener,
                    secondChildClickListener);
            holder.bind(item);
            return convertView;
        }

    }


    /**
     * Marks the whole selection selected at the first option matching selectedPayment.
     * Non-bank-card options match by type; bank-card options match by a non-empty equal label, and
     * only that case records the index with setCount. Each non-matching option sets the flag
     * false, so no match leaves it unselected, while an empty option list leaves it unchanged.
     * Example: options of type 1 and 46 with type 46 chosen give false at i=0, then true at i=1.
     */
    private void syncSelection(PayMethodSelection selection) {
        if (selection == null) return;
        List<PayWay> items = selection.getItems();
        PayWay item;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            if (!PayWay.isBankCard(item.type)) {
                if (item.type == selectedPayment.type) {
                    selection.setSelected(true);
                    break;
                }
            } else {
                if (!StringUtils.isEmpty(item.label)
                        && item.label.equals(selectedPayment.label)) {
                    selection.setSelected(true);
                    selection.setCount(i);
                    break;
                }
            }
            selection.setSelected(false);
        }
    }


    /**
     * A row is selected exactly when its status typeCode equals selectedSendType's. Example:
     * chosen code 3 and row code 2 give unselected. Callers must ensure selectedSendType is
     * non-null.
     */
    private void syncSendType(PayMethodSelection selection){
        if(selection!=null){
            selection.setSelected(selection.getStatus().typeCode == selectedSendType.typeCode);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition,
            int childPosition) {
        return true;
    }

    /**
     * Tracks the single selected payment row, meaning its holder and its item. bindPayment
     * registers a row here when its item is already selected, so a later tap can uncheck it.
     */
    class PaymentSelectListener implements View.OnClickListener {

        private PayMethodSelection selectedItem;

        /**
         * Expects the tapped view's tag to be a PaymentHolder. It clears the adapter's
         * selectedPayment, unchecks a different previous holder and the previous item, then checks
         * and records the tapped row. Unmarking comes before select, so tapping the already
         * selected row leaves it selected.
         */
        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            selectedPayment = null;
            PaymentHolder selectedHolder = (PaymentHolder) v.getTag();
            if (this.selectedHolder != null && this.selectedHolder != selectedHolder) {
                this.selectedHolder.deselect();
            }
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
            selectedHolder.select();
            selectedItem = selectedHolder.getItem();
            this.selectedHolder = selectedHolder;
        }

        public void setHolder(PaymentHolder holder) {
            selectedHolder = holder;
        }

        private PaymentHolder selectedHolder;

        public PayMethodSelection getSelectedItem() {
            return selectedItem;
        }

        public void setSelectedItem(PayMethodSelection selectedItem) {
            this.selectedItem = selectedItem;
        }
    }


    /**
     * Delivery row holder that listens to its own title and pickup areas. pendingItem and
     * selectedHolder are fields of this holder, so they only track taps handled by this instance.
     */
    public class SendTypeHolder implements View.OnClickListener {

        @ViewInject(R.id.sendtype_title_layout) View titleLayout;
        @ViewInject(R.id.sendtype_name_tv) TextView nameText;
        @ViewInject(R.id.send_freight) TextView freightText;
        @ViewInject(R.id.send_freight_num) TextView freightNumText;
        @ViewInject(R.id.send_type_checkBox) CheckBox checkBox;
        @ViewInject(R.id.ziti_base_layout) View zitiLayout;
        @ViewInject(R.id.sendtype_ziti_name) TextView zitiNameText;
        @ViewInject(R.id.ziti_explain_layout) View zitiExplainLayout;
        private PayMethodSelection item;
        private PayMethodSelection pendingItem;
        private SendTypeHolder selectedHolder;
        private View itemView;
        private Context context;
        private double fee;

        public SendTypeHolder(View itemView, double fee, Context context) {
            this.itemView = itemView;
            this.context = context;
            this.fee = fee;
            ViewUtils.inject(this, itemView);
        }

        /**
         * A null item is ignored and keeps the previous binding. Listeners are set again on each
         * bind.
         */
        public void bind(PayMethodSelection item) {
            if (item == null) return;
            this.item = item;
            updateView();
            setClickListeners();
        }

        public void setClickListeners(){
            titleLayout.setOnClickListener(this);
            zitiLayout.setOnClickListener(this);
        }

        /**
         * Freight labels show only when currentSendType's typeCode is 2 and this row is selected
         * with status code 2. The pickup layouts show when the row is selected with code 3.
         * Example: a selected row with code 3 hides freight and shows pickup.
         */
        public void updateView() {
            boolean isEnable = item.isSelected() && item.getStatus().typeCode == 2;
            boolean isZiti = item.isSelected() && item.getStatus().typeCode == 3;
            if(currentSendType.typeCode == 2){
                freightText.setVisibility(isEnable ? View.VISIBLE : View.GONE);
                freightNumText.setVisibility(isEnable ? View.VISIBLE : View.GONE);
            }else{
                freightText.setVisibility(View.GONE);
                freightNumText.setVisibility(View.GONE);
            }
            zitiLayout.setVisibility(isZiti ? View.VISIBLE : View.GONE);
            zitiExplainLayout.setVisibility(isZiti ? View.VISIBLE : View.GONE);
            nameText.setText(item.getStatus().name);
            // The fee is appended as a double, so 12.5 gives ￥12.5 and 10 gives ￥10.0.
            freightNumText.setText("￥"+ fee);
            checkBox.setEnabled(true);
            checkBox.setChecked(item.isSelected());

            String lastSendType= parentAdapter.selectedSendType.getDetail();
            zitiNameText.setText(lastSendType);
        }

        /**
         * Sets the checkbox's View selected state rather than its checked state. The checked state
         * is redrawn from the item flag by updateView after the refresh.
         */
        private void setSelectedState(boolean selected) {
            checkBox.setSelected(selected);
            item.setSelected(selected);
        }

        public PayMethodSelection getItem() {
            return item;
        }

        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            Intent intent;
            switch (v.getId()) {
                // Starts the pickup list screen for a result with request code 9526, passing the
                // current selectedSendType. The context must be a BankActivity, since it is cast
                // to one.
                case R.id.ziti_base_layout:
                    ViewHelper.trackEvent(new String[]{"ordersure_selectedpaystyle"});
                    intent = IntentFactory.createIntent(context,R.string.host_vender_list);
                    intent.putExtra("sendtypevo",selectedSendType);
                    ((BankActivity)context).startActivityForResult(intent, 9526);
                    ((BankActivity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out );
                    break;
                // Reads the holder from the tag set in getChildView and unchecks the earlier
                // holder and item. It then marks this row, makes its status the adapter's
                // selectedSendType and refreshes parentAdapter, so syncSendType re-marks every
                // row.
                case R.id.sendtype_title_layout:
                    selectedSendType =null;
                    SendTypeHolder holder = (SendTypeHolder)v.getTag();
                    if (selectedHolder != null && selectedHolder != holder) {
                        selectedHolder.setSelectedState(false);
                    }

                    if (pendingItem != null) {
                        pendingItem.setSelected(false);
                    }
                    holder.setSelectedState(true);
                    pendingItem = holder.getItem();
                    selectedHolder = holder;
                    selectedSendType = pendingItem.getStatus();
                    parentAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static holder for a payment row. Its listeners come from the adapter on each bind, and the
     * PaymentSelectListener is reached only by casting selectClickListener.
     */
    public static class PaymentHolder {

        @ViewInject(R.id.checkBox) CheckBox checkBox;
        @ViewInject(R.id.bank_name_tv) TextView titleText;
        @ViewInject(R.id.bank_image) ImageView iconView;
        @ViewInject(R.id.unsupport_tv) TextView unsupportText;
        @ViewInject(R.id.payment_base_layout) LinearLayout baseLayout;
        @ViewInject(R.id.payment_comment_layout) LinearLayout commentLayout;
        @ViewInject(R.id.payment_comment_textview) TextView commentText;
        @ViewInject(R.id.next_step_container) LinearLayout nextStepContainer;
        @ViewInject(R.id.support_text) TextView supportText;
        private PayMethodSelection item;

        private View.OnClickListener baseClickListener;
        private View.OnClickListener selectClickListener;
        private View.OnClickListener deliveryClickListener;
        private View.OnClickListener nextClickListener;

        private View itemView;
        private Context context;

        public PaymentHolder(View itemView) {
            this.itemView = itemView;
            this.context = itemView.getContext();
            ViewUtils.inject(this, itemView);
        }

        public void setClickListeners(View.OnClickListener bcl,
                View.OnClickListener scl,
                View.OnClickListener dcl,
                View.OnClickListener ncl) {
            this.baseClickListener = bcl;
            this.selectClickListener = scl;
            this.deliveryClickListener = dcl;
            this.nextClickListener = ncl;
        }

        /**
         * reset runs first because the holder may be recycled from another row, and bindPayment
         * then fills in the new selection.
         */
        public void bind(PayMethodSelection item) {
            if (item == null) return;
            this.item = item;
            reset();
            bindPayment(item);
        }

        private void bindPayment(PayMethodSelection item) {
            // The row always shows the option at index 0, so the selection needs at least one
            // option.
            PayWay payment = item.getItems().get(0);

            titleText.setText(payment.label);
            setIcon(payment.type);
            unsupportText.setVisibility(View.GONE);
            titleText.setTextColor(context.getResources().getColor(R.color.pay_common_text));
            baseLayout.setBackgroundResource(R.drawable.home_item_selector);
            // The whole row uses the base listener, which finds this holder through the base
            // layout's tag.
            baseLayout.setOnClickListener(this.baseClickListener);
            // An already selected item registers this holder and item with the select listener, so
            // a later selection can uncheck this row.
            if (item.isSelected()) {
                ((PaymentSelectListener) selectClickListener).setHolder(this);
                ((PaymentSelectListener) selectClickListener).setSelectedItem(item);
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // Bank-card rows show the comment line under a bottom-aligned title. Other rows keep
            // the comment hidden from reset and centre the title.
            if (PayWay.isBankCard(payment.type)) {
                commentLayout.setVisibility(View.VISIBLE);
                titleText.setGravity(Gravity.BOTTOM);
                commentText.setText("支持各家银行借记卡、信用卡付款");
            } else {
                titleText.setGravity(Gravity.CENTER_VERTICAL);
                commentText.setText("");
            }
        }

        public PayMethodSelection getItem() {
            return item;
        }

        /**
         * Clears every per-row visual state a recycled view may carry before the new selection is
         * bound.
         */
        public void reset() {
            commentLayout.setVisibility(View.GONE);
            nextStepContainer.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            baseLayout.setClickable(true);
            checkBox.setEnabled(true);
            checkBox.setChecked(false);
            nextStepContainer.setVisibility(View.GONE);
            supportText.setVisibility(View.GONE);
        }

        /**
         * Both deselect and select change the checkbox and the item flag together, and both need a
         * bound item.
         */
        public void deselect() {
            checkBox.setChecked(false);
            item.setSelected(false);
        }

        public void select() {
            checkBox.setChecked(true);
            item.setSelected(true);
        }

        /**
         * Codes 0, 2 and 55 hide the icon and return early, and codes with a listed drawable set
         * it. Any other code keeps the ImageView's previous image and still shows it.
         */
        private void setIcon(int money) {
            switch (money) {
                case 0:
                case 2:
                case 55:
                    iconView.setVisibility(View.GONE);
                    return;
                case 46:
                    iconView.setImageResource(R.drawable.icon_wechat);
                    break;
                case 1:
                    iconView.setImageResource(R.drawable.icon_alipay);
                    break;
                case 47:
                    iconView.setImageResource(R.drawable.icon_ykt);
                    break;
                case 40:
                    iconView.setImageResource(R.drawable.icon_union);
                    break;
                case 48:
                    iconView.setImageResource(R.drawable.ic_daodianzhifu);
                    break;
                default:
                    break;
            }
            iconView.setVisibility(View.VISIBLE);
        }
    }
}
