/*
 * Serializable data holder for a home-page section: one header item plus a list of items, each
 * SectionItem holding an integer type id and a title, all readable only through getters.
 */
package com.zaltavan.home.model;

import java.io.Serializable;
import java.util.List;

public class HomeSectionData implements Serializable {
    private SectionItem header;
    private List<SectionItem> items;

    public SectionItem getHeader() {
        return header;
    }

    public List<SectionItem> getItems() {
        return items;
    }

    public static class SectionItem implements Serializable {
        private int typeId;
        private String title;

        /**
         * The no-argument constructor leaves typeId at 0 and title null.
         */
        public SectionItem() {}

        public SectionItem(int typeId, String title) {
            this.typeId = typeId;
            this.title = title;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTitle() {
            return title;
        }
    }
}
