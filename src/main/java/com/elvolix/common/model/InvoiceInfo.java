package com.elvolix.common.model;

import java.io.Serializable;

/**
 * Invoice settings: an enabled flag, a type defaulting to 0, a title, a tax number and a remark.
 */
public class InvoiceInfo implements Serializable {

    /** 状态 */
    public boolean enabled = true;

    /** 类型 */
    public int type = 0;

    /** 抬头 */
    public String title;
    /** 纳税识别号 */
    public String taxNumber;
    /** 备注 */
    public String remark;

    @Override
	public int hashCode() {
        // type is not hashed, so two invoices that differ only in type count as equal; enabled
        // adds 0 when true and 1 when false.
        return HashUtil.hash(enabled, title, taxNumber, remark);
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
            if (this == obj) {
                result = true;
            } else if (obj instanceof InvoiceInfo) {
                InvoiceInfo infoModel = (InvoiceInfo) obj;
                if (infoModel.hashCode() == hashCode()) {
					result = true;
				}
			}
		}
		return result;
	}
}
