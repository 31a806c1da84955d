/*
 * Template for one-shot Thrift calls: execute opens a transport, lets the subclass invoke, then
 * closes it. Subclasses supply host, port, timeout, client and invoke. They may override
 * openTransport, but must build the client only after assigning transport, since the client wraps
 * that field.
 */
package com.zaltavan.rpc;

import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public abstract class BaseRpcTask<T> {
	protected TTransport transport;

	public abstract String getHost();

	public abstract int getPort();

	public abstract int getTimeout();

	/**
	 * 
	 * @description: 打开连接
	 */
	public void openTransport() {
		// getClient runs after transport is assigned but before open, so the client wraps this
		// transport; an open failure is only printed and execute still goes on.
		transport = new TSocket(getHost(), getPort(), getTimeout());
		try {
			getClient();
			transport.open();
		} catch (TTransportException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * @description:关闭连接
	 */
	public void closeTransport() {
		try {
			if (transport != null) {
				transport.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The field is nulled even if close fails, so each call needs openTransport again.
			transport = null;
		}
	}

	/**
	 * 
	 * @description: 调用接口
	 * @param callback
	 * @param param
	 *            参数
	 * @param method
	 *            方法
	 */

	public Object execute(ResultCallback callback, Object param, String method) {

		openTransport();

		Object result = null;

		try {

			// An exception that escapes invoke is reported as onError with its toString, and the
			// transport is closed afterwards.
			result = invoke(callback, param, method);

		} catch (Exception e) {

			callback.onError(e.toString());

			e.printStackTrace();
		}

		closeTransport();

		return result;

	}

	public abstract Object invoke(ResultCallback callback, Object param,
			String method);

	public abstract T getClient();
}
