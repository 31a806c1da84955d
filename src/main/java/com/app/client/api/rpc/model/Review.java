package com.app.client.api.rpc.model;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class Review implements
		org.apache.b.d_2, Serializable, Cloneable, Comparable {

	private static final m STRUCT_DESC = new m("Review");

	private static final org.apache.b.b.c_2 SUBJECT_FIELD_DESC = new org.apache.b.b.c_2(
			"subject", (byte) 11, (short) 1);
	private static final org.apache.b.b.c_2 QUESTION_CONTENT_FIELD_DESC = new org.apache.b.b.c_2(
			"questionContent", (byte) 11, (short) 2);
	private static final org.apache.b.b.c_2 USER_NAME_FIELD_DESC = new org.apache.b.b.c_2(
			"userName", (byte) 11, (short) 3);
	private static final org.apache.b.b.c_2 ADMIN_NAME_FIELD_DESC = new org.apache.b.b.c_2(
			"adminName", (byte) 11, (short) 4);
	private static final org.apache.b.b.c_2 RELEASE_DATE_FIELD_DESC = new org.apache.b.b.c_2(
			"releaseDate", (byte) 11, (short) 5);
	private static final org.apache.b.b.c_2 REPLY_CONTENT_FIELD_DESC = new org.apache.b.b.c_2(
			"replyContent", (byte) 11, (short) 6);

	private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

	static {
		SCHEME_FACTORIES.put(org.apache.b.c.c_2.class,
				new ReviewStandardSchemeFactory());
		SCHEME_FACTORIES.put(org.apache.b.c.d_2.class,
				new ReviewTupleSchemeFactory());
	}

	public static enum ReviewField {
		SUBJECT((short) 1, "subject"), QUESTION_CONTENT((short) 2,
				"questionContent"), USER_NAME((short) 3, "userName"), ADMIN_NAME(
				(short) 4, "adminName"), RELEASE_DATE((short) 5, "releaseDate"), REPLY_CONTENT(
				(short) 6, "replyContent");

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
	}

	public static final Map<ReviewField, org.apache.b.a.a_2> META_DATA_MAP;
	static {
		Map<ReviewField, org.apache.b.a.a_2> tmpMap = new EnumMap<ReviewField, org.apache.b.a.a_2>(
				ReviewField.class);
		tmpMap.put(ReviewField.SUBJECT, new org.apache.b.a.a_2("subject",
				(byte) 3, new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(ReviewField.QUESTION_CONTENT, new org.apache.b.a.a_2(
				"questionContent", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(ReviewField.USER_NAME, new org.apache.b.a.a_2("userName",
				(byte) 3, new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(ReviewField.ADMIN_NAME, new org.apache.b.a.a_2("adminName",
				(byte) 3, new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(ReviewField.RELEASE_DATE, new org.apache.b.a.a_2(
				"releaseDate", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(ReviewField.REPLY_CONTENT, new org.apache.b.a.a_2(
				"replyContent", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2.a(Review.class, META_DATA_MAP);
	}

	@Override
	public int compareTo(Object other) {
		return compareReviews((Review) other);
	}

	public Review() {
	}

	public boolean isSetSubject() {
		return this.subject != null;
	}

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
		if (that instanceof Review) {
			return this.deepEquals((Review) that);
		}
		return false;
	}

	public boolean deepEquals(Review that) {
		if (that == null) {
			return false;
		}

		boolean this_present_subject = true && this.isSetSubject();
		boolean that_present_subject = true && that.isSetSubject();
		if (this_present_subject || that_present_subject) {
			if (!(this_present_subject && that_present_subject))
				return false;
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
		if (isSetSubject()) {
			lastComparison = org.apache.b.e_2.a(this.subject,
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
			lastComparison = org.apache.b.e_2.a(this.questionContent,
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
			lastComparison = org.apache.b.e_2.a(this.userName,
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
			lastComparison = org.apache.b.e_2.a(this.adminName,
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
			lastComparison = org.apache.b.e_2.a(this.releaseDate,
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
			lastComparison = org.apache.b.e_2.a(this.replyContent,
					typedOther.replyContent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public void a(h iprot) throws g {
		SCHEME_FACTORIES.get(iprot.B()).b().a(iprot, this);
	}

	@Override
	public void b(h oprot) throws g {
		SCHEME_FACTORIES.get(oprot.B()).b().b(oprot, this);
	}

	@Override
	public String toString() {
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

	public void validate() throws g {

	}

	private static class ReviewStandardSchemeFactory implements
			org.apache.b.c.b_2 {

		@Override
		public ReviewStandardScheme b() {
			return new ReviewStandardScheme();
		}

	}

	private static class ReviewStandardScheme extends
			org.apache.b.c.c_2<Review> {

		@Override
		public void a(h iprot, Review struct) throws g {
			iprot.i();
			while (true) {
				org.apache.b.b.c_2 schemeField = iprot.k();
				// field type 0 marks the end of the struct
				if (schemeField.b == 0) {
					break;
				}
				switch (schemeField.c) {
				case 1:
					if (schemeField.b == 11) {
						struct.subject = iprot.y();
						struct.setSubjectIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 2:
					if (schemeField.b == 11) {
						struct.questionContent = iprot.y();
						struct.setQuestionContentIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 3:
					if (schemeField.b == 11) {
						struct.userName = iprot.y();
						struct.setUserNameIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 4:
					if (schemeField.b == 11) {
						struct.adminName = iprot.y();
						struct.setAdminNameIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 5:
					if (schemeField.b == 11) {
						struct.releaseDate = iprot.y();
						struct.setReleaseDateIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 6:
					if (schemeField.b == 11) {
						struct.replyContent = iprot.y();
						struct.setReplyContentIsSet(true);
					} else {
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
		public void b(h oprot, Review struct) throws g {
			struct.validate();

			oprot.a(STRUCT_DESC);
			if (struct.subject != null) {
				oprot.a(SUBJECT_FIELD_DESC);
				oprot.a(struct.subject);
				oprot.c();
			}
			if (struct.questionContent != null) {
				oprot.a(QUESTION_CONTENT_FIELD_DESC);
				oprot.a(struct.questionContent);
				oprot.c();
			}
			if (struct.userName != null) {
				oprot.a(USER_NAME_FIELD_DESC);
				oprot.a(struct.userName);
				oprot.c();
			}
			if (struct.adminName != null) {
				oprot.a(ADMIN_NAME_FIELD_DESC);
				oprot.a(struct.adminName);
				oprot.c();
			}
			if (struct.releaseDate != null) {
				oprot.a(RELEASE_DATE_FIELD_DESC);
				oprot.a(struct.releaseDate);
				oprot.c();
			}
			if (struct.replyContent != null) {
				oprot.a(REPLY_CONTENT_FIELD_DESC);
				oprot.a(struct.replyContent);
				oprot.c();
			}
			oprot.d();
			oprot.b();
		}

	}

	private static class ReviewTupleSchemeFactory implements
			org.apache.b.c.b_2 {

		@Override
		public ReviewTupleScheme b() {
			return new ReviewTupleScheme();
		}

	}

	private static class ReviewTupleScheme extends org.apache.b.c.d_2 {

		@Override
		public void b(h prot, org.apache.b.d_2 struct)
				throws g {
			Review struct1 = (Review) struct;
			n oprot = (n) prot;
			// one bit per field that is set; only those fields follow
			BitSet optionals = new BitSet();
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
			oprot.a(optionals, 6);
			if (struct1.isSetSubject()) {
				oprot.a(struct1.subject);
			}
			if (struct1.isSetQuestionContent()) {
				oprot.a(struct1.questionContent);
			}
			if (struct1.isSetUserName()) {
				oprot.a(struct1.userName);
			}
			if (struct1.isSetAdminName()) {
				oprot.a(struct1.adminName);
			}
			if (struct1.isSetReleaseDate()) {
				oprot.a(struct1.releaseDate);
			}
			if (struct1.isSetReplyContent()) {
				oprot.a(struct1.replyContent);
			}
		}

		@Override
		public void a(h prot, org.apache.b.d_2 struct)
				throws g {
			Review struct1 = (Review) struct;
			n iprot = (n) prot;
			BitSet incoming = iprot.b(6);
			if (incoming.get(0)) {
				struct1.subject = iprot.y();
				struct1.setSubjectIsSet(true);
			}
			if (incoming.get(1)) {
				struct1.questionContent = iprot.y();
				struct1.setQuestionContentIsSet(true);
			}
			if (incoming.get(2)) {
				struct1.userName = iprot.y();
				struct1.setUserNameIsSet(true);
			}
			if (incoming.get(3)) {
				struct1.adminName = iprot.y();
				struct1.setAdminNameIsSet(true);
			}
			if (incoming.get(4)) {
				struct1.releaseDate = iprot.y();
				struct1.setReleaseDateIsSet(true);
			}
			if (incoming.get(5)) {
				struct1.replyContent = iprot.y();
				struct1.setReplyContentIsSet(true);
			}
		}

	}

}
