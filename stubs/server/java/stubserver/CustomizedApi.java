// Stand-in for the app's backend server (not available here): the CustomizedService paths — customized plans, their classes and finishing a class.
package stubserver;

import com.google.gson.JsonObject;

import java.util.stream.Collectors;

import stubserver.Store.Member;

import static stubserver.StubServer.obj;

class CustomizedApi {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("app/dzhjihua/genlian_list", r -> {
            Member v = r.viewer();
            return r.page(st.list("dzh")).stream().map(o -> st.show(o, v)).collect(Collectors.toList());
        });
        s.on("app/dzhjihua/data_show", r -> {
            // the detail shows the intro picture as jianjie; lists carry its short text
            JsonObject p = st.item(r.id("id"), "dzh"), o = st.show(p, r.viewer());
            o.add("jianjie", p.get("jianjie_img"));
            return o;
        });
        s.on("app/dzhjihua/getcourse", r -> {
            JsonObject p = st.item(r.id("id"), "dzh");
            return obj("id", Store.num(p, "id"), "course_data", st.courses(p, r.viewer()));
        });
        s.on("app/dzhjihua/genlian_fulfil", r -> HomeApi.fulfil(st, r, "dzh"));
    }
}
