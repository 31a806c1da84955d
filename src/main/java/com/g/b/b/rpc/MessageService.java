package com.g.b.b.rpc;

import java.util.Map;

import com.app.thrift.message.model.MessageBoxResponse;
import com.app.thrift.message.model.MessageGroup;
import com.app.thrift.message.model.MessageGroup2;
import com.app.thrift.message.model.MessageSearchType;
import com.zaltavan.rpc.ReflectClient;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * 消息盒子服务.
 */
public class MessageService {

	public static class Client extends ReflectClient {

		public Client(TProtocol prot) {
			super(prot);
		}

		/** 新版: 按类型分页查询消息 */
		public MessageGroup2 newVersionGetMessageGroup(int userId, String groupType, int page, int pageSize)
				throws TException {
			return (MessageGroup2) call("newVersionGetMessageGroup", MessageGroup2.class, int.class, userId,
					String.class, groupType, int.class, page, int.class, pageSize);
		}

		/** 按类型分页查询消息 */
		public MessageGroup2 getMessageGroupByType(int userId, String groupType, int page, int pageSize)
				throws TException {
			return (MessageGroup2) call("getMessageGroupByType", MessageGroup2.class, int.class, userId,
					String.class, groupType, int.class, page, int.class, pageSize);
		}

		/** 标记消息已读 */
		public boolean newVersionMark(int userId, long messageId, String version) throws TException {
			return (Boolean) call("newVersionMark", boolean.class, int.class, userId, long.class, messageId,
					String.class, version);
		}

		/** 未登录时查询优惠消息 */
		public MessageBoxResponse searchlogOutUnread(MessageSearchType searchType) throws TException {
			return (MessageBoxResponse) call("searchlogOutUnread", MessageBoxResponse.class,
					MessageSearchType.class, searchType);
		}

		/** 删除消息 */
		public boolean deleteMessage(int userId, long messageId, String messageType) throws TException {
			return (Boolean) call("deleteMessage", boolean.class, int.class, userId, long.class, messageId,
					String.class, messageType);
		}

		/** 登录用户各类消息的未读情况, 以消息类型为键 */
		@SuppressWarnings("unchecked")
		public Map<String, MessageGroup> searchUserUnread(int userId, String type, boolean unreadOnly)
				throws TException {
			return (Map<String, MessageGroup>) call("searchUserUnread", mapOf(String.class, MessageGroup.class),
					int.class, userId, String.class, type, boolean.class, unreadOnly);
		}
	}
}
