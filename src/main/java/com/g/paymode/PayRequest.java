/*
 * Defines a Thrift-serializable request record with nine fields: an order id, user id, nested
 * OrderSite, login token, user name, IP, pay version, return URL and cashier code. It can be
 * written to and read from a Thrift protocol in either the standard field-tagged encoding or the
 * compact tuple encoding. read and write look up a scheme factory by the protocol's scheme class
 * in a static map filled at class load, and each scheme walks the fields in id order 1 to 9.
 * Presence of string and struct fields is simply non-null, while the two int fields keep presence
 * in a shared bit field that constructors, readers and compareWith consult. equals, compareWith
 * and toString visit the fields in that same id order.
 */
package com.g.paymode;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.order.site.OrderSite;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
 * Fields are public and may be assigned directly, but assigning userId or payversion that way does
 * not mark them present. Code that relies on the tuple encoding or on compareWith should also call
 * setUserIdIsSet or setPayversionIsSet.
 */
public class PayRequest implements Serializable, Cloneable, Comparable, ThriftStruct {
   public String orderId;
   /**
    * Presence is bit 0 of __isset_bitfield rather than a null check, since an int cannot be null.
    */
   public int userId;
   public OrderSite site;
   public String loginToken;
   public String userName;
   public String realIp;
   /**
    * Presence is bit 1 of __isset_bitfield.
    */
   public int payversion;
   public String returnUrl;
   public String cashierCode;
   /**
    * Struct and field descriptors used by the standard scheme's write. Each TField pairs a name
    * with a Thrift type code (11 string, 8 i32, 12 struct) and the field id that the standard
    * reader's switch matches on.
    */
   private static final TStruct STRUCT_DESC = new TStruct("PayRequest");
   private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
   private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte)8, (short)2);
   private static final TField SITE_FIELD_DESC = new TField("site", (byte)12, (short)3);
   private static final TField LOGIN_TOKEN_FIELD_DESC = new TField("loginToken", (byte)11, (short)4);
   private static final TField USER_NAME_FIELD_DESC = new TField("userName", (byte)11, (short)5);
   private static final TField REAL_IP_FIELD_DESC = new TField("realIp", (byte)11, (short)6);
   private static final TField PAYVERSION_FIELD_DESC = new TField("payversion", (byte)8, (short)7);
   private static final TField RETURN_URL_FIELD_DESC = new TField("returnUrl", (byte)11, (short)8);
   private static final TField CASHIER_CODE_FIELD_DESC = new TField("cashierCode", (byte)11, (short)9);
   /**
    * Maps a scheme class to its factory; read and write look it up with TProtocol.getScheme(). It
    * is declared before the static block, so it is already constructed when that block fills it.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   /**
    * Unmodifiable per-field metadata keyed by the field enum, built in the static block.
    */
   public static final Map<PayRequest.PayRequestField, FieldMetaData> metaDataMap;
   /**
    * Holds presence of the two int fields: bit 0 is userId and bit 1 is payversion, so with both
    * set the byte is 3. It starts at 0, so a no-arg instance has neither marked present.
    */
   private byte __isset_bitfield = 0;

   /**
    * Casts without a check, so any argument that is not a PayRequest throws ClassCastException,
    * and a null argument fails inside compareWith.
    */
   public int compareTo(Object other) {
      return this.compareWith((PayRequest)other);
   }

   /**
    * Leaves every reference field null and both int fields 0 and unmarked.
    */
   public PayRequest() {
   }

   /**
    * Marks userId and payversion present even when 0 is passed. returnUrl and cashierCode stay
    * null, so those two are absent when written.
    */
   public PayRequest(String orderId, int userId, OrderSite site, String loginToken, String userName, String realIp, int payversion) {
      this();
      this.orderId = orderId;
      this.userId = userId;
      this.setUserIdIsSet(true);
      this.site = site;
      this.loginToken = loginToken;
      this.userName = userName;
      this.realIp = realIp;
      this.payversion = payversion;
      this.setPayversionIsSet(true);
   }

   /**
    * Same as the shorter constructor but also assigns returnUrl and cashierCode; passing null for
    * either keeps it absent.
    */
   public PayRequest(String orderId, int userId, OrderSite site, String loginToken, String userName, String realIp, int payversion, String returnUrl, String cashierCode) {
      this();
      this.orderId = orderId;
      this.userId = userId;
      this.setUserIdIsSet(true);
      this.site = site;
      this.loginToken = loginToken;
      this.userName = userName;
      this.realIp = realIp;
      this.payversion = payversion;
      this.setPayversionIsSet(true);
      this.returnUrl = returnUrl;
      this.cashierCode = cashierCode;
   }

   public boolean isSetOrderId() {
      return this.orderId != null;
   }

   /**
    * For reference fields, false clears the value and true does nothing, because presence is
    * derived from non-null. Such a field becomes present only when a value is assigned.
    */
   public void setOrderIdIsSet(boolean value) {
      if (!value) {
         this.orderId = null;
      }

   }

   public boolean isSetUserId() {
      // EncodingUtils.testBit reads bit 0 of the shared byte.
      return EncodingUtils.testBit(this.__isset_bitfield, 0);
   }

   public void setUserIdIsSet(boolean value) {
      // Rewrites only bit 0 and keeps payversion's bit 1. For example, from 2 (payversion only),
      // passing true gives 3.
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
   }

   public boolean isSetSite() {
      return this.site != null;
   }

   public void setSiteIsSet(boolean value) {
      if (!value) {
         this.site = null;
      }

   }

   public boolean isSetLoginToken() {
      return this.loginToken != null;
   }

   public void setLoginTokenIsSet(boolean value) {
      if (!value) {
         this.loginToken = null;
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

   public boolean isSetRealIp() {
      return this.realIp != null;
   }

   public void setRealIpIsSet(boolean value) {
      if (!value) {
         this.realIp = null;
      }

   }

   public boolean isSetPayversion() {
      // Reads bit 1 of the shared byte.
      return EncodingUtils.testBit(this.__isset_bitfield, 1);
   }

   public void setPayversionIsSet(boolean value) {
      // Rewrites only bit 1, leaving userId's bit 0 as it was.
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
   }

   public boolean isSetReturnUrl() {
      return this.returnUrl != null;
   }

   public void setReturnUrlIsSet(boolean value) {
      if (!value) {
         this.returnUrl = null;
      }

   }

   public boolean isSetCashierCode() {
      return this.cashierCode != null;
   }

   public void setCashierCodeIsSet(boolean value) {
      if (!value) {
         this.cashierCode = null;
      }

   }

   public boolean equals(Object that) {
      // Delegates to deepEquals for any PayRequest, including subclasses; the null test is also
      // covered by instanceof.
      return that != null && that instanceof PayRequest ? this.deepEquals((PayRequest)that) : false;
   }

   /**
    * Walks the fields in id order and returns false at the first difference. A reference field
    * matches when both sides are null, or both are non-null and equal. userId and payversion are
    * compared by value alone, without their isset bits. site is compared with OrderSite.isEqualTo
    * rather than equals.
    */
   public boolean deepEquals(PayRequest that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_orderId = this.isSetOrderId();
         boolean that_present_orderId = that.isSetOrderId();
         if (!this_present_orderId && !that_present_orderId || this_present_orderId && that_present_orderId && this.orderId.equals(that.orderId)) {
            if (this.userId != that.userId) {
               return false;
            } else {
               boolean this_present_site = this.isSetSite();
               boolean that_present_site = that.isSetSite();
               if (!this_present_site && !that_present_site || this_present_site && that_present_site && this.site.isEqualTo(that.site)) {
                  boolean this_present_loginToken = this.isSetLoginToken();
                  boolean that_present_loginToken = that.isSetLoginToken();
                  if (!this_present_loginToken && !that_present_loginToken || this_present_loginToken && that_present_loginToken && this.loginToken.equals(that.loginToken)) {
                     boolean this_present_userName = this.isSetUserName();
                     boolean that_present_userName = that.isSetUserName();
                     // Same rule as the other reference fields, written as separate checks: one
                     // side null gives false, both present need equal strings, and both null falls
                     // through.
                     if (this_present_userName || that_present_userName) {
                        if (!this_present_userName) {
                           return false;
                        }

                        if (!that_present_userName) {
                           return false;
                        }

                        if (!this.userName.equals(that.userName)) {
                           return false;
                        }
                     }

                     boolean this_present_realIp = this.isSetRealIp();
                     boolean that_present_realIp = that.isSetRealIp();
                     if (!this_present_realIp && !that_present_realIp || this_present_realIp && that_present_realIp && this.realIp.equals(that.realIp)) {
                        if (this.payversion != that.payversion) {
                           return false;
                        } else {
                           boolean this_present_returnUrl = this.isSetReturnUrl();
                           boolean that_present_returnUrl = that.isSetReturnUrl();
                           if (!this_present_returnUrl && !that_present_returnUrl || this_present_returnUrl && that_present_returnUrl && this.returnUrl.equals(that.returnUrl)) {
                              boolean this_present_cashierCode = this.isSetCashierCode();
                              boolean that_present_cashierCode = that.isSetCashierCode();
                              // cashierCode is the last field, so its result decides the whole
                              // comparison once every earlier field has matched.
                              if (!this_present_cashierCode && !that_present_cashierCode) {
                                 return true;
                              } else if (this_present_cashierCode && that_present_cashierCode) {
                                 return this.cashierCode.equals(that.cashierCode);
                              } else {
                                 return false;
                              }
                           } else {
                              return false;
                           }
                        }
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            }
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Orders first by runtime class name when the classes differ, then field by field in id order,
    * comparing presence before value. Since Boolean false sorts below true, an instance lacking a
    * field sorts before one that has it. For example, if this has no orderId and other has one,
    * Boolean.FALSE.compareTo(TRUE) gives -1, which is returned at once. Values are compared only
    * when both sides are present, the first nonzero result wins, and 0 means every field matched.
    * other must not be null.
    */
   public int compareWith(PayRequest other) {
      int lastComparison;
      Boolean thisSet;
      int result;
      if (!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
         return result;
      } else {
         thisSet = Boolean.valueOf(this.isSetOrderId());
         lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetOrderId()));
         if (lastComparison != 0) {
            result = lastComparison;
            return result;
         } else {
            if (this.isSetOrderId()) {
               lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
               if (lastComparison != 0) {
                  result = lastComparison;
                  return result;
               }
            }

            // For userId, presence comes from bit 0, so an instance with it marked sorts after one
            // with it unmarked, whatever the stored values.
            thisSet = Boolean.valueOf(this.isSetUserId());
            lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
               result = lastComparison;
               return result;
            } else {
               if (this.isSetUserId()) {
                  lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
                  if (lastComparison != 0) {
                     result = lastComparison;
                     return result;
                  }
               }

               thisSet = Boolean.valueOf(this.isSetSite());
               lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetSite()));
               if (lastComparison != 0) {
                  result = lastComparison;
                  return result;
               } else {
                  if (this.isSetSite()) {
                     // TBaseHelper compares the two OrderSite values through their Comparable
                     // ordering.
                     lastComparison = TBaseHelper.compareTo(this.site, other.site);
                     if (lastComparison != 0) {
                        result = lastComparison;
                        return result;
                     }
                  }

                  thisSet = Boolean.valueOf(this.isSetLoginToken());
                  lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetLoginToken()));
                  if (lastComparison != 0) {
                     result = lastComparison;
                     return result;
                  } else {
                     if (this.isSetLoginToken()) {
                        lastComparison = TBaseHelper.compareTo(this.loginToken, other.loginToken);
                        if (lastComparison != 0) {
                           result = lastComparison;
                           return result;
                        }
                     }

                     thisSet = Boolean.valueOf(this.isSetUserName());
                     lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetUserName()));
                     if (lastComparison != 0) {
                        result = lastComparison;
                        return result;
                     } else {
                        if (this.isSetUserName()) {
                           lastComparison = TBaseHelper.compareTo(this.userName, other.userName);
                           if (lastComparison != 0) {
                              result = lastComparison;
                              return result;
                           }
                        }

                        thisSet = Boolean.valueOf(this.isSetRealIp());
                        lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetRealIp()));
                        if (lastComparison != 0) {
                           result = lastComparison;
                           return result;
                        } else {
                           if (this.isSetRealIp()) {
                              lastComparison = TBaseHelper.compareTo(this.realIp, other.realIp);
                              if (lastComparison != 0) {
                                 result = lastComparison;
                                 return result;
                              }
                           }

                           thisSet = Boolean.valueOf(this.isSetPayversion());
                           lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetPayversion()));
                           if (lastComparison != 0) {
                              result = lastComparison;
                              return result;
                           } else {
                              if (this.isSetPayversion()) {
                                 lastComparison = TBaseHelper.compareTo(this.payversion, other.payversion);
                                 if (lastComparison != 0) {
                                    result = lastComparison;
                                    return result;
                                 }
                              }

                              thisSet = Boolean.valueOf(this.isSetReturnUrl());
                              lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetReturnUrl()));
                              if (lastComparison != 0) {
                                 result = lastComparison;
                                 return result;
                              } else {
                                 if (this.isSetReturnUrl()) {
                                    lastComparison = TBaseHelper.compareTo(this.returnUrl, other.returnUrl);
                                    if (lastComparison != 0) {
                                       result = lastComparison;
                                       return result;
                                    }
                                 }

                                 thisSet = Boolean.valueOf(this.isSetCashierCode());
                                 lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetCashierCode()));
                                 if (lastComparison != 0) {
                                    result = lastComparison;
                                    return result;
                                 } else {
                                    if (this.isSetCashierCode()) {
                                       lastComparison = TBaseHelper.compareTo(this.cashierCode, other.cashierCode);
                                       if (lastComparison != 0) {
                                          result = lastComparison;
                                          return result;
                                       }
                                    }

                                    result = 0;
                                    return result;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   public void read(TProtocol iprot) throws TException {
      // Dispatches on the protocol's scheme class. If getScheme() returns a class not registered
      // in schemes, the lookup yields null and the call throws NullPointerException.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      // Same dispatch as read, so the encoding used depends only on the protocol passed in.
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   public String toString() {
      // Lists the fields in id order as name:value pairs. Null reference fields print the word
      // null, and the int fields print their value whether marked or not; a fresh instance begins
      // PayRequest(orderId:null, userId:0.
      StringBuilder sb = new StringBuilder("PayRequest(");
      sb.append("orderId:");
      if (this.orderId == null) {
         sb.append("null");
      } else {
         sb.append(this.orderId);
      }

      sb.append(", ");
      sb.append("userId:");
      sb.append(this.userId);
      sb.append(", ");
      sb.append("site:");
      if (this.site == null) {
         sb.append("null");
      } else {
         sb.append(this.site);
      }

      sb.append(", ");
      sb.append("loginToken:");
      if (this.loginToken == null) {
         sb.append("null");
      } else {
         sb.append(this.loginToken);
      }

      sb.append(", ");
      sb.append("userName:");
      if (this.userName == null) {
         sb.append("null");
      } else {
         sb.append(this.userName);
      }

      sb.append(", ");
      sb.append("realIp:");
      if (this.realIp == null) {
         sb.append("null");
      } else {
         sb.append(this.realIp);
      }

      sb.append(", ");
      sb.append("payversion:");
      sb.append(this.payversion);
      sb.append(", ");
      sb.append("returnUrl:");
      if (this.returnUrl == null) {
         sb.append("null");
      } else {
         sb.append(this.returnUrl);
      }

      sb.append(", ");
      sb.append("cashierCode:");
      if (this.cashierCode == null) {
         sb.append("null");
      } else {
         sb.append(this.cashierCode);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Checks only the nested site, by calling its validate; no field of this struct is required, so
    * an instance with every field absent passes. The standard scheme calls this after reading and
    * before writing, but the tuple scheme does not call it.
    */
   public void validate() throws TException {
      if (this.site != null) {
         this.site.validate();
      }

   }

   static {
      // Registers the two encodings that read and write dispatch on; each factory hands out a new
      // scheme object per call.
      schemes.put(StandardScheme.class, new PayRequest.PayRequestStandardSchemeFactory());
      schemes.put(TupleScheme.class, new PayRequest.PayRequestTupleSchemeFactory());
      // EnumMap keeps entries in enum order. Requirement type 3 in each FieldMetaData is Thrift's
      // default requirement, in line with validate enforcing none.
      Map<PayRequest.PayRequestField, FieldMetaData> tmpMap = new EnumMap(PayRequest.PayRequestField.class);
      tmpMap.put(PayRequest.PayRequestField.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.USER_ID, new FieldMetaData("userId", (byte)3, new FieldValueMetaData((byte)8)));
      // site is described by StructMetaData, which carries OrderSite.class so metadata consumers
      // can descend into the nested struct.
      tmpMap.put(PayRequest.PayRequestField.SITE, new FieldMetaData("site", (byte)3, new StructMetaData((byte)12, OrderSite.class)));
      tmpMap.put(PayRequest.PayRequestField.LOGIN_TOKEN, new FieldMetaData("loginToken", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.USER_NAME, new FieldMetaData("userName", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.REAL_IP, new FieldMetaData("realIp", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.PAYVERSION, new FieldMetaData("payversion", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(PayRequest.PayRequestField.RETURN_URL, new FieldMetaData("returnUrl", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.CASHIER_CODE, new FieldMetaData("cashierCode", (byte)3, new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Publishes the map under PayRequest.class in Thrift's global registry, where
      // FieldMetaData.getStructMetaDataMap can find it.
      FieldMetaData.addStructMetaDataMap(PayRequest.class, metaDataMap);
   }

   /**
    * Compact encoding: a presence bit set followed only by the present values, with no field ids
    * or types. Both sides must therefore agree on field order and count.
    */
   private static class PayRequestTupleScheme extends TupleScheme {
      private PayRequestTupleScheme() {
      }

      public void read(TProtocol prot, TBase struct) throws TException {
         this.readTupleScheme(prot, (PayRequest)struct);
      }

      public void write(TProtocol prot, TBase struct) throws TException {
         this.writeTupleScheme(prot, (PayRequest)struct);
      }

      /**
       * Bit i stands for field id i + 1. For example, with only orderId and payversion present,
       * bits 0 and 6 are set, and the body is the orderId string followed by payversion as an i32.
       * The same presence checks decide both the bits and the values written, which keeps them in
       * step.
       */
      public void writeTupleScheme(TProtocol prot, PayRequest struct) throws TException {
         // A protocol that is not a TTupleProtocol fails here with ClassCastException.
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetOrderId()) {
            optionals.set(0);
         }

         if (struct.isSetUserId()) {
            optionals.set(1);
         }

         if (struct.isSetSite()) {
            optionals.set(2);
         }

         if (struct.isSetLoginToken()) {
            optionals.set(3);
         }

         if (struct.isSetUserName()) {
            optionals.set(4);
         }

         if (struct.isSetRealIp()) {
            optionals.set(5);
         }

         if (struct.isSetPayversion()) {
            optionals.set(6);
         }

         if (struct.isSetReturnUrl()) {
            optionals.set(7);
         }

         if (struct.isSetCashierCode()) {
            optionals.set(8);
         }

         // Writes exactly 9 bits, one per field; this count and the one passed to readBitSet must
         // stay equal.
         oprot.writeBitSet(optionals, 9);
         if (struct.isSetOrderId()) {
            oprot.writeString(struct.orderId);
         }

         // Unlike the standard scheme, userId is written only when its isset bit is on.
         if (struct.isSetUserId()) {
            oprot.writeI32(struct.userId);
         }

         if (struct.isSetSite()) {
            // The nested struct writes itself through the same tuple protocol, so OrderSite's own
            // tuple layout is embedded at this point.
            struct.site.write(oprot);
         }

         if (struct.isSetLoginToken()) {
            oprot.writeString(struct.loginToken);
         }

         if (struct.isSetUserName()) {
            oprot.writeString(struct.userName);
         }

         if (struct.isSetRealIp()) {
            oprot.writeString(struct.realIp);
         }

         if (struct.isSetPayversion()) {
            oprot.writeI32(struct.payversion);
         }

         if (struct.isSetReturnUrl()) {
            oprot.writeString(struct.returnUrl);
         }

         if (struct.isSetCashierCode()) {
            oprot.writeString(struct.cashierCode);
         }

      }

      /**
       * Reads the 9-bit mask, then the present values in the order they were written. A field
       * whose bit is clear is left untouched, so reading into a reused instance keeps its old
       * value there.
       */
      public void readTupleScheme(TProtocol prot, PayRequest struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(9);
         if (incoming.get(0)) {
            struct.orderId = iprot.readString();
            // Has no effect for a reference field, which the assignment above already made
            // present; for the int fields the same call sets the isset bit.
            struct.setOrderIdIsSet(true);
         }

         if (incoming.get(1)) {
            struct.userId = iprot.readI32();
            struct.setUserIdIsSet(true);
         }

         if (incoming.get(2)) {
            // A fresh OrderSite is created on every read, so any previous site object is replaced
            // rather than filled in.
            struct.site = new OrderSite();
            struct.site.read(iprot);
            struct.setSiteIsSet(true);
         }

         if (incoming.get(3)) {
            struct.loginToken = iprot.readString();
            struct.setLoginTokenIsSet(true);
         }

         if (incoming.get(4)) {
            struct.userName = iprot.readString();
            struct.setUserNameIsSet(true);
         }

         if (incoming.get(5)) {
            struct.realIp = iprot.readString();
            struct.setRealIpIsSet(true);
         }

         if (incoming.get(6)) {
            struct.payversion = iprot.readI32();
            struct.setPayversionIsSet(true);
         }

         if (incoming.get(7)) {
            struct.returnUrl = iprot.readString();
            struct.setReturnUrlIsSet(true);
         }

         if (incoming.get(8)) {
            struct.cashierCode = iprot.readString();
            struct.setCashierCodeIsSet(true);
         }

      }
   }

   /**
    * Returns a new tuple scheme on each call; it is registered under TupleScheme.class.
    */
   private static class PayRequestTupleSchemeFactory implements SchemeFactory {
      private PayRequestTupleSchemeFactory() {
      }

      public PayRequest.PayRequestTupleScheme getScheme() {
         return new PayRequest.PayRequestTupleScheme();
      }

   }

   /**
    * Field-tagged encoding: each written field carries its id and type code, so the reader can
    * take fields in any order and skip ones it does not expect.
    */
   private static class PayRequestStandardScheme extends StandardScheme<PayRequest> {
      private PayRequestStandardScheme() {
      }

      /**
       * Loops over tagged fields until the stop marker, type 0, then validates. Each case assigns
       * only when the wire type matches the expected code: 11 for strings, 8 for i32, 12 for the
       * struct. A mismatched type is skipped with TProtocolUtil.skip and leaves the field as it
       * was, and a repeated id overwrites the earlier value.
       */
      public void read(TProtocol iprot, PayRequest struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               // Validation runs only after all fields are in, so a failing nested site throws
               // once the whole struct has been consumed.
               struct.validate();
               return;
            }

            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 11) {
                  struct.orderId = iprot.readString();
                  struct.setOrderIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 8) {
                  struct.userId = iprot.readI32();
                  struct.setUserIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if (schemeField.type == 12) {
                  struct.site = new OrderSite();
                  struct.site.read(iprot);
                  struct.setSiteIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 4:
               if (schemeField.type == 11) {
                  struct.loginToken = iprot.readString();
                  struct.setLoginTokenIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 5:
               if (schemeField.type == 11) {
                  struct.userName = iprot.readString();
                  struct.setUserNameIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 6:
               if (schemeField.type == 11) {
                  struct.realIp = iprot.readString();
                  struct.setRealIpIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 7:
               if (schemeField.type == 8) {
                  struct.payversion = iprot.readI32();
                  struct.setPayversionIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 8:
               if (schemeField.type == 11) {
                  struct.returnUrl = iprot.readString();
                  struct.setReturnUrlIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 9:
               if (schemeField.type == 11) {
                  struct.cashierCode = iprot.readString();
                  struct.setCashierCodeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            // Ids outside 1 to 9 are consumed and discarded, so extra fields in the input do not
            // stop the read.
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Called for every field, skipped ones included, to close the field opened by
            // readFieldBegin.
            iprot.readFieldEnd();
         }
      }

      /**
       * Validates before writing anything, so a failing site throws without partial output.
       * Reference fields are written only when non-null, while userId and payversion are always
       * written, set or not. For example, a fresh instance writes userId 0, payversion 0 and
       * nothing else.
       */
      public void write(TProtocol oprot, PayRequest struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(PayRequest.STRUCT_DESC);
         if (struct.orderId != null) {
            oprot.writeFieldBegin(PayRequest.ORDER_ID_FIELD_DESC);
            oprot.writeString(struct.orderId);
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(PayRequest.USER_ID_FIELD_DESC);
         oprot.writeI32(struct.userId);
         oprot.writeFieldEnd();
         if (struct.site != null) {
            oprot.writeFieldBegin(PayRequest.SITE_FIELD_DESC);
            struct.site.write(oprot);
            oprot.writeFieldEnd();
         }

         if (struct.loginToken != null) {
            oprot.writeFieldBegin(PayRequest.LOGIN_TOKEN_FIELD_DESC);
            oprot.writeString(struct.loginToken);
            oprot.writeFieldEnd();
         }

         if (struct.userName != null) {
            oprot.writeFieldBegin(PayRequest.USER_NAME_FIELD_DESC);
            oprot.writeString(struct.userName);
            oprot.writeFieldEnd();
         }

         if (struct.realIp != null) {
            oprot.writeFieldBegin(PayRequest.REAL_IP_FIELD_DESC);
            oprot.writeString(struct.realIp);
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(PayRequest.PAYVERSION_FIELD_DESC);
         oprot.writeI32(struct.payversion);
         oprot.writeFieldEnd();
         if (struct.returnUrl != null) {
            oprot.writeFieldBegin(PayRequest.RETURN_URL_FIELD_DESC);
            oprot.writeString(struct.returnUrl);
            oprot.writeFieldEnd();
         }

         if (struct.cashierCode != null) {
            oprot.writeFieldBegin(PayRequest.CASHIER_CODE_FIELD_DESC);
            oprot.writeString(struct.cashierCode);
            oprot.writeFieldEnd();
         }

         // The stop marker ends the field list, and the reader's loop returns when it sees it.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Returns a new standard scheme on each call; it is registered under StandardScheme.class.
    */
   private static class PayRequestStandardSchemeFactory implements SchemeFactory {
      private PayRequestStandardSchemeFactory() {
      }

      public PayRequest.PayRequestStandardScheme getScheme() {
         return new PayRequest.PayRequestStandardScheme();
      }

   }

   /**
    * One constant per field, with the same id and name as the TField descriptors; the ids are the
    * numbers the standard reader switches on.
    */
   public static enum PayRequestField implements TFieldIdEnum {
      ORDER_ID((short)1, "orderId"),
      USER_ID((short)2, "userId"),
      SITE((short)3, "site"),
      LOGIN_TOKEN((short)4, "loginToken"),
      USER_NAME((short)5, "userName"),
      REAL_IP((short)6, "realIp"),
      PAYVERSION((short)7, "payversion"),
      RETURN_URL((short)8, "returnUrl"),
      CASHIER_CODE((short)9, "cashierCode");

      /**
       * Maps each field name to its constant, filled by the static block below once all constants
       * exist.
       */
      private static final Map<String, PayRequest.PayRequestField> BY_NAME = new HashMap();
      private final short thriftId;
      private final String fieldName;

      private PayRequestField(short thriftId, String fieldName) {
         this.thriftId = thriftId;
         this.fieldName = fieldName;
      }

      public String getFieldName() {
         return this.fieldName;
      }

      static {
         // Enum constants are built before this block runs, so allOf sees all nine and each name
         // maps to exactly one constant.
         Iterator iterator = EnumSet.allOf(PayRequest.PayRequestField.class).iterator();

         while(iterator.hasNext()) {
            PayRequest.PayRequestField field = (PayRequest.PayRequestField)iterator.next();
            BY_NAME.put(field.getFieldName(), field);
         }

      }

      /**
       * Returns the wire id given at construction, 1 through 9.
       */
      public short getThriftFieldId() {
         return thriftId;
      }
   }
}
