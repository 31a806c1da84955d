package com.app.thrift.message.model;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.b.c_2;
import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class Message2 implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
   private static final m STRUCT_DESC = new m("Message");
   private static final c_2 ID_FIELD_DESC = new c_2("id", (byte)10, (short)1);
   private static final c_2 TYPE_FIELD_DESC = new c_2("type", (byte)8, (short)2);
   private static final c_2 MESSAGE_TYPE_FIELD_DESC = new c_2("messageType", (byte)11, (short)3);
   private static final c_2 MESSAGE_PARAMTER_FIELD_DESC = new c_2("messageParamter", (byte)12, (short)4);
   private static final c_2 TITLE_FIELD_DESC = new c_2("title", (byte)11, (short)5);
   private static final c_2 CONTENT_FIELD_DESC = new c_2("content", (byte)11, (short)6);
   private static final c_2 TARGET_USER_FIELD_DESC = new c_2("targetUser", (byte)11, (short)7);
   private static final c_2 SEND_TIME_FIELD_DESC = new c_2("sendTime", (byte)11, (short)8);
   private static final c_2 VALID_TIME_FIELD_DESC = new c_2("validTime", (byte)11, (short)9);
   private static final c_2 PLATFORM_FIELD_DESC = new c_2("platform", (byte)11, (short)10);
   private static final c_2 REGULAR_TIME_FIELD_DESC = new c_2("regularTime", (byte)11, (short)11);
   private static final c_2 SEND_MODE_FIELD_DESC = new c_2("sendMode", (byte)8, (short)12);
   private static final c_2 OVERDUE_FIELD_DESC = new c_2("overdue", (byte)8, (short)13);
   private static final c_2 READ_TIME_FIELD_DESC = new c_2("readTime", (byte)11, (short)14);
   private static final c_2 READ_STATUS_FIELD_DESC = new c_2("readStatus", (byte)8, (short)15);
   private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap();
   public long id;
   public int type;
   public String messageType;
   public MessageLink messageParamter;
   public String title;
   public String content;
   public String targetUser;
   public String sendTime;
   public String validTime;
   public String platform;
   public String regularTime;
   public int sendMode;
   public int overdue;
   public String readTime;
   public int readStatus;
   // bits 0..4: id, type, sendMode, overdue, readStatus set
   private byte __isset_bitfield = 0;
   public static final Map<MessageField, org.apache.b.a.a_2> META_DATA_MAP;

   public int compareTo(Object other) {
     return this.compareToMessage((Message2)other);
   }

   public long getId() {
      return this.id;
   }

   public boolean isSetId() {
      return org.apache.b.a_2.a(this.__isset_bitfield, 0);
   }

   public void setIdIsSet(boolean value) {
      this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 0, value);
   }

   public boolean isSetType() {
      return org.apache.b.a_2.a(this.__isset_bitfield, 1);
   }

   public void setTypeIsSet(boolean value) {
      this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 1, value);
   }

   public boolean isSetMessageType() {
      return this.messageType != null;
   }

   public void setMessageTypeIsSet(boolean value) {
      if(!value) {
          this.messageType = null;
      }

   }

   public MessageLink getMessageParamter() {
      return this.messageParamter;
   }

   public boolean isSetMessageParamter() {
      return this.messageParamter != null;
   }

   public void setMessageParamterIsSet(boolean value) {
      if(!value) {
          this.messageParamter = null;
      }

   }

   public boolean isSetTitle() {
      return this.title != null;
   }

   public void setTitleIsSet(boolean value) {
      if(!value) {
          this.title = null;
      }

   }

   public boolean isSetContent() {
      return this.content != null;
   }

   public void setContentIsSet(boolean value) {
      if(!value) {
          this.content = null;
      }

   }

   public boolean isSetTargetUser() {
      return this.targetUser != null;
   }

   public void setTargetUserIsSet(boolean value) {
      if(!value) {
          this.targetUser = null;
      }

   }

   public String getSendTime() {
      return this.sendTime;
   }

   public boolean isSetSendTime() {
      return this.sendTime != null;
   }

   public void setSendTimeIsSet(boolean value) {
      if(!value) {
          this.sendTime = null;
      }

   }

   public boolean isSetValidTime() {
      return this.validTime != null;
   }

   public void setValidTimeIsSet(boolean value) {
      if(!value) {
          this.validTime = null;
      }

   }

   public boolean isSetPlatform() {
      return this.platform != null;
   }

   public void setPlatformIsSet(boolean value) {
      if(!value) {
          this.platform = null;
      }

   }

   public boolean isSetRegularTime() {
      return this.regularTime != null;
   }

   public void setRegularTimeIsSet(boolean value) {
      if(!value) {
          this.regularTime = null;
      }

   }

   public boolean isSetSendMode() {
      return org.apache.b.a_2.a(this.__isset_bitfield, 2);
   }

   public void setSendModeIsSet(boolean value) {
      this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 2, value);
   }

   public boolean isSetOverdue() {
      return org.apache.b.a_2.a(this.__isset_bitfield, 3);
   }

   public void setOverdueIsSet(boolean value) {
      this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 3, value);
   }

   public boolean isSetReadTime() {
      return this.readTime != null;
   }

   public void setReadTimeIsSet(boolean value) {
      if(!value) {
          this.readTime = null;
      }

   }

   public int getReadStatus() {
      return this.readStatus;
   }

   public Message2 setReadStatus(int readStatus) {
      this.readStatus = readStatus;
      this.setReadStatusIsSet(true);
      return this;
   }

   public boolean isSetReadStatus() {
      return org.apache.b.a_2.a(this.__isset_bitfield, 4);
   }

   public void setReadStatusIsSet(boolean value) {
      this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 4, value);
   }

   public boolean equals(Object that) {
      return that != null && that instanceof Message2?this.equalsMessage((Message2)that):false;
   }

   public boolean equalsMessage(Message2 that) {
      if(that == null) {
         return false;
      } else if(this.id != that.id) {
         return false;
      } else if(this.type != that.type) {
         return false;
      } else {
         boolean this_present_messageType = this.isSetMessageType();
         boolean that_present_messageType = that.isSetMessageType();
         if(!this_present_messageType && !that_present_messageType || this_present_messageType && that_present_messageType && this.messageType.equals(that.messageType)) {
            boolean this_present_messageParamter = this.isSetMessageParamter();
            boolean that_present_messageParamter = that.isSetMessageParamter();
            if(!this_present_messageParamter && !that_present_messageParamter || this_present_messageParamter && that_present_messageParamter && this.messageParamter.deepEquals(that.messageParamter)) {
               boolean this_present_title = this.isSetTitle();
               boolean that_present_title = that.isSetTitle();
               if(!this_present_title && !that_present_title || this_present_title && that_present_title && this.title.equals(that.title)) {
                  boolean this_present_content = this.isSetContent();
                  boolean that_present_content = that.isSetContent();
                  if(!this_present_content && !that_present_content || this_present_content && that_present_content && this.content.equals(that.content)) {
                     boolean this_present_targetUser = this.isSetTargetUser();
                     boolean that_present_targetUser = that.isSetTargetUser();
                     if(!this_present_targetUser && !that_present_targetUser || this_present_targetUser && that_present_targetUser && this.targetUser.equals(that.targetUser)) {
                        boolean this_present_sendTime = this.isSetSendTime();
                        boolean that_present_sendTime = that.isSetSendTime();
                        if(!this_present_sendTime && !that_present_sendTime || this_present_sendTime && that_present_sendTime && this.sendTime.equals(that.sendTime)) {
                           boolean this_present_validTime = this.isSetValidTime();
                           boolean that_present_validTime = that.isSetValidTime();
                           if(!this_present_validTime && !that_present_validTime || this_present_validTime && that_present_validTime && this.validTime.equals(that.validTime)) {
                              boolean this_present_platform = this.isSetPlatform();
                              boolean that_present_platform = that.isSetPlatform();
                              if(!this_present_platform && !that_present_platform || this_present_platform && that_present_platform && this.platform.equals(that.platform)) {
                                 boolean this_present_regularTime = this.isSetRegularTime();
                                 boolean that_present_regularTime = that.isSetRegularTime();
                                 if((!this_present_regularTime && !that_present_regularTime || this_present_regularTime && that_present_regularTime && this.regularTime.equals(that.regularTime)) && this.sendMode == that.sendMode && this.overdue == that.overdue) {
                                    boolean this_present_readTime = this.isSetReadTime();
                                    boolean that_present_readTime = that.isSetReadTime();
                                    return (!this_present_readTime && !that_present_readTime || this_present_readTime && that_present_readTime && this.readTime.equals(that.readTime)) && this.readStatus == that.readStatus;
                                 } else {
                                    return false;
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
                     } else {
                        return false;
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
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      return 0;
   }

   public int compareToMessage(Message2 other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = Boolean.valueOf(this.isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetId()) {
               lastComparison = org.apache.b.e_2.a(this.id, other.id);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetType()) {
                  lastComparison = org.apache.b.e_2.a(this.type, other.type);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetMessageType()).compareTo(Boolean.valueOf(other.isSetMessageType()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetMessageType()) {
                     lastComparison = org.apache.b.e_2.a(this.messageType, other.messageType);
                     if(lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetMessageParamter()).compareTo(Boolean.valueOf(other.isSetMessageParamter()));
                  if(lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if(this.isSetMessageParamter()) {
                        lastComparison = org.apache.b.e_2.a(this.messageParamter, other.messageParamter);
                        if(lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetTitle()).compareTo(Boolean.valueOf(other.isSetTitle()));
                     if(lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if(this.isSetTitle()) {
                           lastComparison = org.apache.b.e_2.a(this.title, other.title);
                           if(lastComparison != 0) {
                              return lastComparison;
                           }
                        }

                        lastComparison = Boolean.valueOf(this.isSetContent()).compareTo(Boolean.valueOf(other.isSetContent()));
                        if(lastComparison != 0) {
                           return lastComparison;
                        } else {
                           if(this.isSetContent()) {
                              lastComparison = org.apache.b.e_2.a(this.content, other.content);
                              if(lastComparison != 0) {
                                 return lastComparison;
                              }
                           }

                           lastComparison = Boolean.valueOf(this.isSetTargetUser()).compareTo(Boolean.valueOf(other.isSetTargetUser()));
                           if(lastComparison != 0) {
                              return lastComparison;
                           } else {
                              if(this.isSetTargetUser()) {
                                 lastComparison = org.apache.b.e_2.a(this.targetUser, other.targetUser);
                                 if(lastComparison != 0) {
                                    return lastComparison;
                                 }
                              }

                              lastComparison = Boolean.valueOf(this.isSetSendTime()).compareTo(Boolean.valueOf(other.isSetSendTime()));
                              if(lastComparison != 0) {
                                 return lastComparison;
                              } else {
                                 if(this.isSetSendTime()) {
                                    lastComparison = org.apache.b.e_2.a(this.sendTime, other.sendTime);
                                    if(lastComparison != 0) {
                                       return lastComparison;
                                    }
                                 }

                                 lastComparison = Boolean.valueOf(this.isSetValidTime()).compareTo(Boolean.valueOf(other.isSetValidTime()));
                                 if(lastComparison != 0) {
                                    return lastComparison;
                                 } else {
                                    if(this.isSetValidTime()) {
                                       lastComparison = org.apache.b.e_2.a(this.validTime, other.validTime);
                                       if(lastComparison != 0) {
                                          return lastComparison;
                                       }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetPlatform()).compareTo(Boolean.valueOf(other.isSetPlatform()));
                                    if(lastComparison != 0) {
                                       return lastComparison;
                                    } else {
                                       if(this.isSetPlatform()) {
                                          lastComparison = org.apache.b.e_2.a(this.platform, other.platform);
                                          if(lastComparison != 0) {
                                             return lastComparison;
                                          }
                                       }

                                       lastComparison = Boolean.valueOf(this.isSetRegularTime()).compareTo(Boolean.valueOf(other.isSetRegularTime()));
                                       if(lastComparison != 0) {
                                          return lastComparison;
                                       } else {
                                          if(this.isSetRegularTime()) {
                                             lastComparison = org.apache.b.e_2.a(this.regularTime, other.regularTime);
                                             if(lastComparison != 0) {
                                                return lastComparison;
                                             }
                                          }

                                          lastComparison = Boolean.valueOf(this.isSetSendMode()).compareTo(Boolean.valueOf(other.isSetSendMode()));
                                          if(lastComparison != 0) {
                                             return lastComparison;
                                          } else {
                                             if(this.isSetSendMode()) {
                                                lastComparison = org.apache.b.e_2.a(this.sendMode, other.sendMode);
                                                if(lastComparison != 0) {
                                                   return lastComparison;
                                                }
                                             }

                                             lastComparison = Boolean.valueOf(this.isSetOverdue()).compareTo(Boolean.valueOf(other.isSetOverdue()));
                                             if(lastComparison != 0) {
                                                return lastComparison;
                                             } else {
                                                if(this.isSetOverdue()) {
                                                   lastComparison = org.apache.b.e_2.a(this.overdue, other.overdue);
                                                   if(lastComparison != 0) {
                                                      return lastComparison;
                                                   }
                                                }

                                                lastComparison = Boolean.valueOf(this.isSetReadTime()).compareTo(Boolean.valueOf(other.isSetReadTime()));
                                                if(lastComparison != 0) {
                                                   return lastComparison;
                                                } else {
                                                   if(this.isSetReadTime()) {
                                                      lastComparison = org.apache.b.e_2.a(this.readTime, other.readTime);
                                                      if(lastComparison != 0) {
                                                         return lastComparison;
                                                      }
                                                   }

                                                   lastComparison = Boolean.valueOf(this.isSetReadStatus()).compareTo(Boolean.valueOf(other.isSetReadStatus()));
                                                   if(lastComparison != 0) {
                                                      return lastComparison;
                                                   } else {
                                                      if(this.isSetReadStatus()) {
                                                         lastComparison = org.apache.b.e_2.a(this.readStatus, other.readStatus);
                                                         if(lastComparison != 0) {
                                                            return lastComparison;
                                                         }
                                                      }

                                                      return 0;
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
                  }
               }
            }
         }
      }
   }

   // reads this struct using the scheme registered for the protocol
   public void a(h iprot) throws g {
      SCHEME_FACTORIES.get(iprot.B()).b().a(iprot, this);
   }

   // writes this struct using the scheme registered for the protocol
   public void b(h oprot) throws g {
      SCHEME_FACTORIES.get(oprot.B()).b().b(oprot, this);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("Message(");
      sb.append("id:");
      sb.append(this.id);
      sb.append(", ");
      sb.append("type:");
      sb.append(this.type);
      sb.append(", ");
      sb.append("messageType:");
      if(this.messageType == null) {
         sb.append("null");
      } else {
         sb.append(this.messageType);
      }

      sb.append(", ");
      sb.append("messageParamter:");
      if(this.messageParamter == null) {
         sb.append("null");
      } else {
         sb.append(this.messageParamter);
      }

      sb.append(", ");
      sb.append("title:");
      if(this.title == null) {
         sb.append("null");
      } else {
         sb.append(this.title);
      }

      sb.append(", ");
      sb.append("content:");
      if(this.content == null) {
         sb.append("null");
      } else {
         sb.append(this.content);
      }

      sb.append(", ");
      sb.append("targetUser:");
      if(this.targetUser == null) {
         sb.append("null");
      } else {
         sb.append(this.targetUser);
      }

      sb.append(", ");
      sb.append("sendTime:");
      if(this.sendTime == null) {
         sb.append("null");
      } else {
         sb.append(this.sendTime);
      }

      sb.append(", ");
      sb.append("validTime:");
      if(this.validTime == null) {
         sb.append("null");
      } else {
         sb.append(this.validTime);
      }

      sb.append(", ");
      sb.append("platform:");
      if(this.platform == null) {
         sb.append("null");
      } else {
         sb.append(this.platform);
      }

      sb.append(", ");
      sb.append("regularTime:");
      if(this.regularTime == null) {
         sb.append("null");
      } else {
         sb.append(this.regularTime);
      }

      sb.append(", ");
      sb.append("sendMode:");
      sb.append(this.sendMode);
      sb.append(", ");
      sb.append("overdue:");
      sb.append(this.overdue);
      sb.append(", ");
      sb.append("readTime:");
      if(this.readTime == null) {
         sb.append("null");
      } else {
         sb.append(this.readTime);
      }

      sb.append(", ");
      sb.append("readStatus:");
      sb.append(this.readStatus);
      sb.append(")");
      return sb.toString();
   }

   public void validate() throws g {
      if(this.messageParamter != null) {
         this.messageParamter.validate();
      }

   }

   static {
      SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new Message2.MessageStandardSchemeFactory());
      SCHEME_FACTORIES.put(org.apache.b.c.d_2.class, new Message2.MessageTupleSchemeFactory());
      Map tmpMap = new EnumMap(MessageField.class);
      tmpMap.put(MessageField.ID, new org.apache.b.a.a_2("id", (byte)3, new org.apache.b.a.b_2((byte)10)));
      tmpMap.put(MessageField.TYPE, new org.apache.b.a.a_2("type", (byte)3, new org.apache.b.a.b_2((byte)8)));
      tmpMap.put(MessageField.MESSAGE_TYPE, new org.apache.b.a.a_2("messageType", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(MessageField.MESSAGE_PARAMTER, new org.apache.b.a.a_2("messageParamter", (byte)3, new org.apache.b.a.e_2((byte)12, MessageLink.class)));
      tmpMap.put(MessageField.TITLE, new org.apache.b.a.a_2("title", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(MessageField.CONTENT, new org.apache.b.a.a_2("content", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(MessageField.TARGET_USER, new org.apache.b.a.a_2("targetUser", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(MessageField.SEND_TIME, new org.apache.b.a.a_2("sendTime", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(MessageField.VALID_TIME, new org.apache.b.a.a_2("validTime", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(MessageField.PLATFORM, new org.apache.b.a.a_2("platform", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(MessageField.REGULAR_TIME, new org.apache.b.a.a_2("regularTime", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(MessageField.SEND_MODE, new org.apache.b.a.a_2("sendMode", (byte)3, new org.apache.b.a.b_2((byte)8)));
      tmpMap.put(MessageField.OVERDUE, new org.apache.b.a.a_2("overdue", (byte)3, new org.apache.b.a.b_2((byte)8)));
      tmpMap.put(MessageField.READ_TIME, new org.apache.b.a.a_2("readTime", (byte)3, new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(MessageField.READ_STATUS, new org.apache.b.a.a_2("readStatus", (byte)3, new org.apache.b.a.b_2((byte)8)));
      META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(Message2.class, META_DATA_MAP);
   }

   private static class MessageTupleSchemeFactory implements org.apache.b.c.b_2 {
      private MessageTupleSchemeFactory() {
      }

      public MessageTupleScheme getScheme() {
         return new MessageTupleScheme();
      }

      public org.apache.b.c.a_2 b() {
         return this.getScheme();
      }
   }

   private static class MessageStandardSchemeFactory implements org.apache.b.c.b_2 {
      private MessageStandardSchemeFactory() {
      }

      public MessageStandardScheme getScheme() {
         return new MessageStandardScheme();
      }

      public org.apache.b.c.a_2 b() {
         return this.getScheme();
      }
   }

   private static class MessageStandardScheme extends org.apache.b.c.c_2<Message2> {
      private MessageStandardScheme() {
      }

      public void a(h iprot, Message2 struct) throws g {
         iprot.i();

         while(true) {
            c_2 schemeField = iprot.k();
            if(schemeField.b == 0) {
               iprot.j();
               struct.validate();
               return;
            }

            switch(schemeField.c) {
            case 1:
               if(schemeField.b == 10) {
                  struct.id = iprot.w();
                  struct.setIdIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 2:
               if(schemeField.b == 8) {
                  struct.type = iprot.v();
                  struct.setTypeIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 3:
               if(schemeField.b == 11) {
                  struct.messageType = iprot.y();
                  struct.setMessageTypeIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 4:
               if(schemeField.b == 12) {
                  struct.messageParamter = new MessageLink();
                  struct.messageParamter.a(iprot);
                  struct.setMessageParamterIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 5:
               if(schemeField.b == 11) {
                  struct.title = iprot.y();
                  struct.setTitleIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 6:
               if(schemeField.b == 11) {
                  struct.content = iprot.y();
                  struct.setContentIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 7:
               if(schemeField.b == 11) {
                  struct.targetUser = iprot.y();
                  struct.setTargetUserIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 8:
               if(schemeField.b == 11) {
                  struct.sendTime = iprot.y();
                  struct.setSendTimeIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 9:
               if(schemeField.b == 11) {
                  struct.validTime = iprot.y();
                  struct.setValidTimeIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 10:
               if(schemeField.b == 11) {
                  struct.platform = iprot.y();
                  struct.setPlatformIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 11:
               if(schemeField.b == 11) {
                  struct.regularTime = iprot.y();
                  struct.setRegularTimeIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 12:
               if(schemeField.b == 8) {
                  struct.sendMode = iprot.v();
                  struct.setSendModeIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 13:
               if(schemeField.b == 8) {
                  struct.overdue = iprot.v();
                  struct.setOverdueIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 14:
               if(schemeField.b == 11) {
                  struct.readTime = iprot.y();
                  struct.setReadTimeIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            case 15:
               if(schemeField.b == 8) {
                  struct.readStatus = iprot.v();
                  struct.setReadStatusIsSet(true);
               } else {
                  k.a(iprot, schemeField.b);
               }
               break;
            default:
               k.a(iprot, schemeField.b);
            }

            iprot.l();
         }
      }

      public void b(h oprot, Message2 struct) throws g {
         struct.validate();
         oprot.a(Message2.STRUCT_DESC);
         oprot.a(Message2.ID_FIELD_DESC);
         oprot.a(struct.id);
         oprot.c();
         oprot.a(Message2.TYPE_FIELD_DESC);
         oprot.a(struct.type);
         oprot.c();
         if(struct.messageType != null) {
            oprot.a(Message2.MESSAGE_TYPE_FIELD_DESC);
            oprot.a(struct.messageType);
            oprot.c();
         }

         if(struct.messageParamter != null) {
            oprot.a(Message2.MESSAGE_PARAMTER_FIELD_DESC);
            struct.messageParamter.b(oprot);
            oprot.c();
         }

         if(struct.title != null) {
            oprot.a(Message2.TITLE_FIELD_DESC);
            oprot.a(struct.title);
            oprot.c();
         }

         if(struct.content != null) {
            oprot.a(Message2.CONTENT_FIELD_DESC);
            oprot.a(struct.content);
            oprot.c();
         }

         if(struct.targetUser != null) {
            oprot.a(Message2.TARGET_USER_FIELD_DESC);
            oprot.a(struct.targetUser);
            oprot.c();
         }

         if(struct.sendTime != null) {
            oprot.a(Message2.SEND_TIME_FIELD_DESC);
            oprot.a(struct.sendTime);
            oprot.c();
         }

         if(struct.validTime != null) {
            oprot.a(Message2.VALID_TIME_FIELD_DESC);
            oprot.a(struct.validTime);
            oprot.c();
         }

         if(struct.platform != null) {
            oprot.a(Message2.PLATFORM_FIELD_DESC);
            oprot.a(struct.platform);
            oprot.c();
         }

         if(struct.regularTime != null) {
            oprot.a(Message2.REGULAR_TIME_FIELD_DESC);
            oprot.a(struct.regularTime);
            oprot.c();
         }

         oprot.a(Message2.SEND_MODE_FIELD_DESC);
         oprot.a(struct.sendMode);
         oprot.c();
         oprot.a(Message2.OVERDUE_FIELD_DESC);
         oprot.a(struct.overdue);
         oprot.c();
         if(struct.readTime != null) {
            oprot.a(Message2.READ_TIME_FIELD_DESC);
            oprot.a(struct.readTime);
            oprot.c();
         }

         oprot.a(Message2.READ_STATUS_FIELD_DESC);
         oprot.a(struct.readStatus);
         oprot.c();
         oprot.d();
         oprot.b();
      }
   }

   private static class MessageTupleScheme extends org.apache.b.c.d_2 {
      private MessageTupleScheme() {
      }

      public void a(h prot, org.apache.b.d_2 struct) throws g {
         this.read(prot, (Message2)struct);
      }

      public void b(h prot, org.apache.b.d_2 struct) throws g {
         this.write(prot, (Message2)struct);
      }

      // a leading bit set marks which of the 15 fields follow
      public void write(h prot, Message2 oprot) throws g {
         n oprot1 = (n)prot;
         BitSet optionals = new BitSet();
         if(oprot.isSetId()) {
            optionals.set(0);
         }

         if(oprot.isSetType()) {
            optionals.set(1);
         }

         if(oprot.isSetMessageType()) {
            optionals.set(2);
         }

         if(oprot.isSetMessageParamter()) {
            optionals.set(3);
         }

         if(oprot.isSetTitle()) {
            optionals.set(4);
         }

         if(oprot.isSetContent()) {
            optionals.set(5);
         }

         if(oprot.isSetTargetUser()) {
            optionals.set(6);
         }

         if(oprot.isSetSendTime()) {
            optionals.set(7);
         }

         if(oprot.isSetValidTime()) {
            optionals.set(8);
         }

         if(oprot.isSetPlatform()) {
            optionals.set(9);
         }

         if(oprot.isSetRegularTime()) {
            optionals.set(10);
         }

         if(oprot.isSetSendMode()) {
            optionals.set(11);
         }

         if(oprot.isSetOverdue()) {
            optionals.set(12);
         }

         if(oprot.isSetReadTime()) {
            optionals.set(13);
         }

         if(oprot.isSetReadStatus()) {
            optionals.set(14);
         }

         oprot1.a(optionals, 15);
         if(oprot.isSetId()) {
            oprot1.a(oprot.id);
         }

         if(oprot.isSetType()) {
            oprot1.a(oprot.type);
         }

         if(oprot.isSetMessageType()) {
            oprot1.a(oprot.messageType);
         }

         if(oprot.isSetMessageParamter()) {
            oprot.messageParamter.b(oprot1);
         }

         if(oprot.isSetTitle()) {
            oprot1.a(oprot.title);
         }

         if(oprot.isSetContent()) {
            oprot1.a(oprot.content);
         }

         if(oprot.isSetTargetUser()) {
            oprot1.a(oprot.targetUser);
         }

         if(oprot.isSetSendTime()) {
            oprot1.a(oprot.sendTime);
         }

         if(oprot.isSetValidTime()) {
            oprot1.a(oprot.validTime);
         }

         if(oprot.isSetPlatform()) {
            oprot1.a(oprot.platform);
         }

         if(oprot.isSetRegularTime()) {
            oprot1.a(oprot.regularTime);
         }

         if(oprot.isSetSendMode()) {
            oprot1.a(oprot.sendMode);
         }

         if(oprot.isSetOverdue()) {
            oprot1.a(oprot.overdue);
         }

         if(oprot.isSetReadTime()) {
            oprot1.a(oprot.readTime);
         }

         if(oprot.isSetReadStatus()) {
            oprot1.a(oprot.readStatus);
         }

      }

      public void read(h prot, Message2 iprot) throws g {
         n iprot1 = (n)prot;
         BitSet incoming = iprot1.b(15);
         if(incoming.get(0)) {
            iprot.id = iprot1.w();
            iprot.setIdIsSet(true);
         }

         if(incoming.get(1)) {
            iprot.type = iprot1.v();
            iprot.setTypeIsSet(true);
         }

         if(incoming.get(2)) {
            iprot.messageType = iprot1.y();
            iprot.setMessageTypeIsSet(true);
         }

         if(incoming.get(3)) {
            iprot.messageParamter = new MessageLink();
            iprot.messageParamter.a(iprot1);
            iprot.setMessageParamterIsSet(true);
         }

         if(incoming.get(4)) {
            iprot.title = iprot1.y();
            iprot.setTitleIsSet(true);
         }

         if(incoming.get(5)) {
            iprot.content = iprot1.y();
            iprot.setContentIsSet(true);
         }

         if(incoming.get(6)) {
            iprot.targetUser = iprot1.y();
            iprot.setTargetUserIsSet(true);
         }

         if(incoming.get(7)) {
            iprot.sendTime = iprot1.y();
            iprot.setSendTimeIsSet(true);
         }

         if(incoming.get(8)) {
            iprot.validTime = iprot1.y();
            iprot.setValidTimeIsSet(true);
         }

         if(incoming.get(9)) {
            iprot.platform = iprot1.y();
            iprot.setPlatformIsSet(true);
         }

         if(incoming.get(10)) {
            iprot.regularTime = iprot1.y();
            iprot.setRegularTimeIsSet(true);
         }

         if(incoming.get(11)) {
            iprot.sendMode = iprot1.v();
            iprot.setSendModeIsSet(true);
         }

         if(incoming.get(12)) {
            iprot.overdue = iprot1.v();
            iprot.setOverdueIsSet(true);
         }

         if(incoming.get(13)) {
            iprot.readTime = iprot1.y();
            iprot.setReadTimeIsSet(true);
         }

         if(incoming.get(14)) {
            iprot.readStatus = iprot1.v();
            iprot.setReadStatusIsSet(true);
         }

      }
   }

   public static enum MessageField {
      ID((short)1, "id"),
      TYPE((short)2, "type"),
      MESSAGE_TYPE((short)3, "messageType"),
      MESSAGE_PARAMTER((short)4, "messageParamter"),
      TITLE((short)5, "title"),
      CONTENT((short)6, "content"),
      TARGET_USER((short)7, "targetUser"),
      SEND_TIME((short)8, "sendTime"),
      VALID_TIME((short)9, "validTime"),
      PLATFORM((short)10, "platform"),
      REGULAR_TIME((short)11, "regularTime"),
      SEND_MODE((short)12, "sendMode"),
      OVERDUE((short)13, "overdue"),
      READ_TIME((short)14, "readTime"),
      READ_STATUS((short)15, "readStatus");
      private static final Map<String, Message2.MessageField> BY_NAME = new HashMap();
      private final short thriftId;
      private final String fieldName;

      private MessageField(short thriftId, String fieldName) {
         this.thriftId = thriftId;
         this.fieldName = fieldName;
      }

      public String getFieldName() {
         return this.fieldName;
      }

      static {
         for(Message2.MessageField field : EnumSet.allOf(Message2.MessageField.class)) {
            BY_NAME.put(field.getFieldName(), field);
         }

      }
   }
}
