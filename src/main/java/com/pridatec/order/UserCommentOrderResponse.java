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

import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class UserCommentOrderResponse implements Serializable,
		Cloneable, Comparable, org.apache.b.d_2 {

	private static final m STRUCT_DESC = new m(
			"UserCommentOrderResponse");
	private static final org.apache.b.b.c_2 MSG_FIELD_DESC = new org.apache.b.b.c_2(
			"msg", (byte) 11, (short) 1);
	private static final org.apache.b.b.c_2 STATUS_FIELD_DESC = new org.apache.b.b.c_2(
			"status", (byte) 8, (short) 2);
	private static final org.apache.b.b.c_2 UNCOMMENT_ORDER_COUNT_FIELD_DESC = new org.apache.b.b.c_2(
			"uncommentOrderCount", (byte) 8, (short) 3);
	private static final org.apache.b.b.c_2 ORDER_LIST_FIELD_DESC = new org.apache.b.b.c_2(
			"orderList", (byte) 15, (short) 4);
	private static final org.apache.b.b.c_2 CURRENT_PAGE_FIELD_DESC = new org.apache.b.b.c_2(
			"currentPage", (byte) 8, (short) 5);
	private static final org.apache.b.b.c_2 TOTAL_PAGE_FIELD_DESC = new org.apache.b.b.c_2(
			"totalPage", (byte) 8, (short) 6);
	private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEMES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
	public static final Map<Field, org.apache.b.a.a_2> metaDataMap;

	public String msg;
	public int status;
	public int uncommentOrderCount;
	public List<UserCommentOrder> orderList;
	public int currentPage;
	public int totalPage;
	
	// bit 0: status, bit 1: uncommentOrderCount, bit 2: currentPage, bit 3: totalPage
	private byte issetBitfield = 0;
	
	@Override
	public int compareTo(Object otherObject) {
		UserCommentOrderResponse otherUserCommentOrderResponse = (UserCommentOrderResponse)otherObject; 
		return compareMembers(otherUserCommentOrderResponse);
	}
	

	public static enum Field {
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
	}

	private static class UserCommentOrderResponseStandardScheme extends
			org.apache.b.c.c_2<UserCommentOrderResponse> {

		@Override
		public void a(h iprot,
				UserCommentOrderResponse struct) throws g {
			org.apache.b.b.c_2 schemeField;
			iprot.i();

			while (true) {
				schemeField = iprot.k();
				if (schemeField.b == 0) {
					break;
				}
				switch (schemeField.c) {
				case 1: // MSG
					if (schemeField.b == 11) {
						struct.msg = iprot.y();
						struct.setMsgIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 2: // STATUS
					if (schemeField.b == 8) {
						struct.status = iprot.v();
						struct.setStatusIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 3: // UNCOMMENT_ORDER_COUNT
					if (schemeField.b == 8) {
						struct.uncommentOrderCount = iprot.v();
						struct.setUncommentOrderCountIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 4: // ORDER_LIST
					if (schemeField.b == 15) {
						{
							org.apache.b.b.d_2 listHeader = iprot
									.o();
							struct.orderList = new ArrayList<UserCommentOrder>(
									listHeader.b);
							for (int i = 0; i < listHeader.b; ++i) {
								UserCommentOrder order;
								order = new UserCommentOrder();
								order.a(iprot);
								struct.orderList.add(order);
							}
							iprot.p();
						}
						struct.setOrderListIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 5: // CURRENT_PAGE
					if(schemeField.b == 8){
						struct.currentPage = iprot.v();
						struct.setCurrentPageIsSet(true);
					} else{
						k.a(iprot, schemeField.b);
					}
					break;
				case 6: // TOTAL_PAGE
					if(schemeField.b == 8){
						struct.totalPage = iprot.v();
						struct.setTotalPageIsSet(true);
					}else{
						k.a(iprot, schemeField.b);
					}
					break;
				default:
					k.a(iprot, schemeField.b);
				}
				iprot.l();
			}

			iprot.j();
			struct.validate();
		}

		@Override
		public void b(h oprot,
				UserCommentOrderResponse struct) throws g {
			struct.validate();

			oprot.a(STRUCT_DESC);
			if (struct.msg != null) {
				oprot.a(MSG_FIELD_DESC);
				oprot.a(struct.msg);
				oprot.c();
			}
			oprot.a(STATUS_FIELD_DESC);
			oprot.a(struct.status);
			oprot.c();
			oprot.a(UNCOMMENT_ORDER_COUNT_FIELD_DESC);
			oprot.a(struct.uncommentOrderCount);
			oprot.c();
			if (struct.orderList != null) {
				oprot.a(ORDER_LIST_FIELD_DESC);
				{
					oprot.a(new org.apache.b.b.d_2(
							(byte) 12, struct.orderList.size()));
					for (UserCommentOrder order : struct.orderList) {
						order.b(oprot);
					}
					oprot.f();
				}
				oprot.c();
			}
			oprot.a(CURRENT_PAGE_FIELD_DESC);
			oprot.a(struct.currentPage);
			oprot.c();
			oprot.a(TOTAL_PAGE_FIELD_DESC);
			oprot.a(struct.totalPage);
			oprot.c();
			oprot.d();
			oprot.b();
		}

	}

	private static class UserCommentOrderResponseStandardSchemeFactory implements
			org.apache.b.c.b_2 {
		public UserCommentOrderResponseStandardScheme createScheme() {
			return new UserCommentOrderResponseStandardScheme();
		}

		@Override
		public org.apache.b.c.a_2 b() {
			return this.createScheme();
		}
	}

	private static class UserCommentOrderResponseTupleScheme extends
			org.apache.b.c.d_2 {

		@Override
		public void b(h prot,
				org.apache.b.d_2 struct) throws g {
			UserCommentOrderResponse struct_user = (UserCommentOrderResponse) struct;
			n oprot = (n) prot;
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
			oprot.a(optionals, 6);
			if (struct_user.isSetMsg()) {
				oprot.a(struct_user.msg);
			}
			if (struct_user.isSetStatus()) {
				oprot.a(struct_user.status);
			}
			if (struct_user.isSetUncommentOrderCount()) {
				oprot.a(struct_user.uncommentOrderCount);
			}
			if (struct_user.isSetOrderList()) {
				{
					oprot.a(struct_user.orderList.size());
					for (UserCommentOrder order : struct_user.orderList) {
						order.b(oprot);
					}
				}
			}
			if(struct_user.isSetCurrentPage()){
				oprot.a(struct_user.currentPage);
			}
			if(struct_user.isSetTotalPage()){
				oprot.a(struct_user.totalPage);
			}
		}

		@Override
		public void a(h prot,
				org.apache.b.d_2 struct) throws g {
			UserCommentOrderResponse struct_user = (UserCommentOrderResponse) struct;
			n iprot = (n) prot;
			BitSet incoming = iprot.b(6);
			if (incoming.get(0)) {
				struct_user.msg = iprot.y();
				struct_user.setMsgIsSet(true);
			}
			if (incoming.get(1)) {
				struct_user.status = iprot.v();
				struct_user.setStatusIsSet(true);
			}
			if (incoming.get(2)) {
				struct_user.uncommentOrderCount = iprot.v();
				struct_user.setUncommentOrderCountIsSet(true);
			}
			if (incoming.get(3)) {
				{
					org.apache.b.b.d_2 listHeader = new org.apache.b.b.d_2(
							(byte) 12, iprot.v());
					struct_user.orderList = new ArrayList<UserCommentOrder>(
							listHeader.b);
					for (int i = 0; i < listHeader.b; ++i) {
						UserCommentOrder order;
						order = new UserCommentOrder();
						order.a(iprot);
						struct_user.orderList.add(order);
					}
				}
				struct_user.setOrderListIsSet(true);
			}
			if(incoming.get(4)){
				struct_user.currentPage = iprot.v();
				struct_user.setCurrentPageIsSet(true);
			}
			if(incoming.get(5)){
				struct_user.totalPage = iprot.v();
				struct_user.setTotalPageIsSet(true);
			}
		}
	}

	private static class UserCommentOrderResponseTupleSchemeFactory implements
			org.apache.b.c.b_2 {

		public UserCommentOrderResponseTupleScheme createScheme() {
			return new UserCommentOrderResponseTupleScheme();
		}

		@Override
		public org.apache.b.c.a_2 b() {
			return this.createScheme();
		}
	}

	static {
		SCHEMES.put(org.apache.b.c.c_2.class,
				new UserCommentOrderResponseStandardSchemeFactory());
		SCHEMES.put(org.apache.b.c.d_2.class,
				new UserCommentOrderResponseTupleSchemeFactory());

		Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(
				Field.class);
		tmpMap.put(Field.MSG, new org.apache.b.a.a_2("msg",
				(byte) 3, new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(Field.STATUS, new org.apache.b.a.a_2("status",
				(byte) 3, new org.apache.b.a.b_2((byte) 8)));
		tmpMap.put(Field.UNCOMMENT_ORDER_COUNT, new org.apache.b.a.a_2(
				"uncommentOrderCount", (byte) 3, new org.apache.b.a.b_2(
						(byte) 8)));
		tmpMap.put(Field.ORDER_LIST, new org.apache.b.a.a_2(
				"orderList", (byte) 3, new org.apache.b.a.c_2(
						(byte) 15, new org.apache.b.a.e_2(
								(byte) 12, UserCommentOrder.class))));
		tmpMap.put(Field.CURRENT_PAGE,new org.apache.b.a.a_2("currentPage",(byte) 3,new org.apache.b.a.b_2((byte) 8)));
		tmpMap.put(Field.TOTAL_PAGE,new org.apache.b.a.a_2("totalPage",(byte) 3,new org.apache.b.a.b_2((byte) 8)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2
				.a(UserCommentOrderResponse.class, metaDataMap);
	}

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

	public boolean isSetStatus() {
		return org.apache.b.a_2.a(issetBitfield, 0);
	}

	public void setStatusIsSet(boolean flag) {
		issetBitfield = org.apache.b.a_2.a(issetBitfield, 0, flag);
	}

	public boolean isSetUncommentOrderCount() {
		return org.apache.b.a_2.a(issetBitfield, 1);
	}

	public void setUncommentOrderCountIsSet(boolean flag) {
		issetBitfield = org.apache.b.a_2.a(issetBitfield, 1, flag);
	}

	public List<UserCommentOrder> getOrderList() {
		return this.orderList;
	}

	public boolean isSetOrderList() {
		return this.orderList != null;
	}

	public void setOrderListIsSet(boolean flag) {
		if (!flag) {
			this.orderList = null;
		}
	}
	
	public boolean isSetCurrentPage(){
		return org.apache.b.a_2.a(issetBitfield, 2);
	}
	
	public void setCurrentPageIsSet(boolean flag){
		issetBitfield = org.apache.b.a_2.a(issetBitfield, 2, flag);
	}
	
	public boolean isSetTotalPage(){
		return org.apache.b.a_2.a(issetBitfield, 3);
	}
	
	public void setTotalPageIsSet(boolean flag){
		issetBitfield = org.apache.b.a_2.a(issetBitfield, 3, flag);
	}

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

	@Override
	public int hashCode() {
		return 0;
	}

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
			
		if (this.isSetMsg()) {
			lastComparision = org.apache.b.e_2.a(this.msg, that.msg);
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
			lastComparision = org.apache.b.e_2.a(this.status, that.status);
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
			lastComparision = org.apache.b.e_2.a(this.uncommentOrderCount, that.uncommentOrderCount);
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
			lastComparision = org.apache.b.e_2.a(this.orderList, that.orderList);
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
			lastComparision = org.apache.b.e_2.a(this.currentPage, that.currentPage);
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
			lastComparision = org.apache.b.e_2.a(this.totalPage, that.totalPage);
			if(lastComparision!=0){
				return lastComparision;
			}
		}

		return lastComparision;
	}

	@Override
	public void a(h iprot) throws g {
		SCHEMES.get(iprot.B()).b().a(iprot, this);
	}

	@Override
	public void b(h oprot) throws g {
		SCHEMES.get(oprot.B()).b().b(oprot, this);
	}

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

	public void validate() throws g {
	}

}
