/*
 * Holds a contact's name, email and phone behind plain accessors. Equality compares phone, email
 * and name, so changing any of them changes which objects compare equal.
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    /** Who collects a self-pickup order. */
    public String deliverName;
    public String deliverMobile;

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public void setDeliverMobile(String deliverMobile) {
        this.deliverMobile = deliverMobile;
    }

    /** The pickup store as one line (name, address, phone, hours). */
    public String shopInfo;

    public void setShopInfo(String shopInfo) {
        this.shopInfo = shopInfo;
    }


    private String name;
    private String email;
    private String phone;

    public ContactInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(phone, email, name);
    }

    @Override
    public boolean equals(Object value) {
        boolean flag = false;

        if (null != value) {
            if (value == this) {
                flag = true;
            } else if (value instanceof ContactInfo) {

                ContactInfo info = (ContactInfo) value;

                // Matching phone, email and name are taken as equality once the reference check has failed.
                if (same(phone, info.phone) && same(email, info.email) && same(name, info.name)) {
                    flag = true;
                }
            }
        }

        return flag;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

}
