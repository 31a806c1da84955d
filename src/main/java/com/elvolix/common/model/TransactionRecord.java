/*
 * Plain, non-serializable record of one transaction, with its attribute list and a four-slot flags
 * array that starts as zeros. Breakdown is an inner, non-static class, so each instance belongs to
 * the record that creates it, as summary does.
 */
package com.elvolix.common.model;

import java.util.ArrayList;

public class TransactionRecord {

    public int id;
    public String method;
    public String remark;
    public int type;
    public Breakdown summary = new Breakdown();
    public String channel;
    public int count;
    public String tradeNo;
    public double amount;
    public double fee;
    public int term;
    public String payer;
    public String code;
    public int status;

    public ArrayList<Attribute> items = new ArrayList();

    public int[] flags = new int[4];

    public static class Attribute {
        public String name, value;
    }

    public class Breakdown {
        public double ratio;
        public int index;
    }

}
