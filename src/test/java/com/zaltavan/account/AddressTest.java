package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.returnResult;
import static com.zaltavan.UserFlow.pickRow;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.type;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.rows;
import static com.zaltavan.UserFlow.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.AddressManagerActivity;
import com.zaltavan.AddressOperationActivity;
import com.zaltavan.UserFlow;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** 我的 → 地址管理: the signed-in user's delivery addresses: add one (region picked from the regions), edit one, delete one. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private Activity list;
    private ListView listView;

    @Before
    public void openList() throws Exception {
        Activity mine = tap(startSignedIn("testuser", "test123"), R.id.navigation_user_btn);
        list = tap(mine, R.id.myyiwang_item_address_manager_id);
        listView = (ListView) list.findViewById(R.id.address_list_view);
        assertTrue(waitFor(() -> rows(listView).contains("张三")));
    }

    private AddressOperationActivity editSeeded() throws Exception {
        AddressOperationActivity edit = tapRow(listView, "张三");
        assertEquals("张三", ((EditText) edit.findViewById(R.id.add_address_real_name_et_id)).getText().toString());
        return edit;
    }

    /** A finger's tap on the list's first row (the list's own touch handling picks it); the tap opens no screen. */
    private void finishAndReturn(Activity screen, String toast) throws Exception {
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(screen::isFinishing));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(toast));
        returnResult(list, screen);
    }

    @Test
    public void addedAddressIsListed() throws Exception {
        AddressOperationActivity add = tap(list, R.id.address_list_add_btn);
        type(add.findViewById(R.id.add_address_real_name_et_id), "李四");
        type(add.findViewById(R.id.add_address_real_phone_et_id), "13900000001");
        type(add.findViewById(R.id.add_detail_address_et_id), "人民路8号");

        AddressManagerActivity picker = tap(add, R.id.add_address_select_area_id);
        ListView regions = (ListView) picker.findViewById(R.id.add_manager_listview_id);
        assertTrue(rows(regions), rows(regions).contains("北京"));
        pickRow(regions, "上海");
        pickRow(regions, "上海市");
        pickRow(regions, "黄浦区");
        assertTrue(picker.isFinishing());
        returnResult(add, picker);
        assertEquals("上海上海市黄浦区", ((TextView) add.findViewById(R.id.add_area_operation_tv_id)).getText().toString());

        click(add.findViewById(R.id.add_address_save_btn_id));
        finishAndReturn(add, "添加成功");
        assertTrue(waitFor(() -> rows(listView).contains("李四") && rows(listView).contains("人民路8号")));
    }

    @Test
    public void editedAddressIsListed() throws Exception {
        AddressOperationActivity edit = editSeeded();
        type(edit.findViewById(R.id.add_address_real_name_et_id), "张三丰");
        click(edit.findViewById(R.id.add_address_save_btn_id));
        finishAndReturn(edit, "修改成功");
        assertTrue(waitFor(() -> rows(listView).contains("张三丰")));
        assertEquals(1, listView.getAdapter().getCount());
    }

    @Test
    public void idNumberWithNoBirthDateIsRefusedWithAMessage() throws Exception {
        AddressOperationActivity edit = editSeeded();
        type(edit.findViewById(R.id.editIdCard), "110101199013010011"); // born in month 13
        click(edit.findViewById(R.id.add_address_save_btn_id));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("身份证号码输入不正确，请检查"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void deletedAddressLeavesTheList() throws Exception {
        AddressOperationActivity edit = editSeeded();
        click(edit.findViewById(R.id.title_right_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_two));
        finishAndReturn(edit, "\u522a\u9664\u6210\u529f");
        assertTrue(waitFor(() -> list.findViewById(R.id.address_list_empty).isShown()));
        assertFalse(rows(listView).contains("张三"));
    }
}
