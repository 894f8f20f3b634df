// Stand-in for the app's backend server (not available here): the PlanService paths — plan categories, plan details with their courses, joining a plan on chosen days.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.Member;

import static stubserver.StubServer.obj;

class PlanApi {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("app/gljihua/genlian_lists", r -> {
            Member v = r.viewer();
            return st.seedList("plan_types").stream().map(t -> obj("id", Store.num(t, "id"), "name", Store.str(t, "name"),
                    "data", st.list("plan").stream().filter(p -> Store.num(p, "type_id") == Store.num(t, "id"))
                            .map(p -> st.show(p, v)).collect(Collectors.toList()))).collect(Collectors.toList());
        });
        s.on("app/gljihua/data_show", r -> detail(st, r));
        s.on("app/mbjihua/data_show", r -> detail(st, r));
        s.on("app/gljihua/gl_day", r -> days(st, r));
        s.on("app/mbjihua/gl_day", r -> days(st, r));
    }

    /** A plan or face plan, its intro picture as jianjie, with its course table and the member's chosen training days. */
    static JsonObject detail(Store st, Req r) {
        Member v = r.viewer();
        JsonObject p = st.item(r.id("id"), "plan", "face");
        JsonObject o = st.show(p, v);
        o.add("jianjie", p.get("jianjie_img"));
        JsonArray courses = st.courses(p, v);
        o.add("course_data", courses);
        o.addProperty("train_num", courses.size());
        JsonArray days = new JsonArray();
        st.joins.stream().filter(j -> v != null && j.member_id == v.id && j.jh_id == Store.num(p, "id"))
                .forEach(j -> j.days.forEach(d -> days.add(obj("time", d, "date", Store.date(d / 1000, "yyyy-MM-dd")))));
        o.add("train_day_data", days);
        return o;
    }

    /** Joins a plan on the chosen days (ms, comma separated), at most one day per course day. */
    static Object days(Store st, Req r) {
        Member m = r.me();
        JsonObject p = st.item(r.id("id"), "plan", "face");
        if (Store.num(st.show(p, m), "is_buy") != 1) throw new Fail("请先解锁");
        List<Long> days;
        try {
            days = List.of(r.s("time").split(",")).stream().map(String::trim).map(Long::parseLong).sorted().distinct()
                    .collect(Collectors.toList());
        } catch (NumberFormatException e) {
            throw new Fail("请选择训练日期");
        }
        int max = p.has("course_data") ? p.getAsJsonArray("course_data").size() : 0;
        if (days.size() > max) throw new Fail("最多选择" + max + "天");
        Store.Join j = st.join(m, Store.str(p, "kind").equals("face") ? 5 : 2, Store.num(p, "id"));
        j.days = days;
        return "设置成功";
    }
}
