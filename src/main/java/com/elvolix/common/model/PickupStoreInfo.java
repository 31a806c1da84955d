/*
 * Carries the consignee and address parts of a pickup destination, with accessors for those parts.
 * orderId, shopName, status, payType and count have no accessors in this class, yet they feed
 * hashCode. Two objects differing only in those fields therefore still compare unequal, because
 * equality compares every field.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.Objects;

public class PickupStoreInfo implements Serializable {
    /** The pickup store: its name, address, phone, opening hours and medical-insurance support. */
    private String name;
    private String address;
    private String telephone;
    private String startTime;
    private String endTime;
    private String supportMedicare;

    public void setName(String name) {
        this.name = name;
    }

    public void setBusinessName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setBusinessStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setBusinessEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSupportMedicare(String supportMedicare) {
        this.supportMedicare = supportMedicare;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSupportMedicare() {
        return supportMedicare;
    }

    /** The store as one line: name, address, phone and hours. */
    public String getShopInfo() {
        return (name == null ? "" : name) + " " + (address == null ? "" : address) + " "
                + (telephone == null ? "" : telephone) + " " + (startTime == null ? "" : startTime)
                + "-" + (endTime == null ? "" : endTime);
    }


    private String orderId;
    private String shopName;

    private String consignee;

    private String phone;

    private String province;

    private String city;

    private String district;

    private int status;
    private int payType;
    private int count;

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    private String detailAddress;

    private String zipCode;

    public PickupStoreInfo() {
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public int hashCode() {
        // Covers all eighteen fields in a fixed order, so resetting any store or address part or the
        // consignee through a setter changes the hash and the equality result.
        return 31 * HashUtil.hash(orderId, shopName, consignee, phone, province, city, district, status, payType,
                count, detailAddress, zipCode)
                + Objects.hash(name, address, telephone, startTime, endTime, supportMedicare);
    }

    @Override
    public boolean equals(Object value) {
        boolean flag = false;

        if (null != value) {
            if (value == this) {
                flag = true;
            } else if (value instanceof PickupStoreInfo) {

                PickupStoreInfo store = (PickupStoreInfo) value;

                // Objects are equal once all their fields match; the same reference short-circuits
                // this check.
                flag = Objects.equals(name, store.name) && Objects.equals(address, store.address)
                        && Objects.equals(telephone, store.telephone) && Objects.equals(startTime, store.startTime)
                        && Objects.equals(endTime, store.endTime)
                        && Objects.equals(supportMedicare, store.supportMedicare)
                        && Objects.equals(orderId, store.orderId) && Objects.equals(shopName, store.shopName)
                        && Objects.equals(consignee, store.consignee) && Objects.equals(phone, store.phone)
                        && Objects.equals(province, store.province) && Objects.equals(city, store.city)
                        && Objects.equals(district, store.district) && status == store.status
                        && payType == store.payType && count == store.count
                        && Objects.equals(detailAddress, store.detailAddress)
                        && Objects.equals(zipCode, store.zipCode);
            }
        }

        return flag;
    }
}
