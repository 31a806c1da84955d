package com.zaltavan.buy;

import static com.zaltavan.UserFlow.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.PersonalTailorActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的 → 个性化定制: the shop's categories are offered as health tags; a chosen tag is saved for the user. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTailorTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** The cell of the shown sub-category grid whose tag has the name. */
    private static View subTag(View root, String name) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, name)) != null);
        return found[0];
    }

    private static View find(View v, String name) {
        if (v instanceof android.widget.GridView && v.getId() == R.id.personal_tailor_sub_category_gv
                && ((android.widget.GridView) v).getAdapter() != null) {
            android.widget.GridView grid = (android.widget.GridView) v;
            return grid.isShown() && rows(grid).contains(name) ? BuyFlow.row(grid, name) : null;
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), name);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenTagIsSavedForTheUser() throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        Activity mine = tap(home, R.id.navigation_user_btn);
        PersonalTailorActivity tailor = tap(mine, R.id.myyiwang_item_personal_tailor);
        View page = tailor.getWindow().getDecorView();
        assertTrue("categories not listed: " + texts(page), waitFor(() -> shows(page, "中西药品")));
        // the first category (中西药品) is open from the start: its tags' cells stand under it
        View tag = subTag(page, "感冒发烧");
        assertTrue("tags not listed: " + texts(page), tag != null);
        BuyFlow.tapText(tag, "感冒发烧");
        click(tailor.findViewById(R.id.personal_tailor_save_info_bt));
        // the first save asks for the sex
        android.app.Dialog sex = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shows(sex.getWindow().getDecorView(), "男"));
        click(sex.findViewById(R.id.personal_dialog_sex_select_button));
        assertTrue("not saved: " + ShadowToast.getTextOfLatestToast() + " " + flow.server.state().customTags,
                waitFor(() -> flow.server.state().customTags.getOrDefault(502, java.util.Collections.emptyList()).contains(101)));
        assertTrue(!flow.server.state().customTags.containsKey(501));
        // the saved panel counts down to the home screen
        assertTrue(texts(sex.getWindow().getDecorView()).toString(),
                waitFor(() -> shows(sex.getWindow().getDecorView(), "秒后返回首页")));
    }

    /** The shop's first category has no tags yet: tapping the next category lists that one's tags. */
    @Test
    public void nextCategoryListsItsTagsAfterAnEmptyFirstOne() throws Exception {
        com.yiqjk.standin.ShopState.Category empty = new com.yiqjk.standin.ShopState.Category();
        empty.id = 50;
        empty.name = "新品上市";
        synchronized (flow.server.state()) {
            flow.server.state().categories.put(empty.id, empty);
        }
        HomeActivity home = startSignedIn("seconduser", "test456");
        Activity mine = tap(home, R.id.navigation_user_btn);
        PersonalTailorActivity tailor = tap(mine, R.id.myyiwang_item_personal_tailor);
        View page = tailor.getWindow().getDecorView();
        assertTrue("categories not listed: " + texts(page), waitFor(() -> shows(page, "新品上市") && shows(page, "中西药品")));
        BuyFlow.tapText(page, "中西药品");
        assertTrue("tags not listed: " + texts(page), subTag(page, "感冒发烧") != null);
    }
}
