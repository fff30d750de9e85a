/*
 * Drives the bidding dialog as a player would. Each test opens the dialog on a new activity,
 * optionally with an ad that records each report in reports. It then picks win or loss and a
 * reason, types a number and presses the button. The tests check the reports, the dialog's texts
 * and whether it closed.
 */
package com.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.jxhy.warofrafts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BiddingAdExchangeDialogTest {

    /**
     * JUnit makes a new test object for each test, so every test starts with an empty list.
     */
    private final List<String> reports = new ArrayList<>();

    private BiddingAdExchangeDialog openDialog(boolean withAd) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BiddingAdExchangeDialog dialog = new BiddingAdExchangeDialog(activity);
        if (withAd) {
            dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
                @Override
                public int getPrice() {
                    return 321;
                }

                @Override
                public void sendWinNotification(int secondPrice) {
                    reports.add("win " + secondPrice);
                }

                @Override
                public void sendLossNotification(int reason, int winningBid) {
                    reports.add("loss " + reason + " " + winningBid);
                }
            });
        }
        dialog.show();
        return dialog;
    }

    private void chooseLoss(BiddingAdExchangeDialog dialog, int reasonPosition) {
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.btn_bidding_loss);
        ((Spinner) dialog.findViewById(R.id.spn_reason)).setSelection(reasonPosition);
    }

    private void press(BiddingAdExchangeDialog dialog, String input) {
        ((EditText) dialog.findViewById(R.id.et_input_text)).setText(input);
        dialog.findViewById(R.id.btn_show_ad).performClick();
        // Runs any posted work before the checks, so a dismissal has taken effect by the time
        // isShowing is read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsThePriceAndReportsAWinWithNoButtonChanged() {
        BiddingAdExchangeDialog dialog = openDialog(true);
        assertEquals("本轮广告出价：321", ((TextView) dialog.findViewById(R.id.tv_ad_price)).getText().toString());
        press(dialog, "88");
        // No win or loss was chosen, so the dialog reports a win, with the entered 88 sent as the
        // second price.
        assertEquals("[win 88]", reports.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lossReportsReasonAndWinningBid() {
        BiddingAdExchangeDialog dialog = openDialog(true);
        chooseLoss(dialog, 1);
        // Choosing loss changes the button's label.
        assertEquals("完成", ((Button) dialog.findViewById(R.id.btn_show_ad)).getText().toString());
        press(dialog, "450");
        // Spinner position 1 is sent as reason 2, with the input 450 as the winning bid.
        assertEquals("[loss 2 450]", reports.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reasonOtherIs10001AndBadInputIsZero() {
        BiddingAdExchangeDialog dialog = openDialog(true);
        chooseLoss(dialog, 3);
        press(dialog, "12a");
        // Spinner position 3 is sent as reason 10001, and input that is not a whole number gives a
        // winning bid of 0.
        assertEquals("[loss 10001 0]", reports.toString());
    }

    @Test
    public void aClickWithNoAdSetKeepsTheDialogOpen() {
        BiddingAdExchangeDialog dialog = openDialog(false);
        press(dialog, "5");
        // With no ad to report to, the click leaves the dialog open.
        assertTrue(dialog.isShowing());
    }
}
