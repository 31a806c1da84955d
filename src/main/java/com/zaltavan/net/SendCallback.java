/*
 * Turns an HTTP outcome into one Handler Message whose what is the caller's code and whose obj is
 * either an ApiResponse or a string. With a parser, a response body is parsed and a failure
 * becomes an ApiResponse with code 2. Without a parser, the raw body or the failure text is sent
 * instead. A missing body gives an ApiResponse with code -100 either way.
 */
package com.zaltavan.net;

import android.os.Handler;
import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.zaltavan.log.AppLog;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.JsonResponseParser;

/**
 * Package-private; RequestSender creates one per request.
 */
final class SendCallback extends RequestCallBack<String> {
	
	final JsonResponseParser parser;
	final Handler handler;
	final int what;
	
	SendCallback(JsonResponseParser parser,
			Handler handler,int what){
		this.parser=parser;
		this.handler=handler;
		this.what=what;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		    
            // The shape depends on the parser: an ApiResponse with success false and code 2, or
            // just the message string.
            ApiResponse failedResponse = null;
            Object result = null;
            if (parser != null) {
                failedResponse = new ApiResponse();
                failedResponse.success = false;
                failedResponse.message = "网络连接失败，请联网后重试";
                failedResponse.code = 2;
                result = failedResponse;
            } else {
                result = "网络连接失败，请联网后重试";
            }
  
		// With no handler, the result is dropped silently.
		if (handler != null) {
			Message message = handler.obtainMessage();
			message.what = what;
			   message.obj= result;
			handler.sendMessage(message);
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		
		if(AppLog.debugEnabled)
		   AppLog.logDebug(String.valueOf(responseInfo.result));
		Object result=null;
		// The obj sent is the parser's own response object, after its message has been rebuilt by
		// buildMessage.
		if(parser!=null&&responseInfo.result!=null){
			  parser.parse(responseInfo.result);
			  parser.response.message=parser.response.buildMessage();
			  result=parser.response;
		}else if(responseInfo.result!=null){
			    result=responseInfo.result;
		}else{
				ApiResponse failedResponse = new ApiResponse();
			    failedResponse.success = false;
			    failedResponse.message = "连接超时,请重试!";
			    failedResponse.code = -100;
			    result=failedResponse;
		}
		
		if(handler!=null){
		   Message msg = handler.obtainMessage();
		   msg.what=what;	
		   msg.obj = result;
		   handler.sendMessage(msg);
		}
	}

}
