/*
 * Turns a vendor JSON object into its type, name, id, fee and a list of item groups. The
 * constructor passes the vendor's item array to ItemGroup.parseGroups and appends the result to
 * its own list. Each group holds ProductEntry entries built from that group's detail array.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Vendor implements Serializable {
    private int type;
    private String name;
    private String id;
    private double fee;
    private List<ItemGroup> items = new ArrayList<>();

    public Vendor() {
    }

    public Vendor(JSONObject object) {
        type = object.optInt("venderType");
        name = object.optString("venderName");
        id = object.optString("venderId");
        // optDouble gives NaN, not 0, when the key is missing or not numeric.
        fee = object.optDouble("theFei");
        // A missing item array makes optJSONArray return null, and parseGroups then throws
        // NullPointerException at array.length().
        items.addAll(ItemGroup.parseGroups(object.optJSONArray("venderItemList")));
    }

    public List<ItemGroup> getItems() {
        return items;
    }

    public static class ItemGroup implements Serializable {

        private String name;
        private List<ProductEntry> products = new ArrayList<>();

        public static List<ItemGroup> parseGroups(JSONArray array) {
             List<ItemGroup>  list = new ArrayList<>();
            JSONObject object =null;
            final int len = array.length();
            for(int i =0;i<len;++i){
                object = array.optJSONObject(i);
                ItemGroup group = new ItemGroup();
                group.setName(object.optString("name"));
               // A group without a detail array throws the same way at dArray.length().
               JSONArray dArray = object.optJSONArray("pDetail");
                JSONObject dObject = null;
                int dLen = dArray.length();
                for(int m = 0;m<dLen;++m){
                    // A non-object element makes optJSONObject return null, and the next read then
                    // throws.
                    dObject = dArray.optJSONObject(m);
                    String goodsName =   dObject.optString("goodsName");
                    int productCount =   dObject.optInt("productCount");
                    double productPrice =   dObject.optDouble("productPrice");
                    String picture = dObject.optString("mainimg6");
                    // The four-argument constructor puts goodsName in productName, not
                    // displayName, and leaves id null.
                    group.getProducts().add(new ProductEntry(goodsName,productCount,productPrice,picture));
                }
                list.add(group);
            }
            return list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ProductEntry> getProducts() {
            return products;
        }
    }
}
