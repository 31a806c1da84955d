/*
 * Groups the parts of an order detail (logistics info, item list, address, charge and remark) into
 * one serializable bean, and each nested type defines equality the same way. Every equals here
 * casts the other object and returns true exactly when both hashCode results match, so hashCode
 * alone decides which fields count toward equality. The fields start as fresh empty objects, so
 * reads right after construction need no null checks.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailBean implements Serializable {
    public ArrayList<OrderItem> orderItems = new ArrayList<OrderItem>();

    /**
     * Starts as true, and nothing in this class changes it.
     */
    public boolean enabled = true;
    public Logistics info = new Logistics();//物流信息
    public ArrayList<OrderItem> items = new ArrayList<OrderItem>();//商品列表
    public AddressItem address = new AddressItem();//地址
    public OrderCharge charge = new OrderCharge();
    public OrderRemark remark = new OrderRemark();//备注

    @Override
    public int hashCode() {
        return HashUtil.hash(orderItems, enabled, info, items, address, charge, remark);
    }

    /**
     * Returns true only for another OrderDetailBean whose hashCode matches; null or any other type
     * gives false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean res = false;
        if (obj != null && obj instanceof OrderDetailBean) {
            OrderDetailBean model = (OrderDetailBean) obj;
            if (hashCode() == model.hashCode()) {
                res = true;
            }
        }
        return res;
    }

    //备注
    public static class OrderRemark implements Serializable {
        public String title;
        public String subtitle;
        public String note;
        public String footer;

        @Override
        public int hashCode() {
            // All four text fields feed the hash, so two remarks with the same title, subtitle,
            // note and footer compare equal.
            return HashUtil.hash(title, subtitle, note, footer);
        }

        @Override
        public boolean equals(Object obj) {
            boolean res = false;
            if (obj != null && obj instanceof OrderRemark) {
                OrderRemark model = (OrderRemark) obj;
                if (hashCode() == model.hashCode()) {
                    res = true;
                }
            }
            return res;
        }
    }

    //键值对
    public static class KeyValue implements Serializable {
        public String key;
        public String value;

        @Override
        public int hashCode() {
            // Both key and value feed the hash that equals compares.
            return HashUtil.hash(key, value);
        }

        @Override
        public boolean equals(Object obj) {
            boolean res = false;
            if (obj != null && obj instanceof KeyValue) {
                KeyValue model = (KeyValue) obj;
                if (hashCode() == model.hashCode()) {
                    res = true;
                }
            }
            return res;
        }
    }

    //订单商品条目
    public static class OrderItem implements Serializable {
        public String name;
        public String code;
        public String spec;
        public String imageUrl;
        public String remark;

        /**
         * quantity starts at 0 and status at -1 until they are assigned.
         */
        public int quantity = 0;
        public int status = -1;

        /**
         * options is an untyped list, while attributes reuses Logistics.OrderProduct, so attribute
         * equality follows that class's hash rule.
         */
        public ArrayList<Object> options = new ArrayList<Object>();
        public ArrayList<Logistics.OrderProduct> attributes = new ArrayList<Logistics.OrderProduct>();

        @Override
        public int hashCode() {
            return HashUtil.hash(name, code, spec, imageUrl, remark, quantity, status, options, attributes);
        }

        @Override
        public boolean equals(Object obj) {
            boolean res = false;
            if (obj != null && obj instanceof OrderItem) {
                OrderItem model = (OrderItem) obj;
                if (hashCode() == model.hashCode()) {
                    res = true;
                }
            }
            return res;
        }
    }

    //订单费用项
    public static class OrderCharge implements Serializable {
    public String invoiceContentId;
    public String invoiceHead;
    public int invoiceHeadTypeId;
    public int invoiceTypeId;

        public int type;
        public int count;
        public String label;
        public String text;

        @Override
        public int hashCode() {
            // Charge equality depends on text, label, count and type, passed to the hash in that
            // order.
            return HashUtil.hash(text, label, count, type);
        }

        @Override
        public boolean equals(Object obj) {
            boolean res = false;
            if (obj != null && obj instanceof OrderCharge) {
                OrderCharge model = (OrderCharge) obj;
                if (hashCode() == model.hashCode()) {
                    res = true;
                }
            }
            return res;
        }
    }



}
