/*
 * Maps each address-list mode's ordinal to a case number, CHOOSE to 1 and EDIT to 2. A constant
 * missing at run time leaves its slot at 0.
 */
package com.zaltavan;

class AddressListSwitchMap {
	// $FF: synthetic field
	static final int[] $SwitchMap$com$zaltavan$AddressListActivity$Mode = new int[AddressListActivity.Mode
			 .values().length];

	static {
		try {
			$SwitchMap$com$zaltavan$AddressListActivity$Mode[AddressListActivity.Mode.CHOOSE
					.ordinal()] = 1;

		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$zaltavan$AddressListActivity$Mode[AddressListActivity.Mode.EDIT
					.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
