/*
 * Two delivery kinds, NORMAL and CARD, held as the DeliveryType of a PayMethodSelection.
 */
package com.elvolix.common.model;

public enum DeliveryType {
	NORMAL,CARD 
}
