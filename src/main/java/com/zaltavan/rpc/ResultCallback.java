/*
 * Receives an RPC task's outcome: the response through onResult, or error text through onError.
 */
package com.zaltavan.rpc;

/**
 * 
 *  接口返回数据回调
 * 
 */
public interface ResultCallback {
	public void onResult(Object result);
	public void onError(String message);
}
