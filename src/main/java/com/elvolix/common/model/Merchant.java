/*
 * Plain serializable holder of merchant details with no logic; the nested ContactPerson groups a
 * name, position, phone and email.
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class Merchant implements Serializable {
    public String name;
    public ContactPerson contact;
    public String phone;
    public String address;
    public String logo;
    public String city;
    public String remark;

    public static class ContactPerson implements Serializable {
        public String name, position, phone, email;
    }
}
