/*
 * Builds two lookup tables from enum ordinals to case numbers. Pay channels Ali, WeiXin, YiKaTong
 * and BANK_CARD map to 1 through 4, and pay-list modes PICK and MODIFY map to 1 and 2.
 */
package com.zaltavan;

import com.elvolix.common.model.PayWay;

class BankSwitchMap {
	static final int[] $SwitchMap$com$yqjk$common$model$bean$PayWay$PayType = new int[PayWay.PayChannel
			.values().length];
	static final int[] $SwitchMap$com$zaltavan$BankActivity$Mode;

	static {
		// Each assignment has its own try, so a constant missing at run time leaves only its own
		// slot at 0 instead of failing class setup.
		try {
			$SwitchMap$com$yqjk$common$model$bean$PayWay$PayType[PayWay.PayChannel.Ali
					.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$yqjk$common$model$bean$PayWay$PayType[PayWay.PayChannel.WeiXin
					.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$yqjk$common$model$bean$PayWay$PayType[PayWay.PayChannel.YiKaTong
					.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$yqjk$common$model$bean$PayWay$PayType[PayWay.PayChannel.BANK_CARD
					.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		// Sized by the pay-list mode enum and filled after the channel table.
		$SwitchMap$com$zaltavan$BankActivity$Mode = new int[BankActivity.PayListMode
				.values().length];
		try {
			$SwitchMap$com$zaltavan$BankActivity$Mode[BankActivity.PayListMode.PICK
					.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$zaltavan$BankActivity$Mode[BankActivity.PayListMode.MODIFY
					.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
