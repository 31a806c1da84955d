package com.zaltavan;

import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.yiqjk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The sms check screen asks the stand-in server to send the code as it opens; once the server
 * has sent it the resend button counts down. With the server gone the user sees the load error; a wrong code, the
 * server's reason.
 * (No screen of the program opens it: it is started with the phone number it reads.)
 */
@RunWith(RobolectricTestRunner.class)
public class SmsActivityTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void sentCodeStartsCountdown() throws Exception {
        SmsActivity activity = start(0);
        TextView send = (TextView) activity.findViewById(R.id.register_code_send);
        assertTrue(waitFor(() -> send.getText().toString().contains("秒后重新发送")));
        assertTrue(((TextView) activity.findViewById(R.id.register_code_msg)).getText().toString()
                .contains("13800000000"));
    }

    @Test
    public void serverDownShowsLoadError() throws Exception {
        System.setProperty("yiqjk.server", "http://127.0.0.1:1");
        SmsActivity activity = start(0);
        String expected = activity.getString(R.string.load_exception);
        assertTrue(waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeShowsWhy() throws Exception {
        // from 1: the code was sent before, the sixth digit typed signs in with it
        SmsActivity activity = start(1);
        UserFlow.type(activity.findViewById(R.id.register_code_et), "000000");
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    private SmsActivity start(int from) {
        Intent intent = new Intent();
        intent.putExtra("telephone", "13800000000");
        intent.putExtra("from", from);
        return Robolectric.buildActivity(SmsActivity.class, intent).setup().get();
    }
}
