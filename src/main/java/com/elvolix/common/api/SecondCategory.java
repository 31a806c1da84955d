/*
 * A serializable second-level category holding its own id, name, icon, parent id and description
 * plus a list of ThirdCategory children.
 */
package com.elvolix.common.api;

import java.io.Serializable;
import java.util.ArrayList;

public class SecondCategory implements Serializable {
    private int id;
    private String name;
    private String icon;
    private int fatherId;
    /**
     * Stays null until setThirdCategories is called; getThirdCategories returns the same list
     * object, so a caller's changes to it show up in this category.
     */
    private ArrayList<ThirdCategory> thirdCategories;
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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setFatherId(int fatherId) {
        this.fatherId = fatherId;
    }

    public ArrayList<ThirdCategory> getThirdCategories() {
        return thirdCategories;
    }

    public void setThirdCategories(ArrayList<ThirdCategory> thirdCategories) {
        this.thirdCategories = thirdCategories;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Prints the XHomeSecondCategoryVO label and leaves description out; a null name, icon or
        // child list prints as null.
        return "XHomeSecondCategoryVO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", fatherId=" + fatherId +
                ", thirdCategoryInfoList=" + thirdCategories +
                '}';
    }
}
