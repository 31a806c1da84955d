package com.zaltavan;

import com.elvolix.common.model.bean.PayWay;

class BankSwitchMap {
	static final int[] $SwitchMap$com$yqjk$common$model$bean$PayWay$PayType = new int[PayWay.PayType
			.values().length];
	static final int[] $SwitchMap$com$zaltavan$BankActivity$Mode;

	static {
		try {
			$SwitchMap$com$yqjk$common$model$bean$PayWay$PayType[PayWay.PayType.Ali
					.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$yqjk$common$model$bean$PayWay$PayType[PayWay.PayType.WeiXin
					.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$yqjk$common$model$bean$PayWay$PayType[PayWay.PayType.YiKaTong
					.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$yqjk$common$model$bean$PayWay$PayType[PayWay.PayType.BANK_CARD
					.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$zaltavan$BankActivity$Mode = new int[BankActivity.Mode
				.values().length];
		try {
			$SwitchMap$com$zaltavan$BankActivity$Mode[BankActivity.Mode.PICK
					.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$zaltavan$BankActivity$Mode[BankActivity.Mode.MODIFY
					.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
