/*
 * onCreate builds an IWXAPI and passes the launching intent to handleIntent with this activity as
 * handler. onNewIntent does the same for intents delivered later. onResp posts a WXPayRep on the
 * default EventBus for payment responses and finishes on every response. An intent the API cannot
 * handle closes the page at once.
 */
package com.app.gl.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this page with the payment result; it is passed on over EventBus and the page
 * closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID");
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent rather than the one that first
        // launched the page.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types post nothing but still close the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WechatPayEvent.WXPayRep(resp.errCode));
        }
        finish();
    }

    public static class WechatPayEvent {
        /**
         * errCode of the payment: 0 paid, -1 error, -2 cancelled.
         */
        public static class WXPayRep {
            /**
             * Holds the response's errCode unchanged, for subscribers to compare.
             */
            public final int code;

            public WXPayRep(int code) {
                this.code = code;
            }
        }
    }
}
