/*
 * The search keyword history, newest first: the keywordhistory table of LibContenterProvider,
 * reached through the ContentResolver.
 */
package com.zaltavan.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {

    private static final int MAX_KEYWORDS = 10;
    private static final Uri KEYWORDS = Uri.parse("content://com.new.yiqjk.provider/keywordhistory");

    private final ContentResolver resolver;

    public DataProvider(Context context) {
        resolver = context.getContentResolver();
    }

    public List<String> getKeywords() {
        List<String> list = new ArrayList<>();
        Cursor cursor = resolver.query(KEYWORDS, new String[] {"keywordname"}, null, null, "_id DESC");
        if (cursor != null) {
            while (list.size() < MAX_KEYWORDS && cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            cursor.close();
        }
        return list;
    }

    public void saveKeyword(String keyword) {
        if (keyword == null || keyword.trim().length() == 0) {
            return;
        }
        // the newest row comes first: a keyword searched again moves to the top
        resolver.delete(KEYWORDS, "keywordname = ?", new String[] {keyword.trim()});
        ContentValues values = new ContentValues();
        values.put("keywordname", keyword.trim());
        resolver.insert(KEYWORDS, values);
    }

    public void clearKeywords() {
        resolver.delete(KEYWORDS, null, null);
    }

    public void clear() {
        clearKeywords();
    }
}
