/*
 * Describes one payment option as a label plus an integer type, and converts between those types,
 * PayChannel values and a second set of codes. fromChannel builds a labelled PayWay for a channel
 * and marks it selected when the passed type matches. fromServerCode turns a type back into a
 * channel, and fromOrder chains the two from an order record. toServerCode and fromLegacyCode are
 * inverse tables, so every type they know round-trips: 46 gives 605, and 605 gives WeiXin.
 * Equality compares HashUtil hashes of id, label, enabled and selected.
 */
package com.elvolix.common.model;

import com.elvolix.common.util.StringUtils;
import java.io.Serializable;

/**
 * 支付方式
 * 
 */
public class PayWay implements Serializable {
	/** The bank's code, and the cashier saved with a bank card payment. */
	public int code;
	public String cashierName;
	public String cashierCode;

	/** The pay channel of a server pay code. */
	public static PayChannel channelOf(int code) {
		return fromLegacyCode(code);
	}

	/** The code saved for a pay type: its server code. */
	public static int toBankCode(int type) {
		return toServerCode(type);
	}

	/** Whether a pay type goes through a cashier (bank card payment). */
	public static boolean hasCashier(int type) {
		return isBankCard(type);
	}


	public static enum PayChannel {
		WeiXin, Ali,
		BANK_UNION, BANK_CARD, YiKaTong,
		HuoDao_CASH, HuoDao_POS, DaoDianZhiFu
	}

	/**
	 * Stores tel as both name and label and name as remark, and fixes type at 55, the value
	 * isBankCard accepts.
	 */
	public PayWay(String tel, String name) {
		this.name = tel;
		this.label = tel;
		this.type = 55;
		this.remark = name;
	}

	public String label;
	public String name;
	public int id;
	public int type = -1;
	public String remark;
	public boolean enabled = true;
	public boolean selected;

	public static boolean isYiKaTong(int type) {
		return type == 47;
	}

	public static boolean isAli(int type) {
		return type == 1;
	}

	/**
	 * True for types 1, 40, 46, 47 and 55; the HuoDao_CASH, HuoDao_POS and DaoDianZhiFu types 0, 2
	 * and 48 return false.
	 */
	public static boolean isSupported(int type) {
		return isAli(type) || isBankUnion(type) || isWeiXin(type)
                || isYiKaTong(type) || isBankCard(type);
	}

	public static boolean isBankUnion(int type) {
		return type == 40;
	}

	public static boolean isWeiXin(int type) {
		return type == 46;
	}

	public static boolean isBankCard(int type) {
		return type == 55;
	}

	/**
	 * 获取服务器端的支付类型
	 */
	public static int toServerCode(int type) {
		// Unknown types fall through to the default and return -1; 48 is the one type passed
		// through unchanged.
		int code = -1;
		switch (type) {
		case 1:// aliPay
			code = 500;
			break;
		case 46:// weixin
			code = 605;
			break;
		case 40:// bank union
			code = 505;
			break;
		case 55:
			code = 100;
			break;
			case 48:
				code = 48;
				break;

		case 47:
			code = 606;
			break;
		case 0:// cash delivery
			code = 705;
			break;
		case 2:// pos
			code = 805;
			break;
		default:
			break;
		}
		return code;

	}

	public PayWay(String label, int value) {
		super();
		this.label = label;
		type = value;
	}

	public static PayWay fromChannel(PayChannel pay) {
		return fromChannel(pay, -1);
	}

	public static PayWay fromChannel(PayChannel pay, int selected) {
		// Every enum constant has a case, so any channel yields a PayWay; a null channel throws
		// NullPointerException at the switch, as switching on a null enum does.
		PayWay way = null;
		switch (pay) {
		case Ali:
			way = new PayWay("支付宝", 1);
			way.setSelected(selected == 1);
			break;
		case WeiXin:
			way = new PayWay("微信支付", 46);
			way.setSelected(selected == 46);
			break;
		case BANK_UNION:
			way = new PayWay("银联支付", 40);
			way.setSelected(selected == 40);
			break;
		case BANK_CARD:
			way = new PayWay("", 55);
			way.setSelected(selected == 55);
			break;
		case YiKaTong:
			way = new PayWay("医卡通支付", 47);
			way.setSelected(selected == 47);
			break;
		case HuoDao_CASH:
			way = new PayWay("货到付款", 0);
			way.setSelected(selected == 0);
			break;
		case HuoDao_POS:
			way = new PayWay("POS刷卡", 2);
			way.setSelected(selected == 2);
			break;
		case DaoDianZhiFu:
			way = new PayWay("到店支付", 48);
			way.setSelected(selected == 48);
			break;
		default:
			break;
		}
		return way;
	}

	public static PayChannel fromServerCode(int code) {
		PayChannel pay = null;
		switch (code) {
		case 1:
			pay = PayChannel.Ali;
			break;
		case 46:
			pay = PayChannel.WeiXin;
			break;
		case 40:
			pay = PayChannel.BANK_UNION;
			break;
		case 55:
			pay = PayChannel.BANK_CARD;
			break;
		case 47:
			pay = PayChannel.YiKaTong;
			break;
		case 48:
			pay = PayChannel.DaoDianZhiFu;
			break;
		case 0:
			pay = PayChannel.HuoDao_CASH;
			break;
		case 2:
			pay = PayChannel.HuoDao_POS;
			break;
		default:
			break;
		}
		return pay;
	}

	public static PayWay fromOrder(Logistics order) {
		PayChannel pay = null;
		try {
			// orderNo is parsed as a type number; a non-numeric or null value raises
			// NumberFormatException, which is swallowed and leaves pay null.
			pay = fromServerCode(Integer.parseInt(order.orderNo));
		} catch (NumberFormatException ignored) {
		}
		// With a recognised type and a non-empty consignee, the phone/name constructor is used and
		// type becomes 55 whatever the parsed channel was; otherwise the channel, or Ali as
		// fallback, goes through fromChannel.
		if (pay != null && !StringUtils.isEmpty(order.consignee)) {
			return new PayWay(order.consigneePhone,order.consignee);
		}
		return fromChannel(pay == null ? PayChannel.Ali : pay);
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * 服务器端支付编码转换为支付渠道
	 */
	public static PayChannel fromLegacyCode(int type) {
		PayChannel pay = null;
		switch (type) {
		case 500:
			pay = PayChannel.Ali;
			break;
		case 605:
			pay = PayChannel.WeiXin;
			break;
		case 505:
			pay = PayChannel.BANK_UNION;
			break;
		case 100:
			pay = PayChannel.BANK_CARD;
			break;
		case 606:
			pay = PayChannel.YiKaTong;
			break;
		case 705:
			pay = PayChannel.HuoDao_CASH;
			break;
		case 805:
			pay = PayChannel.HuoDao_POS;
			break;
		case 48:
			pay = PayChannel.DaoDianZhiFu;
			break;
		default:
			break;
		}
		return pay;
		
	}
    @Override
    public int hashCode() {
        return HashUtil.hash(id, label, enabled, selected);
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (o != null) {
            if (o == this) {
                equals = true;
            } else if (o instanceof PayWay) {
                PayWay other = (PayWay) o;
                equals = hashCode() == other.hashCode();
            }
        }
        return equals;
    }



}
