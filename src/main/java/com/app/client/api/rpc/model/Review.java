/*
 * Carries a record of six optional strings through Thrift serialization, and a null field counts
 * as unset everywhere in the class. Reading and writing go through SCHEME_FACTORIES, which picks
 * one of two schemes from the protocol in use: a field-by-field scheme that tags each value with
 * its id and type code, or a compact tuple scheme that writes a presence bitmap and then only the
 * set strings. ReviewField and META_DATA_MAP describe the same six fields to Thrift's metadata
 * registry. Equality and ordering both walk the fields in id order.
 */
package com.app.client.api.rpc.model;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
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

public class Review implements
		ThriftStruct, Serializable, Cloneable, Comparable {

	/**
	 * Struct name that the standard scheme passes to writeStructBegin at the start of each
	 * serialized record.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("Review");

	/**
	 * Each descriptor pairs a wire name with type code 11 and a field id. Ids 1 to 6 must agree
	 * with ReviewField and with the case labels in ReviewStandardScheme.read, or fields would be
	 * read into the wrong member.
	 */
	private static final TField SUBJECT_FIELD_DESC = new TField(
			"subject", (byte) 11, (short) 1);
	private static final TField QUESTION_CONTENT_FIELD_DESC = new TField(
			"questionContent", (byte) 11, (short) 2);
	private static final TField USER_NAME_FIELD_DESC = new TField(
			"userName", (byte) 11, (short) 3);
	private static final TField ADMIN_NAME_FIELD_DESC = new TField(
			"adminName", (byte) 11, (short) 4);
	private static final TField RELEASE_DATE_FIELD_DESC = new TField(
			"releaseDate", (byte) 11, (short) 5);
	private static final TField REPLY_CONTENT_FIELD_DESC = new TField(
			"replyContent", (byte) 11, (short) 6);

	/**
	 * Keyed by scheme class. read and write look up the protocol's getScheme() result here, so
	 * only StandardScheme and TupleScheme protocols find an entry; any other key yields null.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	static {
		SCHEME_FACTORIES.put(StandardScheme.class,
				new ReviewStandardSchemeFactory());
		SCHEME_FACTORIES.put(TupleScheme.class,
				new ReviewTupleSchemeFactory());
	}

	/**
	 * Lists the six fields with the same ids and names as the descriptors above, in the form
	 * Thrift's TFieldIdEnum interface expects.
	 */
	public static enum ReviewField implements TFieldIdEnum {
		SUBJECT((short) 1, "subject"), QUESTION_CONTENT((short) 2,
				"questionContent"), USER_NAME((short) 3, "userName"), ADMIN_NAME(
				(short) 4, "adminName"), RELEASE_DATE((short) 5, "releaseDate"), REPLY_CONTENT(
				(short) 6, "replyContent");

		/**
		 * Filled once by the static block below from every constant, keyed by wire name such as
		 * "questionContent".
		 */
		private static final Map<String, ReviewField> BY_NAME = new HashMap<String, Review.ReviewField>();

		static {
			for (ReviewField field : EnumSet.allOf(ReviewField.class)) {
				BY_NAME.put(field.getFieldName(), field);
			}
		}

		private final short thriftId;
		private final String fieldName;

		ReviewField(short thriftId, String fieldName) {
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

	/**
	 * A read-only view from each field to its metadata. The static block builds it in an EnumMap,
	 * so iteration follows declaration order, then wraps it and registers it under Review.class
	 * with FieldMetaData's shared registry.
	 */
	public static final Map<ReviewField, FieldMetaData> META_DATA_MAP;
	static {
		Map<ReviewField, FieldMetaData> tmpMap = new EnumMap<ReviewField, FieldMetaData>(
				ReviewField.class);
		tmpMap.put(ReviewField.SUBJECT, new FieldMetaData("subject",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(ReviewField.QUESTION_CONTENT, new FieldMetaData(
				"questionContent", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(ReviewField.USER_NAME, new FieldMetaData("userName",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(ReviewField.ADMIN_NAME, new FieldMetaData("adminName",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(ReviewField.RELEASE_DATE, new FieldMetaData(
				"releaseDate", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(ReviewField.REPLY_CONTENT, new FieldMetaData(
				"replyContent", (byte) 3, new FieldValueMetaData((byte) 11)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(Review.class, META_DATA_MAP);
	}

	/**
	 * The argument is cast to Review, so comparing with any other type throws ClassCastException
	 * before any field is examined.
	 */
	@Override
	public int compareTo(Object other) {
		return compareReviews((Review) other);
	}

	public Review() {
	}

	/**
	 * Presence is just a non-null check; the class keeps no separate flag for any field.
	 */
	public boolean isSetSubject() {
		return this.subject != null;
	}

	/**
	 * Passing false clears the field. Passing true changes nothing, because a field counts as set
	 * only once it holds a non-null string; the readers call this after assigning only to mirror
	 * that pattern.
	 */
	public void setSubjectIsSet(boolean value) {
		if (!value) {
			this.subject = null;
		}
	}

	public boolean isSetQuestionContent() {
		return this.questionContent != null;
	}

	public void setQuestionContentIsSet(boolean value) {
		if (!value) {
			this.questionContent = null;
		}
	}

	public boolean isSetUserName() {
		return this.userName != null;
	}

	public void setUserNameIsSet(boolean value) {
		if (!value) {
			this.userName = null;
		}
	}

	public boolean isSetAdminName() {
		return this.adminName != null;
	}

	public void setAdminNameIsSet(boolean value) {
		if (!value) {
			this.adminName = null;
		}
	}

	public boolean isSetReleaseDate() {
		return this.releaseDate != null;
	}

	public void setReleaseDateIsSet(boolean value) {
		if (!value) {
			this.releaseDate = null;
		}
	}

	public boolean isSetReplyContent() {
		return this.replyContent != null;
	}

	public void setReplyContentIsSet(boolean value) {
		if (!value) {
			this.replyContent = null;
		}
	}

	/**
	 * Fields are public and may be assigned directly; assigning null has the same effect as
	 * unsetting.
	 */
	public String subject;

	public String questionContent;

	public String userName;

	public String adminName;

	public String releaseDate;

	public String replyContent;

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		// Instances of Review subclasses also pass this check, and the comparison then uses only
		// the six fields.
		if (that instanceof Review) {
			return this.deepEquals((Review) that);
		}
		return false;
	}

	/**
	 * Compares fields in id order and returns at the first mismatch. A field matches when both
	 * sides are unset, or when both are set to equal strings. Set on one side only means unequal.
	 * Example: subject "A" against an unset subject gives false even if every other field agrees.
	 * A null argument returns false rather than throwing.
	 */
	public boolean deepEquals(Review that) {
		if (that == null) {
			return false;
		}

		boolean this_present_subject = true && this.isSetSubject();
		boolean that_present_subject = true && that.isSetSubject();
		if (this_present_subject || that_present_subject) {
			if (!(this_present_subject && that_present_subject))
				return false;
			// Both sides are known to be non-null here, so calling equals on this side cannot
			// throw.
			if (!this.subject.equals(that.subject))
				return false;
		}

		boolean this_present_questionContent = true && this
				.isSetQuestionContent();
		boolean that_present_questionContent = true && that
				.isSetQuestionContent();
		if (this_present_questionContent || that_present_questionContent) {
			if (!(this_present_questionContent && that_present_questionContent))
				return false;
			if (!this.questionContent.equals(that.questionContent))
				return false;
		}

		boolean this_present_userName = true && this.isSetUserName();
		boolean that_present_userName = true && that.isSetUserName();
		if (this_present_userName || that_present_userName) {
			if (!(this_present_userName && that_present_userName))
				return false;
			if (!this.userName.equals(that.userName))
				return false;
		}

		boolean this_present_adminName = true && this.isSetAdminName();
		boolean that_present_adminName = true && that.isSetAdminName();
		if (this_present_adminName || that_present_adminName) {
			if (!(this_present_adminName && that_present_adminName))
				return false;
			if (!this.adminName.equals(that.adminName))
				return false;
		}

		boolean this_present_releaseDate = true && this.isSetReleaseDate();
		boolean that_present_releaseDate = true && that.isSetReleaseDate();
		if (this_present_releaseDate || that_present_releaseDate) {
			if (!(this_present_releaseDate && that_present_releaseDate))
				return false;
			if (!this.releaseDate.equals(that.releaseDate))
				return false;
		}

		boolean this_present_replyContent = true && this.isSetReplyContent();
		boolean that_present_replyContent = true && that.isSetReplyContent();
		if (this_present_replyContent || that_present_replyContent) {
			if (!(this_present_replyContent && that_present_replyContent))
				return false;
			if (!this.replyContent.equals(that.replyContent))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by class name when the runtime classes differ, otherwise field by field in id order.
	 * For each field the presence flags are compared first, and Boolean ordering puts unset before
	 * set. Only when both sides are set are the strings compared. Example: this has subject "B"
	 * and the other has none, so true compared with false gives 1 and this sorts after. A null
	 * argument throws at getClass.
	 */
	public int compareReviews(Review other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		Review typedOther = (Review) other;

		lastComparison = Boolean.valueOf(isSetSubject()).compareTo(
				typedOther.isSetSubject());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Presence on both sides is already known to be equal at this point, so checking this side
		// alone is enough.
		if (isSetSubject()) {
			lastComparison = TBaseHelper.compareTo(this.subject,
					typedOther.subject);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetQuestionContent()).compareTo(
				typedOther.isSetQuestionContent());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetQuestionContent()) {
			lastComparison = TBaseHelper.compareTo(this.questionContent,
					typedOther.questionContent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUserName()).compareTo(
				typedOther.isSetUserName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserName()) {
			lastComparison = TBaseHelper.compareTo(this.userName,
					typedOther.userName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAdminName()).compareTo(
				typedOther.isSetAdminName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAdminName()) {
			lastComparison = TBaseHelper.compareTo(this.adminName,
					typedOther.adminName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetReleaseDate()).compareTo(
				typedOther.isSetReleaseDate());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetReleaseDate()) {
			lastComparison = TBaseHelper.compareTo(this.releaseDate,
					typedOther.releaseDate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetReplyContent()).compareTo(
				typedOther.isSetReplyContent());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetReplyContent()) {
			lastComparison = TBaseHelper.compareTo(this.replyContent,
					typedOther.replyContent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Hands off to the scheme that matches the protocol. Neither scheme clears fields, so any
	 * field absent from the input keeps the value this object already held.
	 */
	@Override
	public void read(TProtocol iprot) throws TException {
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Every field is rendered, with unset ones shown as the text null. Example: subject "Hi"
		// with all else unset gives Review(subject:Hi, questionContent:null, userName:null,
		// adminName:null, releaseDate:null, replyContent:null).
		StringBuilder sb = new StringBuilder("Review(");

		sb.append("subject:");
		if (this.subject == null) {
			sb.append("null");
		} else {
			sb.append(this.subject);
		}
		sb.append(", ");
		sb.append("questionContent:");
		if (this.questionContent == null) {
			sb.append("null");
		} else {
			sb.append(this.questionContent);
		}
		sb.append(", ");
		sb.append("userName:");
		if (this.userName == null) {
			sb.append("null");
		} else {
			sb.append(this.userName);
		}
		sb.append(", ");
		sb.append("adminName:");
		if (this.adminName == null) {
			sb.append("null");
		} else {
			sb.append(this.adminName);
		}
		sb.append(", ");
		sb.append("releaseDate:");
		if (this.releaseDate == null) {
			sb.append("null");
		} else {
			sb.append(this.releaseDate);
		}
		sb.append(", ");
		sb.append("replyContent:");
		if (this.replyContent == null) {
			sb.append("null");
		} else {
			sb.append(this.replyContent);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {

	}

	/**
	 * Returns a new scheme object on each call, so no parsing state is shared between reads.
	 */
	private static class ReviewStandardSchemeFactory implements
			SchemeFactory {

		@Override
		public ReviewStandardScheme getScheme() {
			return new ReviewStandardScheme();
		}

	}

	/**
	 * Tagged format: every value travels with its id and type, so fields may appear in any order
	 * and unknown ones can be passed over.
	 */
	private static class ReviewStandardScheme extends
			StandardScheme<Review> {

		@Override
		public void read(TProtocol iprot, Review struct) throws TException {
			// Each field header's id picks the member to fill, and its type must be 11 before
			// readString is trusted. A matching id with any other type is skipped, so the rest of
			// the record still parses and the member keeps its prior value.
			iprot.readStructBegin();
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				// field type 0 marks the end of the struct
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 11) {
						struct.subject = iprot.readString();
						struct.setSubjectIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 11) {
						struct.questionContent = iprot.readString();
						struct.setQuestionContentIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == 11) {
						struct.userName = iprot.readString();
						struct.setUserNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == 11) {
						struct.adminName = iprot.readString();
						struct.setAdminNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5:
					if (schemeField.type == 11) {
						struct.releaseDate = iprot.readString();
						struct.setReleaseDateIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6:
					if (schemeField.type == 11) {
						struct.replyContent = iprot.readString();
						struct.setReplyContentIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// Ids outside 1 to 6, for example from a peer that sends more fields, are consumed
				// and dropped.
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				// readFieldEnd runs after every field, including skipped ones, to keep the
				// protocol's framing in step.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, Review struct) throws TException {
			struct.validate();

			// Null fields are left out entirely, and the reader treats an absent id as unset, so a
			// round trip preserves which fields are set.
			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.subject != null) {
				oprot.writeFieldBegin(SUBJECT_FIELD_DESC);
				oprot.writeString(struct.subject);
				oprot.writeFieldEnd();
			}
			if (struct.questionContent != null) {
				oprot.writeFieldBegin(QUESTION_CONTENT_FIELD_DESC);
				oprot.writeString(struct.questionContent);
				oprot.writeFieldEnd();
			}
			if (struct.userName != null) {
				oprot.writeFieldBegin(USER_NAME_FIELD_DESC);
				oprot.writeString(struct.userName);
				oprot.writeFieldEnd();
			}
			if (struct.adminName != null) {
				oprot.writeFieldBegin(ADMIN_NAME_FIELD_DESC);
				oprot.writeString(struct.adminName);
				oprot.writeFieldEnd();
			}
			if (struct.releaseDate != null) {
				oprot.writeFieldBegin(RELEASE_DATE_FIELD_DESC);
				oprot.writeString(struct.releaseDate);
				oprot.writeFieldEnd();
			}
			if (struct.replyContent != null) {
				oprot.writeFieldBegin(REPLY_CONTENT_FIELD_DESC);
				oprot.writeString(struct.replyContent);
				oprot.writeFieldEnd();
			}
			// This stop marker is the type 0 header that ends the read loop. Without it the reader
			// would go on consuming bytes past this record.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class ReviewTupleSchemeFactory implements
			SchemeFactory {

		@Override
		public ReviewTupleScheme getScheme() {
			return new ReviewTupleScheme();
		}

	}

	/**
	 * Compact format: no ids or types are written, so writer and reader must agree on the same six
	 * fields in the same order.
	 */
	private static class ReviewTupleScheme extends TupleScheme {

		@Override
		public void write(TProtocol prot, TBase struct)
				throws TException {
			Review struct1 = (Review) struct;
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// one bit per field that is set; only those fields follow
			BitSet optionals = new BitSet();
			// Bit i stands for field id i+1.
			if (struct1.isSetSubject()) {
				optionals.set(0);
			}
			if (struct1.isSetQuestionContent()) {
				optionals.set(1);
			}
			if (struct1.isSetUserName()) {
				optionals.set(2);
			}
			if (struct1.isSetAdminName()) {
				optionals.set(3);
			}
			if (struct1.isSetReleaseDate()) {
				optionals.set(4);
			}
			if (struct1.isSetReplyContent()) {
				optionals.set(5);
			}
			// Example: with only subject and userName set, bits 0 and 2 go out as a six-bit map,
			// followed by exactly two strings, subject first.
			oprot.writeBitSet(optionals, 6);
			// The strings must follow the bit order, because the reader assigns them purely by
			// position.
			if (struct1.isSetSubject()) {
				oprot.writeString(struct1.subject);
			}
			if (struct1.isSetQuestionContent()) {
				oprot.writeString(struct1.questionContent);
			}
			if (struct1.isSetUserName()) {
				oprot.writeString(struct1.userName);
			}
			if (struct1.isSetAdminName()) {
				oprot.writeString(struct1.adminName);
			}
			if (struct1.isSetReleaseDate()) {
				oprot.writeString(struct1.releaseDate);
			}
			if (struct1.isSetReplyContent()) {
				oprot.writeString(struct1.replyContent);
			}
		}

		@Override
		public void read(TProtocol prot, TBase struct)
				throws TException {
			Review struct1 = (Review) struct;
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads the six-bit map that write produced. Each set bit claims the next string in
			// the stream for its field, and a cleared bit leaves that field as it was.
			BitSet incoming = iprot.readBitSet(6);
			if (incoming.get(0)) {
				struct1.subject = iprot.readString();
				struct1.setSubjectIsSet(true);
			}
			if (incoming.get(1)) {
				struct1.questionContent = iprot.readString();
				struct1.setQuestionContentIsSet(true);
			}
			if (incoming.get(2)) {
				struct1.userName = iprot.readString();
				struct1.setUserNameIsSet(true);
			}
			if (incoming.get(3)) {
				struct1.adminName = iprot.readString();
				struct1.setAdminNameIsSet(true);
			}
			if (incoming.get(4)) {
				struct1.releaseDate = iprot.readString();
				struct1.setReleaseDateIsSet(true);
			}
			if (incoming.get(5)) {
				struct1.replyContent = iprot.readString();
				struct1.setReplyContentIsSet(true);
			}
		}

	}

}
