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

public class PayRequest implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
   public String orderId;
   public int userId;
   public OrderSite site;
   public String loginToken;
   public String userName;
   public String realIp;
   public int payversion;
   public String returnUrl;
   public String cashierCode;
   private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("PayRequest");
   private static final org.apache.b.b.c_2 ORDER_ID_FIELD_DESC = new org.apache.b.b.c_2("orderId", (byte)11, (short)1);
   private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte)8, (short)2);
   private static final org.apache.b.b.c_2 SITE_FIELD_DESC = new org.apache.b.b.c_2("site", (byte)12, (short)3);
   private static final org.apache.b.b.c_2 LOGIN_TOKEN_FIELD_DESC = new org.apache.b.b.c_2("loginToken", (byte)11, (short)4);
   private static final org.apache.b.b.c_2 USER_NAME_FIELD_DESC = new org.apache.b.b.c_2("userName", (byte)11, (short)5);
   private static final org.apache.b.b.c_2 REAL_IP_FIELD_DESC = new org.apache.b.b.c_2("realIp", (byte)11, (short)6);
   private static final org.apache.b.b.c_2 PAYVERSION_FIELD_DESC = new org.apache.b.b.c_2("payversion", (byte)8, (short)7);
   private static final org.apache.b.b.c_2 RETURN_URL_FIELD_DESC = new org.apache.b.b.c_2("returnUrl", (byte)11, (short)8);
   private static final org.apache.b.b.c_2 CASHIER_CODE_FIELD_DESC = new org.apache.b.b.c_2("cashierCode", (byte)11, (short)9);
   private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap();
   public static final Map<PayRequest.PayRequestField, org.apache.b.a.a_2> metaDataMap;
   private byte __isset_bitfield = 0;

   public int compareTo(Object other) {
      return this.compareWith((PayRequest)other);
   }

   public PayRequest() {
   }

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

   public void setOrderIdIsSet(boolean value) {
      if (!value) {
         this.orderId = null;
      }

   }

   public boolean isSetUserId() {
      return org.apache.b.a_2.a(this.__isset_bitfield, 0);
   }

   public void setUserIdIsSet(boolean value) {
      this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 0, value);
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
      return org.apache.b.a_2.a(this.__isset_bitfield, 1);
   }

   public void setPayversionIsSet(boolean value) {
      this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 1, value);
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
      return that != null && that instanceof PayRequest ? this.deepEquals((PayRequest)that) : false;
   }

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
               lastComparison = org.apache.b.e_2.a(this.orderId, other.orderId);
               if (lastComparison != 0) {
                  result = lastComparison;
                  return result;
               }
            }

            thisSet = Boolean.valueOf(this.isSetUserId());
            lastComparison = thisSet.compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
               result = lastComparison;
               return result;
            } else {
               if (this.isSetUserId()) {
                  lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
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
                     lastComparison = org.apache.b.e_2.a(this.site, other.site);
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
                        lastComparison = org.apache.b.e_2.a(this.loginToken, other.loginToken);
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
                           lastComparison = org.apache.b.e_2.a(this.userName, other.userName);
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
                              lastComparison = org.apache.b.e_2.a(this.realIp, other.realIp);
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
                                 lastComparison = org.apache.b.e_2.a(this.payversion, other.payversion);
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
                                    lastComparison = org.apache.b.e_2.a(this.returnUrl, other.returnUrl);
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
                                       lastComparison = org.apache.b.e_2.a(this.cashierCode, other.cashierCode);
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

   public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
   }

   public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
   }

   public String toString() {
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

   public void validate() throws org.apache.b.g {
      if (this.site != null) {
         this.site.validate();
      }

   }

   static {
      schemes.put(org.apache.b.c.c_2.class, new PayRequest.PayRequestStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new PayRequest.PayRequestTupleSchemeFactory());
      Map<PayRequest.PayRequestField, org.apache.b.a.a_2> tmpMap = new EnumMap(PayRequest.PayRequestField.class);
      tmpMap.put(PayRequest.PayRequestField.ORDER_ID, new org.apache.b.a.a_2("orderId", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.USER_ID, new org.apache.b.a.a_2("userId", (byte)3, new org.apache.b.a.b_2((byte)8)));
      tmpMap.put(PayRequest.PayRequestField.SITE, new org.apache.b.a.a_2("site", (byte)3, new org.apache.b.a.e_2((byte)12, OrderSite.class)));
      tmpMap.put(PayRequest.PayRequestField.LOGIN_TOKEN, new org.apache.b.a.a_2("loginToken", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.USER_NAME, new org.apache.b.a.a_2("userName", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.REAL_IP, new org.apache.b.a.a_2("realIp", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.PAYVERSION, new org.apache.b.a.a_2("payversion", (byte)3, new org.apache.b.a.b_2((byte)8)));
      tmpMap.put(PayRequest.PayRequestField.RETURN_URL, new org.apache.b.a.a_2("returnUrl", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(PayRequest.PayRequestField.CASHIER_CODE, new org.apache.b.a.a_2("cashierCode", (byte)3, new org.apache.b.a.b_2((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(PayRequest.class, metaDataMap);
   }

   private static class PayRequestTupleScheme extends org.apache.b.c.d_2 {
      private PayRequestTupleScheme() {
      }

      public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
         this.readTupleScheme(prot, (PayRequest)struct);
      }

      public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
         this.writeTupleScheme(prot, (PayRequest)struct);
      }

      public void writeTupleScheme(org.apache.b.b.h prot, PayRequest struct) throws org.apache.b.g {
         org.apache.b.b.n oprot = (org.apache.b.b.n)prot;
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

         oprot.a(optionals, 9);
         if (struct.isSetOrderId()) {
            oprot.a(struct.orderId);
         }

         if (struct.isSetUserId()) {
            oprot.a(struct.userId);
         }

         if (struct.isSetSite()) {
            struct.site.b(oprot);
         }

         if (struct.isSetLoginToken()) {
            oprot.a(struct.loginToken);
         }

         if (struct.isSetUserName()) {
            oprot.a(struct.userName);
         }

         if (struct.isSetRealIp()) {
            oprot.a(struct.realIp);
         }

         if (struct.isSetPayversion()) {
            oprot.a(struct.payversion);
         }

         if (struct.isSetReturnUrl()) {
            oprot.a(struct.returnUrl);
         }

         if (struct.isSetCashierCode()) {
            oprot.a(struct.cashierCode);
         }

      }

      public void readTupleScheme(org.apache.b.b.h prot, PayRequest struct) throws org.apache.b.g {
         org.apache.b.b.n iprot = (org.apache.b.b.n)prot;
         BitSet incoming = iprot.b(9);
         if (incoming.get(0)) {
            struct.orderId = iprot.y();
            struct.setOrderIdIsSet(true);
         }

         if (incoming.get(1)) {
            struct.userId = iprot.v();
            struct.setUserIdIsSet(true);
         }

         if (incoming.get(2)) {
            struct.site = new OrderSite();
            struct.site.a(iprot);
            struct.setSiteIsSet(true);
         }

         if (incoming.get(3)) {
            struct.loginToken = iprot.y();
            struct.setLoginTokenIsSet(true);
         }

         if (incoming.get(4)) {
            struct.userName = iprot.y();
            struct.setUserNameIsSet(true);
         }

         if (incoming.get(5)) {
            struct.realIp = iprot.y();
            struct.setRealIpIsSet(true);
         }

         if (incoming.get(6)) {
            struct.payversion = iprot.v();
            struct.setPayversionIsSet(true);
         }

         if (incoming.get(7)) {
            struct.returnUrl = iprot.y();
            struct.setReturnUrlIsSet(true);
         }

         if (incoming.get(8)) {
            struct.cashierCode = iprot.y();
            struct.setCashierCodeIsSet(true);
         }

      }
   }

   private static class PayRequestTupleSchemeFactory implements org.apache.b.c.b_2 {
      private PayRequestTupleSchemeFactory() {
      }

      public PayRequest.PayRequestTupleScheme getScheme() {
         return new PayRequest.PayRequestTupleScheme();
      }

      public org.apache.b.c.a_2 b() {
         return this.getScheme();
      }
   }

   private static class PayRequestStandardScheme extends org.apache.b.c.c_2<PayRequest> {
      private PayRequestStandardScheme() {
      }

      public void a(org.apache.b.b.h iprot, PayRequest struct) throws org.apache.b.g {
         iprot.i();

         while(true) {
            org.apache.b.b.c_2 schemeField = iprot.k();
            if (schemeField.b == 0) {
               iprot.j();
               struct.validate();
               return;
            }

            switch(schemeField.c) {
            case 1:
               if (schemeField.b == 11) {
                  struct.orderId = iprot.y();
                  struct.setOrderIdIsSet(true);
               } else {
                  org.apache.b.b.k.a(iprot, schemeField.b);
               }
               break;
            case 2:
               if (schemeField.b == 8) {
                  struct.userId = iprot.v();
                  struct.setUserIdIsSet(true);
               } else {
                  org.apache.b.b.k.a(iprot, schemeField.b);
               }
               break;
            case 3:
               if (schemeField.b == 12) {
                  struct.site = new OrderSite();
                  struct.site.a(iprot);
                  struct.setSiteIsSet(true);
               } else {
                  org.apache.b.b.k.a(iprot, schemeField.b);
               }
               break;
            case 4:
               if (schemeField.b == 11) {
                  struct.loginToken = iprot.y();
                  struct.setLoginTokenIsSet(true);
               } else {
                  org.apache.b.b.k.a(iprot, schemeField.b);
               }
               break;
            case 5:
               if (schemeField.b == 11) {
                  struct.userName = iprot.y();
                  struct.setUserNameIsSet(true);
               } else {
                  org.apache.b.b.k.a(iprot, schemeField.b);
               }
               break;
            case 6:
               if (schemeField.b == 11) {
                  struct.realIp = iprot.y();
                  struct.setRealIpIsSet(true);
               } else {
                  org.apache.b.b.k.a(iprot, schemeField.b);
               }
               break;
            case 7:
               if (schemeField.b == 8) {
                  struct.payversion = iprot.v();
                  struct.setPayversionIsSet(true);
               } else {
                  org.apache.b.b.k.a(iprot, schemeField.b);
               }
               break;
            case 8:
               if (schemeField.b == 11) {
                  struct.returnUrl = iprot.y();
                  struct.setReturnUrlIsSet(true);
               } else {
                  org.apache.b.b.k.a(iprot, schemeField.b);
               }
               break;
            case 9:
               if (schemeField.b == 11) {
                  struct.cashierCode = iprot.y();
                  struct.setCashierCodeIsSet(true);
               } else {
                  org.apache.b.b.k.a(iprot, schemeField.b);
               }
               break;
            default:
               org.apache.b.b.k.a(iprot, schemeField.b);
            }

            iprot.l();
         }
      }

      public void b(org.apache.b.b.h oprot, PayRequest struct) throws org.apache.b.g {
         struct.validate();
         oprot.a(PayRequest.STRUCT_DESC);
         if (struct.orderId != null) {
            oprot.a(PayRequest.ORDER_ID_FIELD_DESC);
            oprot.a(struct.orderId);
            oprot.c();
         }

         oprot.a(PayRequest.USER_ID_FIELD_DESC);
         oprot.a(struct.userId);
         oprot.c();
         if (struct.site != null) {
            oprot.a(PayRequest.SITE_FIELD_DESC);
            struct.site.b(oprot);
            oprot.c();
         }

         if (struct.loginToken != null) {
            oprot.a(PayRequest.LOGIN_TOKEN_FIELD_DESC);
            oprot.a(struct.loginToken);
            oprot.c();
         }

         if (struct.userName != null) {
            oprot.a(PayRequest.USER_NAME_FIELD_DESC);
            oprot.a(struct.userName);
            oprot.c();
         }

         if (struct.realIp != null) {
            oprot.a(PayRequest.REAL_IP_FIELD_DESC);
            oprot.a(struct.realIp);
            oprot.c();
         }

         oprot.a(PayRequest.PAYVERSION_FIELD_DESC);
         oprot.a(struct.payversion);
         oprot.c();
         if (struct.returnUrl != null) {
            oprot.a(PayRequest.RETURN_URL_FIELD_DESC);
            oprot.a(struct.returnUrl);
            oprot.c();
         }

         if (struct.cashierCode != null) {
            oprot.a(PayRequest.CASHIER_CODE_FIELD_DESC);
            oprot.a(struct.cashierCode);
            oprot.c();
         }

         oprot.d();
         oprot.b();
      }
   }

   private static class PayRequestStandardSchemeFactory implements org.apache.b.c.b_2 {
      private PayRequestStandardSchemeFactory() {
      }

      public PayRequest.PayRequestStandardScheme getScheme() {
         return new PayRequest.PayRequestStandardScheme();
      }

      public org.apache.b.c.a_2 b() {
         return this.getScheme();
      }
   }

   public static enum PayRequestField {
      ORDER_ID((short)1, "orderId"),
      USER_ID((short)2, "userId"),
      SITE((short)3, "site"),
      LOGIN_TOKEN((short)4, "loginToken"),
      USER_NAME((short)5, "userName"),
      REAL_IP((short)6, "realIp"),
      PAYVERSION((short)7, "payversion"),
      RETURN_URL((short)8, "returnUrl"),
      CASHIER_CODE((short)9, "cashierCode");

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
         Iterator iterator = EnumSet.allOf(PayRequest.PayRequestField.class).iterator();

         while(iterator.hasNext()) {
            PayRequest.PayRequestField field = (PayRequest.PayRequestField)iterator.next();
            BY_NAME.put(field.getFieldName(), field);
         }

      }
   }
}
