/*
 * Search keyword with a hot flag and a weight, compared by hashing all three fields.
 */
package com.elvolix.common.model;

import java.io.Serializable;

/** 搜索关键字定义 */
public class KeywordItem implements Serializable {

    public String keyword;

    public boolean hot;

    /** 关键字权值 */
    public int count;

    public KeywordItem(String keyword, boolean hot, int weight) {
        this.keyword = keyword;
        this.hot = hot;
        // The weight argument is stored in count, which is the field that gets hashed and
        // compared.
        this.count = weight;
    }

    @Override
    public int hashCode() {
        // Works out as 37 * (17 + the keyword's hash + 0 or 1 for hot) + count, since the string
        // and the flag are added and only the int is mixed.
        return HashUtil.hash(keyword, hot, count);
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (o != null) {
            if (o == this) {
                equals = true;
            } else if (o instanceof KeywordItem) {
                KeywordItem other = (KeywordItem) o;
                equals = hashCode() == other.hashCode();
            }
        }
        return equals;
    }
}
