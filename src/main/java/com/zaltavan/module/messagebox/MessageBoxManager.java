package com.zaltavan.module.messagebox;

import com.app.thrift.message.model.MessageSearchType;
import com.api.request.message.DeleteMessageRequest;
import com.api.request.message.MessageGroupQuery;
import com.api.request.message.NewVersionMarkRequest;
import com.api.request.message.UserUnreadRequest;
import com.zaltavan.region.StringPair;
import com.zaltavan.rpc.MessageMarkRpcTask;
import com.zaltavan.rpc.MessageRpcTask;
import com.zaltavan.rpc.ResultCallback;
import com.elvolix.common.AppConfig;

import java.util.concurrent.locks.ReentrantLock;

public class MessageBoxManager {
	private  MessageRpcTask messageService;
	private  MessageMarkRpcTask userService;
	private static MessageBoxManager instance = null;
	ReentrantLock lock = new ReentrantLock();
	StringPair unreadParams = new StringPair();
	private MessageGroupQuery groupQuery = new MessageGroupQuery();
	private NewVersionMarkRequest markQuery = new NewVersionMarkRequest();
	private UserUnreadRequest userUnreadQuery = new UserUnreadRequest();
	private DeleteMessageRequest deleteRequest = new DeleteMessageRequest();
	
	private MessageBoxManager(){
	}
	
	public static MessageBoxManager getInstance(){
		if(instance == null){
			instance = new MessageBoxManager();
		}
		return instance;
	}
	
	public void queryGroups(ResultCallback callback, String groupType, int page, int pageSize, boolean newVersion){
		groupQuery.userId = AppConfig.userId;
		groupQuery.groupType = groupType;
		groupQuery.page = page;
		groupQuery.pageSize = pageSize;
		groupQuery.newVersion = newVersion;
		startGroupQuery(callback, groupQuery);
	}
	
	public void markNewVersion(ResultCallback callback, long id, String groupType){
		markQuery.userId = AppConfig.userId;
		markQuery.messageId = id;
		markQuery.version = groupType;
		startMarkNewVersion(callback, markQuery);
	}
	
	public void searchLogoutUnread(ResultCallback callback, MessageSearchType params){
		startLogoutUnread(callback,params);
	}
	
	public void deleteMessage(ResultCallback callback, long id, String type){
		deleteRequest.userId = AppConfig.userId;
		deleteRequest.messageId = id;
		deleteRequest.messageType = type;
		startDeleteMessage(callback, deleteRequest);
	}
	
	public void searchUserUnread(ResultCallback callback, String type){
		userUnreadQuery.userId = AppConfig.userId;
		userUnreadQuery.type = type;
		userUnreadQuery.unreadOnly = true;
		startUserUnread(callback, userUnreadQuery);
	}
	
	private void startLogoutUnread(ResultCallback callback, MessageSearchType params){
		LogoutUnreadThread unreadThread = new LogoutUnreadThread(this, callback, params);
		unreadThread.start();
	}
	
	private void startDeleteMessage(ResultCallback callback, DeleteMessageRequest params){
		DeleteMessageThread deleteThread = new DeleteMessageThread(this, callback, params);
		deleteThread.start();
	}
	
	private void startUserUnread(ResultCallback callback, UserUnreadRequest params){
		UserUnreadThread unreadThread = new UserUnreadThread(this, callback, params);
		unreadThread.start();
	}
	
	private void startGroupQuery(ResultCallback callback, MessageGroupQuery params) {
		MessageGroupThread groupThread = new MessageGroupThread(this, callback, params);
		groupThread.start();
	}
	
	private void startMarkNewVersion(ResultCallback callback, NewVersionMarkRequest params){
		NewVersionMarkThread markThread = new NewVersionMarkThread(this, callback, params);
		markThread.start();
	}
	
	public void requestUnreadCount(String type){
		if(AppConfig.userId != -1){
			unreadParams.second = Integer.toString(AppConfig.userId);
			unreadParams.first = type;
			UnreadCountThread unreadThread = new UnreadCountThread(this);
			unreadThread.start();
		}
	}
	
	final MessageRpcTask getMessageService(){
		if(messageService == null){
			messageService = new MessageRpcTask();
		}
		return messageService;
	}
	
	public MessageMarkRpcTask getUserService(){
		if(userService == null){
			userService = new MessageMarkRpcTask();
		}
		return userService;
	}
}
