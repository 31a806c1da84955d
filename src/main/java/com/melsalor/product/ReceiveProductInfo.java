package com.melsalor.product;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;

public class ReceiveProductInfo implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    private static final m STRUCT_DESC = new m("ReceiveProductInfo");
    private static final org.apache.b.b.c_2 PRODUCT_NO_FIELD_DESC = new org.apache.b.b.c_2("productNo", (byte) 11, (short) 1);
    private static final org.apache.b.b.c_2 PRODUCT_NAME_FIELD_DESC = new org.apache.b.b.c_2("productName", (byte) 11, (short) 2);
    private static final org.apache.b.b.c_2 TABOO_FIELD_DESC = new org.apache.b.b.c_2("taboo", (byte) 11, (short) 3);
    private static final org.apache.b.b.c_2 METHOD_FIELD_DESC = new org.apache.b.b.c_2("method", (byte) 11, (short) 4);
    private static final org.apache.b.b.c_2 DRUG_COMBINATION_FIELD_DESC = new org.apache.b.b.c_2("drugCombination", (byte) 11, (short) 5);
    private static final org.apache.b.b.c_2 TIME_OF_DAY_FIELD_DESC = new org.apache.b.b.c_2("timeOfDay", (byte) 8, (short) 6);
    private static final org.apache.b.b.c_2 QUANTITY_FIELD_DESC = new org.apache.b.b.c_2("quantity", (byte) 4, (short) 7);
    private static final org.apache.b.b.c_2 USAGE_QUANTITY_FIELD_DESC = new org.apache.b.b.c_2("usageQuantity", (byte) 11, (short) 8);
    private static final org.apache.b.b.c_2 TIPS_FIELD_DESC = new org.apache.b.b.c_2("tips", (byte) 11, (short) 9);

    // Serialization scheme factories keyed by the scheme type a protocol asks for
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<>();
    static {
        SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new ReceiveProductInfoStandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.b.c.d_2.class, new ReceiveProductInfoTupleSchemeFactory());
    }

    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    public String productNo;
    public String productName;
    public String taboo;
    public String method;
    public String drugCombination;
    public int timeOfDay;
    public double quantity;
    public String usageQuantity;
    public String tips;
    private byte __isset_bitfield = 0;

    @Override
    public int compareTo(Object o) {
        return compareTo((ReceiveProductInfo) o);
    }

    public enum Field{
        PRODUCT_NO((short)1, "productNo"),
        PRODUCT_NAME((short)2, "productName"),
        TABOO((short)3, "taboo"),
        METHOD((short)4, "method"),
        DRUG_COMBINATION((short)5, "drugCombination"),
        TIME_OF_DAY((short)6, "timeOfDay"),
        QUANTITY((short)7, "quantity"),
        USAGE_QUANTITY((short)8,  "usageQuantity"),
        TIPS((short)9, "tips"),;


        private static final Map<String, Field> BY_NAME =new HashMap<>();
        static {
            for(Field field:EnumSet.allOf(Field.class)){
                BY_NAME.put(field.getFieldName(), field);
            }
        }
        private final short thriftId;
        private final String fieldName;

        Field(short thriftId, String fieldName){
            this.thriftId=thriftId;
            this.fieldName=fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public boolean isSetProductNo(){
        return this.productNo != null;
    }

    public void setProductNoIsSet(boolean value){
        if(!value){
            this.productNo=null;
        }
    }

    public String getProductName() {
        return productName;
    }

    public boolean isSetProductName(){
        return this.productName !=null;
    }

    public void setProductNameIsSet(boolean value){
        if(!value){
            this.productName=null;
        }
    }

    public String getTaboo() {
        return taboo;
    }

    public boolean isSetTaboo(){
        return this.taboo !=null;
    }

    public void setTabooIsSet(boolean value){
        if(!value){
            this.taboo=null;
        }
    }

    public boolean isSetMethod(){
        return this.method !=null;
    }

    public void setMethodIsSet(boolean value){
        if(!value){
            this.method=null;
        }
    }

    public String getDrugCombination() {
        return drugCombination;
    }

    public boolean isSetDrugCombination(){
        return this.drugCombination !=null;
    }

    public void setDrugCombinationIsSet(boolean value){
        if(!value){
            this.drugCombination=null;
        }
    }

    public boolean isSetTimeOfDay(){
        return org.apache.b.a_2.a(this.__isset_bitfield,0);
    }
    public void setTimeOfDayIsSet(boolean value){
        this.__isset_bitfield=org.apache.b.a_2.a(this.__isset_bitfield,0,value);
    }


    public boolean isSetQuantity(){
        return org.apache.b.a_2.a(this.__isset_bitfield,1);
    }

    public void setQuantityIsSet(boolean value){
        this.__isset_bitfield=org.apache.b.a_2.a(this.__isset_bitfield,1,value);
    }

    public String getUsageQuantity() {
        return usageQuantity;
    }

    public boolean isSetUsageQuantity(){
        return this.usageQuantity !=null;
    }

    public void setUsageQuantityIsSet(boolean value){
        if(!value){
            this.usageQuantity=null;
        }
    }

    public boolean isSetTips(){
        return this.tips !=null;
    }

    public void setTipsIsSet(boolean value){
        if(!value){
            this.tips=null;
        }
    }

    @Override
    public boolean equals(Object obj){
        return (obj==null)?false:(!(obj instanceof ReceiveProductInfo))?false:deepEquals((ReceiveProductInfo)obj);
    }

    public boolean deepEquals(ReceiveProductInfo other){
        if(other==null)return false;

        boolean thisProductNoIsSet=this.isSetProductNo();
        boolean otherProductNoIsSet=other.isSetProductNo();
        if(thisProductNoIsSet || otherProductNoIsSet){
            if(!(thisProductNoIsSet && otherProductNoIsSet))return false;
            if(!this.productNo.equals(other.productNo))return false;
        }

        boolean thisProductNameIsSet=this.isSetProductName();
        boolean otherProductNameIsSet=other.isSetProductName();
        if(thisProductNameIsSet || otherProductNameIsSet){
            if(!(thisProductNameIsSet && otherProductNameIsSet))return false;
            if(!this.productName.equals(other.productName))return false;
        }

        boolean thisTabooIsSet=this.isSetTaboo();
        boolean otherTabooIsSet=other.isSetTaboo();
        if(thisTabooIsSet || otherTabooIsSet){
            if(!(thisTabooIsSet && otherTabooIsSet))return false;
            if(!this.taboo.equals(other.taboo))return false;
        }

        boolean thisMethodIsSet=this.isSetMethod();
        boolean otherMethodIsSet=other.isSetMethod();
        if(thisMethodIsSet || otherMethodIsSet){
            if(!(thisMethodIsSet && otherMethodIsSet))return false;
            if(!this.method.equals(other.method)) return false;
        }

        boolean thisDrugCombinationIsSet=this.isSetDrugCombination();
        boolean otherDrugCombinationIsSet=other.isSetDrugCombination();
        if(thisDrugCombinationIsSet || otherDrugCombinationIsSet){
            if(!(thisDrugCombinationIsSet && otherDrugCombinationIsSet)) return false;
            if(!this.drugCombination.equals(other.drugCombination)) return false;
        }

        // Primitive fields are compared by value regardless of their isset bits
        if(this.timeOfDay != other.timeOfDay) return false;

        if(this.quantity != other.quantity) return false;

        boolean thisUsageQuantityIsSet=this.isSetUsageQuantity();
        boolean otherUsageQuantityIsSet=other.isSetUsageQuantity();
        if(thisUsageQuantityIsSet || otherUsageQuantityIsSet){
            if(!(thisUsageQuantityIsSet && otherUsageQuantityIsSet)) return false;
            if(!this.usageQuantity.equals(other.usageQuantity)) return false;
        }

        boolean thisTipsIsSet=this.isSetTips();
        boolean otherTipsIsSet=other.isSetTips();
        if(thisTipsIsSet || otherTipsIsSet){
            if(!(thisTipsIsSet && otherTipsIsSet)) return false;
            if(!this.tips.equals(other.tips)) return false;
        }

        return true;
    }

    @Override
    public int hashCode(){
        int hashValue=0;
        return hashValue;
    }

    public int compareTo(ReceiveProductInfo other){
        if(!getClass().equals(other.getClass())){
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparaisonValue=0;

        lastComparaisonValue=Boolean.valueOf(isSetProductNo()).compareTo(Boolean.valueOf(other.isSetProductNo()));
        if(lastComparaisonValue ==0){
            if(isSetProductNo()){
                lastComparaisonValue=org.apache.b.e_2.a(this.productNo, other.productNo);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetProductName()).compareTo(Boolean.valueOf(other.isSetProductName()));
        if(lastComparaisonValue ==0){
            if(isSetProductName()){
                lastComparaisonValue=org.apache.b.e_2.a(this.productName, other.productName);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetTaboo()).compareTo(Boolean.valueOf(other.isSetTaboo()));
        if(lastComparaisonValue ==0){
            if(isSetTaboo()){
                lastComparaisonValue=org.apache.b.e_2.a(this.taboo, other.taboo);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetMethod()).compareTo(Boolean.valueOf(other.isSetMethod()));
        if(lastComparaisonValue ==0){
            if(isSetMethod()){
                lastComparaisonValue=org.apache.b.e_2.a(this.method, other.method);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetDrugCombination()).compareTo(Boolean.valueOf(other.isSetDrugCombination()));
        if(lastComparaisonValue ==0){
            if(isSetDrugCombination()){
                lastComparaisonValue=org.apache.b.e_2.a(this.drugCombination, other.drugCombination);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetTimeOfDay()).compareTo(Boolean.valueOf(other.isSetTimeOfDay()));
        if(lastComparaisonValue ==0){
            if(isSetTimeOfDay()){
                lastComparaisonValue=org.apache.b.e_2.a(this.timeOfDay, other.timeOfDay);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetQuantity()).compareTo(Boolean.valueOf(other.isSetQuantity()));
        if(lastComparaisonValue ==0){
            if(isSetQuantity()){
                lastComparaisonValue=org.apache.b.e_2.a(this.quantity, other.quantity);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetUsageQuantity()).compareTo(Boolean.valueOf(other.isSetUsageQuantity()));
        if(lastComparaisonValue ==0){
            if(isSetUsageQuantity()){
                lastComparaisonValue=org.apache.b.e_2.a(this.usageQuantity, other.usageQuantity);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetTips()).compareTo(Boolean.valueOf(other.isSetTips()));
        if(lastComparaisonValue ==0){
            if(isSetTips()){
                lastComparaisonValue=org.apache.b.e_2.a(this.tips, other.tips);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        return 0;
    }

    @Override
    public void a(org.apache.b.b.h iproto) throws org.apache.b.g{
        SCHEME_FACTORIES.get(iproto.B()).b().a(iproto,this);
    }

    @Override
    public void b(org.apache.b.b.h oproto) throws org.apache.b.g{
        SCHEME_FACTORIES.get(oproto.B()).b().b(oproto, this);
    }

    @Override
    public String toString(){
        StringBuilder sb=new StringBuilder("ReceiveProductInfo(");

        sb.append("productNo:");
        if(this.productNo==null){
            sb.append("null");
        } else{
            sb.append(this.productNo);
        }
        sb.append(", ");
        sb.append("productName:");
        if(this.productName==null){
            sb.append("null");
        }else{
            sb.append(this.productName);
        }
        sb.append(", ");
        sb.append("taboo:");
        if(this.taboo==null){
            sb.append("null");
        }else{
            sb.append(this.taboo);
        }
        sb.append(", ");
        sb.append("method:");
        if(this.method==null){
            sb.append("null");
        }else{
            sb.append(this.method);
        }
        sb.append(", ");
        sb.append("drugCombination:");
        if(this.drugCombination==null){
            sb.append("null");
        }else{
            sb.append(this.drugCombination);
        }
        sb.append(", ");
        sb.append("timeOfDay:");
        sb.append(this.timeOfDay);
        sb.append(", ");
        sb.append("quantity:");
        sb.append(this.quantity);
        sb.append(", ");
        sb.append("usageQuantity:");
        if(this.usageQuantity==null){
            sb.append("null");
        }else{
            sb.append(this.usageQuantity);
        }
        sb.append(", ");
        sb.append("tips:");
        if(this.tips ==null){
            sb.append("null");
        }else{
            sb.append(this.tips);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.b.g{

    }

    private static class ReceiveProductInfoStandardSchemeFactory implements org.apache.b.c.b_2{
        public ReceiveProductInfoStandardSchemeFactory(){}
        @Override
        public org.apache.b.c.a_2 b(){
            return getScheme();
        }
        public ReceiveProductInfoStandardScheme getScheme(){
            return new ReceiveProductInfoStandardScheme();
        }
    }
    private static class ReceiveProductInfoStandardScheme extends org.apache.b.c.c_2<ReceiveProductInfo> {
        public ReceiveProductInfoStandardScheme(){}

        @Override
        public void a(org.apache.b.b.h iproto, ReceiveProductInfo struct) throws org.apache.b.g{
            iproto.i();
            while(true){
                org.apache.b.b.c_2 schemeField=iproto.k();
                if(schemeField.b==0){
                    break;
                }
                switch(schemeField.c){
                    case 1:
                        if(schemeField.b==11){
                            struct.productNo=iproto.y();
                            struct.setProductNoIsSet(true);
                        }else{
                            k.a(iproto, schemeField.b);
                        }
                        break;
                    case 2:
                        if(schemeField.b==11){
                            struct.productName=iproto.y();
                            struct.setProductNameIsSet(true);
                        }else{
                            k.a(iproto, schemeField.b);
                        }
                        break;
                    case 3:
                        if(schemeField.b==11){
                            struct.taboo=iproto.y();
                            struct.setTabooIsSet(true);
                        }else{
                            k.a(iproto, schemeField.b);
                        }
                        break;
                    case 4:
                        if(schemeField.b==11){
                            struct.method=iproto.y();
                            struct.setMethodIsSet(true);
                        }else{
                            k.a(iproto, schemeField.b);
                        }
                        break;
                    case 5:
                        if(schemeField.b==11){
                            struct.drugCombination=iproto.y();
                            struct.setDrugCombinationIsSet(true);
                        }else{
                            k.a(iproto, schemeField.b);
                        }
                        break;
                    case 6:
                        if(schemeField.b==8){
                            struct.timeOfDay=iproto.v();
                            struct.setTimeOfDayIsSet(true);
                        }else{
                            k.a(iproto, schemeField.b);
                        }
                        break;
                    case 7:
                        if(schemeField.b==4){
                            struct.quantity=iproto.x();
                            struct.setQuantityIsSet(true);
                        }else{
                            k.a(iproto,schemeField.b);
                        }
                        break;
                    case 8:
                        if(schemeField.b==11){
                            struct.usageQuantity=iproto.y();
                            struct.setUsageQuantityIsSet(true);
                        }else{
                            k.a(iproto, schemeField.b);
                        }
                        break;
                    case 9:
                        if (schemeField.b==11){
                            struct.tips=iproto.y();
                            struct.setTipsIsSet(true);
                        }else{
                            k.a(iproto, schemeField.b);
                        }
                        break;
                    default:
                        k.a(iproto, schemeField.b);
                }
                iproto.l();
            }
            iproto.j();
            struct.validate();
        }

        @Override
        public void b(org.apache.b.b.h oproto, ReceiveProductInfo struct) throws org.apache.b.g{
            struct.validate();
            oproto.a(STRUCT_DESC);
            if(struct.productNo !=null){
                oproto.a(PRODUCT_NO_FIELD_DESC);
                oproto.a(struct.productNo);
                oproto.c();
            }
            if(struct.productName !=null){
                oproto.a(PRODUCT_NAME_FIELD_DESC);
                oproto.a(struct.productName);
                oproto.c();
            }
            if(struct.taboo !=null){
                oproto.a(TABOO_FIELD_DESC);
                oproto.a(struct.taboo);
                oproto.c();
            }
            if(struct.method !=null){
                oproto.a(METHOD_FIELD_DESC);
                oproto.a(struct.method);
                oproto.c();
            }
            if(struct.drugCombination !=null){
                oproto.a(DRUG_COMBINATION_FIELD_DESC);
                oproto.a(struct.drugCombination);
                oproto.c();
            }
            oproto.a(TIME_OF_DAY_FIELD_DESC);
            oproto.a(struct.timeOfDay);
            oproto.c();
            oproto.a(QUANTITY_FIELD_DESC);
            oproto.a(struct.quantity);
            oproto.c();
            if(struct.usageQuantity !=null){
                oproto.a(USAGE_QUANTITY_FIELD_DESC);
                oproto.a(struct.usageQuantity);
                oproto.c();
            }
            if(struct.tips !=null){
                oproto.a(TIPS_FIELD_DESC);
                oproto.a(struct.tips);
                oproto.c();
            }
            oproto.d();
            oproto.b();
        }
    }


    private static class ReceiveProductInfoTupleSchemeFactory implements org.apache.b.c.b_2{
        public ReceiveProductInfoTupleSchemeFactory(){}

        @Override
        public org.apache.b.c.a_2 b(){
            return getScheme();
        }

        public ReceiveProductInfoTupleScheme getScheme(){
            return new ReceiveProductInfoTupleScheme();
        }
    }

    private static class ReceiveProductInfoTupleScheme extends org.apache.b.c.d_2 {
        public ReceiveProductInfoTupleScheme(){}

        @Override
        public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g{
            writeTuple(prot, (ReceiveProductInfo) struct);
        }

        @Override
        public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g{
            this.readTuple(prot,(ReceiveProductInfo) struct);
        }

        public void writeTuple(org.apache.b.b.h prot, ReceiveProductInfo struct) throws org.apache.b.g{
            n oprot=(n) prot;
            // One bit per field, in field order, marking which values follow
            BitSet optionals=new BitSet();
            if(struct.isSetProductNo()){
                optionals.set(0);
            }
            if(struct.isSetProductName()){
                optionals.set(1);
            }
            if(struct.isSetTaboo()){
                optionals.set(2);
            }
            if(struct.isSetMethod()){
                optionals.set(3);
            }
            if(struct.isSetDrugCombination()){
                optionals.set(4);
            }
            if(struct.isSetTimeOfDay()){
                optionals.set(5);
            }
            if(struct.isSetQuantity()){
                optionals.set(6);
            }
            if(struct.isSetUsageQuantity()){
                optionals.set(7);
            }
            if(struct.isSetTips()){
                optionals.set(8);
            }
            oprot.a(optionals, 9);
            if(struct.isSetProductNo()){
                oprot.a(struct.productNo);
            }
            if(struct.isSetProductName()){
                oprot.a(struct.productName);
            }
            if(struct.isSetTaboo()){
                oprot.a(struct.taboo);
            }
            if(struct.isSetMethod()){
                oprot.a(struct.method);
            }
            if(struct.isSetDrugCombination()){
                oprot.a(struct.drugCombination);
            }
            if(struct.isSetTimeOfDay()){
                oprot.a(struct.timeOfDay);
            }
            if(struct.isSetQuantity()){
                oprot.a(struct.quantity);
            }
            if(struct.isSetUsageQuantity()){
                oprot.a(struct.usageQuantity);
            }
            if(struct.isSetTips()){
                oprot.a(struct.tips);
            }
        }

        public void readTuple(org.apache.b.b.h prot, ReceiveProductInfo struct) throws org.apache.b.g{
            n iprot=(n) prot;
            BitSet incoming=iprot.b(9);
            if(incoming.get(0)){
                struct.productNo=iprot.y();
                struct.setProductNoIsSet(true);
            }
            if(incoming.get(1)){
                struct.productName=iprot.y();
                struct.setProductNameIsSet(true);
            }
            if(incoming.get(2)){
                struct.taboo=iprot.y();
                struct.setTabooIsSet(true);
            }
            if(incoming.get(3)){
                struct.method=iprot.y();
                struct.setMethodIsSet(true);
            }
            if(incoming.get(4)){
                struct.drugCombination=iprot.y();
                struct.setDrugCombinationIsSet(true);
            }
            if(incoming.get(5)){
                struct.timeOfDay=iprot.v();
                struct.setTimeOfDayIsSet(true);
            }
            if(incoming.get(6)){
                struct.quantity=iprot.x();
                struct.setQuantityIsSet(true);
            }
            if(incoming.get(7)){
                struct.usageQuantity=iprot.y();
                struct.setUsageQuantityIsSet(true);
            }
            if(incoming.get(8)){
                struct.tips=iprot.y();
                struct.setTipsIsSet(true);
            }
        }
    }
    static{
        Map tmpMap=new EnumMap(Field.class);
        tmpMap.put(ReceiveProductInfo.Field.PRODUCT_NO, new org.apache.b.a.a_2("productNo", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.PRODUCT_NAME, new org.apache.b.a.a_2("productName", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.TABOO, new org.apache.b.a.a_2("taboo", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.METHOD, new org.apache.b.a.a_2("method", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.DRUG_COMBINATION, new org.apache.b.a.a_2("drugCombination", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.TIME_OF_DAY, new org.apache.b.a.a_2("timeOfDay", (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(ReceiveProductInfo.Field.QUANTITY, new org.apache.b.a.a_2("quantity", (byte) 3, new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(ReceiveProductInfo.Field.USAGE_QUANTITY, new org.apache.b.a.a_2("usageQuantity", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.TIPS, new org.apache.b.a.a_2("tips", (byte) 3, new org.apache.b.a.b_2((byte)11)));

        metaDataMap= Collections.unmodifiableMap(tmpMap);
        org.apache.b.a.a_2.a(ReceiveProductInfo.class,metaDataMap);

    }


}
