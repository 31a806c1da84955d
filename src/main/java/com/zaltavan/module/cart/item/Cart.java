/*
 * Serializable cart totals plus a list of CartGroup gift groups; mergeGifts folds a newly fetched
 * cart's groups into this one. The code treats the last group of a list as the self-supported one:
 * the local one is dropped, the incoming one is passed to mergeFrom, and incoming groups whose
 * vendor id is not found locally are appended.
 */
package com.zaltavan.module.cart.item;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class Cart  implements Serializable{

	double totalPrice;

	double discountAmount;
	
	double payAmount;
	
	List<CartGroup> gifts;
	
	
	
	public double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public double getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public double getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

	public List<CartGroup> getGifts() {
		return gifts;
	}

	public void setGifts(List<CartGroup> gifts) {
		this.gifts = gifts;
	}

	/**
	 * The local self-supported group is removed even when cart is null. For example, local [A, S]
	 * with S self-supported becomes [A]; incoming [A', B, S'] with distinct vendor ids merges A'
	 * into A using S', then appends B and S'. getGifts() must be non-null whenever the incoming
	 * cart has gifts.
	 */
	public void mergeGifts(Cart cart) {
		//先删除本地的自营赠品
		if(this.gifts!=null&&this.gifts.size()>0){//本地的赠品
			CartGroup group= this.gifts.get(this.gifts.size()-1);
			if(group.isSelfSupport()){
				this.gifts.remove(group);
			}
		}

		if (cart == null || cart.getGifts()==null||cart.getGifts().size()==0) {
			return ;
		}else{
			List<CartGroup> netgifts=cart.getGifts();//网络赠品

			CartGroup selfGift=null;//用于保存自营商品
			// selfGift stays null unless the last incoming group is self-supported.
			if((netgifts!=null&&netgifts.size()>0))
				selfGift=(netgifts.get(netgifts.size()-1)).isSelfSupport()?(netgifts.get(netgifts.size()-1)):null;
			for (CartGroup group :netgifts ) {
				Boolean aBoolean=false;//用于判断是否添加
				Iterator<CartGroup> iterator = getGifts().iterator();
				while (iterator.hasNext()) {
					CartGroup myGroup = iterator.next();
					// Vendor ids are compared with equals; only the first matching local group is
					// merged.
					if (myGroup.getVenderId().equals(group.getVenderId())) {
						myGroup.mergeFrom( group,selfGift);
						aBoolean=true;
						break; // 跳出内层循环
					}
				}
				if(aBoolean==false){
					this.getGifts().add(group);
				}
			}
		}
		return;
	}

}
