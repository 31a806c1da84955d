/*
 * A serializable third-level category, the kind SecondCategory lists as children, holding id,
 * name, icon, parent id and description.
 */
package com.elvolix.common.api;

import java.io.Serializable;

public class ThirdCategory implements Serializable {
    private int id;
    private String name;
    private String icon;
    private int fatherId;
    private String description;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * id and fatherId have setters only, so once written they are read back only through toString.
     */
    public void setFatherId(int fatherId) {
        this.fatherId = fatherId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Labels the output XHomeThirdCategoryVO and omits description even though it has a
        // getter.
        return "XHomeThirdCategoryVO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", fatherId=" + fatherId +
                '}';
    }
}
