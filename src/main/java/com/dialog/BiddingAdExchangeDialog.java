/*
 * Shows a dialog that reports one bidding result to an IBiddingAd supplied through setBiddingAd.
 * The radio group switches between win and loss modes. Loss mode changes the input hint, shows a
 * reason spinner and relabels the button. A button press parses the price field, calls one of the
 * two notification methods and dismisses the dialog. If no bid has been set, a press does nothing.
 */
package com.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.kwad.sdk.R;

/**
 * 竞价广告结果上报对话框：
 * 1、竞胜时带上二价计费价格上报并展示广告；
 * 2、竞败时带上竞败原因和竞胜方出价上报。
 */
public class BiddingAdExchangeDialog extends AppCompatDialog {

    private final Button mBtnShowAd;
    private final EditText mEtInput;
    private final TextView mTvAdPrice;
    private final RadioGroup mRadioGroup;
    private final Spinner mSpinner;
    private IBiddingAd mBiddingAd;

    public BiddingAdExchangeDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Light_NoActionBar);

        setContentView(com.jxhy.warofrafts.R.layout.dialog_bidding_ad_exchange);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        mSpinner = findViewById(com.jxhy.warofrafts.R.id.spn_reason);
        mTvAdPrice = findViewById(com.jxhy.warofrafts.R.id.tv_ad_price);
        mRadioGroup = findViewById(com.jxhy.warofrafts.R.id.radio_group);
        mEtInput = findViewById(com.jxhy.warofrafts.R.id.et_input_text);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == com.jxhy.warofrafts.R.id.btn_bidding_loss) {
                    mEtInput.setHint("竞争力不足时，竞胜方的出价");
                    // The reason list is built on the first switch to loss, and the null check
                    // keeps later switches from resetting the chosen reason.
                    if (mSpinner.getAdapter() == null) {
                        mSpinner.setAdapter(new ArrayAdapter(
                                getContext(),
                                com.jxhy.warofrafts.R.layout.item_simple_text,
                                com.jxhy.warofrafts.R.id.tv_text,
                                new String[]{
                                        "1、竞争力不足",
                                        "2、返回超时",
                                        "3、无广告或广告错误",
                                        "其他",
                                }
                        ));
                        mSpinner.setSelection(0);
                    }
                    mSpinner.setVisibility(View.VISIBLE);
                    mBtnShowAd.setText("完成");
                } else {
                    mEtInput.setHint("二价计费价格（非二价默认0）");
                    mSpinner.setVisibility(View.GONE);
                    mBtnShowAd.setText("展示广告");
                }
            }
        });
        mBtnShowAd = findViewById(com.jxhy.warofrafts.R.id.btn_show_ad);
        mBtnShowAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If setBiddingAd was never called, the click is ignored and the dialog stays
                // open.
                if (mBiddingAd == null) {
                    return;
                }
                String inputStr = mEtInput.getText().toString();
                // Empty, non-numeric or out-of-int-range text leaves the value at 0. For example,
                // "150" gives 150, while "abc" or "" gives 0. In win mode, 0 means there is no
                // second price.
                int inputValue = 0;
                try {
                    if (!TextUtils.isEmpty(inputStr)) {
                        inputValue = Integer.parseInt(inputStr);
                    }
                } catch (NumberFormatException ignored) {
                }

                if (mRadioGroup.getCheckedRadioButtonId() == com.jxhy.warofrafts.R.id.btn_bidding_loss) {
                    // 选项 1~3 对应原因编码 1~3，"其他" 对应 10001
                    int reason = mSpinner.getSelectedItemPosition() + 1;
                    // For example, "其他" sits at position 3 and gives 4, which exceeds 3 and
                    // becomes 10001, while position 1 gives code 2.
                    if (reason > 3) reason = 10001;
                    // In loss mode, the parsed input is sent as the winning bidder's price.
                    mBiddingAd.sendLossNotification(reason, inputValue);
                } else {
                    // Any state other than the loss button being checked, including nothing
                    // checked, is reported as a win.
                    mBiddingAd.sendWinNotification(inputValue);
                }
                dismiss();
            }
        });
    }

    /**
     * The bid must be non-null because its price is read at once for the label. A later call
     * replaces the target of the next report.
     */
    public void setBiddingAd(IBiddingAd bidding) {
        mBiddingAd = bidding;
        mTvAdPrice.setText("本轮广告出价：" + bidding.getPrice());
    }

    /**
     * The caller implements this to supply one round's bid price and to receive the win or loss
     * report chosen in the dialog.
     */
    public interface IBiddingAd {
        /**
         * 本轮竞价出价
         */
        int getPrice();

        /**
         * 竞胜上报
         */
        void sendWinNotification(int secondPrice);

        /**
         * 竞败上报
         *
         * @param reason     竞败原因编码
         * @param winningBid 竞胜价格
         */
        void sendLossNotification(int reason, int winningBid);
    }
}
