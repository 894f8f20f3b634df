// Stand-in for the app's backend server (not available here): the PostureService paths — assessment service, sign-up state, member's data and report, posture cases.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer.Fail;
import stubserver.Store.Assessment;
import stubserver.Store.Member;

import static stubserver.StubServer.obj;

class PostureApi {

    static final String[] FIELDS = {"name", "occupation", "age", "birth", "height", "weight", "front_img", "after_img", "side_img", "bch_desc", "desc"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("app/pinggu/pinggu_data", r -> {
            Member v = r.viewer();
            List<JsonObject> rows = new ArrayList<>();
            boolean pending = false;
            for (Assessment a : st.assessments.values()) {
                if (v == null || a.member_id != v.id) continue;
                pending |= a.status < 3;
                JsonObject info = obj("id", a.id);
                a.data.forEach(info::addProperty);
                rows.add(0, obj("type", a.status, "user_info", info));
            }
            if (!pending) st.list("posture").stream().limit(1).forEach(p -> rows.add(0, obj("type", 0, "user_info", obj("id", Store.num(p, "id")))));
            return obj("ab_data", HomeApi.banners(st, "pg"), "user_datas", rows);
        });
        s.on("app/pinggu/pinggu_show", r -> {
            Member v = r.viewer();
            JsonObject o = st.show(st.item(r.id("id"), "posture"), v);
            o.addProperty("is_buy", pending(st, v, Store.num(o, "id")) != null ? 1 : 0);
            o.addProperty("canyu_num", st.assessments.values().stream().filter(a -> a.service_id == Store.num(o, "id")).count());
            return o;
        });
        s.on("app/pinggu/creat_details", r -> {
            Member m = r.me();
            Assessment a = st.assessments.get(r.i("id", 0));
            if (a == null || a.member_id != m.id) throw new Fail("评估不存在");
            if (a.status != 1) throw new Fail("资料已提交");
            for (String f : FIELDS) {
                if (!r.has(f) && !f.equals("bch_desc") && !f.equals("desc")) throw new Fail("请完善评估资料");
                a.data.put(f, r.s(f));
            }
            a.status = 2;
            return "提交成功";
        });
        s.on("app/pinggu/my_pinggu", r -> {
            Member m = r.me();
            Assessment a = st.assessments.get(r.i("id", 0));
            if (a == null || a.member_id != m.id) throw new Fail("评估不存在");
            if (a.status != 3) throw new Fail("评估报告尚未生成");
            JsonArray img = new JsonArray();
            for (String f : new String[]{"front_img", "after_img", "side_img"}) img.add(a.data.get(f));
            return obj("pinggu_score", a.score, "pinggu_img", a.img, "pinggu_propose", a.propose, "course_data", a.courses, "img", img);
        });
        s.on("app/pinggu/data_list", r -> {
            Member v = r.viewer();
            return r.page(st.list("case")).stream().map(o -> st.show(o, v)).collect(Collectors.toList());
        });
        s.on("app/pinggu/data_show", r -> st.show(st.item(r.id("id"), "case"), r.viewer()));
    }

    /** The member's signed-up assessment of a service that has no report yet. */
    static Assessment pending(Store st, Member m, int serviceId) {
        if (m == null) return null;
        return st.assessments.values().stream().filter(a -> a.member_id == m.id && a.service_id == serviceId && a.status < 3)
                .findFirst().orElse(null);
    }
}
