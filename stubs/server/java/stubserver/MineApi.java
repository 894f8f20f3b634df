// Stand-in for the app's backend server (not available here): the MineApiService paths — profile, my plans, collections, album, posts, body data, feedback, VIP, messages, uploads.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer.Fail;
import stubserver.Store.Member;
import stubserver.Store.Notice;

import static stubserver.StubServer.obj;

class MineApi {

    static final String[] BODY = {"height", "weight", "bmi", "bust", "the_waist", "hipline", "body_fat_ratio"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("app/member/member_xx", r -> st.user(r.me()));
        s.on("app/member/user_info", r -> {
            Member u = st.members.get(r.i("user_id", 0));
            if (u == null) throw new Fail("用户不存在");
            long[] t = st.stats(u.id);
            return obj("id", u.id, "nick_name", u.nick_name, "head_pic", u.head_pic, "qianming", u.qianming,
                    "is_vip", st.isVip(u) ? 1 : 0, "time", t[0], "ci_num", t[1], "day_num", t[2]);
        });
        s.on("app/member/member_save", r -> {
            Member m = r.me();
            if (r.has("base64")) {
                String b = r.s("base64");
                String ext = b.startsWith("data:image/png") ? "a.png" : "a.jpg";
                try {
                    m.head_pic = st.saveFile(ext, Base64.getMimeDecoder().decode(b.substring(b.indexOf(',') + 1)));
                } catch (IllegalArgumentException e) {
                    throw new Fail("图片格式错误");
                }
            }
            if (r.has("nick_name")) {
                if (r.s("nick_name").length() > 12) throw new Fail("昵称不能超过12个字");
                m.nick_name = r.s("nick_name");
            }
            if (r.has("sex")) m.sex = r.i("sex", m.sex);
            if (r.has("qianming")) m.qianming = r.s("qianming");
            return st.user(m);
        });
        s.on("app/member/my_jihua", r -> {
            Member m = r.me();
            boolean custom = r.i("type", 1) == 2;
            List<Store.Join> l = st.joins.stream().filter(j -> j.member_id == m.id && (j.kind == 3) == custom)
                    .sorted(Comparator.comparingLong(j -> -j.time)).collect(Collectors.toList());
            return r.page(l).stream().map(j -> {
                JsonObject p = st.item(j.jh_id);
                return obj("id", j.jh_id, "goods_id", j.jh_id, "goods_title", Store.str(p, "title"), "goods_img", Store.str(p, "img_url"),
                        "type", new int[]{0, 1, 3, 2, 0, 6}[j.kind], "wancheng_num", st.completions(j.jh_id));
            }).collect(Collectors.toList());
        });
        s.on("app/member/user_shoucang", r -> {
            Member m = r.me();
            String type = r.s("type");
            List<Object> out = new ArrayList<>();
            st.collections.stream().filter(k -> k.member_id == m.id).sorted(Comparator.comparingLong(k -> -k.time)).forEach(k -> {
                JsonObject o = st.items.get(k.target_id);
                Store.Note n = st.notes.get(k.target_id);
                String kind = o != null ? Store.str(o, "kind") + Store.str(o, "cat") : n != null && n.type == 1 ? "post" : "";
                if (type.equals("17") && kind.equals("articlediet") || type.equals("19") && (kind.equals("articlejs") || kind.equals("articlemb"))
                        || type.equals("9") && kind.equals("case")) out.add(st.show(o, m));
                else if (type.equals("1") && kind.equals("post")) out.add(st.comment(n, m));
            });
            return r.page(out);
        });
        s.on("app/member/my_xiangce", r -> {
            Member m = r.me();
            return st.album.stream().filter(p -> Store.num(p, "member_id") == m.id && Store.num(p, "face") == 0)
                    .sorted(Comparator.comparingInt(p -> -Store.num(p, "id"))).collect(Collectors.toList());
        });
        s.on("app/member/add_xiangce", r -> HomeApi.photo(st, r.me(), r.s("img_url"), 0));
        s.on("app/member/del_xiangce", r -> {
            Member m = r.me();
            int id = r.id("id");
            if (!st.album.removeIf(p -> Store.num(p, "id") == id && Store.num(p, "member_id") == m.id)) throw new Fail("照片不存在");
            return "删除成功";
        });
        s.on("app/member/my_dongtai", r -> {
            Member m = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (Store.Note n : st.notes.values()) if (n.type == 1 && n.member_id == m.id) l.add(0, HomeApi.post(st, n, m, true));
            long[] t = st.stats(m.id);
            return obj("dt_data", r.page(l), "jilu_data", obj("time", String.valueOf(t[0] / 60), "ci_num", String.valueOf(t[1]),
                    "day_num", String.valueOf(t[2])));
        });
        s.on("app/member/my_body_data", r -> {
            Member m = r.me();
            JsonObject o = new JsonObject();
            for (String k : BODY) o.addProperty(k, latest(st, m, k));
            return o;
        });
        s.on("app/member/add_body_data", r -> {
            Member m = r.me();
            String day = Store.date(st.now(), "yyyy-MM-dd");
            JsonObject e = st.bodyData.stream().filter(b -> Store.num(b, "member_id") == m.id && Store.str(b, "date").equals(day))
                    .findFirst().orElse(null);
            if (e == null) st.bodyData.add(e = obj("member_id", m.id, "date", day, "time", st.now()));
            boolean any = false;
            for (String k : BODY) {
                if (k.equals("bmi") || !r.has(k)) continue;
                e.addProperty(k, number(r.s(k).replace("%", "")));
                any = true;
            }
            if (!any) throw new Fail("请输入数据");
            String h = latest(st, m, "height"), w = latest(st, m, "weight");
            if (!h.isEmpty() && !w.isEmpty()) e.addProperty("bmi", bmi(h, w));
            return "记录成功";
        });
        s.on("app/member/my_day_body_data", r -> {
            Member m = r.me();
            String k = r.s("type");
            if (!List.of(BODY).contains(k)) throw new Fail("参数错误");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : st.bodyData)
                if (Store.num(b, "member_id") == m.id && b.has(k)) l.add(0, obj("date", Store.str(b, "date"), "zhi", Store.str(b, k)));
            JsonObject t = st.bodyTargets.getOrDefault(m.id, new JsonObject());
            JsonObject target = new JsonObject();
            for (String f : BODY) {
                if (f.equals("bmi")) target.addProperty(f, t.has(f) ? t.get(f).getAsDouble() : 0);
                else target.addProperty(f, t.has(f) ? t.get(f).getAsString() : "");
            }
            return obj("body_data", l, "target_data", target);
        });
        s.on("app/member/add_body_target", r -> {
            Member m = r.me();
            JsonObject t = st.bodyTargets.computeIfAbsent(m.id, x -> new JsonObject());
            boolean any = false;
            for (String k : BODY) {
                if (k.equals("bmi") || !r.has(k)) continue;
                t.addProperty(k, number(r.s(k).replace("%", "")));
                any = true;
            }
            if (!any) throw new Fail("请输入数据");
            if (t.has("height") && t.has("weight")) t.addProperty("bmi", bmi(t.get("height").getAsString(), t.get("weight").getAsString()));
            return "设置成功";
        });
        s.on("app/member/add_feedback", r -> {
            Member m = r.me();
            if (!r.has("content")) throw new Fail("请输入反馈内容");
            st.feedback.add(obj("member_id", m.id, "type", r.s("type"), "content", r.s("content"), "pic", r.strings("pic"), "add_time", st.now()));
            return "提交成功";
        });
        s.on("app/member/vip_member", r -> {
            JsonObject v = st.seed.get("vip").getAsJsonObject().deepCopy();
            v.add("vip", StubServer.arr(st.list("vip").stream().map(o -> st.show(o, null)).collect(Collectors.toList())));
            return v;
        });
        s.on("app/member/news_admin", r -> {
            Member m = r.me();
            return obj("pl_num", unread(st, m, 1), "zan_num", unread(st, m, 2), "db_num", unread(st, m, 3),
                    "xt_num", st.seedList("system_msgs").stream().filter(x -> !st.systemRead.getOrDefault(m.id, List.of())
                            .contains(Store.num(x, "id"))).count());
        });
        s.on("app/member/get_pinglun_notice", r -> notices(st, r, 1));
        s.on("app/member/get_zan_notice", r -> notices(st, r, 2));
        s.on("app/member/get_dabiao_notice", r -> notices(st, r, 3));
        s.on("app/member/get_system_notice", r -> {
            Member m = r.me();
            List<JsonObject> l = st.seedList("system_msgs");
            l.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "add_date")).reversed());
            l = r.page(l);
            List<Integer> read = st.systemRead.computeIfAbsent(m.id, x -> new ArrayList<>());
            l.forEach(x -> {
                if (!read.contains(Store.num(x, "id"))) read.add(Store.num(x, "id"));
            });
            return l;
        });
        s.on("app/upload/upload_file", r -> {
            r.me();
            if (r.files.isEmpty()) throw new Fail("请选择图片");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < r.files.size(); i++) urls.add(st.saveFile(r.fileNames.get(i)[1], r.files.get(i)));
            return urls;
        });
        s.on("app/article/type_list", r -> st.seedList("health_types"));
    }

    static String latest(Store st, Member m, String k) {
        String v = "";
        for (JsonObject b : st.bodyData) if (Store.num(b, "member_id") == m.id && b.has(k)) v = Store.str(b, k);
        return v;
    }

    static String number(String s) {
        try {
            double d = Double.parseDouble(s);
            if (d <= 0) throw new Fail("请输入正确的数值");
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的数值");
        }
    }

    static String bmi(String height, String weight) {
        double h = Double.parseDouble(height) / 100;
        return String.format("%.1f", Double.parseDouble(weight) / (h * h));
    }

    static long unread(Store st, Member m, int kind) {
        return st.notices.stream().filter(n -> n.member_id == m.id && n.kind == kind && !n.read).count();
    }

    /** A member's messages of one kind, newest first; the page read is marked read. */
    static Object notices(Store st, StubServer.Req r, int kind) {
        Member m = r.me();
        List<Notice> l = new ArrayList<>();
        for (Notice n : st.notices) if (n.member_id == m.id && n.kind == kind) l.add(0, n);
        return r.page(l).stream().map(n -> {
            n.read = true;
            JsonObject o = n.body.deepCopy();
            Member a = st.members.get(Store.num(o, "member_id"));
            if (a != null) {
                o.addProperty("nick_name", a.nick_name);
                o.addProperty("head_pic", a.head_pic);
                o.addProperty("huifu_name", m.nick_name);
            }
            return o;
        }).collect(Collectors.toList());
    }
}
