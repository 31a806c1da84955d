/*
 * A category with an id, name, icon, parent id, optional code and a list of second-level
 * categories.
 */
package com.elvolix.common.model;

import com.elvolix.common.api.SecondCategory;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryItem implements Serializable {

    private int id;

    private String name;

    private String icon;

    private int fatherId;

    /**
     * The getter and setter pass this list by reference, so changes made through either holder are
     * seen by both.
     */
    private ArrayList<SecondCategory> subCategories;

    private String code;

    public int getId() {
        return id;
    }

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

    public ArrayList<SecondCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(ArrayList<SecondCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // The printed label and the subcategory key differ from this class's own names, and code
        // is left out of the text.
        return "XHomeCategoryVO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", fatherId=" + fatherId +
                ", secondMobileCategoryInfoList=" + subCategories +
                '}';
    }
}
