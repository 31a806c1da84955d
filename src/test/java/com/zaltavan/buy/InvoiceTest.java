package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.text;
import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.yiqjk.R;
import com.zaltavan.InvoiceActivity;
import com.zaltavan.SettlementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The invoice chosen on the invoice screen is shown on the settlement screen it returns to. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    @Test
    public void personalInvoiceReturnsToSettlement() throws Exception {
        SettlementActivity s = SettlementOrderTest.settlement();
        assertTrue(waitFor(() -> text(s, R.id.checkorder_paymentyamount).contains("22.50")));
        s.findViewById(R.id.order_userinvoice_layout).performClick();
        Intent next = BuyFlow.started(InvoiceActivity.class);
        assertNotNull("invoice screen not opened", next);
        InvoiceActivity invoice = BuyFlow.start(next);

        if (invoice.findViewById(R.id.isshown_invoice).getVisibility() != View.VISIBLE) {
            invoice.findViewById(R.id.invoice_switcher_button).performClick();
        }
        invoice.findViewById(R.id.personCheckBoxContainer).performClick();
        ((EditText) invoice.findViewById(R.id.order_invoice_personal_edt)).setText("王五");
        invoice.findViewById(R.id.invoice_content_choose_linear).performClick();
        BuyFlow.settle(100);
        Dialog d = ShadowDialog.getLatestDialog();
        ListView options = find(d.getWindow().getDecorView());
        assertNotNull("no content choice", options);
        String chosen = ((android.widget.TextView) find(options.getChildAt(1), android.widget.TextView.class))
                .getText().toString();
        options.performItemClick(options.getChildAt(1), 1, 1);
        BuyFlow.settle(100);
        assertTrue(text(invoice, R.id.invoice_content_choose_textview).equals(chosen));
        invoice.findViewById(R.id.order_invoice_okbtn).performClick();
        assertTrue(invoice.isFinishing());

        shadowOf(s).receiveResult(next, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        assertTrue(shadowOf(invoice).getResultCode() == Activity.RESULT_OK);
        String shown = text(s, R.id.order_useinvoice);
        assertTrue("invoice not shown: " + shown, shown.contains("王五") && shown.contains(chosen));
    }

    private static ListView find(View v) {
        return find(v, ListView.class);
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
