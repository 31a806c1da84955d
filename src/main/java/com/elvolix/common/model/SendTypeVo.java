/*
 * Builds selectable delivery options. typeFromCode turns a server code into a DeliveryType.
 * createOption turns that type into an option with a fixed name and typeCode, marked selected when
 * the caller's typeId equals that code.
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class SendTypeVo implements Serializable {

    public String name;
    private String subtitle;
    private String title;
    /**
     * No method here sets this; createOption uses its typeId argument only to decide the selected
     * flag.
     */
    public int typeId = -1;
    public int typeCode = -1;
    private String hint;
    private String tip;
    private int fee;
    private int sortOrder;
    public boolean selected;
    /**
     * Starts as an empty string, unlike the other strings, which start null.
     */
    public String detail = "";

    public SendTypeVo(String n, int code) {
        this.name = n;
        typeCode = code;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Passes -1, which matches neither code 2 nor 3, so the option is never preselected.
     */
    public static SendTypeVo createDefaultOption(DeliveryType deliveryType) {
        return createOption(deliveryType, -1);
    }

    public static SendTypeVo createOption(DeliveryType deliveryType, int typeId) {
        SendTypeVo sendTypeVo;
        // Switching on a null DeliveryType throws NullPointerException before any case runs, so a
        // null from typeFromCode must be checked first.
        switch (deliveryType) {
            case KuaiDi:
                sendTypeVo = new SendTypeVo("送货上门", 2);
                sendTypeVo.setSelected(typeId == 2);
                break;
            case ZiTi:
                sendTypeVo = new SendTypeVo("到店自提", 3);
                sendTypeVo.setSelected(typeId == 3);
                break;
            default:
                sendTypeVo = null;
                break;
        }
        return sendTypeVo;
    }

    public enum DeliveryType {
        KuaiDi, ZiTi
    }

    /**
     * Only 605 maps to KuaiDi and only 500 to ZiTi; any other code returns null. These server
     * codes differ from the typeCode values 2 and 3 that createOption assigns.
     */
    public static DeliveryType typeFromCode(int code) {
        DeliveryType type = null;
        switch (code) {
            case 605:
                type = DeliveryType.KuaiDi;
                break;
            case 500:
                type = DeliveryType.ZiTi;
                break;
        }
        return type;
    }
}
