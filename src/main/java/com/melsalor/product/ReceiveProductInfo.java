/*
 * Holds a nine-field record (seven strings, an int and a double) and reads and writes it through
 * Apache Thrift protocols. read and write look up the protocol's scheme class in a static map and
 * hand the struct to either a field-tagged standard scheme or a compact tuple scheme. Presence is
 * tracked two ways: a string counts as set when it is non-null, and the int and the double each
 * have a bit in a shared byte. Equality, ordering and toString all walk the fields in id order, 1
 * to 9. The static block at the end builds per-field metadata and registers it with Thrift.
 */
package com.melsalor.product;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Fields are public, so callers may assign them directly; for the two primitives that skips the
 * presence bits, which only the setXIsSet methods and the schemes update.
 */
public class ReceiveProductInfo implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ReceiveProductInfo");
    /**
     * Each descriptor carries the field name, a Thrift type code (11 is string) and the field id;
     * the ids must match the Field enum and the case labels in the standard scheme's read switch.
     */
    private static final TField PRODUCT_NO_FIELD_DESC = new TField("productNo", (byte) 11, (short) 1);
    private static final TField PRODUCT_NAME_FIELD_DESC = new TField("productName", (byte) 11, (short) 2);
    private static final TField TABOO_FIELD_DESC = new TField("taboo", (byte) 11, (short) 3);
    private static final TField METHOD_FIELD_DESC = new TField("method", (byte) 11, (short) 4);
    private static final TField DRUG_COMBINATION_FIELD_DESC = new TField("drugCombination", (byte) 11, (short) 5);
    /**
     * Type code 8 is a 32-bit integer, so the reader accepts this field only when it arrives
     * tagged as i32.
     */
    private static final TField TIME_OF_DAY_FIELD_DESC = new TField("timeOfDay", (byte) 8, (short) 6);
    /**
     * Type code 4 is a double, matched by the type check in the standard reader's case 7.
     */
    private static final TField QUANTITY_FIELD_DESC = new TField("quantity", (byte) 4, (short) 7);
    private static final TField USAGE_QUANTITY_FIELD_DESC = new TField("usageQuantity", (byte) 11, (short) 8);
    private static final TField TIPS_FIELD_DESC = new TField("tips", (byte) 11, (short) 9);

    // Serialization scheme factories keyed by the scheme type a protocol asks for
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    static {
        // Keys are the scheme classes a protocol reports from getScheme; read and write fail with
        // a NullPointerException for a protocol reporting any other class, since the lookup
        // returns null.
        SCHEME_FACTORIES.put(StandardScheme.class, new ReceiveProductInfoStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new ReceiveProductInfoTupleSchemeFactory());
    }

    /**
     * Assigned once in the static block at the end of the class, as an unmodifiable map from each
     * Field to its metadata.
     */
    public static final Map<Field, FieldMetaData> metaDataMap;
    public String productNo;
    public String productName;
    public String taboo;
    public String method;
    public String drugCombination;
    /**
     * An int cannot be null, so whether it is set lives in bit 0 of __isset_bitfield.
     */
    public int timeOfDay;
    /**
     * Its set flag is bit 1 of __isset_bitfield.
     */
    public double quantity;
    public String usageQuantity;
    public String tips;
    /**
     * Bit 0 marks timeOfDay as set and bit 1 marks quantity; the other six bits stay 0.
     */
    private byte __isset_bitfield = 0;

    @Override
    public int compareTo(Object o) {
        // Casts and delegates to the typed overload, so a non-ReceiveProductInfo argument throws
        // ClassCastException and null throws NullPointerException on other.getClass().
        return compareTo((ReceiveProductInfo) o);
    }

    /**
     * Pairs each Thrift field id with its wire name; order and ids follow the field descriptors
     * above.
     */
    public enum Field implements TFieldIdEnum{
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
            // Filled once at enum initialization, keyed by wire name such as "productNo".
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

        public short getThriftFieldId() {
            return thriftId;
        }
    }

    /**
     * For string fields, being set simply means non-null.
     */
    public boolean isSetProductNo(){
        return this.productNo != null;
    }

    /**
     * Passing true does nothing, because a string becomes set only by assigning a non-null value;
     * false clears the field to null.
     */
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

    /**
     * Reads bit 0 only, so assigning timeOfDay directly leaves this false until
     * setTimeOfDayIsSet(true) is called.
     */
    public boolean isSetTimeOfDay(){
        return EncodingUtils.testBit(this.__isset_bitfield,0);
    }
    /**
     * EncodingUtils.setBit returns a new byte with bit 0 set or cleared, leaving bit 1 for
     * quantity untouched.
     */
    public void setTimeOfDayIsSet(boolean value){
        this.__isset_bitfield=EncodingUtils.setBit(this.__isset_bitfield,0,value);
    }


    /**
     * Tests bit 1 of the shared presence byte.
     */
    public boolean isSetQuantity(){
        return EncodingUtils.testBit(this.__isset_bitfield,1);
    }

    /**
     * Updates only bit 1, so the timeOfDay flag in bit 0 is preserved.
     */
    public void setQuantityIsSet(boolean value){
        this.__isset_bitfield=EncodingUtils.setBit(this.__isset_bitfield,1,value);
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
        // Null and foreign types give false before deepEquals runs, so deepEquals always receives
        // a real instance here.
        return (obj==null)?false:(!(obj instanceof ReceiveProductInfo))?false:deepEquals((ReceiveProductInfo)obj);
    }

    /**
     * For each string field: both unset passes, exactly one set returns false, both set compares
     * with String.equals; so two instances with every string null and equal primitives are equal.
     */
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

        // Uses primitive !=, so 0.0 and -0.0 count as equal and a NaN quantity makes an instance
        // unequal to itself.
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

    /**
     * Orders field by field in id order, returning at the first difference; within a field an
     * unset value sorts before a set one, and two set values compare by value.
     */
    public int compareTo(ReceiveProductInfo other){
        // Instances of different runtime classes are ordered by class name before any field is
        // looked at.
        if(!getClass().equals(other.getClass())){
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparaisonValue=0;

        // Boolean false sorts before true, so when this productNo is null and the other's is "A1"
        // the result is -1 and later fields are never examined.
        lastComparaisonValue=Boolean.valueOf(isSetProductNo()).compareTo(Boolean.valueOf(other.isSetProductNo()));
        if(lastComparaisonValue ==0){
            if(isSetProductNo()){
                // Reached only when both sides are set, so neither string is null here.
                lastComparaisonValue=TBaseHelper.compareTo(this.productNo, other.productNo);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetProductName()).compareTo(Boolean.valueOf(other.isSetProductName()));
        if(lastComparaisonValue ==0){
            if(isSetProductName()){
                lastComparaisonValue=TBaseHelper.compareTo(this.productName, other.productName);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetTaboo()).compareTo(Boolean.valueOf(other.isSetTaboo()));
        if(lastComparaisonValue ==0){
            if(isSetTaboo()){
                lastComparaisonValue=TBaseHelper.compareTo(this.taboo, other.taboo);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetMethod()).compareTo(Boolean.valueOf(other.isSetMethod()));
        if(lastComparaisonValue ==0){
            if(isSetMethod()){
                lastComparaisonValue=TBaseHelper.compareTo(this.method, other.method);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetDrugCombination()).compareTo(Boolean.valueOf(other.isSetDrugCombination()));
        if(lastComparaisonValue ==0){
            if(isSetDrugCombination()){
                lastComparaisonValue=TBaseHelper.compareTo(this.drugCombination, other.drugCombination);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        // Here, unlike deepEquals, the primitives' presence bits decide first: two instances with
        // timeOfDay 0 but only one bit set compare as unequal.
        lastComparaisonValue=Boolean.valueOf(isSetTimeOfDay()).compareTo(Boolean.valueOf(other.isSetTimeOfDay()));
        if(lastComparaisonValue ==0){
            if(isSetTimeOfDay()){
                lastComparaisonValue=TBaseHelper.compareTo(this.timeOfDay, other.timeOfDay);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetQuantity()).compareTo(Boolean.valueOf(other.isSetQuantity()));
        if(lastComparaisonValue ==0){
            if(isSetQuantity()){
                // Only reached when both quantity bits are set; otherwise an unset quantity sorts
                // first.
                lastComparaisonValue=TBaseHelper.compareTo(this.quantity, other.quantity);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetUsageQuantity()).compareTo(Boolean.valueOf(other.isSetUsageQuantity()));
        if(lastComparaisonValue ==0){
            if(isSetUsageQuantity()){
                lastComparaisonValue=TBaseHelper.compareTo(this.usageQuantity, other.usageQuantity);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        lastComparaisonValue=Boolean.valueOf(isSetTips()).compareTo(Boolean.valueOf(other.isSetTips()));
        if(lastComparaisonValue ==0){
            if(isSetTips()){
                lastComparaisonValue=TBaseHelper.compareTo(this.tips, other.tips);
                if(lastComparaisonValue !=0)
                    return lastComparaisonValue;
            }
        }else{
            return lastComparaisonValue;
        }

        // All nine fields matched by presence and value.
        return 0;
    }

    @Override
    public void read(TProtocol iproto) throws TException{
        // Picks the scheme matching the protocol's reported scheme class and lets it fill this
        // instance in place.
        SCHEME_FACTORIES.get(iproto.getScheme()).getScheme().read(iproto,this);
    }

    @Override
    public void write(TProtocol oproto) throws TException{
        // Same lookup as read, so the output format follows the protocol's reported scheme class.
        SCHEME_FACTORIES.get(oproto.getScheme()).getScheme().write(oproto, this);
    }

    @Override
    public String toString(){
        // Produces e.g. "ReceiveProductInfo(productNo:A1, productName:null, taboo:null,
        // method:null, drugCombination:null, timeOfDay:0, quantity:0.0, usageQuantity:null,
        // tips:null)".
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
        // Primitives are printed whether or not their presence bit is set, so an unset timeOfDay
        // shows as 0.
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

    public void validate() throws TException{

    }

    /**
     * Hands out a fresh standard scheme on every getScheme call.
     */
    private static class ReceiveProductInfoStandardSchemeFactory implements SchemeFactory{
        public ReceiveProductInfoStandardSchemeFactory(){}
        public ReceiveProductInfoStandardScheme getScheme(){
            return new ReceiveProductInfoStandardScheme();
        }
    }
    /**
     * Field-tagged format: each value is preceded by its id and type, so fields may arrive in any
     * order and unknown ones can be skipped.
     */
    private static class ReceiveProductInfoStandardScheme extends StandardScheme<ReceiveProductInfo> {
        public ReceiveProductInfoStandardScheme(){}

        @Override
        public void read(TProtocol iproto, ReceiveProductInfo struct) throws TException{
            // Loops over tagged fields until the stop marker; fields that never arrive keep
            // whatever values the instance already held.
            iproto.readStructBegin();
            while(true){
                TField schemeField=iproto.readFieldBegin();
                // Type 0 is Thrift's stop marker written by writeFieldStop, ending the struct.
                if(schemeField.type==0){
                    break;
                }
                // Dispatches on the field id, not the name, so renaming a field on the wire has no
                // effect while changing an id does.
                switch(schemeField.id){
                    case 1:
                        // A known id with an unexpected type is skipped rather than misread, so
                        // the stream stays aligned on the next field.
                        if(schemeField.type==11){
                            struct.productNo=iproto.readString();
                            // No effect for strings; the non-null value just read already marks
                            // the field set.
                            struct.setProductNoIsSet(true);
                        }else{
                            TProtocolUtil.skip(iproto, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type==11){
                            struct.productName=iproto.readString();
                            struct.setProductNameIsSet(true);
                        }else{
                            TProtocolUtil.skip(iproto, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type==11){
                            struct.taboo=iproto.readString();
                            struct.setTabooIsSet(true);
                        }else{
                            TProtocolUtil.skip(iproto, schemeField.type);
                        }
                        break;
                    case 4:
                        if(schemeField.type==11){
                            struct.method=iproto.readString();
                            struct.setMethodIsSet(true);
                        }else{
                            TProtocolUtil.skip(iproto, schemeField.type);
                        }
                        break;
                    case 5:
                        if(schemeField.type==11){
                            struct.drugCombination=iproto.readString();
                            struct.setDrugCombinationIsSet(true);
                        }else{
                            TProtocolUtil.skip(iproto, schemeField.type);
                        }
                        break;
                    case 6:
                        if(schemeField.type==8){
                            struct.timeOfDay=iproto.readI32();
                            // Sets bit 0 so the value read counts as present for compareTo and the
                            // tuple writer.
                            struct.setTimeOfDayIsSet(true);
                        }else{
                            TProtocolUtil.skip(iproto, schemeField.type);
                        }
                        break;
                    case 7:
                        if(schemeField.type==4){
                            struct.quantity=iproto.readDouble();
                            // Sets bit 1 for the double just read.
                            struct.setQuantityIsSet(true);
                        }else{
                            TProtocolUtil.skip(iproto,schemeField.type);
                        }
                        break;
                    case 8:
                        if(schemeField.type==11){
                            struct.usageQuantity=iproto.readString();
                            struct.setUsageQuantityIsSet(true);
                        }else{
                            TProtocolUtil.skip(iproto, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type==11){
                            struct.tips=iproto.readString();
                            struct.setTipsIsSet(true);
                        }else{
                            TProtocolUtil.skip(iproto, schemeField.type);
                        }
                        break;
                    // Unknown ids, for example from a newer sender, are skipped by their declared
                    // type.
                    default:
                        TProtocolUtil.skip(iproto, schemeField.type);
                }
                iproto.readFieldEnd();
            }
            iproto.readStructEnd();
            // Runs after the whole struct is consumed; its body is empty, so it raises nothing.
            struct.validate();
        }

        @Override
        public void write(TProtocol oproto, ReceiveProductInfo struct) throws TException{
            struct.validate();
            oproto.writeStructBegin(STRUCT_DESC);
            // Null strings are left out of the output entirely, so a reader sees them as absent.
            if(struct.productNo !=null){
                oproto.writeFieldBegin(PRODUCT_NO_FIELD_DESC);
                oproto.writeString(struct.productNo);
                oproto.writeFieldEnd();
            }
            if(struct.productName !=null){
                oproto.writeFieldBegin(PRODUCT_NAME_FIELD_DESC);
                oproto.writeString(struct.productName);
                oproto.writeFieldEnd();
            }
            if(struct.taboo !=null){
                oproto.writeFieldBegin(TABOO_FIELD_DESC);
                oproto.writeString(struct.taboo);
                oproto.writeFieldEnd();
            }
            if(struct.method !=null){
                oproto.writeFieldBegin(METHOD_FIELD_DESC);
                oproto.writeString(struct.method);
                oproto.writeFieldEnd();
            }
            if(struct.drugCombination !=null){
                oproto.writeFieldBegin(DRUG_COMBINATION_FIELD_DESC);
                oproto.writeString(struct.drugCombination);
                oproto.writeFieldEnd();
            }
            // Unlike the string fields and the tuple writer, both primitives are written
            // unconditionally, so a receiver using read ends up with both presence bits set even
            // if they were clear here.
            oproto.writeFieldBegin(TIME_OF_DAY_FIELD_DESC);
            oproto.writeI32(struct.timeOfDay);
            oproto.writeFieldEnd();
            oproto.writeFieldBegin(QUANTITY_FIELD_DESC);
            oproto.writeDouble(struct.quantity);
            oproto.writeFieldEnd();
            if(struct.usageQuantity !=null){
                oproto.writeFieldBegin(USAGE_QUANTITY_FIELD_DESC);
                oproto.writeString(struct.usageQuantity);
                oproto.writeFieldEnd();
            }
            if(struct.tips !=null){
                oproto.writeFieldBegin(TIPS_FIELD_DESC);
                oproto.writeString(struct.tips);
                oproto.writeFieldEnd();
            }
            // The stop marker that the reader's type-0 check relies on to leave its loop.
            oproto.writeFieldStop();
            oproto.writeStructEnd();
        }
    }


    private static class ReceiveProductInfoTupleSchemeFactory implements SchemeFactory{
        public ReceiveProductInfoTupleSchemeFactory(){}

        public ReceiveProductInfoTupleScheme getScheme(){
            return new ReceiveProductInfoTupleScheme();
        }
    }

    /**
     * Compact format: a presence bitmap followed by the bare values in field order, with no ids or
     * type tags, so both sides must agree on field order and count.
     */
    private static class ReceiveProductInfoTupleScheme extends TupleScheme {
        public ReceiveProductInfoTupleScheme(){}

        @Override
        public void write(TProtocol prot, TBase struct) throws TException{
            writeTuple(prot, (ReceiveProductInfo) struct);
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException{
            this.readTuple(prot,(ReceiveProductInfo) struct);
        }

        public void writeTuple(TProtocol prot, ReceiveProductInfo struct) throws TException{
            // Requires a TTupleProtocol; any other protocol throws ClassCastException on this
            // cast.
            TTupleProtocol oprot=(TTupleProtocol) prot;
            // One bit per field, in field order, marking which values follow
            BitSet optionals=new BitSet();
            // Bit positions are field id minus one, so productNo is bit 0 and tips is bit 8.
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
            // Writes exactly 9 bits; with only productNo and tips set, bits 0 and 8 are on and
            // just those two strings follow.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the bits; the reader consumes them in that exact
            // order, so reordering either side corrupts every later field.
            if(struct.isSetProductNo()){
                oprot.writeString(struct.productNo);
            }
            if(struct.isSetProductName()){
                oprot.writeString(struct.productName);
            }
            if(struct.isSetTaboo()){
                oprot.writeString(struct.taboo);
            }
            if(struct.isSetMethod()){
                oprot.writeString(struct.method);
            }
            if(struct.isSetDrugCombination()){
                oprot.writeString(struct.drugCombination);
            }
            // Primitives are written only when their presence bit is set, so a directly assigned
            // timeOfDay with a clear bit is dropped here.
            if(struct.isSetTimeOfDay()){
                oprot.writeI32(struct.timeOfDay);
            }
            if(struct.isSetQuantity()){
                oprot.writeDouble(struct.quantity);
            }
            if(struct.isSetUsageQuantity()){
                oprot.writeString(struct.usageQuantity);
            }
            if(struct.isSetTips()){
                oprot.writeString(struct.tips);
            }
        }

        public void readTuple(TProtocol prot, ReceiveProductInfo struct) throws TException{
            TTupleProtocol iprot=(TTupleProtocol) prot;
            // Reads the same 9-bit width the writer used; a different width would shift every
            // following value.
            BitSet incoming=iprot.readBitSet(9);
            // Each set bit means exactly one value follows in order; clear bits leave the existing
            // field value untouched.
            if(incoming.get(0)){
                struct.productNo=iprot.readString();
                struct.setProductNoIsSet(true);
            }
            if(incoming.get(1)){
                struct.productName=iprot.readString();
                struct.setProductNameIsSet(true);
            }
            if(incoming.get(2)){
                struct.taboo=iprot.readString();
                struct.setTabooIsSet(true);
            }
            if(incoming.get(3)){
                struct.method=iprot.readString();
                struct.setMethodIsSet(true);
            }
            if(incoming.get(4)){
                struct.drugCombination=iprot.readString();
                struct.setDrugCombinationIsSet(true);
            }
            if(incoming.get(5)){
                struct.timeOfDay=iprot.readI32();
                // Sets bit 0 so the value read counts as present.
                struct.setTimeOfDayIsSet(true);
            }
            if(incoming.get(6)){
                struct.quantity=iprot.readDouble();
                // Sets bit 1 for the double just read.
                struct.setQuantityIsSet(true);
            }
            if(incoming.get(7)){
                struct.usageQuantity=iprot.readString();
                struct.setUsageQuantityIsSet(true);
            }
            if(incoming.get(8)){
                struct.tips=iprot.readString();
                struct.setTipsIsSet(true);
            }
        }
    }
    static{
        // EnumMap keyed by Field keeps entries in field id order.
        Map tmpMap=new EnumMap(Field.class);
        // Requirement byte 3 is Thrift's default requirement (neither required nor optional), and
        // the value metadata repeats the wire type code, 11 for strings.
        tmpMap.put(ReceiveProductInfo.Field.PRODUCT_NO, new FieldMetaData("productNo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.PRODUCT_NAME, new FieldMetaData("productName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.TABOO, new FieldMetaData("taboo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.METHOD, new FieldMetaData("method", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.DRUG_COMBINATION, new FieldMetaData("drugCombination", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Value type 8 matches the i32 descriptor for this field.
        tmpMap.put(ReceiveProductInfo.Field.TIME_OF_DAY, new FieldMetaData("timeOfDay", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Value type 4 matches the double descriptor for this field.
        tmpMap.put(ReceiveProductInfo.Field.QUANTITY, new FieldMetaData("quantity", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(ReceiveProductInfo.Field.USAGE_QUANTITY, new FieldMetaData("usageQuantity", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ReceiveProductInfo.Field.TIPS, new FieldMetaData("tips", (byte) 3, new FieldValueMetaData((byte)11)));

        // Wrapped as unmodifiable so callers of the public field cannot change the entries.
        metaDataMap= Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global metadata registry so
        // FieldMetaData.getStructMetaDataMap can find it by class.
        FieldMetaData.addStructMetaDataMap(ReceiveProductInfo.class,metaDataMap);

    }


}
