/*
 * Calls a shopping-cart Thrift service over a framed socket and picks the operation by comparing
 * method with AddressOperation names. ADD and DELETE call shoppingCartXOperating with codes 1 and
 * 2, QUERY looks up by user id, and UPDATE returns nothing. The client is built in openTransport
 * and cleared after each call.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.zaltavan.request.RequestFactory;
import com.zaltavan.cart.ShoppingCart;
import com.zaltavan.cart.ShoppingCartXService.ShoppingCartXClient;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class AddressRpcTask extends BaseRpcTask {

	private ShoppingCartXClient client;

	@Override
	public String getHost() {
		return ServiceHosts.addressHost;
	}

	@Override
	public int getPort() {
		return DebugConfig.getServicePort();
	}

	/**
	 * Overrides the base to frame the socket; the client is created before open so it wraps this
	 * transport, and an open failure is only printed.
	 */
	@Override
	public void openTransport() {
		transport = new TFramedTransport(new TSocket(getHost(),
				getPort(), getTimeout()));
		try {
			createClient();
			transport.open();
		} catch (TTransportException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Matched by toString, so method must equal a name exactly, for example ADD.
	 */
	public enum AddressOperation {
		QUERY, ADD, DELETE, UPDATE
	}

	@Override
	public Object invoke(ResultCallback callback, Object param, String method) {
		Object response = null;
		// method can equal at most one name, so at most one branch runs; an unknown method gets no
		// callback and returns null.
		if (AddressOperation.ADD.toString().equals(method)) {
			try {
				ShoppingCart request = (ShoppingCart) param;
				response = client.shoppingCartXOperating(request, 1);
				callback.onResult(response);
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			} finally {
				client = null;
			}

		}
		if (AddressOperation.DELETE.toString().equals(method)) {
			try {
				ShoppingCart request = (ShoppingCart) param;
				response = client.shoppingCartXOperating(request, 2);
				callback.onResult(response);
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			} finally {
				client = null;
			}

		}

		if (AddressOperation.QUERY.toString().equals(method)) {
			try {
				response = client
						.queryShoppingCartXByUserId(((Integer) param).intValue());
				callback.onResult(response);
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			} finally {
				client = null;
			}

		}

		if (AddressOperation.UPDATE.toString().equals(method)) {
			try {
				client.updateShoppingCartX((ShoppingCart) param);
				// UPDATE reports a null response to onResult because the update call returns no
				// value here.
				callback.onResult(response);
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			} finally {
				client = null;
			}

		}
		return response;
	}

	@Override
	public Object getClient() {
		return createClient();
	}

	public ShoppingCartXClient createClient() {

		if (client == null) {
			TBinaryProtocol wrapper = RequestFactory
					.createWrapper(transport);
			client = new ShoppingCartXClient(wrapper);
		}
		return client;
	}

	@Override
	public int getTimeout() {
		return 30 * 1000;
	}
}
