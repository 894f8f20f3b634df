/*
 * Centre dialog showing the notice about the user agreement and privacy policy. Two character
 * ranges of the notice become tappable links. Each link opens WebViewActivity on an article page
 * under the BaseRetrofit base address and is drawn underlined in the theme colour. Accept and
 * refuse both close the dialog and report the tapped button to the host activity, if it implements
 * OnProtocolClickListener.
 */
package com.app.gl.dialog;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.gl.R;
import com.app.gl.ui.WebViewActivity;
import com.flyco.roundview.RoundTextView;
import com.library.base.base.BaseCenterDialog;
import com.library.net.BaseRetrofit;

public class ProtocolDialog extends BaseCenterDialog {

    private TextView tvProtocol;
    private RoundTextView tvAccept;
    private RoundTextView tvRefuse;
    

    @Override
    protected void initListener() {
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first. The activity then tells accept from refuse by the view
                // passed in. An activity that does not implement the interface gets no callback.
                dismiss();
                if (getActivity() instanceof OnProtocolClickListener){
                    ((OnProtocolClickListener) getActivity()).onProtocolClick(v);
                }
            }
        });
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getActivity() instanceof OnProtocolClickListener){
                    ((OnProtocolClickListener) getActivity()).onProtocolClick(v);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The span offsets below index into this exact sentence, so editing the text means
        // recomputing them.
        SpannableString spannableString = new SpannableString("在你使用App前，请你认真阅读并了解 《平台用户协议》 和 《平台隐私权政策》 ，点击同意即表示你已阅读并同意全部条款");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement article, titled as the platform service agreement, at an
                // address built from the base URL.
                WebViewActivity.Jump2WebViewActivity(getActivity(),BaseRetrofit.baseUrl(getActivity()) + "app/h5/article_show?id=5","平台服务协议");
            }
        }, 19, 27, 1);
        // Covers the same range as the link and only restyles it, with the theme colour and an
        // underline.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));//设置颜色
                ds.setUnderlineText(true);//这里面设置为true 就可以显示下划线了
            }
        }, 19, 27, 1);
        // Second link, over offsets 30 to 40, opens the privacy policy article.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.Jump2WebViewActivity(getActivity(),BaseRetrofit.baseUrl(getActivity()) + "app/h5/article_show?id=6","平台隐私政策");
            }
        }, 30, 40, 2);
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));//设置颜色
                ds.setUnderlineText(true);//这里面设置为true 就可以显示下划线了
            }
        }, 30, 40, 2);
        tvProtocol.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        initListener();
    }

    @Override
    protected void initView() {
        tvProtocol = findViewById(R.id.tv_protocol);
        tvAccept = findViewById(R.id.tv_accept);
        tvRefuse = findViewById(R.id.tv_refuse);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_protocol;
    }

    /**
     * Implemented by the host activity rather than set on the dialog; the view argument is the
     * accept or refuse button.
     */
    public interface OnProtocolClickListener {
        public void onProtocolClick(View view);
    }
}
