// Stand-in for the app's backend server (not available here): the PayService paths — orders; payment itself is only marked by the provider's notification (Store.markPaid).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer.Fail;
import stubserver.Store.Member;
import stubserver.Store.Order;

import static stubserver.StubServer.obj;

class PayApi {

    static final String[] KINDS = {"", "genlian", "posture", "plan", "dzh", "vip"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("app/order/creat_order", r -> {
            Member m = r.me();
            int type = r.i("type", 0);
            if (type < 1 || type > 5) throw new Fail("参数错误");
            JsonObject g = type == 3 ? st.item(r.id("id"), "plan", "face") : st.item(r.id("id"), KINDS[type]);
            int id = Store.num(g, "id");
            if (st.free(g)) throw new Fail("该内容免费，无需购买");
            if (type == 2 ? PostureApi.pending(st, m, id) != null : type != 5 && st.bought(m, id)) throw new Fail("您已购买，请勿重复购买");
            if (type == 4 && m.is_pg != 1) throw new Fail("请先完成体态评估");
            Order o = new Order();
            o.order_id = Store.date(st.now(), "yyyyMMddHHmmss") + st.nextId();
            o.member_id = m.id;
            o.type = type;
            o.goods_id = id;
            o.pay_amount = Store.str(g, "pay_amount");
            o.add_time = st.now();
            st.orders.put(o.order_id, o);
            return payInfo(st, r, o);
        });
        s.on("app/order/order_id_pay", r -> payInfo(st, r, mine(st, r)));
        s.on("app/order/order_cancel", r -> {
            Order o = mine(st, r);
            o.status = "c";
            return "订单已取消";
        });
        s.on("app/order/order_list", r -> {
            Member m = r.me();
            List<Order> l = new ArrayList<>();
            for (Order o : st.orders.values())
                if (o.member_id == m.id && (!r.has("status") || o.status.equals(r.s("status")))) l.add(0, o);
            return r.page(l).stream().map(o -> {
                JsonObject g = st.item(o.goods_id);
                return obj("order_id", o.order_id, "id", o.goods_id, "type", o.type, "status", o.status, "pay_amount", o.pay_amount,
                        "goods_title", Store.str(g, "title"), "goods_img", Store.str(g, "img_url"), "canyu_num", st.participants(o.goods_id),
                        "add_time", o.add_time);
            }).collect(Collectors.toList());
        });
    }

    /** A pending order of the caller; paid and cancelled ones are refused. */
    static Order mine(Store st, StubServer.Req r) {
        Member m = r.me();
        Order o = st.orders.get(r.s("order_id"));
        if (o == null || o.member_id != m.id) throw new Fail("订单不存在");
        if (!o.status.equals("p")) throw new Fail(o.status.equals("s") ? "订单已支付" : "订单已取消");
        return o;
    }

    /** What the app hands to the pay SDK; nothing here pays the order. */
    static JsonObject payInfo(Store st, StubServer.Req r, Order o) {
        int payType = r.i("pay_type", 0);
        if (payType != 1 && payType != 2) throw new Fail("请选择支付方式");
        o.pay_type = payType;
        String title = Store.str(st.item(o.goods_id), "title");
        // In this stub the payment fields are made up: prepayid is built from the order id, and
        // appid, partnerid and sign are empty. The WeChat Pay SDK expects these as issued and
        // signed by WeChat, and Alipay expects a signed order string rather than this plain one.
        return obj("order_id", o.order_id, "pay_type", payType,
                "order_info", "out_trade_no=" + o.order_id + "&total_amount=" + o.pay_amount + "&subject=" + title,
                "appid", "", "partnerid", "", "prepayid", "prepay" + o.order_id, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(o.add_time), "timestamp", String.valueOf(st.now()), "sign", "");
    }
}
