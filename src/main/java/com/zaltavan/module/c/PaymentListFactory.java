/*
 * Builds the selection lists the payment screen shows: one delivery entry per enabled kind and one
 * payment entry per online channel allowed for the area. Options are created from the current
 * choice's type code, or -1 when there is none.
 */
package com.zaltavan.module.c;

import com.elvolix.common.AppConfig;
import com.elvolix.common.model.PayMethodSelection;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.model.PayWay.PayChannel;
import com.elvolix.common.model.SendTypeVo;
import com.elvolix.common.model.DeliveryType;

import java.util.ArrayList;
import java.util.List;

public class PaymentListFactory {


    public static PayChannel[] cashOnDeliveryTypes = new PayChannel[]{
            PayChannel.HuoDao_CASH,
            PayChannel.HuoDao_POS
    };

    /**
     * Replaced on every buildPaymentItems call, so its contents reflect the last call's flag and
     * area.
     */
    public static PayChannel[] onlinePayTypes = new PayChannel[]{
            PayChannel.Ali,
			PayChannel.WeiXin,
			PayChannel.DaoDianZhiFu
    };

    /**
     * Delivery kinds are offered in this order, and ZiTi is skipped when
     * AppConfig.selfPickupDisabled is set.
     */
    public static SendTypeVo.DeliveryType[] sendTypes = new SendTypeVo.DeliveryType[]{
            SendTypeVo.DeliveryType.KuaiDi,
            SendTypeVo.DeliveryType.ZiTi,
    };

    public static List<PayMethodSelection> buildSendTypes(SendTypeVo currentSendType, int area){
        List<PayMethodSelection> selections = new ArrayList<>();
        SendTypeVo temp = null;
        for(int index=0; index< sendTypes.length; index++){
            if(AppConfig.selfPickupDisabled && sendTypes[index]== SendTypeVo.DeliveryType.ZiTi){
                continue;
            }
            temp = buildSendType(currentSendType, sendTypes[index]);
            addSendType(selections, temp);
        }
        return selections;
    }

    /**
     * Without Huodao support, Ali and WeiXin are offered. With it, areas 1 and 2 get Ali and
     * WeiXin, area 3 gets only DaoDianZhiFu, and any other area gets all three. Example: true with
     * area 5 gives three selections.
     */
    public static List<PayMethodSelection> buildPaymentItems(PayWay currentSelection,
            boolean isCanUserYKT, boolean isSupportHuodao, int area) {
        List<PayMethodSelection> itemList = new ArrayList<>();
        List<PayWay> tmp;
        PayChannel payType;
        // 按区域选择可用的在线支付方式
        if(isSupportHuodao){
            if(area!=1 && area!=2){
                if(area==3){
                    onlinePayTypes = new PayChannel[]{
							PayChannel.DaoDianZhiFu
                    };
                }else{
                    onlinePayTypes = new PayChannel[]{
                            PayChannel.Ali,
                            PayChannel.WeiXin,
						    PayChannel.DaoDianZhiFu
                    };
                }
            }else{
                onlinePayTypes = new PayChannel[]{
                        PayChannel.Ali,
                        PayChannel.WeiXin,
                };
            }
        }else{
            //显示支付宝、微信支付
            onlinePayTypes = new PayChannel[]{
                    PayChannel.Ali,
                    PayChannel.WeiXin,
            };
        }

        // Only a YiKaTong channel consults isCanUserYKT. Each channel becomes one single-option
        // selection tagged DeliveryType.NORMAL.
        for(int index=0; index<onlinePayTypes.length; index++){
            payType = onlinePayTypes[index];
            tmp = buildPayment(currentSelection,
                    payType==PayChannel.YiKaTong? isCanUserYKT:true,
                    payType);
            addItem(itemList, tmp, DeliveryType.NORMAL);
        }
        return itemList;
    }


    /**
     * The enabled flag is only touched when it must be turned off, which leaves fromChannel's
     * default otherwise. The list always holds exactly one option.
     */
    public static List<PayWay> buildPayment(PayWay selectedSelection, boolean isCanUse, PayChannel paychannel){
        List<PayWay> payments = new ArrayList<>();
        PayWay payWay = PayWay.fromChannel(paychannel, selectedSelection!=null? selectedSelection.type:-1);
        if(!isCanUse)payWay.setEnabled(isCanUse);
        payments.add(payWay);
        return payments;
    }


    public static SendTypeVo buildSendType(SendTypeVo currentSelection, SendTypeVo.DeliveryType sendTypeKind){
        return SendTypeVo.createOption(sendTypeKind,currentSelection!=null?currentSelection.typeCode:-1);
    }


    public static void addItem(List<PayMethodSelection> itemList, List<PayWay> payments, DeliveryType invoice){
        itemList.add(new PayMethodSelection(payments,invoice));
    }

    public static void addSendType(List<PayMethodSelection> itemList, SendTypeVo sendType){
        itemList.add(new PayMethodSelection(sendType));
    }

}
