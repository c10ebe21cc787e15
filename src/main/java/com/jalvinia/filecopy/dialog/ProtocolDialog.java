/*
 * Shows a consent dialog whose layout text mentions the user agreement and privacy policy, turning
 * each phrase into a tappable link that opens WangYeActivity with a title and page address.
 * setupContent finds the phrases in the trimmed text, attaches a click span and a colour span to
 * each occurrence, then installs LinkMovementMethod so taps reach the spans. Confirming stores
 * false under "fristopen_bool", notifies dialogCallBack with an empty string and closes the
 * dialog; cancelling closes it and finishes the host Activity kept since construction.
 */
package com.jalvinia.filecopy.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jalvinia.filecopy.R;
import com.jalvinia.filecopy.app.WangYeActivity;
import com.jalvinia.filecopy.app.base.BaseDialog;
import com.jalvinia.filecopy.utils.CommonDataCacheUtils;

public class ProtocolDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancal)
    TextView tv_cancal;

    /**
     * Kept so the cancel button can finish the host; the constructor fills it by casting the
     * Context, so the dialog must be created with an Activity or the cast throws
     * ClassCastException.
     */
    Activity mActivity;

    public ProtocolDialog(@NonNull Context context) {
        super(context);

        this.mActivity = (Activity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    public void setupContent() {
        // The indexes come from this trimmed string, and the builder below is made from the same
        // trimmed text, so positions match; leading whitespace would otherwise shift them.
        String s = tv_content.getText().toString().trim();
        //找到要显示开始、结束位置
        int firstAgreement = s.indexOf("《用户协议》");
        // When a phrase appears once, the first and last index are equal and both spans cover the
        // same characters, opening the same page. The layout text must contain each phrase, since
        // a -1 index would give setSpan a negative start.
        int lastAgreement = s.lastIndexOf("《用户协议》");

        int firstPrivacy = s.indexOf("《隐私政策》");
        int lastPrivacy = s.lastIndexOf("《隐私政策》");

        //用户协议点击监听
        final ClickableSpan c_service = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WangYeActivity.start(getContext(), "用户协议", "http://legal.example/agreement.html");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);//设置文件颜色
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        // A separate instance is needed because setSpan on an object already attached only moves
        // its range, so reusing c_service would leave the first occurrence unlinked.
        final ClickableSpan c_service_two = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WangYeActivity.start(getContext(), "用户协议", "http://legal.example/agreement.html");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);//设置文件颜色
                ds.setUnderlineText(false);//去掉下划线
            }
        };

        //隐私政策点击监听
        final ClickableSpan c_privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WangYeActivity.start(getContext(), "隐私政策", "http://legal.example/privacy.html");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);//设置文件颜色
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        final ClickableSpan c_privacy_two = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WangYeActivity.start(getContext(), "隐私政策", "http://legal.example/privacy.html");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);//设置文件颜色
                ds.setUnderlineText(false);//去掉下划线
            }
        };

        SpannableStringBuilder style = new SpannableStringBuilder(tv_content.getText().toString().trim());
        //用户协议
        style.setSpan(c_service,firstAgreement, firstAgreement + 6 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")),firstAgreement
                ,firstAgreement + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(c_service_two,lastAgreement, lastAgreement + 6 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")),lastAgreement
                ,lastAgreement + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策
        style.setSpan(c_privacy,firstPrivacy, firstPrivacy + 6 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")),firstPrivacy
                ,firstPrivacy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(c_privacy_two,lastPrivacy, lastPrivacy + 6 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")),lastPrivacy
                ,lastPrivacy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(style);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so the
        // links would show but not respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDataCacheUtils.putBoolean("fristopen_bool",false);
                // The callback is optional; with none set the choice is still stored and the
                // dialog still closes.
                if(dialogCallBack != null){
                    dialogCallBack.onCallBack("");
                }
                dismiss();
            }
        });

        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the dialog and also ends the Activity that opened it.
                dismiss();
                mActivity.finish();
            }
        });
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public int getGravity() {
        return 0;
    }
}
