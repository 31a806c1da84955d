package com.zaltavan.rpc;

/**
 * 
 *  接口返回数据回调(界面回调使用的名称, 与ResultCallback相同)
 * 
 */
public interface RpcCallback extends ResultCallback {
}
