/*
 * A delivery address as the address service returns it (address_list entries), also used for the order and settlement addresses.
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class AddressItem implements Serializable {
    public String receiverName;
    public String particularAddress;
    public String contactMobile;


    public int id;
    public String userId;
    public String username;
    public String consigneeName;
    public String realName;
    public String name;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String county;
    public String countyName;
    public String provinceId;
    public String cityId;
    public String countyId;
    public String provinceCode;
    public String cityCode;
    public String address;
    public String street;
    public String postCode;
    public String mobile;
    public String phone;
    public String tel;
    public String email;
    public String idCard;
    public int isDefault;
    public int isLastAddress;
    public int addressType;
    public String invoiceTitle;
    public String invoiceInfo;
    public int invoiceType;
    public String payType;
    public String payName;
    public String payBankName;
    public String payBankCode;
    public String deliverType;
    public String quickOrderName;
    public int isDefaultOfQuickOrderInfo;
    public String siteId;
    public boolean existing = true;
}
