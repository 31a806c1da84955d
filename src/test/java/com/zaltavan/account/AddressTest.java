package com.zaltavan.account;

import static com.zaltavan.UserFlow.returnResult;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.rows;
import static com.zaltavan.UserFlow.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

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

    private void finishAndReturn(Activity screen, String toast) throws Exception {
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(screen::isFinishing));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(toast));
        returnResult(list, screen);
    }

    @Test
    public void addedAddressIsListed() throws Exception {
        AddressOperationActivity add = tap(list, R.id.address_list_add_btn);
        ((EditText) add.findViewById(R.id.add_address_real_name_et_id)).setText("李四");
        ((EditText) add.findViewById(R.id.add_address_real_phone_et_id)).setText("13900000001");
        ((EditText) add.findViewById(R.id.add_detail_address_et_id)).setText("人民路8号");

        AddressManagerActivity picker = tap(add, R.id.add_address_select_area_id);
        ListView regions = (ListView) picker.findViewById(R.id.add_manager_listview_id);
        assertTrue(rows(regions), rows(regions).contains("北京"));
        for (int level = 0; level < 3; level++) {
            regions.performItemClick(null, 0, 0);
        }
        assertTrue(picker.isFinishing());
        returnResult(add, picker);

        add.findViewById(R.id.add_address_save_btn_id).performClick();
        finishAndReturn(add, "添加成功");
        assertTrue(waitFor(() -> rows(listView).contains("李四") && rows(listView).contains("人民路8号")));
    }

    @Test
    public void editedAddressIsListed() throws Exception {
        AddressOperationActivity edit = editSeeded();
        ((EditText) edit.findViewById(R.id.add_address_real_name_et_id)).setText("张三丰");
        edit.findViewById(R.id.add_address_save_btn_id).performClick();
        finishAndReturn(edit, "修改成功");
        assertTrue(waitFor(() -> rows(listView).contains("张三丰")));
        assertEquals(1, listView.getAdapter().getCount());
    }

    @Test
    public void deletedAddressLeavesTheList() throws Exception {
        AddressOperationActivity edit = editSeeded();
        edit.findViewById(R.id.title_right_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_two).performClick();
        finishAndReturn(edit, "\u522a\u9664\u6210\u529f");
        assertTrue(waitFor(() -> list.findViewById(R.id.address_list_empty).isShown()));
        assertFalse(rows(listView).contains("张三"));
    }
}
