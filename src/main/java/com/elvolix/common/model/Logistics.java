/*
 * Carries an order's logistics and payment state: status codes, prices, counters, and lists of
 * products, shipments and trace steps. Each nested type decides equality by comparing hashCode
 * results. statusText turns an order status code into a display label, and the is* methods test
 * single status fields against fixed codes. Lists and sub-objects start empty but not null.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Logistics implements Serializable {
    public ArrayList<OrderProduct> items = new ArrayList<OrderProduct>();

    public boolean cod;
    public String consignee;
    public String consigneePhone;

    /**
     * isPaid and isActive both test this field for the value 1.
     */
    public int status;
    public long timestamp;
    public String expressNo;
    public String expressCompany;

    public String orderNo;
    public String payType;
    public Date createTime;
    public int pickupType;
    public double totalPrice;
    public double payPrice;
    public double freightPrice;
    public double discountPrice;
    public double originalPrice;

    public int payStatus;
    public int deliveryStatus;
    public int refundStatus;
    public int invoiceStatus;
    public int confirmStatus;

    public int paidCount;
    public int refundCount;
    public double couponAmount;
    /**
     * payMode and invoiceFlag start at 1 and commentFlag at 0 before any assignment.
     */
    public int payMode = 1;
    public double pointsAmount;

    public int invoiceFlag = 1;
    public int commentFlag = 0;

    public String remark;
    public String orderType;

    private boolean closed = false;

    public ArrayList<OrderProduct> products = new ArrayList<OrderProduct>();
    public ArrayList<OrderTrack> shipments = new ArrayList<OrderTrack>();
    public PickupStoreInfo logistics = new PickupStoreInfo();
    public ContactInfo invoice = new ContactInfo();
    public ArrayList<LogisticsStep> traces = new ArrayList<LogisticsStep>();

    //订单商品项
    public static class OrderProduct implements Serializable {
    public String image;

        public String sku;
        public String name;
        public String code;
        public String spec;
        public String imageUrl;

        public int quantity;
        public double price;
        public int stock;

        public String brand;
        public String category;
        public String unit;

        public String alias;
        public String url;
        public String tag;
        public int type; // goods type, 16 = prescription (ProductEntry.isPrescriptionType)

        /**
         * Falls back to code when alias is null or empty. With alias "" and code "A1" it shows
         * "A1"; with alias "B" it shows "B".
         */
        public String getDisplayName() {
            if (alias == null || "".equals(alias)) {
                return code;
            }
            return alias;
        }

        /**
         * Only sku, name, imageUrl, spec and code feed the hash, so two products that differ only
         * in quantity, price or stock compare equal.
         */
        @Override
        public int hashCode() {
            return HashUtil.hash(sku, name, imageUrl, spec, code);
        }

        @Override
        public boolean equals(Object obj) {
            boolean res = false;
            if (obj != null) {
                // The same reference returns true before any hashing.
                if (obj == this) {
                    res = true;
                } else if (obj instanceof OrderProduct) {
                    OrderProduct entity = (OrderProduct) obj;
                    if (hashCode() == entity.hashCode()) {
                        res = true;
                    }
                }
            }
            return res;
        }
    }

    //订单物流项
    public static class OrderTrack implements Serializable {
        public String carrier;
        public String trackingNo;
        public String status;

        public double weight;
        public double volume;

        public GeoPoint location;

        /**
         * All six fields feed the hash, including the nested GeoPoint location.
         */
        @Override
        public int hashCode() {
            return HashUtil.hash(weight, volume, carrier, trackingNo, status, location);
        }

        @Override
        public boolean equals(Object obj) {
            boolean res = false;
            if (obj != null) {
                if (obj == this) {
                    res = true;
                } else if (obj instanceof OrderTrack) {
                    OrderTrack entity = (OrderTrack) obj;
                    if (hashCode() == entity.hashCode()) {
                        res = true;
                    }
                }
            }
            return res;
        }
    }

    //地名地址
    public static class GeoPoint implements Serializable {
        public int type;
        public double latitude;
        public double longitude;
        public String address;

        /**
         * Type, both coordinates and the address text all feed the hash that equals compares.
         */
        @Override
        public int hashCode() {
            return HashUtil.hash(type, latitude, longitude, address);
        }

        @Override
        public boolean equals(Object obj) {
            boolean res = false;
            if (obj != null) {
                if (obj == this) {
                    res = true;
                } else if (obj instanceof GeoPoint) {
                    GeoPoint entity = (GeoPoint) obj;
                    if (hashCode() == entity.hashCode()) {
                        res = true;
                    }
                }
            }
            return res;
        }
    }

    public static class LogisticsStep implements Serializable {

        public int type;
        public String title;
        public String detail;

        public Date time;
        public String operator;
        public String location;
        public String remark;

        public boolean read = false;

        /**
         * read is left out of the hash, so marking a step as read does not change whether it
         * equals another step.
         */
        @Override
        public int hashCode() {
            return HashUtil.hash(type, title, detail, time, operator, location, remark);
        }

        @Override
        public boolean equals(Object obj) {
            boolean res = false;
            if (obj != null && obj instanceof LogisticsStep) {
                LogisticsStep entity = (LogisticsStep) obj;
                if (hashCode() == entity.hashCode()) {
                    res = true;
                }
            }
            return res;
        }
    }

    /**
     * Maps a status code to a fixed Chinese display label. Codes 0 and 20 give the same
     * pending-review label. Any unlisted code, such as 8 or -1, falls through to the same
     * cancelled label that 5 returns.
     */
    public static String statusText(int status) {
        switch (status) {
            case 0:
                return "待审核";
            case 1:
                return "待支付";
            case 2:
                return "待发货";
            case 3:
                return "待收货";
            case 4:
                return "退货中";
            case 5:
                return "已取消";
            case 6:
                return "已完成";
            case 7:
                return "用户主动取消";
            case 9:
                return "订单取消";
            case 10:
                return "准备配送";
            case 11:
                return "未通过审核取消";
            case 12:
                return "订单拒收";
            case 20:
                return "待审核";
            case 21:
                return "审核通过";
            case 22:
                return "审核不通过";
        }
        return "已取消";
    }

    /**
     * True only when both status and payStatus are 1; status 1 with payStatus 0 is not paid.
     */
    public boolean isPaid() {
        return status == 1 && payStatus == 1;
    }

    // the list/detail parsers put payMethodId in status and orderStatus in payStatus: online pay, waiting for pay;
    // such an order shows pay and cancel (as the order detail screen does)
    public boolean isUnpaid() { return isPaid(); }
    public boolean isCancelable() { return isPaid(); }

    /**
     * A refundStatus of 0 is the only value that counts as no refund.
     */
    public boolean isNoRefund() {
        return refundStatus == 0;
    }

    /**
     * Uses the same status code 1 that isPaid also requires.
     */
    public boolean isActive() {
        return status == 1;
    }

    /**
     * confirmStatus must be exactly 1.
     */
    public boolean isConfirmed() {
        return confirmStatus == 1;
    }
}
