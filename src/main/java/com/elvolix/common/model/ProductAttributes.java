/*
 * Stores a directed graph of AttributeValue nodes joined by AttributeSku links, plus name-keyed
 * node and alias maps that the getters hand out by reference. Both lookups scan the links list in
 * order and compare endpoints with ==. A node therefore matches only the very object stored in a
 * link, not another AttributeValue with the same name.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class ProductAttributes implements Serializable {
    public HashMap<String, AttributeValue> mainValueMap = new HashMap<String, AttributeValue>();
    public HashMap<String, AttributeValue> subValueMap = new HashMap<String, AttributeValue>();
    public ArrayList<AttributeSku> skus = new ArrayList<AttributeSku>();

    public boolean hasSubAttr;
    public String mainAttrName;
    public String[] mainAttrValues;
    public String subAttrName;
    public String[] subAttrValues;


    public String[] sourceNames;
    public String[] targetNames;
    public String description;
    public String name;

    /**
     * When false, findLink ignores the target and matches on source alone.
     */
    public boolean checkTarget = true;
    public boolean autoConnect = true;

    public ArrayList<AttributeSku> links = new ArrayList<>();

    public HashMap<String, AttributeValue> nodes = new HashMap<>();

    public HashMap<String, AttributeValue> aliases = new HashMap<>();

    public ProductAttributes() {

    }

    // 返回最后一个匹配的连接
    public AttributeSku findLink(AttributeValue source, AttributeValue target) {
        AttributeSku connection = null;

        for (AttributeSku attr : links) {
            boolean chk = true;

            // With checkTarget false, any link leaving source qualifies regardless of its target.
            // Links made by the four-argument constructor have a null target, so with checkTarget
            // true they match only when target is null.
            if (attr.source != source) {
                chk = false;
            }
            if (checkTarget) {
                if (attr.target != target) {
                    chk = false;
                }
            }

            if (chk) {
                connection = attr;
            }
        }

        return connection;
    }

    public static class AttributeSku implements Serializable {
    public String[] images;
    public double originalPrice;

        public AttributeValue source, target;
        public int weight = 1;
        public String label;
        public String kind;
        public double cost = 0.0;
        public String [] params;

        public AttributeSku(AttributeValue source, AttributeValue target, int weight, String label, String kind) {
            this.source = source;
            this.target = target;
            this.weight = weight;
            this.label = label;
            this.kind = kind;
        }

        /**
         * Delegates with a null target, leaving the link open-ended.
         */
        public AttributeSku(AttributeValue source, int weight, String label, String kind) {
            this(source, null, weight, label, kind);
        }
    }

    // connection 为 0 时按起点查找，为 1 时按终点查找
    public ArrayList<AttributeSku> findLinks(AttributeValue node, int connection) {
        ArrayList<AttributeSku> selected = new ArrayList<>();

        for (AttributeSku attr : links) {
            // Any connection value other than 0 or 1 yields an empty list; results keep the order
            // of the links list.
            if (connection == 0) {
                if (attr.source == node) {
                    selected.add(attr);
                }
            } else if (connection == 1) {
                if (attr.target == node) {
                    selected.add(attr);
                }
            }
        }

        return selected;
    }

    public HashMap<String, AttributeValue> getNodes() {
        return nodes;
    }

    public HashMap<String, AttributeValue> getAliases() {
        return aliases;
    }
}
