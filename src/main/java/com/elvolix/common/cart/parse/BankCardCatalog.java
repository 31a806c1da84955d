/*
 * Parses a bank-card listing whose credit and debit lists arrive as JSON-encoded strings inside
 * data, not as arrays. Both strings are parsed into arrays, and each array becomes a list of
 * BankCardItem. The two lists are wrapped in a BankCardGroup stored as ResponseHolder.data. If
 * either string fails to parse, parse stores nothing.
 */
package com.elvolix.common.cart.parse;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.util.StringUtils;

public class BankCardCatalog extends JsonResponseParser {

	@Override
	public void parse(JSONObject response) {
		JSONObject data = response.optJSONObject("data");
		if (data == null) {
			return;
		}
		String creditCardListStr = data.optString("creditcardList");
		String debitCardListStr = data.optString("debitcardList");
		JSONArray creditCardList = null;
		JSONArray debitCardList = null;
		// A failure on the credit string also skips the debit parse, leaving both arrays null, so
		// the check below ends parse.
		try {
			creditCardList = NBSJSONArrayInstrumentation.init(creditCardListStr);
			debitCardList = NBSJSONArrayInstrumentation.init(debitCardListStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (creditCardList == null || debitCardList == null) {
			return;
		}

		final List<BankCardItem> creditCards = parseBankCards(creditCardList);
		final List<BankCardItem> debitCards = parseBankCards(debitCardList);

		BankCardGroup group = new BankCardGroup(creditCards, debitCards);
		ResponseHolder.data = group;
	}

	/**
	 * Keeps array order with one item per element; an empty array gives an empty list.
	 */
	private List<BankCardItem> parseBankCards(JSONArray creditCardList) {
		List<BankCardItem> cards = new ArrayList<BankCardItem>();
		int total = creditCardList.length();
		for (int i = 0; i < total; i++) {
			JSONObject o = creditCardList.optJSONObject(i);
			BankCardItem item = new BankCardItem(o);
			cards.add(item);
		}
		return cards;
	}

	public static class BankCardItem implements Serializable {

		public String bankLogo;
		public String bankName;
		public String cashierCode;
		public String isHot;

		public BankCardItem(JSONObject json) {
			bankLogo = json.optString("bankLogo");
			bankName = json.optString("bankName");
			cashierCode = json.optString("cashierCode");
			isHot = json.optString("isHot");
		}

		/**
		 * Hot status comes from StringUtils.isNotZero applied to the raw isHot string.
		 */
		public boolean isHotBank() {
			return StringUtils.isNotZero(isHot);
		}

		/**
		 * Builds a PayWay from only the bank name and cashier code; the logo and hot flag are not
		 * carried over.
		 */
		public PayWay toBankCard() {
			return new PayWay(bankName, cashierCode);
		}
	}

	public static class BankCardGroup implements Serializable {

		public List<BankCardItem> creditCards;
		public List<BankCardItem> debitCards;

		public BankCardGroup(List<BankCardItem> creditCards, List<BankCardItem> debitCards) {
			this.creditCards = creditCards;
			this.debitCards = debitCards;
		}
	}
}
