/*
 * Holds one page of a user's comment orders (a message, a status, an uncommented-order count, a
 * list of UserCommentOrder, the current page and the total page count) and converts it to and from
 * Apache Thrift protocols. read and write look up a scheme factory in SCHEMES by the protocol's
 * scheme class. The standard scheme writes tagged fields, while the tuple scheme writes a six-bit
 * presence mask followed by only the present values. Presence of the four int fields lives in
 * issetBitfield; msg and orderList count as present when non-null. deepEquals and compareMembers
 * walk the fields in id order.
 */
package com.pridatec.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class UserCommentOrderResponse implements Serializable,
		Cloneable, Comparable, ThriftStruct {

	/**
	 * Each descriptor pairs a field name with its wire type and field id; these ids must match the
	 * Field enum, the case labels in the standard read and the metadata registered below.
	 */
	private static final TStruct STRUCT_DESC = new TStruct(
			"UserCommentOrderResponse");
	private static final TField MSG_FIELD_DESC = new TField(
			"msg", (byte) 11, (short) 1);
	private static final TField STATUS_FIELD_DESC = new TField(
			"status", (byte) 8, (short) 2);
	private static final TField UNCOMMENT_ORDER_COUNT_FIELD_DESC = new TField(
			"uncommentOrderCount", (byte) 8, (short) 3);
	private static final TField ORDER_LIST_FIELD_DESC = new TField(
			"orderList", (byte) 15, (short) 4);
	private static final TField CURRENT_PAGE_FIELD_DESC = new TField(
			"currentPage", (byte) 8, (short) 5);
	private static final TField TOTAL_PAGE_FIELD_DESC = new TField(
			"totalPage", (byte) 8, (short) 6);
	/**
	 * Filled once in the static block with one factory per scheme class; read and write fetch from
	 * it by the protocol's scheme class.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	public static final Map<Field, FieldMetaData> metaDataMap;

	/**
	 * Assigning these public fields directly does not touch issetBitfield; only the setXxxIsSet
	 * methods and the two read paths mark an int field as present.
	 */
	public String msg;
	public int status;
	public int uncommentOrderCount;
	public List<UserCommentOrder> orderList;
	public int currentPage;
	public int totalPage;
	
	// bit 0: status, bit 1: uncommentOrderCount, bit 2: currentPage, bit 3: totalPage
	private byte issetBitfield = 0;
	
	/**
	 * Delegates to compareMembers; the argument must be a UserCommentOrderResponse, or the cast
	 * throws ClassCastException.
	 */
	@Override
	public int compareTo(Object otherObject) {
		UserCommentOrderResponse otherUserCommentOrderResponse = (UserCommentOrderResponse)otherObject; 
		return compareMembers(otherUserCommentOrderResponse);
	}
	

	/**
	 * Binds each field's Thrift id to its name; BY_NAME is filled from every constant when the
	 * enum is initialised, keyed by fieldName.
	 */
	public static enum Field implements TFieldIdEnum {
		MSG((short) 1, "msg"), STATUS((short) 2, "status"), UNCOMMENT_ORDER_COUNT(
				(short) 3, "uncommentOrderCount"), ORDER_LIST((short) 4, "orderList"), 
		CURRENT_PAGE((short)5,"currentPage"), TOTAL_PAGE((short)6,"totalPage");

		private static final Map<String, Field> BY_NAME = new HashMap<String, Field>();

		static {
			for (Field field : EnumSet.allOf(Field.class)) {
				BY_NAME.put(field.getFieldName(), field);
			}
		}

		private final short thriftId;
		private final String fieldName;

		Field(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		public String getFieldName() {
			return fieldName;
		}

		public short getThriftFieldId() {
			return thriftId;
		}
	}

	private static class UserCommentOrderResponseStandardScheme extends
			StandardScheme<UserCommentOrderResponse> {

		/**
		 * Reads fields in whatever order they arrive and dispatches on the field id, so a sender
		 * may omit fields or add unknown ones.
		 */
		@Override
		public void read(TProtocol iprot,
				UserCommentOrderResponse struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();

			// Ends only on a field of type 0, the stop marker that write emits through
			// writeFieldStop.
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				// Unknown ids, and known ids whose wire type differs from their descriptor, are
				// passed to TProtocolUtil.skip so the rest of the stream stays aligned.
				switch (schemeField.id) {
				case 1: // MSG
					if (schemeField.type == 11) {
						struct.msg = iprot.readString();
						struct.setMsgIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // STATUS
					if (schemeField.type == 8) {
						struct.status = iprot.readI32();
						struct.setStatusIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3: // UNCOMMENT_ORDER_COUNT
					if (schemeField.type == 8) {
						struct.uncommentOrderCount = iprot.readI32();
						struct.setUncommentOrderCountIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4: // ORDER_LIST
					if (schemeField.type == 15) {
						{
							// The list header supplies the element count; for a size of 3, three
							// UserCommentOrder instances are read in turn and readListEnd is
							// called once after the loop.
							TList listHeader = iprot
									.readListBegin();
							// Replaces any list already held instead of appending to it.
							struct.orderList = new ArrayList<UserCommentOrder>(
									listHeader.size);
							for (int i = 0; i < listHeader.size; ++i) {
								UserCommentOrder order;
								order = new UserCommentOrder();
								order.read(iprot);
								struct.orderList.add(order);
							}
							iprot.readListEnd();
						}
						struct.setOrderListIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5: // CURRENT_PAGE
					if(schemeField.type == 8){
						struct.currentPage = iprot.readI32();
						struct.setCurrentPageIsSet(true);
					} else{
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6: // TOTAL_PAGE
					if(schemeField.type == 8){
						struct.totalPage = iprot.readI32();
						struct.setTotalPageIsSet(true);
					}else{
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}

			iprot.readStructEnd();
			// Runs only after readStructEnd, so it sees the fully populated struct.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot,
				UserCommentOrderResponse struct) throws TException {
			// Runs before any bytes are written.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// msg and orderList are omitted when null, while the four int fields are written every
			// time whatever their isset bits, so an unset status goes out as 0.
			if (struct.msg != null) {
				oprot.writeFieldBegin(MSG_FIELD_DESC);
				oprot.writeString(struct.msg);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(STATUS_FIELD_DESC);
			oprot.writeI32(struct.status);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(UNCOMMENT_ORDER_COUNT_FIELD_DESC);
			oprot.writeI32(struct.uncommentOrderCount);
			oprot.writeFieldEnd();
			if (struct.orderList != null) {
				oprot.writeFieldBegin(ORDER_LIST_FIELD_DESC);
				{
					// The element type given in the header matches the StructMetaData registered
					// for ORDER_LIST, and the size comes from the list at this moment.
					oprot.writeListBegin(new TList(
							(byte) 12, struct.orderList.size()));
					for (UserCommentOrder order : struct.orderList) {
						order.write(oprot);
					}
					oprot.writeListEnd();
				}
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(CURRENT_PAGE_FIELD_DESC);
			oprot.writeI32(struct.currentPage);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(TOTAL_PAGE_FIELD_DESC);
			oprot.writeI32(struct.totalPage);
			oprot.writeFieldEnd();
			// Emits the stop marker that terminates the reader's loop.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class UserCommentOrderResponseStandardSchemeFactory implements
			SchemeFactory {
		public UserCommentOrderResponseStandardScheme createScheme() {
			return new UserCommentOrderResponseStandardScheme();
		}

		@Override
		public IScheme getScheme() {
			return this.createScheme();
		}
	}

	/**
	 * Writes no field ids or types, so the writer and reader must agree exactly on bit positions
	 * and on the order of the values.
	 */
	private static class UserCommentOrderResponseTupleScheme extends
			TupleScheme {

		@Override
		public void write(TProtocol prot,
				TBase struct) throws TException {
			UserCommentOrderResponse struct_user = (UserCommentOrderResponse) struct;
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit n marks field n+1 as present; with only msg and totalPage set, bits 0 and 5 are
			// set and only msg then totalPage follow the mask.
			BitSet optionals = new BitSet();
			if (struct_user.isSetMsg()) {
				optionals.set(0);
			}
			if (struct_user.isSetStatus()) {
				optionals.set(1);
			}
			if (struct_user.isSetUncommentOrderCount()) {
				optionals.set(2);
			}
			if (struct_user.isSetOrderList()) {
				optionals.set(3);
			}
			if (struct_user.isSetCurrentPage()) {
				optionals.set(4);
			}
			if (struct_user.isSetTotalPage()) {
				optionals.set(5);
			}
			// The width of 6 covers one bit per field and must equal the width passed to
			// readBitSet in read.
			oprot.writeBitSet(optionals, 6);
			if (struct_user.isSetMsg()) {
				oprot.writeString(struct_user.msg);
			}
			if (struct_user.isSetStatus()) {
				oprot.writeI32(struct_user.status);
			}
			if (struct_user.isSetUncommentOrderCount()) {
				oprot.writeI32(struct_user.uncommentOrderCount);
			}
			if (struct_user.isSetOrderList()) {
				{
					// Only the count precedes the elements; no element type is written, and the
					// reader rebuilds the header itself.
					oprot.writeI32(struct_user.orderList.size());
					for (UserCommentOrder order : struct_user.orderList) {
						order.write(oprot);
					}
				}
			}
			if(struct_user.isSetCurrentPage()){
				oprot.writeI32(struct_user.currentPage);
			}
			if(struct_user.isSetTotalPage()){
				oprot.writeI32(struct_user.totalPage);
			}
		}

		@Override
		public void read(TProtocol prot,
				TBase struct) throws TException {
			UserCommentOrderResponse struct_user = (UserCommentOrderResponse) struct;
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Values follow in the same order the writer used, so each bit check below must stay
			// in step with the writer's.
			BitSet incoming = iprot.readBitSet(6);
			if (incoming.get(0)) {
				struct_user.msg = iprot.readString();
				struct_user.setMsgIsSet(true);
			}
			if (incoming.get(1)) {
				struct_user.status = iprot.readI32();
				struct_user.setStatusIsSet(true);
			}
			if (incoming.get(2)) {
				struct_user.uncommentOrderCount = iprot.readI32();
				struct_user.setUncommentOrderCountIsSet(true);
			}
			if (incoming.get(3)) {
				{
					// The element type is fixed here because the tuple stream carries only the
					// element count.
					TList listHeader = new TList(
							(byte) 12, iprot.readI32());
					struct_user.orderList = new ArrayList<UserCommentOrder>(
							listHeader.size);
					for (int i = 0; i < listHeader.size; ++i) {
						UserCommentOrder order;
						order = new UserCommentOrder();
						order.read(iprot);
						struct_user.orderList.add(order);
					}
				}
				// Unlike the standard scheme, this path does not call validate after reading.
				struct_user.setOrderListIsSet(true);
			}
			if(incoming.get(4)){
				struct_user.currentPage = iprot.readI32();
				struct_user.setCurrentPageIsSet(true);
			}
			if(incoming.get(5)){
				struct_user.totalPage = iprot.readI32();
				struct_user.setTotalPageIsSet(true);
			}
		}
	}

	private static class UserCommentOrderResponseTupleSchemeFactory implements
			SchemeFactory {

		public UserCommentOrderResponseTupleScheme createScheme() {
			return new UserCommentOrderResponseTupleScheme();
		}

		@Override
		public IScheme getScheme() {
			return this.createScheme();
		}
	}

	static {
		// Keys are the scheme classes that a protocol's getScheme reports, which is how read and
		// write pick a scheme.
		SCHEMES.put(StandardScheme.class,
				new UserCommentOrderResponseStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class,
				new UserCommentOrderResponseTupleSchemeFactory());

		// An EnumMap keeps entries in Field declaration order, which is also field id order.
		Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(
				Field.class);
		tmpMap.put(Field.MSG, new FieldMetaData("msg",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(Field.STATUS, new FieldMetaData("status",
				(byte) 3, new FieldValueMetaData((byte) 8)));
		tmpMap.put(Field.UNCOMMENT_ORDER_COUNT, new FieldMetaData(
				"uncommentOrderCount", (byte) 3, new FieldValueMetaData(
						(byte) 8)));
		// Describes the list's element type as UserCommentOrder structs, matching the element type
		// written in the list header.
		tmpMap.put(Field.ORDER_LIST, new FieldMetaData(
				"orderList", (byte) 3, new ListMetaData(
						(byte) 15, new StructMetaData(
								(byte) 12, UserCommentOrder.class))));
		tmpMap.put(Field.CURRENT_PAGE,new FieldMetaData("currentPage",(byte) 3,new FieldValueMetaData((byte) 8)));
		tmpMap.put(Field.TOTAL_PAGE,new FieldMetaData("totalPage",(byte) 3,new FieldValueMetaData((byte) 8)));
		// Wrapped as unmodifiable before it is published through the public metaDataMap field.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the metadata with Thrift's global per-class metadata registry.
		FieldMetaData
				.addStructMetaDataMap(UserCommentOrderResponse.class, metaDataMap);
	}

	/**
	 * Leaves msg and orderList null and every int at 0 with all isset bits clear.
	 */
	public UserCommentOrderResponse() {
	}

	public boolean isSetMsg() {
		return this.msg != null;
	}

	/**
	 * Clears {@link #msg} when the flag is false; a true flag leaves it
	 * unchanged.
	 */
	public void setMsgIsSet(boolean flag) {
		if (!flag) {
			this.msg = null;
		}
	}

	/**
	 * Bit 0 of issetBitfield; the other int fields use bits 1 to 3 in field order.
	 */
	public boolean isSetStatus() {
		return EncodingUtils.testBit(issetBitfield, 0);
	}

	public void setStatusIsSet(boolean flag) {
		issetBitfield = EncodingUtils.setBit(issetBitfield, 0, flag);
	}

	public boolean isSetUncommentOrderCount() {
		return EncodingUtils.testBit(issetBitfield, 1);
	}

	public void setUncommentOrderCountIsSet(boolean flag) {
		issetBitfield = EncodingUtils.setBit(issetBitfield, 1, flag);
	}

	public List<UserCommentOrder> getOrderList() {
		return this.orderList;
	}

	/**
	 * An empty list is non-null and so counts as set.
	 */
	public boolean isSetOrderList() {
		return this.orderList != null;
	}

	/**
	 * As with msg, passing true changes nothing; presence follows from orderList being non-null.
	 */
	public void setOrderListIsSet(boolean flag) {
		if (!flag) {
			this.orderList = null;
		}
	}
	
	public boolean isSetCurrentPage(){
		return EncodingUtils.testBit(issetBitfield, 2);
	}
	
	public void setCurrentPageIsSet(boolean flag){
		issetBitfield = EncodingUtils.setBit(issetBitfield, 2, flag);
	}
	
	public boolean isSetTotalPage(){
		return EncodingUtils.testBit(issetBitfield, 3);
	}
	
	public void setTotalPageIsSet(boolean flag){
		issetBitfield = EncodingUtils.setBit(issetBitfield, 3, flag);
	}

	/**
	 * Accepts only UserCommentOrderResponse instances and hands the structural check to
	 * deepEquals.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}

		if (that instanceof UserCommentOrderResponse) {
			return deepEquals((UserCommentOrderResponse) that);
		}
		return false;
	}

	/**
	 * msg and orderList must agree on presence and then on value, while the int fields are
	 * compared by value alone; a status of 0 that was never set equals a status of 0 that was read
	 * from the wire.
	 */
	public boolean deepEquals(UserCommentOrderResponse that) {
		if (that == null) {
			return false;
		}

		boolean thisIsSetMsg = true && this.isSetMsg();
		boolean thatIsSetMsg = true && that.isSetMsg();
		if (thisIsSetMsg || thatIsSetMsg) {
			if (!(thisIsSetMsg && thatIsSetMsg)) {
				return false;
			}
			if (!this.msg.equals(that.msg)) {
				return false;
			}
		}

		if (this.status != that.status) {
			return false;
		}

		if (this.uncommentOrderCount != that.uncommentOrderCount) {
			return false;
		}

		boolean thisIsSetOrderList = this.isSetOrderList();
		boolean thatIsSetOrderList = that.isSetOrderList();
		if (thisIsSetOrderList || thatIsSetOrderList) {
			if (!(thisIsSetOrderList && thatIsSetOrderList)) {
				return false;
			}
			// Relies on List.equals, which compares sizes and then each element with
			// UserCommentOrder.equals in order.
			if (!this.orderList.equals(that.orderList)) {
				return false;
			}
		}
		
		if(this.currentPage != that.currentPage){
			return false;
		}
		
		if(this.totalPage != that.totalPage){
			return false;
		}

		return true;
	}

	/**
	 * Returns the same value for every instance, which keeps it consistent with equals.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders first by class name and then field by field in id order, comparing presence before
	 * value. An unset field sorts before a set one: if this msg is null and that msg is "a",
	 * Boolean false compared with true gives -1. Values are compared only when both sides have the
	 * field set.
	 */
	public int compareMembers(UserCommentOrderResponse that) {
		int lastComparision;
		
		if(!this.getClass().equals(that.getClass())){
			return this.getClass().getName().compareTo(that.getClass().getName());
		}
		
		lastComparision = java.lang.Boolean.valueOf(this.isSetMsg()).compareTo(
				that.isSetMsg());
		if( lastComparision !=0 ){
			return lastComparision;
		}
			
		// Reaching here means both sides agree on presence, so testing this side alone is enough.
		if (this.isSetMsg()) {
			lastComparision = TBaseHelper.compareTo(this.msg, that.msg);
			if(lastComparision !=0){
				return lastComparision;
			}
		}
		
		lastComparision = Boolean.valueOf(this.isSetStatus()).compareTo(
				that.isSetStatus());
		if(lastComparision != 0){
			return lastComparision;
		}
			
		if (this.isSetStatus()) {
			lastComparision = TBaseHelper.compareTo(this.status, that.status);
			if(lastComparision != 0){
				return lastComparision;
			}
		}
		
		lastComparision = Boolean.valueOf(this.isSetUncommentOrderCount()).compareTo(
				that.isSetUncommentOrderCount());
		if(lastComparision != 0){
			return lastComparision;
		}
			
		if (this.isSetUncommentOrderCount()) {
			lastComparision = TBaseHelper.compareTo(this.uncommentOrderCount, that.uncommentOrderCount);
			if(lastComparision !=0 ){
				return lastComparision;
			}
		}
		
		lastComparision = Boolean.valueOf(this.isSetOrderList()).compareTo(
				that.isSetOrderList());
		if(lastComparision !=0 ){
			return lastComparision;
		}
			
		if(this.isSetOrderList()){
			// List ordering is delegated to TBaseHelper, which in turn compares the
			// UserCommentOrder elements.
			lastComparision = TBaseHelper.compareTo(this.orderList, that.orderList);
			if(lastComparision != 0){
				return lastComparision;
			}
		}
		
		lastComparision = Boolean.valueOf(this.isSetCurrentPage()).compareTo(
				that.isSetCurrentPage());
		if(lastComparision != 0){
			return lastComparision;
		}
		
		if(this.isSetCurrentPage()){
			lastComparision = TBaseHelper.compareTo(this.currentPage, that.currentPage);
			if(lastComparision != 0){
				return lastComparision;
			}
		}
		
		lastComparision = Boolean.valueOf(this.isSetTotalPage()).compareTo(
				that.isSetTotalPage());
		if(lastComparision!=0){
			return lastComparision;
		}
			
		if(this.isSetTotalPage()){
			lastComparision = TBaseHelper.compareTo(this.totalPage, that.totalPage);
			if(lastComparision!=0){
				return lastComparision;
			}
		}

		// Every earlier comparison returned 0 by this point, so the result is 0.
		return lastComparision;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		// The factory creates a new scheme object on every call; a protocol whose scheme class has
		// no entry in SCHEMES makes get return null.
		SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Prints all six fields in id order whatever their isset bits, showing null for a missing msg
	 * or orderList and printing the list through its own toString.
	 */
	@Override
	public String toString() {
		StringBuilder sb;
		sb = new StringBuilder("UserCommentOrderResponse(");
		
		sb.append("msg:");
		if(this.msg ==null){
			sb.append("null");
		}else{
			sb.append(this.msg);
		}
		sb.append(", ");
		
		sb.append("status:");
		sb.append(this.status);
		sb.append(", ");
		
		sb.append("uncommentOrderCount:");
		sb.append(this.uncommentOrderCount);
		sb.append(", ");
		
		sb.append("orderList:");
		if(this.orderList==null){
			sb.append("null");
		}else{
			sb.append(this.orderList);
		}
		sb.append(", ");
		
		sb.append("currentPage:").append(this.currentPage);
		sb.append(", ");
		
		sb.append("totalPage:").append(this.totalPage);
		
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Performs no checks, so the standard scheme's calls before writing and after reading accept
	 * any combination of fields.
	 */
	public void validate() throws TException {
	}

}
