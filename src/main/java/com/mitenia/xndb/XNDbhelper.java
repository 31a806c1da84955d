/*
 * Stores and reads the chat SDK's local records in three SQLite tables: listChat holds single
 * messages, listGroup holds rows keyed by settingid and customerid that carry a total, and
 * listInfoIn takes rows built from RunXNInfoEntity. Every method gets its database handle from the
 * DatabaseManager that the constructor sets up. Inserts and updates use openDatabase and lookups
 * use readDatabase. Queries and updates, but not the execSQL inserts, go through
 * NBSSQLiteInstrumentation with the same SQL and arguments. Results come back as entities rebuilt
 * column by column, as lists of distinct keys, or as counts and flags worked out from row counts.
 */
package com.mitenia.xndb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.mitenia.bean.ChatGroupEntity;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.bean.RunXNInfoEntity;
import com.mitenia.utils.XNLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields; every method works only on rows reached through
 * DatabaseManager.getInstance().
 */
public class XNDbhelper {

    /**
     * Hands the helper to DatabaseManager.initializeInstance; every method below asks that same
     * manager for a handle, so they all depend on this call.
     */
    public XNDbhelper(ContrastedDbHelper helper) {
        DatabaseManager.initializeInstance(helper);
    }

    /**
     * 添加消息记录
     */
    public void addMsg(ChatMsgEntity chatEntity) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // Values bind by position to the 25 listed columns, so the array order must match the
        // column list exactly. The seventh value, getSessionid(), fills the sessionid column.
        // getDate() fills mdate, which selectMsg later parses with Long.parseLong.
        db.execSQL(
                "insert into listChat(siteid,sellerid,customerid,csid,msgtype,settingid,sessionid,url,sourceurl,format,voiceurl,length,remark,msgid,sendstatus,csname,csgroup,mdate,text,isComMeg,localfile,total,extension,customername, usericon)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{chatEntity.getSiteid(),
                        chatEntity.getSellerid(),
                        chatEntity.getCustomerid(),
                        chatEntity.getCsid(),
                        chatEntity.getMsgtype(),
                        chatEntity.getSettingid(),
                        chatEntity.getSessionid(),
                        chatEntity.getUrl(),
                        chatEntity.getSourceurl(),
                        chatEntity.getFormat(),
                        chatEntity.getVoiceurl(),
                        chatEntity.getLength(),
                        chatEntity.getRemark(),
                        chatEntity.getMsgid(),
                        chatEntity.getSendstatus(),
                        chatEntity.getCsname(),
                        chatEntity.getCsgroup(),
                        chatEntity.getDate(),
                        chatEntity.getText(),
                        chatEntity.getIsComMeg(),
                        chatEntity.getLocalfile(),
                        chatEntity.getTotal(),
                        chatEntity.getExtension(),
                        chatEntity.getCustomername(),
                        chatEntity.getUsericon()
                });
    }

    // 查询聊天记录
    public List<ChatMsgEntity> selectMsg(String settingId, String customerId, String csId, String sessionId, int currentPage, int cutStr) {
        // The cursor stays null when cutStr is neither 1 nor 2, and the null check below then
        // turns that into an empty list.
        Cursor cursor = null;
        XNLog.i("数据库", "customerids+settingids:" + customerId + ":" + settingId);
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();

        // Never returns null; an unknown mode or no matching rows gives this empty list.
        List<ChatMsgEntity> data = new ArrayList<ChatMsgEntity>();
        // 全部
        if (cutStr == 1) {
            // Mode 1 returns every message for one settingid and customerid, ordered by mdate and
            // then msgid.
            String sql = "select * from listChat where settingid=? and customerid=? order by mdate,msgid asc";
            String[] selectArgs = new String[]{settingId, customerId};

            // db is declared as SQLiteDatabase, so for any non-null handle this test is false and
            // the instrumentation call runs the query with the same SQL and arguments.
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(sql, selectArgs);
            } else {
                cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
            }
        }
        // 按照会话查询
        else if (cutStr == 2) {
            // Mode 2 ignores settingId and matches on customerid and sessionid, using the same
            // mdate, msgid order.
            String sql = "select * from listChat where customerid=? and sessionid=? order by mdate,msgid asc";
            String[] selectArgs = new String[]{customerId, sessionId};
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(sql, selectArgs);
            } else {
                cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
            }
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns are looked up by name on every row; getColumnIndex returns -1 for a name
                // the result lacks, so each name here must be a listChat column.
                String siteid = cursor.getString(cursor.getColumnIndex("siteid"));
                String sellerid = cursor.getString(cursor.getColumnIndex("sellerid"));
                String customerid = cursor.getString(cursor.getColumnIndex("customerid"));
                String csid = cursor.getString(cursor.getColumnIndex("csid"));
                String msgtype = cursor.getString(cursor.getColumnIndex("msgtype"));
                String sessionid = cursor.getString(cursor.getColumnIndex("sessionid"));
                String settingid = cursor.getString(cursor.getColumnIndex("settingid"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                String sourceurl = cursor.getString(cursor.getColumnIndex("sourceurl"));
                String format = cursor.getString(cursor.getColumnIndex("format"));
                String voiceurl = cursor.getString(cursor.getColumnIndex("voiceurl"));
                String voicelength = cursor.getString(cursor.getColumnIndex("length"));
                String remark = cursor.getString(cursor.getColumnIndex("remark"));
                String msgid = cursor.getString(cursor.getColumnIndex("msgid"));
                String sendstatus = cursor.getString(cursor.getColumnIndex("sendstatus"));
                String csname = cursor.getString(cursor.getColumnIndex("csname"));
                String csgroup = cursor.getString(cursor.getColumnIndex("csgroup"));
                String mdate = cursor.getString(cursor.getColumnIndex("mdate"));
                String text = cursor.getString(cursor.getColumnIndex("text"));
                String isComMeg = cursor.getString(cursor.getColumnIndex("isComMeg"));
                String localfile = cursor.getString(cursor.getColumnIndex("localfile"));
                String total = cursor.getString(cursor.getColumnIndex("total"));
                String extension = cursor.getString(cursor.getColumnIndex("extension"));
                String usericon = cursor.getString(cursor.getColumnIndex("usericon"));
                String customername = cursor.getString(cursor.getColumnIndex("customername"));

                // Long.parseLong throws NumberFormatException for a null or non-numeric mdate, and
                // that exception ends the whole read.
                ChatMsgEntity packet = new ChatMsgEntity(Long.parseLong(mdate), text, isComMeg, siteid, sellerid, customerid, csid, msgtype, sessionid, settingid, url, sourceurl, format, voiceurl,
                        voicelength, remark, msgid, sendstatus, csname, csgroup, total, extension);
                // localfile, usericon and customername are not constructor parameters, so they are
                // set on the entity afterwards.
                packet.setLocalfile(localfile);
                packet.setUsericon(usericon);
                packet.setCustomername(customername);
                data.add(packet);
            }
            cursor.close();
        }
        return data;
    }

    // 更新头像
    public void updateCS(String csid, String sessionid, String usericon) {
        // Sets usericon on every listChat row matching csid and isComMeg; as whereArgs shows, the
        // parameter named sessionid is bound to the isComMeg placeholder.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        ContentValues cv = new ContentValues();
        cv.put("usericon", usericon);
        String whereArgs[] = {csid, sessionid};
        if (!(db instanceof SQLiteDatabase)) {
            db.update("listChat", cv, "csid=? and isComMeg=?", whereArgs);
        } else{
            NBSSQLiteInstrumentation.update((SQLiteDatabase)db, "listChat", cv, "csid=? and isComMeg=?", whereArgs);
        }
    }

    // 更新消息的sessionid和发送状态
    public void updateS(String msgid, String sessionid, String sendstatus, String customerid) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        ContentValues cv = new ContentValues();
        // Both columns change together on every row that matches msgid and customerid. Filtering
        // on customerid means a msgid shared by two customers only changes this customer's rows.
        cv.put("sessionid", sessionid);
        cv.put("sendstatus", sendstatus);
        String whereArgs[] = {msgid, customerid};
        if (!(db instanceof SQLiteDatabase)) {
            db.update("listChat", cv, "msgid=? and customerid=?", whereArgs);
        } else{
            NBSSQLiteInstrumentation.update((SQLiteDatabase)db, "listChat", cv, "msgid=? and customerid=?", whereArgs);
        }
    }

    // 更新消息的发送状态
    public void updateC(String msgid, String sendstatus, String customerid) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        ContentValues cv = new ContentValues();
        // Same filter as updateS, but only sendstatus changes; sessionid keeps its stored value.
        cv.put("sendstatus", sendstatus);
        String whereArgs[] = {msgid, customerid};
        if (!(db instanceof SQLiteDatabase)) {
            db.update("listChat", cv, "msgid=? and customerid=?", whereArgs);
        } else{
            NBSSQLiteInstrumentation.update((SQLiteDatabase)db, "listChat", cv, "msgid=? and customerid=?", whereArgs);
        }
    }

    // 更新未发送消息的发送状态
    public void updateCT(String customerid, String sendstatus) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        ContentValues cv = new ContentValues();
        // Only this customer's rows still at sendstatus '0' are rewritten, and other statuses are
        // kept; for example, statuses '0','1','0' become s,'1',s for a new status s.
        cv.put("sendstatus", sendstatus);
        String whereArgs[] = {customerid};
        if (!(db instanceof SQLiteDatabase)) {
            db.update("listChat", cv, "customerid=? and sendstatus='0'", whereArgs);
        } else{
            NBSSQLiteInstrumentation.update((SQLiteDatabase)db, "listChat", cv, "customerid=? and sendstatus='0'", whereArgs);
        }
    }

    // 更新语音消息的链接
    public void updateV(String msgid, String url, String sourceurl, String voicelength, String customerid) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        ContentValues cv = new ContentValues();
        // Rewrites url, sourceurl and length of the rows matched by msgid and customerid and
        // leaves every other column alone.
        cv.put("url", url);
        cv.put("sourceurl", sourceurl);
        cv.put("length", voicelength);
        String whereArgs[] = {msgid, customerid};
        if (!(db instanceof SQLiteDatabase)) {
            db.update("listChat", cv, "msgid=? and customerid=?", whereArgs);
        } else{
            NBSSQLiteInstrumentation.update((SQLiteDatabase)db, "listChat", cv, "msgid=? and customerid=?", whereArgs);
        }
    }

    // 更新客服组消息数量
    public void updateG(String csgroup, String customerid, String total) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        ContentValues cv = new ContentValues();
        // total is stored exactly as passed. selectUnReadMsgNum and selectChatTotal later parse it
        // with Integer.parseInt, so a non-numeric string makes them fall back to 0.
        cv.put("total", total);
        // csgroup is bound to listGroup's settingid column, the same column that selectCsGroupId,
        // selectUnReadMsgNum and checkNewCsGroup use as the group key.
        String whereArgs[] = {csgroup, customerid};
        if (!(db instanceof SQLiteDatabase)) {
            db.update("listGroup", cv, "settingid=? and customerid=?", whereArgs);
        } else{
            NBSSQLiteInstrumentation.update((SQLiteDatabase)db, "listGroup", cv, "settingid=? and customerid=?", whereArgs);
        }
    }

    // 查询会话组数
    public List<String> selectSession(String customerid) {
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();
        // Reads only sessionid, in message order, so the list below gives sessions in the order of
        // their earliest stored message.
        String sql = "select sessionid from listChat where customerid=? order by mdate,msgid asc";
        String[] selectArgs = new String[]{customerid};

        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
        }
        // No matching message gives null rather than an empty list, so callers must check for
        // null.
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        List<String> data = new ArrayList<String>();
        while (cursor.moveToNext()) {
            String settingid = cursor.getString(cursor.getColumnIndex("sessionid"));
            // The contains check keeps values distinct and keeps first-seen order; for example,
            // rows A, A, B, A give [A, B]. The local named settingid holds a sessionid.
            if (!data.contains(settingid)) {
                XNLog.i("查询会话", "sessionid：" + settingid);
                data.add(settingid);
            }

        }
        cursor.close();
        return data;
    }

    // 查询客服组code
    public List<String> selectCsGroupId(String customerid) {
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();
        // Works like selectSession: distinct settingid values for the customer in cursor order, or
        // null when the customer has no listGroup rows.
        String sql = "select settingid from listGroup where customerid=?";
        String[] selectArgs = new String[]{customerid};
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
        }
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        List<String> data = new ArrayList<String>();
        while (cursor.moveToNext()) {
            String settingid = cursor.getString(cursor.getColumnIndex("settingid"));
            if (!data.contains(settingid)) {
                XNLog.i("查询客服组", "settingid：" + settingid);
                data.add(settingid);
            }

        }
        cursor.close();
        return data;
    }

    // 根据客服组查询组数
    public List<ChatGroupEntity> selectCsGroup(String customerid) {
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();
        String sql = "select * from listGroup where customerid=?";
        String[] selectArgs = new String[]{customerid};
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
        }
        // The list is created before the count check but is dropped there, so no rows gives null,
        // not an empty list.
        List<ChatGroupEntity> data = new ArrayList<ChatGroupEntity>();
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        while (cursor.moveToNext()) {
            String settingid = cursor.getString(cursor.getColumnIndex("settingid"));
            String csgroup = cursor.getString(cursor.getColumnIndex("csgroup"));
            String customerId = cursor.getString(cursor.getColumnIndex("customerid"));
            // Only settingid, csgroup and customerid are copied; the other listGroup columns are
            // not set on these entities.
            ChatGroupEntity packet = new ChatGroupEntity();
            packet.setSettingid(settingid);
            packet.setCsgroup(csgroup);
            packet.setCustomerid(customerId);
            data.add(packet);
        }
        cursor.close();
        return data;
    }

    // 根据客服组查询未读消息数量
    public int selectUnReadMsgNum(String csgroup, String customerid) {
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();
        // Matches on the same settingid and customerid pair that updateG writes to.
        String sql = "select * from listGroup where settingid=? and customerid=?";
        String[] selectArgs = new String[]{csgroup, customerid};
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
        }
        // Stays 0 when no row matches.
        int total = 0;
        while (cursor.moveToNext()) {
            // total is reset on each row, so the result is the last row's value, not a sum. With
            // totals "3" then "5" it is 5; with "3" then a non-numeric value it is 0, because the
            // failed parse leaves the reset value.
            total = 0;
            try {
                total = Integer.parseInt(cursor.getString(cursor.getColumnIndex("total")));
            } catch (Exception e) {
            }
        }
        cursor.close();
        return total;
    }

    // 查询个咨询组未读消息数量之和
    public int selectChatTotal() {
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();
        // Sums the total column over every listGroup row, across all customers and groups.
        int total = 0;
        try {
            String sql = "select * from listGroup";
            String[] selectArgs = new String[]{};
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(sql, selectArgs);
            } else {
                cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
            }
            while (cursor.moveToNext()) {
                // A single null or non-numeric total throws inside the try, and the catch replaces
                // the whole sum with 0; for example, "2","3" gives 5, but "2" with a null gives 0.
                total += Integer.parseInt(cursor.getString(cursor.getColumnIndex("total")));
            }
            cursor.close();
        } catch (Exception e) {
            total = 0;
            if (cursor != null) {
                cursor.close();
            }
        }
        return total;
    }

    /**
     * 检查头像是否有更新
     *
     * @param isComMeg  发过来的消息
     * @param csid      坐席ID
     */
    public boolean checkNewIcon(String isComMeg, String csid, String usericon) {
        boolean haveNew = false;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();

        // iconsC counts every stored message for this isComMeg and csid; the second query counts
        // only those whose usericon equals the given one.
        String sql = "select * from listChat where isComMeg=? and csid=?";
        String[] selectArgs = new String[]{isComMeg, csid};
        Cursor iconsC = null;
        if (!(db instanceof SQLiteDatabase)) {
            iconsC = db.rawQuery(sql, selectArgs);
        } else {
            iconsC = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
        }

        String sqlitem = "select * from listChat where isComMeg=? and csid=? and usericon=?";
        String[] selectArgsitem = new String[]{isComMeg, csid, usericon};
        Cursor cursor = null;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sqlitem, selectArgsitem);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sqlitem, selectArgsitem);
        }
        // 如果数据库和本次不同，数据库需要手动刷新头像
        if (cursor.getCount() != iconsC.getCount()) {
            // Counts differ when at least one stored row for this sender has another or a null
            // usericon; for example, 4 rows with 3 matching gives true. With no rows, or when
            // every row already has this icon, the counts are equal and the result is false.
            haveNew = true;
        } else {
            // 否则不刷新
            haveNew = false;
        }
        iconsC.close();
        cursor.close();

        return haveNew;
    }

    // 检查消息，没有记录即为新消息
    public boolean checkNewMsg(String msgid) {
        boolean haveNew = false;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();
        String sql = "select * from listChat where msgid=?";
        String[] selectArgs = new String[]{msgid};
        Cursor cursor = null;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
        }
        // With no rows, moveToLast fails and the method returns true. A row matched by msgid=?
        // always has a non-null msgid, so the while test is false and the loop ends after one pass
        // with false. The result is true only when no listChat row has this msgid.
        do {
            if (!cursor.moveToLast()) {
                haveNew = true;
                break;
            }
        } while (cursor.getString(cursor.getColumnIndex("msgid")) == null);
        cursor.close();
        return haveNew;
    }

    // 检查组名，没有有效记录即为新组
    public boolean checkNewCsGroup(String csgroup, String customerid) {
        boolean haveNew = false;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();
        String sql = "select * from listGroup where settingid=? and customerid=? ";
        String[] selectArgs = new String[]{csgroup, customerid};
        Cursor cursor = null;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
        }
        String founder_code;
        // Walks the rows until one has a non-null, non-empty settingid, which ends the loop with
        // false. Running out of rows first sets haveNew to true.
        do {
            if (!cursor.moveToNext()) {
                haveNew = true;
                break;
            }
            founder_code = cursor.getString(cursor.getColumnIndex("settingid"));
        } while (founder_code == null || founder_code.isEmpty());
        cursor.close();
        return haveNew;
    }

    /**
     * 添加xn参数
     */
    public void addInfoIn(RunXNInfoEntity xninfo) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // Twelve values bind by position to the listInfoIn columns; total and nowstatus are the
        // last two.
        db.execSQL(
                "insert into listInfoIn(siteid,sellerid,settingid,groupname,customerid,customername,itemparam,erpparam,customercontent,targetname,total,nowstatus)values(?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{xninfo.getSiteId(),
                        xninfo.getSellerId(),
                        xninfo.getSettingId(),
                        xninfo.getGroupName(),
                        xninfo.getCustomerId(),
                        xninfo.getCustomerName(),
                        xninfo.getItemParam(),
                        xninfo.getErpParam(),
                        xninfo.getCustomerContent(),
                        xninfo.getTargetName(),
                        xninfo.getTotal(),
                        xninfo.getNowStatus()
                });
    }

    // 查询客服组XN参数
    public RunXNInfoEntity selectInfoIn(String customerid, String newstatus) {
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();
        // Reads listInfoIn filtered on customerid and nowstatus, and looks up groupname, itemparam,
        // erpparam and the other fields by column name there.
        String sql = "select * from listInfoIn where customerid=? and nowstatus=?";
        String[] selectArgs = new String[]{customerid, newstatus};
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
        }
        // A new entity is always returned, even with no match; in that case none of its setters
        // run.
        RunXNInfoEntity packet = new RunXNInfoEntity();
        // Each matching row overwrites all twelve fields, so with several matches the last row in
        // cursor order wins.
        while (cursor.moveToNext()) {
            String siteId = cursor.getString(cursor.getColumnIndex("siteid"));
            String sellerId = cursor.getString(cursor.getColumnIndex("sellerid"));
            String settingId = cursor.getString(cursor.getColumnIndex("settingid"));
            String groupName = cursor.getString(cursor.getColumnIndex("groupname"));
            String customerId = cursor.getString(cursor.getColumnIndex("customerid"));
            String customerName = cursor.getString(cursor.getColumnIndex("customername"));
            String itemParam = cursor.getString(cursor.getColumnIndex("itemparam"));
            String erpParam = cursor.getString(cursor.getColumnIndex("erpparam"));
            String customerContent = cursor.getString(cursor.getColumnIndex("customercontent"));
            String targetName = cursor.getString(cursor.getColumnIndex("targetname"));
            // total is read with getInt here, while the other readers of total parse a string.
            int total = cursor.getInt(cursor.getColumnIndex("total"));
            String nowStatus = cursor.getString(cursor.getColumnIndex("nowstatus"));

            packet.setSiteId(siteId);
            packet.setSellerId(sellerId);
            packet.setSettingId(settingId);
            packet.setGroupName(groupName);
            packet.setCustomerId(customerId);
            packet.setCustomerName(customerName);
            packet.setItemParam(itemParam);
            packet.setErpParam(erpParam);
            packet.setCustomerContent(customerContent);
            packet.setTargetName(targetName);
            packet.setTotal(total);
            packet.setNowStatus(nowStatus);
        }
        cursor.close();
        return packet;
    }

    // 添加客服组
    public void addCsGroup(ChatGroupEntity chatCsgroup) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // Sixteen values bind by position. getSettingid() fills settingid, the key used by the
        // group lookups and updateG. getTotal() fills total, which selectUnReadMsgNum and
        // selectChatTotal read back.
        db.execSQL(
                "insert into listGroup(siteid,sellerid,csid,msgtype,settingid,url,csgroup,customerid,imageurl,currency,price,stock,category,name,csname,total)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{chatCsgroup.getSiteid(),
                        chatCsgroup.getSellerid(),
                        chatCsgroup.getCsid(),
                        chatCsgroup.getMsgtype(),
                        chatCsgroup.getSettingid(),
                        chatCsgroup.getUrl(),
                        chatCsgroup.getCsgroup(),
                        chatCsgroup.getCustomerid(),
                        chatCsgroup.getImageurl(),
                        chatCsgroup.getCurrency(),
                        chatCsgroup.getPrice(),
                        chatCsgroup.getStock(),
                        chatCsgroup.getCategory(),
                        chatCsgroup.getName(),
                        chatCsgroup.getCsname(),
                        chatCsgroup.getTotal()
                });
    }

    // 查询该客服组信息
    public ChatGroupEntity selectChatCsGroup(String csgroup, String customerid) {
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().readDatabase();
        String sql = "select * from listGroup where settingid=? and customerid=?";
        String[] selectArgs = new String[]{csgroup, customerid};
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, selectArgs);
        }
        // Stays null when no listGroup row matches the settingid and customerid pair.
        ChatGroupEntity packet = null;
        // Each row replaces packet with a new entity, so the last matching row in cursor order is
        // returned.
        while (cursor.moveToNext()) {
            String siteId = cursor.getString(cursor.getColumnIndex("siteid"));
            String sellerId = cursor.getString(cursor.getColumnIndex("sellerid"));
            String customerId = cursor.getString(cursor.getColumnIndex("customerid"));
            String msgtype = cursor.getString(cursor.getColumnIndex("msgtype"));
            String settingid = cursor.getString(cursor.getColumnIndex("settingid"));
            String url = cursor.getString(cursor.getColumnIndex("url"));
            String customergroup = cursor.getString(cursor.getColumnIndex("csgroup"));
            String csid = cursor.getString(cursor.getColumnIndex("csid"));
            String imageurl = cursor.getString(cursor.getColumnIndex("imageurl"));
            String currency = cursor.getString(cursor.getColumnIndex("currency"));
            String price = cursor.getString(cursor.getColumnIndex("price"));
            String category = cursor.getString(cursor.getColumnIndex("category"));
            String stock = cursor.getString(cursor.getColumnIndex("stock"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            String csname = cursor.getString(cursor.getColumnIndex("csname"));
            String total = cursor.getString(cursor.getColumnIndex("total"));
            // The eight-argument constructor takes the row's csgroup and total. customerid,
            // imageurl, price, category, currency, stock, name and csname are then set one by one.
            packet = new ChatGroupEntity(siteId, sellerId, csid, msgtype, settingid, url, customergroup, total);
            packet.setCustomerid(customerId);
            packet.setImageurl(imageurl);
            packet.setPrice(price);
            packet.setCategory(category);
            packet.setCurrency(currency);
            packet.setStock(stock);
            packet.setName(name);
            packet.setCsname(csname);
        }
        cursor.close();
        return packet;
    }
}
