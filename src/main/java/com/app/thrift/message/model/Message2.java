/*
 * Holds one message record as a Thrift struct with fifteen numbered fields and converts it to and
 * from a Thrift protocol. Primitive fields record whether they are set in a private bit field, and
 * object fields count as set when they are non-null; equality, ordering and the tuple encoding all
 * read those flags. Calls to read or write are routed through a static map from scheme class to
 * factory, which the static initializer fills. That map hands back either the tagged standard
 * scheme or the compact tuple scheme, and both walk the fields in id order. The nested MessageLink
 * value is delegated to its own validate, read, write, deepEquals and compareTo.
 */
package com.app.thrift.message.model;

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
 * The fields are public and can be assigned directly, but only the setters and the two scheme
 * readers update the primitive isset bits that compareToMessage and the tuple writer rely on. The
 * raw Comparable means compareTo accepts any Object and casts it.
 */
public class Message2 implements Serializable, Cloneable, Comparable, ThriftStruct {
   /**
    * The struct name written on the wire is "Message", not the Java class name, and toString uses
    * the same label.
    */
   private static final TStruct STRUCT_DESC = new TStruct("Message");
   /**
    * Each descriptor carries the field name, the Thrift type code and the field id. Code 10 is
    * Thrift's i64, 8 is i32, 11 is string and 12 is struct. The ids here must match the
    * MessageField constants and the case labels in the standard reader.
    */
   private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
   private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)2);
   private static final TField MESSAGE_TYPE_FIELD_DESC = new TField("messageType", (byte)11, (short)3);
   private static final TField MESSAGE_PARAMTER_FIELD_DESC = new TField("messageParamter", (byte)12, (short)4);
   private static final TField TITLE_FIELD_DESC = new TField("title", (byte)11, (short)5);
   private static final TField CONTENT_FIELD_DESC = new TField("content", (byte)11, (short)6);
   private static final TField TARGET_USER_FIELD_DESC = new TField("targetUser", (byte)11, (short)7);
   private static final TField SEND_TIME_FIELD_DESC = new TField("sendTime", (byte)11, (short)8);
   private static final TField VALID_TIME_FIELD_DESC = new TField("validTime", (byte)11, (short)9);
   private static final TField PLATFORM_FIELD_DESC = new TField("platform", (byte)11, (short)10);
   private static final TField REGULAR_TIME_FIELD_DESC = new TField("regularTime", (byte)11, (short)11);
   private static final TField SEND_MODE_FIELD_DESC = new TField("sendMode", (byte)8, (short)12);
   private static final TField OVERDUE_FIELD_DESC = new TField("overdue", (byte)8, (short)13);
   private static final TField READ_TIME_FIELD_DESC = new TField("readTime", (byte)11, (short)14);
   private static final TField READ_STATUS_FIELD_DESC = new TField("readStatus", (byte)8, (short)15);
   /**
    * Keyed by the scheme class a protocol reports from getScheme(). The static initializer
    * registers exactly two entries, StandardScheme and TupleScheme.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
   /**
    * Only id, type, sendMode, overdue and readStatus are primitives with an isset bit. The rest
    * use null to mean unset, so assigning null to one of them is the same as clearing it.
    */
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
   /**
    * Unmodifiable map from each MessageField to its metadata. It is assigned once in the static
    * initializer and registered globally with FieldMetaData there.
    */
   public static final Map<MessageField, FieldMetaData> META_DATA_MAP;

   /**
    * Casts without checking, so a non-Message2 argument throws ClassCastException. A null argument
    * fails inside compareToMessage when it calls other.getClass().
    */
   public int compareTo(Object other) {
     return this.compareToMessage((Message2)other);
   }

   public long getId() {
      return this.id;
   }

   /**
    * Bit 0 of __isset_bitfield; it is set by setIdIsSet(true) and by either scheme's reader when
    * an id arrives.
    */
   public boolean isSetId() {
      return EncodingUtils.testBit(this.__isset_bitfield, 0);
   }

   /**
    * EncodingUtils.setBit returns a new byte rather than mutating, so the result must be stored
    * back into the field.
    */
   public void setIdIsSet(boolean value) {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
   }

   public boolean isSetType() {
      return EncodingUtils.testBit(this.__isset_bitfield, 1);
   }

   public void setTypeIsSet(boolean value) {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
   }

   /**
    * Object fields have no isset bit; presence is simply a non-null reference.
    */
   public boolean isSetMessageType() {
      return this.messageType != null;
   }

   /**
    * Passing true does nothing, because a string cannot be marked present without a value. Only
    * false has an effect, and it clears the field to null. The same pattern holds for every
    * object-typed field below.
    */
   public void setMessageTypeIsSet(boolean value) {
      if(!value) {
          this.messageType = null;
      }

   }

   public MessageLink getMessageParamter() {
      return this.messageParamter;
   }

   /**
    * Set means a MessageLink instance is attached, whatever its own contents are.
    */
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

   /**
    * Bit 2 of the shared bit field; sendMode is the third primitive after id and type.
    */
   public boolean isSetSendMode() {
      return EncodingUtils.testBit(this.__isset_bitfield, 2);
   }

   public void setSendModeIsSet(boolean value) {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
   }

   /**
    * Bit 3 of the shared bit field, for overdue.
    */
   public boolean isSetOverdue() {
      return EncodingUtils.testBit(this.__isset_bitfield, 3);
   }

   public void setOverdueIsSet(boolean value) {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, value);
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

   /**
    * Fluent setter: it stores the value and raises bit 4 in one call, so a later tuple write
    * includes readStatus. Assigning the public field directly would leave the bit untouched.
    */
   public Message2 setReadStatus(int readStatus) {
      this.readStatus = readStatus;
      this.setReadStatusIsSet(true);
      return this;
   }

   /**
    * Bit 4, the last bit used in __isset_bitfield; bits 5 to 7 stay zero.
    */
   public boolean isSetReadStatus() {
      return EncodingUtils.testBit(this.__isset_bitfield, 4);
   }

   public void setReadStatusIsSet(boolean value) {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 4, value);
   }

   /**
    * The null check is redundant with instanceof but harmless. Any non-Message2 argument yields
    * false rather than an exception.
    */
   public boolean equals(Object that) {
      return that != null && that instanceof Message2?this.equalsMessage((Message2)that):false;
   }

   /**
    * Checks fields in id order and returns false at the first mismatch. For each object field it
    * requires both sides to be absent, or both present and equal.
    */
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
         // For example, if this.messageType is "a" and that.messageType is null, the first
         // disjunct fails because one side is present, and the second fails on presence, so the
         // method returns false. The .equals call is only reached once both sides are known to be
         // non-null.
         if(!this_present_messageType && !that_present_messageType || this_present_messageType && that_present_messageType && this.messageType.equals(that.messageType)) {
            boolean this_present_messageParamter = this.isSetMessageParamter();
            boolean that_present_messageParamter = that.isSetMessageParamter();
            // The nested struct is compared with MessageLink.deepEquals rather than equals.
            // Presence is still decided by a null check first.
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
                                 // sendMode and overdue sit between regularTime and readTime in id
                                 // order. They are folded into this condition and compared by
                                 // value, ignoring isset bits.
                                 if((!this_present_regularTime && !that_present_regularTime || this_present_regularTime && that_present_regularTime && this.regularTime.equals(that.regularTime)) && this.sendMode == that.sendMode && this.overdue == that.overdue) {
                                    boolean this_present_readTime = this.isSetReadTime();
                                    boolean that_present_readTime = that.isSetReadTime();
                                    // The last step: readTime by presence and value, then
                                    // readStatus by value. The result of this expression is the
                                    // method's result.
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

   /**
    * Returns the same constant for every instance. This keeps equal objects with equal hash codes
    * whatever equalsMessage decides.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Orders field by field in id order, returning at the first non-zero step. For each field,
    * presence is compared first and then the value, but the value only when both sides are set.
    */
   public int compareToMessage(Message2 other) {
      // Instances of different runtime classes, such as a subclass against the base class, are
      // ordered by class name instead of by content.
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Boolean.compareTo ranks false below true, so an unset field sorts before a set one. If
         // this has no id and other does, the step gives false versus true, which is -1, and this
         // sorts first.
         int lastComparison = Boolean.valueOf(this.isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetId()) {
               // The comparison is reached only when both ids are set; the earlier presence step
               // has already returned if exactly one is set. TBaseHelper.compareTo compares the
               // longs numerically.
               lastComparison = TBaseHelper.compareTo(this.id, other.id);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetType()) {
                  lastComparison = TBaseHelper.compareTo(this.type, other.type);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetMessageType()).compareTo(Boolean.valueOf(other.isSetMessageType()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetMessageType()) {
                     lastComparison = TBaseHelper.compareTo(this.messageType, other.messageType);
                     if(lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetMessageParamter()).compareTo(Boolean.valueOf(other.isSetMessageParamter()));
                  if(lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if(this.isSetMessageParamter()) {
                        // The nested struct is ordered by delegating to TBaseHelper.compareTo.
                        // This relies on MessageLink being comparable.
                        lastComparison = TBaseHelper.compareTo(this.messageParamter, other.messageParamter);
                        if(lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetTitle()).compareTo(Boolean.valueOf(other.isSetTitle()));
                     if(lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if(this.isSetTitle()) {
                           lastComparison = TBaseHelper.compareTo(this.title, other.title);
                           if(lastComparison != 0) {
                              return lastComparison;
                           }
                        }

                        lastComparison = Boolean.valueOf(this.isSetContent()).compareTo(Boolean.valueOf(other.isSetContent()));
                        if(lastComparison != 0) {
                           return lastComparison;
                        } else {
                           if(this.isSetContent()) {
                              lastComparison = TBaseHelper.compareTo(this.content, other.content);
                              if(lastComparison != 0) {
                                 return lastComparison;
                              }
                           }

                           lastComparison = Boolean.valueOf(this.isSetTargetUser()).compareTo(Boolean.valueOf(other.isSetTargetUser()));
                           if(lastComparison != 0) {
                              return lastComparison;
                           } else {
                              if(this.isSetTargetUser()) {
                                 lastComparison = TBaseHelper.compareTo(this.targetUser, other.targetUser);
                                 if(lastComparison != 0) {
                                    return lastComparison;
                                 }
                              }

                              lastComparison = Boolean.valueOf(this.isSetSendTime()).compareTo(Boolean.valueOf(other.isSetSendTime()));
                              if(lastComparison != 0) {
                                 return lastComparison;
                              } else {
                                 if(this.isSetSendTime()) {
                                    lastComparison = TBaseHelper.compareTo(this.sendTime, other.sendTime);
                                    if(lastComparison != 0) {
                                       return lastComparison;
                                    }
                                 }

                                 lastComparison = Boolean.valueOf(this.isSetValidTime()).compareTo(Boolean.valueOf(other.isSetValidTime()));
                                 if(lastComparison != 0) {
                                    return lastComparison;
                                 } else {
                                    if(this.isSetValidTime()) {
                                       lastComparison = TBaseHelper.compareTo(this.validTime, other.validTime);
                                       if(lastComparison != 0) {
                                          return lastComparison;
                                       }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetPlatform()).compareTo(Boolean.valueOf(other.isSetPlatform()));
                                    if(lastComparison != 0) {
                                       return lastComparison;
                                    } else {
                                       if(this.isSetPlatform()) {
                                          lastComparison = TBaseHelper.compareTo(this.platform, other.platform);
                                          if(lastComparison != 0) {
                                             return lastComparison;
                                          }
                                       }

                                       lastComparison = Boolean.valueOf(this.isSetRegularTime()).compareTo(Boolean.valueOf(other.isSetRegularTime()));
                                       if(lastComparison != 0) {
                                          return lastComparison;
                                       } else {
                                          if(this.isSetRegularTime()) {
                                             lastComparison = TBaseHelper.compareTo(this.regularTime, other.regularTime);
                                             if(lastComparison != 0) {
                                                return lastComparison;
                                             }
                                          }

                                          lastComparison = Boolean.valueOf(this.isSetSendMode()).compareTo(Boolean.valueOf(other.isSetSendMode()));
                                          if(lastComparison != 0) {
                                             return lastComparison;
                                          } else {
                                             if(this.isSetSendMode()) {
                                                lastComparison = TBaseHelper.compareTo(this.sendMode, other.sendMode);
                                                if(lastComparison != 0) {
                                                   return lastComparison;
                                                }
                                             }

                                             lastComparison = Boolean.valueOf(this.isSetOverdue()).compareTo(Boolean.valueOf(other.isSetOverdue()));
                                             if(lastComparison != 0) {
                                                return lastComparison;
                                             } else {
                                                if(this.isSetOverdue()) {
                                                   lastComparison = TBaseHelper.compareTo(this.overdue, other.overdue);
                                                   if(lastComparison != 0) {
                                                      return lastComparison;
                                                   }
                                                }

                                                lastComparison = Boolean.valueOf(this.isSetReadTime()).compareTo(Boolean.valueOf(other.isSetReadTime()));
                                                if(lastComparison != 0) {
                                                   return lastComparison;
                                                } else {
                                                   if(this.isSetReadTime()) {
                                                      lastComparison = TBaseHelper.compareTo(this.readTime, other.readTime);
                                                      if(lastComparison != 0) {
                                                         return lastComparison;
                                                      }
                                                   }

                                                   lastComparison = Boolean.valueOf(this.isSetReadStatus()).compareTo(Boolean.valueOf(other.isSetReadStatus()));
                                                   if(lastComparison != 0) {
                                                      return lastComparison;
                                                   } else {
                                                      if(this.isSetReadStatus()) {
                                                         lastComparison = TBaseHelper.compareTo(this.readStatus, other.readStatus);
                                                         if(lastComparison != 0) {
                                                            return lastComparison;
                                                         }
                                                      }

                                                      // Zero only when all fifteen fields match in both
                                                      // presence and value. Unlike equalsMessage, this
                                                      // counts isset bits for the primitives.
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
   public void read(TProtocol iprot) throws TException {
      // getScheme() returns StandardScheme.class for ordinary protocols and TupleScheme.class for
      // TTupleProtocol. The factory builds a fresh scheme object on each call, and that object
      // fills this instance in place.
      SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   // writes this struct using the scheme registered for the protocol
   public void write(TProtocol oprot) throws TException {
      // Dispatches the same way as read, so a struct written with one protocol family must be read
      // back with the same family.
      SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Prints all fields in id order under the wire name "Message". Absent object fields print as
    * the literal null.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("Message(");
      sb.append("id:");
      // Primitives are printed from their values with no regard to the isset bits, so an unset id
      // shows as 0.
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
         // The nested struct is appended through its own toString.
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

   /**
    * No field of this struct is required, so the only check is delegated to the nested MessageLink
    * when one is present. The standard scheme calls this after reading and before writing; the
    * tuple scheme does not call it.
    */
   public void validate() throws TException {
      if(this.messageParamter != null) {
         this.messageParamter.validate();
      }

   }

   static {
      // SCHEME_FACTORIES is initialized at its declaration, which comes earlier in the text, so
      // the map already exists when these entries are added. Static initialization runs in source
      // order.
      SCHEME_FACTORIES.put(StandardScheme.class, new Message2.MessageStandardSchemeFactory());
      SCHEME_FACTORIES.put(TupleScheme.class, new Message2.MessageTupleSchemeFactory());
      // An EnumMap keeps the metadata entries in MessageField declaration order, which is also
      // field-id order.
      Map tmpMap = new EnumMap(MessageField.class);
      // Requirement type 3 is Thrift's default requirement, meaning the field is neither required
      // nor optional. The value metadata repeats the type codes of the field descriptors.
      tmpMap.put(MessageField.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)10)));
      tmpMap.put(MessageField.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(MessageField.MESSAGE_TYPE, new FieldMetaData("messageType", (byte)3, new FieldValueMetaData((byte)11)));
      // The struct-valued field records MessageLink.class so that metadata consumers can reach the
      // nested struct's own metadata.
      tmpMap.put(MessageField.MESSAGE_PARAMTER, new FieldMetaData("messageParamter", (byte)3, new StructMetaData((byte)12, MessageLink.class)));
      tmpMap.put(MessageField.TITLE, new FieldMetaData("title", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(MessageField.CONTENT, new FieldMetaData("content", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(MessageField.TARGET_USER, new FieldMetaData("targetUser", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(MessageField.SEND_TIME, new FieldMetaData("sendTime", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(MessageField.VALID_TIME, new FieldMetaData("validTime", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(MessageField.PLATFORM, new FieldMetaData("platform", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(MessageField.REGULAR_TIME, new FieldMetaData("regularTime", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(MessageField.SEND_MODE, new FieldMetaData("sendMode", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(MessageField.OVERDUE, new FieldMetaData("overdue", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(MessageField.READ_TIME, new FieldMetaData("readTime", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(MessageField.READ_STATUS, new FieldMetaData("readStatus", (byte)3, new FieldValueMetaData((byte)8)));
      META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
      // Registers the map under Message2.class in FieldMetaData's global table, where it can be
      // looked up by struct class.
      FieldMetaData.addStructMetaDataMap(Message2.class, META_DATA_MAP);
   }

   /**
    * Stateless factory; each getScheme call returns a new tuple scheme object.
    */
   private static class MessageTupleSchemeFactory implements SchemeFactory {
      private MessageTupleSchemeFactory() {
      }

      public MessageTupleScheme getScheme() {
         return new MessageTupleScheme();
      }

   }

   /**
    * Stateless factory for the tagged scheme, registered under StandardScheme.class.
    */
   private static class MessageStandardSchemeFactory implements SchemeFactory {
      private MessageStandardSchemeFactory() {
      }

      public MessageStandardScheme getScheme() {
         return new MessageStandardScheme();
      }

   }

   /**
    * The tagged encoding: each field carries its id and type code, so readers can skip ids they do
    * not know.
    */
   private static class MessageStandardScheme extends StandardScheme<Message2> {
      private MessageStandardScheme() {
      }

      /**
       * Fields may arrive in any order and may be absent. An absent field keeps whatever value the
       * struct already held, since nothing is reset before reading.
       */
      public void read(TProtocol iprot, Message2 struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's STOP marker, which ends the field list. The struct is then closed
            // and validated before returning.
            if(schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            // Dispatches on field id. Each case accepts only the type code the descriptor
            // declares, so a field 5 that arrives as an i32 instead of a string is skipped and
            // title is left unchanged.
            switch(schemeField.id) {
            case 1:
               // Reading with the wrong type would desynchronize the stream, so a mismatched type
               // is skipped by its own declared type instead.
               if(schemeField.type == 10) {
                  struct.id = iprot.readI64();
                  // Raising the bit here is what lets a later tuple write or compareToMessage see
                  // the decoded id as present.
                  struct.setIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if(schemeField.type == 8) {
                  struct.type = iprot.readI32();
                  struct.setTypeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if(schemeField.type == 11) {
                  struct.messageType = iprot.readString();
                  struct.setMessageTypeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 4:
               if(schemeField.type == 12) {
                  // A new MessageLink is created for every occurrence, so a repeated field 4
                  // replaces the earlier nested value rather than merging into it.
                  struct.messageParamter = new MessageLink();
                  struct.messageParamter.read(iprot);
                  struct.setMessageParamterIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 5:
               if(schemeField.type == 11) {
                  struct.title = iprot.readString();
                  struct.setTitleIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 6:
               if(schemeField.type == 11) {
                  struct.content = iprot.readString();
                  struct.setContentIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 7:
               if(schemeField.type == 11) {
                  struct.targetUser = iprot.readString();
                  struct.setTargetUserIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 8:
               if(schemeField.type == 11) {
                  struct.sendTime = iprot.readString();
                  struct.setSendTimeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 9:
               if(schemeField.type == 11) {
                  struct.validTime = iprot.readString();
                  struct.setValidTimeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 10:
               if(schemeField.type == 11) {
                  struct.platform = iprot.readString();
                  struct.setPlatformIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 11:
               if(schemeField.type == 11) {
                  struct.regularTime = iprot.readString();
                  struct.setRegularTimeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 12:
               if(schemeField.type == 8) {
                  struct.sendMode = iprot.readI32();
                  struct.setSendModeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 13:
               if(schemeField.type == 8) {
                  struct.overdue = iprot.readI32();
                  struct.setOverdueIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 14:
               if(schemeField.type == 11) {
                  struct.readTime = iprot.readString();
                  struct.setReadTimeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 15:
               if(schemeField.type == 8) {
                  struct.readStatus = iprot.readI32();
                  struct.setReadStatusIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            // Unknown ids are skipped by type, so messages from senders that define extra fields
            // still decode.
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Runs after every field, including skipped and unknown ones, to keep field framing
            // balanced.
            iprot.readFieldEnd();
         }
      }

      /**
       * Validates first, so a nested MessageLink that fails its check throws before any bytes are
       * written.
       */
      public void write(TProtocol oprot, Message2 struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(Message2.STRUCT_DESC);
         // id and type are written unconditionally from their current values; their isset bits are
         // not consulted.
         oprot.writeFieldBegin(Message2.ID_FIELD_DESC);
         oprot.writeI64(struct.id);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(Message2.TYPE_FIELD_DESC);
         oprot.writeI32(struct.type);
         oprot.writeFieldEnd();
         // Object fields are emitted only when non-null, so a null field is absent on the wire and
         // reads back as null.
         if(struct.messageType != null) {
            oprot.writeFieldBegin(Message2.MESSAGE_TYPE_FIELD_DESC);
            oprot.writeString(struct.messageType);
            oprot.writeFieldEnd();
         }

         if(struct.messageParamter != null) {
            oprot.writeFieldBegin(Message2.MESSAGE_PARAMTER_FIELD_DESC);
            struct.messageParamter.write(oprot);
            oprot.writeFieldEnd();
         }

         if(struct.title != null) {
            oprot.writeFieldBegin(Message2.TITLE_FIELD_DESC);
            oprot.writeString(struct.title);
            oprot.writeFieldEnd();
         }

         if(struct.content != null) {
            oprot.writeFieldBegin(Message2.CONTENT_FIELD_DESC);
            oprot.writeString(struct.content);
            oprot.writeFieldEnd();
         }

         if(struct.targetUser != null) {
            oprot.writeFieldBegin(Message2.TARGET_USER_FIELD_DESC);
            oprot.writeString(struct.targetUser);
            oprot.writeFieldEnd();
         }

         if(struct.sendTime != null) {
            oprot.writeFieldBegin(Message2.SEND_TIME_FIELD_DESC);
            oprot.writeString(struct.sendTime);
            oprot.writeFieldEnd();
         }

         if(struct.validTime != null) {
            oprot.writeFieldBegin(Message2.VALID_TIME_FIELD_DESC);
            oprot.writeString(struct.validTime);
            oprot.writeFieldEnd();
         }

         if(struct.platform != null) {
            oprot.writeFieldBegin(Message2.PLATFORM_FIELD_DESC);
            oprot.writeString(struct.platform);
            oprot.writeFieldEnd();
         }

         if(struct.regularTime != null) {
            oprot.writeFieldBegin(Message2.REGULAR_TIME_FIELD_DESC);
            oprot.writeString(struct.regularTime);
            oprot.writeFieldEnd();
         }

         // sendMode and overdue are likewise always written. A reader therefore always sees them
         // set, even when the sender never assigned them.
         oprot.writeFieldBegin(Message2.SEND_MODE_FIELD_DESC);
         oprot.writeI32(struct.sendMode);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(Message2.OVERDUE_FIELD_DESC);
         oprot.writeI32(struct.overdue);
         oprot.writeFieldEnd();
         if(struct.readTime != null) {
            oprot.writeFieldBegin(Message2.READ_TIME_FIELD_DESC);
            oprot.writeString(struct.readTime);
            oprot.writeFieldEnd();
         }

         // readStatus is always written as the last data field, matching the field-id order.
         oprot.writeFieldBegin(Message2.READ_STATUS_FIELD_DESC);
         oprot.writeI32(struct.readStatus);
         oprot.writeFieldEnd();
         // The STOP marker is what ends the reader's loop; without it the reader would keep trying
         // to parse fields.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * The compact encoding: a presence bit set followed by the bare values, with no ids or type
    * codes. Reader and writer must agree exactly on bit order and value order.
    */
   private static class MessageTupleScheme extends TupleScheme {
      private MessageTupleScheme() {
      }

      /**
       * Bridge for the raw TupleScheme signature. It casts to Message2 and forwards to the typed
       * overload below.
       */
      public void read(TProtocol prot, TBase struct) throws TException {
         this.read(prot, (Message2)struct);
      }

      public void write(TProtocol prot, TBase struct) throws TException {
         this.write(prot, (Message2)struct);
      }

      // a leading bit set marks which of the 15 fields follow
      public void write(TProtocol prot, Message2 oprot) throws TException {
         // The cast succeeds whenever dispatch came through SCHEME_FACTORIES, because only
         // TTupleProtocol reports TupleScheme.
         TTupleProtocol oprot1 = (TTupleProtocol)prot;
         // Bit i stands for the field with id i + 1, so bit 0 is id and bit 14 is readStatus.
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

         // The bit set is written before any value, so the reader knows which values follow. The
         // width of 15 must equal the width the reader passes to readBitSet.
         oprot1.writeBitSet(optionals, 15);
         // Values follow in the same order as the bits. Primitives go out only when their isset
         // bit is raised, unlike the standard scheme, so a primitive assigned directly through its
         // public field is left out here.
         if(oprot.isSetId()) {
            oprot1.writeI64(oprot.id);
         }

         if(oprot.isSetType()) {
            oprot1.writeI32(oprot.type);
         }

         if(oprot.isSetMessageType()) {
            oprot1.writeString(oprot.messageType);
         }

         // The nested struct is written through the same tuple protocol. Its own write call picks
         // MessageLink's tuple scheme from the protocol in the same way.
         if(oprot.isSetMessageParamter()) {
            oprot.messageParamter.write(oprot1);
         }

         if(oprot.isSetTitle()) {
            oprot1.writeString(oprot.title);
         }

         if(oprot.isSetContent()) {
            oprot1.writeString(oprot.content);
         }

         if(oprot.isSetTargetUser()) {
            oprot1.writeString(oprot.targetUser);
         }

         if(oprot.isSetSendTime()) {
            oprot1.writeString(oprot.sendTime);
         }

         if(oprot.isSetValidTime()) {
            oprot1.writeString(oprot.validTime);
         }

         if(oprot.isSetPlatform()) {
            oprot1.writeString(oprot.platform);
         }

         if(oprot.isSetRegularTime()) {
            oprot1.writeString(oprot.regularTime);
         }

         // sendMode is written only when bit 2 of __isset_bitfield is raised, which was mirrored
         // into position 11 of the bit set above.
         if(oprot.isSetSendMode()) {
            oprot1.writeI32(oprot.sendMode);
         }

         if(oprot.isSetOverdue()) {
            oprot1.writeI32(oprot.overdue);
         }

         if(oprot.isSetReadTime()) {
            oprot1.writeString(oprot.readTime);
         }

         if(oprot.isSetReadStatus()) {
            oprot1.writeI32(oprot.readStatus);
         }

      }

      /**
       * Mirrors the tuple writer step for step. Any change to field order or bit positions on one
       * side must be made on the other.
       */
      public void read(TProtocol prot, Message2 iprot) throws TException {
         TTupleProtocol iprot1 = (TTupleProtocol)prot;
         // Reads the 15-bit presence vector written by the tuple writer. A width mismatch would
         // shift every value that follows.
         BitSet incoming = iprot1.readBitSet(15);
         // Fields whose bit is clear are not touched, so they keep any value the struct held
         // before the read.
         if(incoming.get(0)) {
            iprot.id = iprot1.readI64();
            iprot.setIdIsSet(true);
         }

         if(incoming.get(1)) {
            iprot.type = iprot1.readI32();
            iprot.setTypeIsSet(true);
         }

         if(incoming.get(2)) {
            iprot.messageType = iprot1.readString();
            iprot.setMessageTypeIsSet(true);
         }

         if(incoming.get(3)) {
            // A fresh nested object is built and filled from the same tuple protocol before it is
            // marked present.
            iprot.messageParamter = new MessageLink();
            iprot.messageParamter.read(iprot1);
            iprot.setMessageParamterIsSet(true);
         }

         if(incoming.get(4)) {
            iprot.title = iprot1.readString();
            iprot.setTitleIsSet(true);
         }

         if(incoming.get(5)) {
            iprot.content = iprot1.readString();
            iprot.setContentIsSet(true);
         }

         if(incoming.get(6)) {
            iprot.targetUser = iprot1.readString();
            iprot.setTargetUserIsSet(true);
         }

         if(incoming.get(7)) {
            iprot.sendTime = iprot1.readString();
            iprot.setSendTimeIsSet(true);
         }

         if(incoming.get(8)) {
            iprot.validTime = iprot1.readString();
            iprot.setValidTimeIsSet(true);
         }

         if(incoming.get(9)) {
            iprot.platform = iprot1.readString();
            iprot.setPlatformIsSet(true);
         }

         if(incoming.get(10)) {
            iprot.regularTime = iprot1.readString();
            iprot.setRegularTimeIsSet(true);
         }

         if(incoming.get(11)) {
            iprot.sendMode = iprot1.readI32();
            iprot.setSendModeIsSet(true);
         }

         if(incoming.get(12)) {
            iprot.overdue = iprot1.readI32();
            iprot.setOverdueIsSet(true);
         }

         if(incoming.get(13)) {
            iprot.readTime = iprot1.readString();
            iprot.setReadTimeIsSet(true);
         }

         // Bit 14 is the last position, for readStatus, which was also the last value written.
         if(incoming.get(14)) {
            iprot.readStatus = iprot1.readI32();
            iprot.setReadStatusIsSet(true);
         }

      }
   }

   /**
    * Maps each Thrift field id to its Java field name. It keys META_DATA_MAP and implements
    * TFieldIdEnum for Thrift's metadata support.
    */
   public static enum MessageField implements TFieldIdEnum {
      /**
       * The numeric ids here must match the field descriptors, the standard reader's case labels,
       * and the tuple bit positions plus one.
       */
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
      /**
       * The wire id of this field; it is returned unchanged by getThriftFieldId.
       */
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

      /**
       * Part of TFieldIdEnum. It returns the same id that the corresponding field descriptor
       * writes on the wire.
       */
      public short getThriftFieldId() {
         return thriftId;
      }
   }
}
