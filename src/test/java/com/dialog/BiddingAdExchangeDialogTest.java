package com.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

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

    private void choose(BiddingAdExchangeDialog dialog, int reasonPosition, String input) {
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.btn_bidding_loss);
        ((Spinner) dialog.findViewById(R.id.spn_reason)).setSelection(reasonPosition);
        ((EditText) dialog.findViewById(R.id.et_input_text)).setText(input);
        dialog.findViewById(R.id.btn_show_ad).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lossReportsReasonAndWinningBid() {
        BiddingAdExchangeDialog dialog = openDialog(true);
        choose(dialog, 1, "450");
        assertEquals("[loss 2 450]", reports.toString());
        assertTrue(!dialog.isShowing());
    }
}
