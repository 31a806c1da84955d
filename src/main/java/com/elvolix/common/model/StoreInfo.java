/*
 * Describes a store's identity, banner, opening hours, contact details and region codes. It is
 * filled either through setters or in one step from a server JSON object.
 */
package com.elvolix.common.model;

import java.io.Serializable;

import org.json.JSONObject;

public class StoreInfo implements Serializable {

    public String vendorId;
    public String banner;
    public String openTime;
    public String closeTime;
    /**
     * Kept as the raw string from the server, not converted to a boolean.
     */
    public String supportsMedicare;
    public String name;
    public String telephone;
    public int provinceCode;
    public int cityCode;
    public int countyCode;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * Not read from JSON, so a store built by the JSON constructor reports isOpen false until
     * setOpen is called.
     */
    public boolean open;
    public String address;
    public String contactPerson;

    public StoreInfo() {

    }

    /**
     * Each field comes from a fixed JSON key. Missing keys give an empty string from optString and
     * 0 from optInt, so a partial object yields a store with blanks rather than an exception. A
     * null obj throws NullPointerException on the first read.
     */
    public StoreInfo(JSONObject obj) {
        vendorId = obj.optString("venderId");
        banner = obj.optString("banner");
        openTime = obj.optString("businessStartTime");
        closeTime = obj.optString("businessEndTime");
        supportsMedicare = obj.optString("isSupportMedicare");
        name = obj.optString("businessName");
        telephone = obj.optString("bcTelephone");
        provinceCode = obj.optInt("cpProvince");
        cityCode = obj.optInt("cpCity");
        countyCode = obj.optInt("cpCounty");
        address = obj.optString("cpAddress");
        contactPerson = obj.optString("bcMan");
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getAddress() {
        return address;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
