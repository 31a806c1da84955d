/*
 * Runs message-service Thrift calls over a framed socket and picks the call by comparing method
 * with MessageOperation names. Each branch casts the param to its own request type, passes its
 * fields to the client, and reports the result or the exception text. The client is built with the
 * service name messageService and cleared after each call.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.api.request.message.DeleteMessageRequest;
import com.api.request.message.MessageGroupQuery;
import com.api.request.message.NewVersionMarkRequest;
import com.api.request.message.UserUnreadRequest;
import com.app.thrift.message.model.MessageSearchType;
import com.g.b.b.rpc.MessageService.Client;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class MessageRpcTask extends BaseRpcTask {
	public enum MessageOperation {
		GETMESSAGEGROUPBYTYPE, MARK, SEARCHLOGOUTUNREAD, DELETEMESSAGE, SEARCHUSERUNREAD, NEWVERSIONGETMESSAGEGROUP, NEWVERSIONMARK
	}

	private Client client;

	@Override
	public String getHost() {
		return ServiceHosts.messageHost;
	}

	@Override
	public int getPort() {
		return DebugConfig.getServicePort();
	}

	@Override
	public Object invoke(ResultCallback callback, Object param, String method) {
		 Object response = null;
		// In this else-if chain at most one branch runs; a method matching no branch gets no
		// callback and returns null.
		if (MessageOperation.NEWVERSIONGETMESSAGEGROUP.toString().equals(method)) {
			try {
				// This branch and GETMESSAGEGROUPBYTYPE take the same MessageGroupQuery fields but
				// call different service methods.
				MessageGroupQuery request = (MessageGroupQuery) param;
				response = client.newVersionGetMessageGroup(request.userId,
						request.groupType, request.page, request.pageSize);
				callback.onResult(response);
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			} finally {
				client = null;
			}
		} else if (MessageOperation.NEWVERSIONMARK.toString().equals(method)) {
			try {
				NewVersionMarkRequest request = (NewVersionMarkRequest) param;
				// Passes userId, messageId and version in that order.
				response = client.newVersionMark(request.userId, request.messageId, request.version);
				callback.onResult(response);
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			} finally {
				client = null;
			}
		} else if (MessageOperation.GETMESSAGEGROUPBYTYPE.toString().equals(
				method)) {
			try {
				MessageGroupQuery request = (MessageGroupQuery) param;
				response = client.getMessageGroupByType(request.userId,
						request.groupType, request.page, request.pageSize);
				callback.onResult(response);
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			} finally {
				client = null;
			}
		}else if(MessageOperation.SEARCHLOGOUTUNREAD.toString().equals(
				method)){
			try {
				MessageSearchType request = (MessageSearchType) param;
				// The whole MessageSearchType is passed through unchanged.
				response = client.searchlogOutUnread(request);
				callback.onResult(response);
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			} finally {
				client = null;
			}
		}else if (MessageOperation.DELETEMESSAGE.toString().equals(
				method)) {
			try {
				DeleteMessageRequest request = (DeleteMessageRequest) param;
				// Passes userId, messageId and messageType in that order.
				response = client.deleteMessage(request.userId,
						request.messageId, request.messageType);
				callback.onResult(response);
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			} finally {
				client = null;
			}
		} else if (MessageOperation.SEARCHUSERUNREAD.toString().equals(
				method)) {
			try {
				UserUnreadRequest request = (UserUnreadRequest) param;
				// Passes userId, type and unreadOnly in that order.
				response = client.searchUserUnread(request.userId,
						request.type, request.unreadOnly);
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

	public Client createClient() {
		if (client == null) {
			client = new Client(RequestFactory.createRequest(transport,
					"messageService"));
		}
		return client;
	}

	@Override
	public void openTransport() {
		// The client is made before open so it wraps this framed transport.
		transport = new TFramedTransport(new TSocket(getHost(),
				getPort(), getTimeout()));
		try {
			createClient();
			transport.open();
		} catch (TTransportException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getTimeout() {
		return 30 * 1000;
	}

}
