/*
 * Reads a share-code binding reply as BindParser does, into a PhoneBindResult published as
 * response.data.
 */
package com.elvolix.common.cart.parse;

public class PhoneBindParser extends BindParser {
	public static class PhoneBindResult extends BindResult {
	}

	public PhoneBindParser() {
		super(new PhoneBindResult());
	}
}
