/*
 * Turns JSONP-style callback answers from a chat server into org.json values by rewriting strings.
 * getKaliveJson is the entry point for keep-alive answers: it calls getKaliveReturnJson, which
 * splits the answer into packets and files real-time messages, history messages and other packets
 * into three static maps, then moves the real-time entries into the history map. The history map
 * is only added to, while the other two are cleared whenever a non-LoginResult answer is
 * processed, so callers must read them before the next call. The other getX methods each cut one
 * named callback out of an answer, up to the next ;}catch(e), and either parse it or return the
 * rewritten array text.
 */
package com.mitenia.xnbase;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.mitenia.utils.XNLog;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonpToJson {
	/**
	 * TreeMap keyed by msgid, so iteration follows the ids' string order; it is never cleared in
	 * this class and grows across calls.
	 */
	public static Map<String,JSONArray> historyMsgMapForKaliveReturnJson=new TreeMap<String,JSONArray>();//先排序
	/**
	 * Holds only the real-time messages of the current call; getKaliveJson copies them into the
	 * history map and empties it.
	 */
	public static Map<String,JSONArray> msgMapForKaliveReturnJson=new TreeMap<String,JSONArray>();//先排序
	/**
	 * Non-message packets keyed by their first element, the type name; a later packet of the same
	 * type in one answer replaces the earlier one.
	 */
	public static Map<String,JSONArray> infoMapForKaliveReturnJson=new HashMap<String,JSONArray>();
	/**
	 * Returns the answer unchanged when it already begins with a LoginResult array, the first
	 * LoginResult packet found after rewriting, or null once every packet has been filed into the
	 * maps.
	 */
	public static String getKaliveReturnJson(String kaliveReturn)
	{
		// An empty answer yields null and leaves the maps untouched.
		if(kaliveReturn.equals(null)||kaliveReturn.equals(""))
		{
			return null;
		}
		else
		{
			// A bare LoginResult array is passed through unparsed, and the maps keep the contents
			// of the previous call.
			if(kaliveReturn.startsWith("[\"LoginResult\""))
			{
				return kaliveReturn;
			}else{
				msgMapForKaliveReturnJson.clear();//先把上次的清空
				infoMapForKaliveReturnJson.clear();
				String [] jsonsReturnArray;
				String jsonsReturn;
				// Each callback opening becomes '[' and each closing becomes ']' followed by the
				// split marker, so several packets in one answer become separate array strings;
				// quoted nested objects and escaped quotes are then undone. Example:
				// try{__NTKF_TCHAT__cometd_onSuccess("A",1);}catch(e){} becomes ["A",1] followed
				// by the marker.
				jsonsReturn=kaliveReturn.replace("try{__NTKF_TCHAT__cometd_onSuccess(", "[")
						.replace(");}catch(e){}", "].,@.,.@.,.@.,.@,.")
						.replace(");}catch(e){NTKF.debug.Log(e, 3);}", "].,@.,.@.,.@.,.@,.")
						.replace("\"{", "{")//如果一个json里面一个子json，前后会有“符号，这里去除。
						.replace("}\"", "}")
						.replace("\\\"", "\"")
						.replace("\"[{", "{")
						.replace("]\"", "");//转换成json数组格式，方便下一步处理
				// split reads the marker as a regular expression, in which each dot matches any
				// character; trailing empty pieces are dropped.
				jsonsReturnArray=jsonsReturn.split(".,@.,.@.,.@.,.@,.");
				for(int j=0;j<jsonsReturnArray.length;j++)
				{
					String jsonTypeName="";
					try
					{
						// The type is the text between the first [" and the first ",; when ", is
						// missing indexOf gives -1, substring throws, and the empty name sends the
						// piece to the other-info branch.
						jsonTypeName=jsonsReturnArray[j].substring(jsonsReturnArray[j].indexOf("[\"")+2, jsonsReturnArray[j].indexOf("\","));
						
						XNLog.i("消息类型","消息类型,jsonTypeName="+jsonTypeName);
					}catch(Exception e)
					{
						XNLog.i("出错了", "jsonTypeName:"+e.toString());
					}
					if(jsonTypeName.equals("LoginResult"))
					{
						// The first LoginResult packet ends the call, so any packets after it are
						// not filed.
						return jsonsReturnArray[j];
					}else if(jsonTypeName.equals("remoteSendMessage"))
					{
						String jsonmsg="";
						// The body lies between the first '>' and the last '<'; a packet without
						// such a pair is skipped without being stored.
						int start = jsonsReturnArray[j].indexOf(">");
						int end = jsonsReturnArray[j].lastIndexOf("<");
						if (start > 0 && start < end) {
							String msg_Start = jsonsReturnArray[j].substring(0, start + 1);
							String msgString = jsonsReturnArray[j].substring(start + 1, end);
							String msg_End = jsonsReturnArray[j].substring(end);

							// Rewrites the msg tag into a JSON object: "<msg type="1"
							// msgid="9">hi</msg>" becomes {"type":"1","msgid":"9","jsonmsg":"hi"}.
							// The {type step adds the missing quote to the first key only when
							// that key is type.
							String msg_StartTemp = msg_Start.replace("<msg ", "{");
							msg_StartTemp = msg_StartTemp.replace(">", " jsonmsg=\"");
							msg_StartTemp = msg_StartTemp.replace("=\"", "\":\"");
							msg_StartTemp = msg_StartTemp.replace("\" ", "\",\"");
							msg_StartTemp = msg_StartTemp.replace("\"{", "{");
							msg_StartTemp = msg_StartTemp.replace("}\"", "}");
							msg_StartTemp = msg_StartTemp.replace("{type", "{\"type");
							// Quotes inside the body are escaped so the body stays a single JSON
							// string value.
							jsonmsg = msgString.replace("\"", "\\\"");
							XNLog.i("实时消息", "内容：" + jsonmsg);
							String msg_EndTemp = msg_End.replace("</msg>\"", "\"}");
							jsonsReturnArray[j]= msg_StartTemp + jsonmsg + msg_EndTemp;
							try {
								JSONArray jsonArray=null;
								jsonArray = NBSJSONArrayInstrumentation.init(jsonsReturnArray[j]);
								// msgid is read from element 4, so the msg object must be the
								// fifth element; otherwise getJSONObject throws and the message is
								// only logged.
								String msgid=jsonArray.getJSONObject(4).get("msgid").toString();
								// A repeated msgid replaces the earlier entry, so each message is
								// kept once.
								msgMapForKaliveReturnJson.put(msgid,jsonArray);
								XNLog.i("消息MAP操作","已经存进实时消息map了");
							} catch (JSONException e) {
								XNLog.i("出错了", "remoteSendMessage:"+e.toString());
							}
						}
						// Pieces handled as messages never reach the other-info branch below.
						continue;
					}else if(jsonTypeName.equals("remoteHistroyMessage"))
					{
						//用username分割时中间可能多出空段，这里用kong计数跳过
						JSONArray jsonArray;
						String jsonsReturnArrayj="";
						String [] jsonsReturnArrayjj;
						// Each history record starts with {"username":", so that prefix is swapped
						// for the marker before splitting; piece 0 is the packet header, and the
						// prefix is restored when the records are rejoined.
						jsonsReturnArrayjj=jsonsReturnArray[j].replace("{\"username\":\"", ".,@.,.@.,.@.,.@,.")
								.split(".,@.,.@.,.@.,.@,.");//先按照每条的开始分割
						int kong=0;
						for(int j2=1;j2<jsonsReturnArrayjj.length;j2++)//j2=1是因为第一个是前面的
						{
							String jsonmsg="";
							int start = jsonsReturnArrayjj[j2].indexOf(">");
							int end = jsonsReturnArrayjj[j2].lastIndexOf("<");
							// Records without a '>'…'<' pair are dropped and counted in kong, so
							// the parse loop below stops before reading past the records that were
							// kept.
							if (start > 0 && start < end) {
								String msg_Start = jsonsReturnArrayjj[j2].substring(0, start + 1);
								String msgString = jsonsReturnArrayjj[j2].substring(start + 1, end);
								String msg_End = jsonsReturnArrayjj[j2].substring(end);

								// Unlike the real-time path, double spaces are collapsed first,
								// and url= or emotion= that directly follow a quote get a space,
								// so the quote-space rule can separate them into members.
								String msg_StartTemp = msg_Start.replace("  ", " ");
								msg_StartTemp = msg_StartTemp.replace("<msg ", "{");
								msg_StartTemp = msg_StartTemp.replace(">", " jsonmsg=\"");
								msg_StartTemp = msg_StartTemp.replace("\"url=", "\" url=");
								msg_StartTemp = msg_StartTemp.replace("\"emotion=", "\" emotion=");
								msg_StartTemp = msg_StartTemp.replace("=\"", "\":\"");
								msg_StartTemp = msg_StartTemp.replace("\" ", "\",\"");
								msg_StartTemp = msg_StartTemp.replace("\"{", "{");
								msg_StartTemp = msg_StartTemp.replace("}\"", "}");
								msg_StartTemp = msg_StartTemp.replace("{type", "{\"type");
								jsonmsg = msgString.replace("\"", "\\\"");
								String msg_EndTemp = msg_End.replace("</msg>\"", "\"}");
								jsonsReturnArrayjj[j2] = msg_StartTemp + jsonmsg + msg_EndTemp;
								// Only converted records are appended, each with its username
								// prefix put back.
								jsonsReturnArrayj = jsonsReturnArrayj + "{\"username\":\"" + jsonsReturnArrayjj[j2];
						}else
						{
							kong++;
							continue;
						}
					}
					// Header and rebuilt records form one array string that is parsed as a whole.
					jsonsReturnArray[j]=jsonsReturnArrayjj[0]+jsonsReturnArrayj;
					XNLog.i("处理每条","jsonsReturnArray[j]："+jsonsReturnArray[j]);
					try {
						String jsons=jsonsReturnArray[j];
						jsonArray = NBSJSONArrayInstrumentation.init(jsons);
						XNLog.i("处理每条","jsonArray.toString()："+jsonArray.toString());
						// Each record takes four consecutive elements after a two-element header,
						// so record k spans indexes k*4+2 to k*4+5; with 3 records and kong 1 the
						// loop runs for k = 0 and 1 and reads indexes 2 to 9.
						for(int k=0;k<jsonsReturnArrayjj.length-1-kong;k++)
						{
							// Rebuilds one record as a four-element array, quoting its second
							// element again as a string; element 3 must be the msg object that
							// carries msgid.
							String ss="["+jsonArray.get(k*4+2).toString()+",\""+jsonArray.get(k*4+2+1).toString()+"\","+
								jsonArray.get(k*4+2+2).toString()+","+jsonArray.get(k*4+2+3).toString()+"]";
							try
							{
								// A record that fails to parse is logged and skipped, and the
								// remaining records are still processed.
								JSONArray js=NBSJSONArrayInstrumentation.init(ss);
								String msgid=js.getJSONObject(3).get("msgid").toString();
								if(msgid!=null)
								{
									historyMsgMapForKaliveReturnJson.put(msgid,js);
									XNLog.i("消息处理", "已经存进历史消息map了:"+msgid);
									XNLog.i("消息处理", "已经存进历史消息map了:"+js.toString());
								}
							}
							catch(JSONException e)
							{
								XNLog.i("出错了", "remoteHistroyMessage2:"+e.toString());
							}
							
						}
					} catch (JSONException e) {

						XNLog.i("出错了", "remoteHistroyMessage1:"+e.toString());
					}
					continue;
				}
					// Every other packet, including a piece whose type could not be read, is
					// parsed whole and stored under its first element; a parse failure is only
					// logged.
					try
					{
						JSONArray otherInfoArray = NBSJSONArrayInstrumentation.init(jsonsReturnArray[j]);
						String infoPacketId=otherInfoArray.get(0).toString();
						infoMapForKaliveReturnJson.put(infoPacketId,otherInfoArray);
					}catch(JSONException e)
					{
						XNLog.i("出错了", "otherinfo:"+e.toString());
					}
				}
				// Null here means no LoginResult was found; the results are in the maps.
				return null;
			}
		}
	
	}
	/**
	 * Parses a keep-alive answer: history and real-time messages end up in
	 * historyMsgMapForKaliveReturnJson (keyed by msgid), other packets in
	 * infoMapForKaliveReturnJson. Returns the LoginResult packet when there is one, an empty array
	 * for any other callback answer, and null when the answer is empty or not a callback.
	 */
	public static JSONArray getKaliveJson(String kaliveReturn) {
		// Only answers wrapped in the cometd success callback get through, so a bare LoginResult
		// array yields null here.
		if (kaliveReturn == null || kaliveReturn.length() == 0
				|| !kaliveReturn.startsWith("try{__NTKF_TCHAT__cometd_onSuccess(")) {
			return null;
		}
		String loginResult = getKaliveReturnJson(kaliveReturn);
		// Real-time messages are merged into the history map and the real-time map is emptied, so
		// callers read both kinds from one map ordered by msgid.
		historyMsgMapForKaliveReturnJson.putAll(msgMapForKaliveReturnJson);
		msgMapForKaliveReturnJson.clear();
		if (loginResult != null) {
			try {
				// Text that is not already bracketed is wrapped so it parses as an array; a packet
				// from the split already begins with '['.
				return NBSJSONArrayInstrumentation.init(loginResult.startsWith("[") ? loginResult : "[" + loginResult + "]");
			} catch (JSONException e) {
				XNLog.i("出错了", "LoginResult:" + e.toString());
			}
		}
		// An empty array marks a callback answer without a LoginResult, and is also returned when
		// the LoginResult text fails to parse.
		return new JSONArray();
	}

	public static JSONObject getT2dStatusJson(String t2dString) {
		String getFlashServerString = "";
		JSONObject jsonObject = null;
		// Only answers starting with t2dstatus({"sex": are handled; anything else, or text that
		// does not parse, yields null.
		if (t2dString.startsWith("t2dstatus({\"sex\":")) {
			getFlashServerString = t2dString.replace("t2dstatus(", "["); // 将头去除
			// Every ')' is replaced, including any inside values.
			getFlashServerString = getFlashServerString.replace(")", "]"); // 将尾去除
			getFlashServerString = getFlashServerString.replace(";", ""); // 将;号去除
			// Single quotes become double quotes so that JavaScript-style strings parse as JSON.
			getFlashServerString = getFlashServerString.replace("'", "\""); // 将'换成"
			try {
				JSONArray jsonArray = NBSJSONArrayInstrumentation.init(getFlashServerString);
				// Only the first element of the array is returned.
				jsonObject = jsonArray.getJSONObject(0); 
			} catch (JSONException e) {
				XNLog.i("出错了", "t2dstatus:" + e.toString());
			}
		}
		return jsonObject;
	}
	public static JSONObject getFlashServerJson(String flashServerString) {
		// No prefix check here: a null argument throws NullPointerException, and a parse failure
		// prints the stack trace and returns null.
		flashServerString = flashServerString.replace("flashService(", "["); // 将头去除
		flashServerString = flashServerString.replace(")", "]"); // 将尾去除
		// Runs after ')' has been turned into ']', so the trailing ';' is matched as "];".
		flashServerString = flashServerString.replace("];", "]"); // 将尾;号去除
		flashServerString = flashServerString.replace("'", "\""); // 将'换成"
		JSONObject jsonObject = null;
		try {
			JSONArray jsonArray = NBSJSONArrayInstrumentation.init(flashServerString);
			jsonObject = jsonArray.getJSONObject(0);
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		return jsonObject;
	}

	public static JSONArray getRoomConnectionJson(String roommsonString) {
		JSONArray jsonArray = null;
		// Null or empty input, or text not framed as a whole callback ending in catch(e){},
		// returns null.
		if (roommsonString == null || roommsonString.equals("") || roommsonString.length() == 0) {
		} else if (roommsonString.startsWith("try{__NTKF_TCHAT__cometd_onSuccess(") && roommsonString.endsWith("catch(e){}")) {
			// Keeps the text between try{ and the last ;}catch(e):
			// try{__NTKF_TCHAT__cometd_onSuccess("a",1);}catch(e){} becomes
			// __NTKF_TCHAT__cometd_onSuccess("a",1), and the next two steps turn it into ["a",1].
			roommsonString = roommsonString.substring((roommsonString.indexOf("try{") + 4), roommsonString.lastIndexOf(";}catch(e)"));
			roommsonString = roommsonString.replace("__NTKF_TCHAT__cometd_onSuccess(", "["); // 将头去除
			roommsonString = roommsonString.replace(")", "]"); // 将尾去除
			roommsonString = roommsonString.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			roommsonString = roommsonString.replace("}\"", "}");
			// The surrounding quotes are removed first, then the escapes: "{\"k\":1}" ends up as
			// {"k":1}.
			roommsonString = roommsonString.replace("\\\"", "\"");
			try {
				jsonArray = NBSJSONArrayInstrumentation.init(roommsonString);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return jsonArray;
	}
	public static String getRemoteSearchWaiterJson(String msonString) {
		String getRemoteSearchWaiterString = null;
		try {
			// When the name is absent, or the input is null, the exception is swallowed and null
			// is returned; only the first occurrence of the name is used.
			getRemoteSearchWaiterString = msonString.substring(msonString.indexOf("remoteSearchWaiter"));
		} catch (Exception e) {
		}
		if (getRemoteSearchWaiterString != null) {
			// The name must be followed by ;}catch(e), otherwise this substring throws to the
			// caller.
			getRemoteSearchWaiterString = getRemoteSearchWaiterString.substring(0, getRemoteSearchWaiterString.indexOf(";}catch(e)"));
			// The result begins at the name itself, with '[' in front, and is returned as unparsed
			// text.
			getRemoteSearchWaiterString = "[" + getRemoteSearchWaiterString;
			getRemoteSearchWaiterString = getRemoteSearchWaiterString.replace(")", "]"); // 将尾去除
			getRemoteSearchWaiterString = getRemoteSearchWaiterString.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteSearchWaiterString = getRemoteSearchWaiterString.replace("}\"", "}");
			getRemoteSearchWaiterString = getRemoteSearchWaiterString.replace("\\\"", "\"");
		}
		return getRemoteSearchWaiterString;
	}

	/**
	 * remoteNotifyUserInformation
	 */
	public static String getRemoteNotifyUserInformation(String msonString) {
		String getRemoteNotifyUserInformation = null;
		try {
			// Same extraction as getRemoteSearchWaiterJson, keyed on remoteNotifyUserInformation.
			getRemoteNotifyUserInformation = msonString.substring(msonString.indexOf("remoteNotifyUserInformation"));
		} catch (Exception e) {
		}
		if (getRemoteNotifyUserInformation != null) {
			getRemoteNotifyUserInformation = getRemoteNotifyUserInformation.substring(0, getRemoteNotifyUserInformation.indexOf(";}catch(e)"));
			getRemoteNotifyUserInformation = "[" + getRemoteNotifyUserInformation;
			getRemoteNotifyUserInformation = getRemoteNotifyUserInformation.replace(")", "]"); // 将尾去除
			getRemoteNotifyUserInformation = getRemoteNotifyUserInformation.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteNotifyUserInformation = getRemoteNotifyUserInformation.replace("}\"", "}");
			getRemoteNotifyUserInformation = getRemoteNotifyUserInformation.replace("\\\"", "\"");
		}
		return getRemoteNotifyUserInformation;
	}

	/**
	 * remoteHistroyMessage
	 */
	public static String getRemoteHistroyMessage(String msonString) {
		String getRemoteHistroyMessage = null;
		try {
			// Only the first occurrence is cut, so in an answer with several packets just the
			// earliest remoteHistroyMessage is returned.
			getRemoteHistroyMessage = msonString.substring(msonString.indexOf("remoteHistroyMessage"));
		} catch (Exception e) {
		}
		if (getRemoteHistroyMessage != null) {
			getRemoteHistroyMessage = getRemoteHistroyMessage.substring(0, getRemoteHistroyMessage.indexOf(";}catch(e)"));
			getRemoteHistroyMessage = "[" + getRemoteHistroyMessage;
			getRemoteHistroyMessage = getRemoteHistroyMessage.replace(")", "]"); // 将尾去除
			getRemoteHistroyMessage = getRemoteHistroyMessage.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteHistroyMessage = getRemoteHistroyMessage.replace("}\"", "}");
			getRemoteHistroyMessage = getRemoteHistroyMessage.replace("\\\"", "\"");
		}
		return getRemoteHistroyMessage;
	}

	/**
	 * remoteNotifyUserEnter
	 */
	public static String getRemoteNotifyUserEnter(String msonString) {
		String getRemoteNotifyUserEnter = null;
		try {
			// Same extraction, keyed on remoteNotifyUserEnter.
			getRemoteNotifyUserEnter = msonString.substring(msonString.indexOf("remoteNotifyUserEnter"));
		} catch (Exception e) {
		}
		if (getRemoteNotifyUserEnter != null) {
			getRemoteNotifyUserEnter = getRemoteNotifyUserEnter.substring(0, getRemoteNotifyUserEnter.indexOf(";}catch(e)"));
			getRemoteNotifyUserEnter = "[" + getRemoteNotifyUserEnter;
			getRemoteNotifyUserEnter = getRemoteNotifyUserEnter.replace(")", "]"); // 将尾去除
			getRemoteNotifyUserEnter = getRemoteNotifyUserEnter.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteNotifyUserEnter = getRemoteNotifyUserEnter.replace("}\"", "}");
			getRemoteNotifyUserEnter = getRemoteNotifyUserEnter.replace("\\\"", "\"");
		}
		return getRemoteNotifyUserEnter;
	}

	/**
	 * remoteNotifyUserLeave
	 */
	public static String getRemoteNotifyUserLeave(String msonString) {
		String getRemoteNotifyUserLeave = null;
		try {
			// Same extraction, keyed on remoteNotifyUserLeave.
			getRemoteNotifyUserLeave = msonString.substring(msonString.indexOf("remoteNotifyUserLeave"));
		} catch (Exception e) {
		}
		if (getRemoteNotifyUserLeave != null) {
			getRemoteNotifyUserLeave = getRemoteNotifyUserLeave.substring(0, getRemoteNotifyUserLeave.indexOf(";}catch(e)"));
			getRemoteNotifyUserLeave = "[" + getRemoteNotifyUserLeave;
			getRemoteNotifyUserLeave = getRemoteNotifyUserLeave.replace(")", "]"); // 将尾去除
			getRemoteNotifyUserLeave = getRemoteNotifyUserLeave.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteNotifyUserLeave = getRemoteNotifyUserLeave.replace("}\"", "}");
			getRemoteNotifyUserLeave = getRemoteNotifyUserLeave.replace("\\\"", "\"");
		}
		return getRemoteNotifyUserLeave;
	}

	/**
	 * remoteNotifyUserClose
	 */
	public static String getRemoteNotifyUserClose(String msonString) {
		String getRemoteNotifyUserClose = null;
		try {
			// Same extraction, keyed on remoteNotifyUserClose.
			getRemoteNotifyUserClose = msonString.substring(msonString.indexOf("remoteNotifyUserClose"));
		} catch (Exception e) {
		}
		if (getRemoteNotifyUserClose != null) {
			getRemoteNotifyUserClose = getRemoteNotifyUserClose.substring(0, getRemoteNotifyUserClose.indexOf(";}catch(e)"));
			getRemoteNotifyUserClose = "[" + getRemoteNotifyUserClose;
			getRemoteNotifyUserClose = getRemoteNotifyUserClose.replace(")", "]"); // 将尾去除
			getRemoteNotifyUserClose = getRemoteNotifyUserClose.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteNotifyUserClose = getRemoteNotifyUserClose.replace("}\"", "}");
			getRemoteNotifyUserClose = getRemoteNotifyUserClose.replace("\\\"", "\"");
		}
		return getRemoteNotifyUserClose;
	}

	/**
	 * remoteNotifySessionScene
	 */
	public static String getRemoteNotifySessionScene(String msonString) {
		String getRemoteNotifySessionScene = null;
		try {
			// Same extraction, keyed on remoteNotifySessionScene.
			getRemoteNotifySessionScene = msonString.substring(msonString.indexOf("remoteNotifySessionScene"));
		} catch (Exception e) {
		}
		if (getRemoteNotifySessionScene != null) {
			getRemoteNotifySessionScene = getRemoteNotifySessionScene.substring(0, getRemoteNotifySessionScene.indexOf(";}catch(e)"));
			getRemoteNotifySessionScene = "[" + getRemoteNotifySessionScene;
			getRemoteNotifySessionScene = getRemoteNotifySessionScene.replace(")", "]"); // 将尾去除
			getRemoteNotifySessionScene = getRemoteNotifySessionScene.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteNotifySessionScene = getRemoteNotifySessionScene.replace("}\"", "}");
			getRemoteNotifySessionScene = getRemoteNotifySessionScene.replace("\\\"", "\"");
		}
		return getRemoteNotifySessionScene;
	}

	/**
	 * remoteNotifyUserInputing
	 */
	public static String getRemoteNotifyUserInputing(String msonString) {
		String getRemoteNotifyUserInputing = null;
		try {
			// Same extraction, keyed on remoteNotifyUserInputing.
			getRemoteNotifyUserInputing = msonString.substring(msonString.indexOf("remoteNotifyUserInputing"));
		} catch (Exception e) {
		}
		if (getRemoteNotifyUserInputing != null) {
			getRemoteNotifyUserInputing = getRemoteNotifyUserInputing.substring(0, getRemoteNotifyUserInputing.indexOf(";}catch(e)"));
			getRemoteNotifyUserInputing = "[" + getRemoteNotifyUserInputing;
			getRemoteNotifyUserInputing = getRemoteNotifyUserInputing.replace(")", "]"); // 将尾去除
			getRemoteNotifyUserInputing = getRemoteNotifyUserInputing.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteNotifyUserInputing = getRemoteNotifyUserInputing.replace("}\"", "}");
			getRemoteNotifyUserInputing = getRemoteNotifyUserInputing.replace("\\\"", "\"");
		}
		return getRemoteNotifyUserInputing;
	}

	/**
	 * remoteRequestEvalute
	 */
	public static String getRemoteRequestEvalute(String msonString) {
		String getRemoteRequestEvalute = null;
		try {
			// Same extraction, keyed on remoteRequestEvalute.
			getRemoteRequestEvalute = msonString.substring(msonString.indexOf("remoteRequestEvalute"));
		} catch (Exception e) {
		}
		if (getRemoteRequestEvalute != null) {
			getRemoteRequestEvalute = getRemoteRequestEvalute.substring(0, getRemoteRequestEvalute.indexOf(";}catch(e)"));
			getRemoteRequestEvalute = "[" + getRemoteRequestEvalute;
			getRemoteRequestEvalute = getRemoteRequestEvalute.replace(")", "]"); // 将尾去除
			getRemoteRequestEvalute = getRemoteRequestEvalute.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteRequestEvalute = getRemoteRequestEvalute.replace("}\"", "}");
			getRemoteRequestEvalute = getRemoteRequestEvalute.replace("\\\"", "\"");
		}
		return getRemoteRequestEvalute;
	}

	/**
	 * LoginResult
	 */
	public static String getLoginResult(String msonString) {
		String getLoginResult = null;
		try {
			getLoginResult = msonString.substring(msonString.indexOf("LoginResult"));
		} catch (Exception e) {
		}
		if (getLoginResult != null) {
			getLoginResult = getLoginResult.substring(0, getLoginResult.indexOf(";}catch(e)"));
			getLoginResult = "[" + getLoginResult;
			getLoginResult = getLoginResult.replace(")", "]"); // 将尾去除
			// Unlike the other extractors, this one unwraps quoted arrays instead of quoted
			// objects and keeps escaped quotes as they are.
			getLoginResult = getLoginResult.replace("\"[", "[");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getLoginResult = getLoginResult.replace("]\"", "]");
		}
		return getLoginResult;
	}

	// remoteSendMsg:访客发送消息，
	public static JSONArray getRemoteSendMessage(String msonString) {
		JSONArray remoteSendMessageJson = null;
		// Input without ;}catch(e) makes substring throw to the caller.
		msonString = msonString.substring(msonString.indexOf("try{") + 4, msonString.lastIndexOf(";}catch(e)"));
		msonString = msonString.replace("__NTKF_TCHAT__cometd_onSuccess(", "[");
		// Only the last ')' is removed, so parentheses inside values stay:
		// try{__NTKF_TCHAT__cometd_onSuccess("m",{"a":"(x)"});}catch(e){} becomes
		// ["m",{"a":"(x)"}]. Input without ')' makes substring throw.
		msonString = msonString.substring(0, msonString.lastIndexOf(")"));
		msonString = msonString + "]";

		try {
			remoteSendMessageJson = NBSJSONArrayInstrumentation.init(msonString);
		} catch (JSONException e) {
			// A parse failure prints the stack trace and returns null.
			e.printStackTrace();
		}
		return remoteSendMessageJson;
	}
	// remoteSendMsg:访客发送消息
	public static String getRemoteSendMsg(String msonString) {
		String getRemoteSendMsg = null;
		try {
			// Same extraction as the other notify methods, keyed on remoteSendMessage, returning
			// array text that is not parsed.
			getRemoteSendMsg = msonString.substring(msonString.indexOf("remoteSendMessage"));
		} catch (Exception e) {
		}
		if (getRemoteSendMsg != null) {
			getRemoteSendMsg = getRemoteSendMsg.substring(0, getRemoteSendMsg.indexOf(";}catch(e)"));
			getRemoteSendMsg = "[" + getRemoteSendMsg;
			getRemoteSendMsg = getRemoteSendMsg.replace(")", "]"); // 将尾去除
			getRemoteSendMsg = getRemoteSendMsg.replace("\"{", "{");// 如果一个json里面一个子json，前后会有“符号，这里去除。
			getRemoteSendMsg = getRemoteSendMsg.replace("}\"", "}");
			getRemoteSendMsg = getRemoteSendMsg.replace("\\\"", "\"");
		}
		return getRemoteSendMsg;
	}

}
