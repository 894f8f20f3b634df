// Stand-in for the app's backend server (not available here): the TrainService paths — posting, my training list, plan schedules, class videos, records, calendar, clock-in card.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.Member;
import stubserver.Store.Note;
import stubserver.Store.Record;

import static stubserver.StubServer.obj;

class TrainApi {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("app/dongtai/creat_dongtai", r -> {
            Note n = new Note();
            n.member_id = r.me().id;
            n.type = 1;
            edit(st, r, n);
            n.id = st.nextId();
            n.add_time = st.now();
            st.notes.put(n.id, n);
            return "发布成功";
        });
        s.on("app/dongtai/dongtai_edit", r -> {
            Member m = r.me();
            Note n = st.note(r.id("id"));
            if (n.type != 1 || n.member_id != m.id) throw new Fail("只能编辑自己的动态");
            edit(st, r, n);
            return "编辑成功";
        });
        s.on("app/xunlian/xunlian_info", r -> {
            Member m = r.me();
            long[] t = st.stats(m.id);
            JsonObject o = obj("member_id", m.id, "time", t[0], "ci_num", t[1]);
            String[] lists = {"", "genlian_data", "gljh_data", "dzjh_data", "", "mb_data"};
            for (int k = 1; k < lists.length; k++) if (!lists[k].isEmpty()) o.add(lists[k], new JsonArray());
            done(o, mine(st, m));
            for (Store.Join j : st.joins) {
                if (j.member_id != m.id) continue;
                JsonObject p = st.show(st.item(j.jh_id), m);
                p.addProperty("time", seconds(st, m, j.jh_id));
                o.getAsJsonArray(lists[j.kind]).add(p);
            }
            return o;
        });
        s.on("app/xunlian/xl_jihua_info", r -> {
            Member m = r.me();
            JsonObject p = st.show(st.item(r.id("id"), "plan", "face", "dzh", "genlian"), m);
            p.add("course_data", st.courses(st.item(r.id("id")), m));
            return p;
        });
        s.on("app/xunlian/shipinlist", r -> {
            Member m = r.me();
            JsonObject plan = st.item(r.id("jh_id"));
            if (Store.num(st.show(plan, m), "is_buy") != 1) throw new Fail("请先解锁");
            // the class's video versions as entered, each with its own part videos; without any, the class is its one version
            JsonObject leaf = null;
            for (Object day : st.courses(plan, m)) {
                for (JsonObject c : Store.leaves(((JsonObject) day).getAsJsonArray("children")))
                    if (Store.num(c, "id") == r.i("id", 0)) leaf = c;
            }
            if (leaf == null) throw new Fail("课程不存在");
            JsonArray data = leaf.has("versions") ? leaf.getAsJsonArray("versions") : new JsonArray();
            if (data.size() == 0) data.add(leaf);
            return obj("id", Store.num(leaf, "id"), "jh_id", Store.num(plan, "id"), "jh_img_url", Store.str(plan, "img_url"),
                    "title", Store.str(leaf, "title"), "pinglun_num", st.comments(Store.num(leaf, "id")), "data", data);
        });
        s.on("app/xunlian/jihua_del", r -> end(st, r));
        s.on("app/xunlian/end_jh", r -> end(st, r));
        s.on("app/xunlian/xunlian_record", r -> {
            Member m = r.me();
            List<Record> mine = mine(st, m);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(st.now() * 1000);
            JsonArray days = new JsonArray(), weeks = new JsonArray(), months = new JsonArray();
            for (int i = 6; i >= 0; i--) {
                Calendar d = (Calendar) c.clone();
                d.add(Calendar.DATE, -i);
                days.add(range(st, mine, d, d));
                Calendar w = (Calendar) c.clone();
                w.add(Calendar.DATE, -7 * i - (c.get(Calendar.DAY_OF_WEEK) + 5) % 7);
                Calendar we = (Calendar) w.clone();
                we.add(Calendar.DATE, 6);
                weeks.add(range(st, mine, w, we));
                Calendar mo = (Calendar) c.clone();
                mo.set(Calendar.DATE, 1);
                mo.add(Calendar.MONTH, -i);
                Calendar me = (Calendar) mo.clone();
                me.set(Calendar.DATE, me.getActualMaximum(Calendar.DATE));
                months.add(range(st, mine, mo, me));
            }
            long[] t = st.stats(m.id);
            return obj("zong_data", obj("day_num", t[2], "ci_num", String.valueOf(t[1]), "time", String.valueOf(t[0] / 60),
                    "start", mine.isEmpty() ? 0 : mine.get(0).time, "end", mine.isEmpty() ? 0 : mine.get(mine.size() - 1).time),
                    "day_data", days, "week_data", weeks, "month_data", months, "course_data", byDay(st, mine));
        });
        s.on("app/xunlian/xunlian_data", r -> {
            Member m = r.me();
            String start = r.s("start"), end = r.s("end").isEmpty() ? start : r.s("end");
            return byDay(st, mine(st, m).stream().filter(x -> {
                String d = Store.date(x.time, "yyyy-MM-dd");
                return d.compareTo(start) >= 0 && d.compareTo(end) <= 0;
            }).collect(Collectors.toList()));
        });
        s.on("app/xunlian/user_xunlian_record", r -> {
            Member u = st.members.get(r.i("user_id", 0));
            if (u == null) throw new Fail("用户不存在");
            return byDay(st, mine(st, u)).stream().map(d -> {
                for (Object o : d.getAsJsonArray("course_list")) {
                    JsonObject c = (JsonObject) o;
                    JsonObject p = st.items.get(Store.num(c, "jh_id"));
                    c.addProperty("id", Store.num(c, "jh_id"));
                    c.addProperty("img_url", p == null ? "" : Store.str(p, "img_url"));
                    c.addProperty("jianjie", p == null ? "" : Store.str(p, "jianjie"));
                    String vt = Store.str(c, "video_time");
                    c.addProperty("video_time", vt.matches("\\d+:\\d+:\\d+") ? LocalTime.parse(vt).toSecondOfDay() : 0);
                }
                return d;
            }).collect(Collectors.toList());
        });
        s.on("app/xunlian/lianxi_rili", r -> {
            Member m = r.me();
            TreeSet<String> days = mine(st, m).stream().map(x -> Store.date(x.time, "yyyy-MM-dd")).collect(Collectors.toCollection(TreeSet::new));
            String month = Store.date(st.now(), "yyyy-MM");
            int best = 0, run = 0;
            String prev = null;
            for (String d : days) {
                run = prev != null && LocalDate.parse(prev).plusDays(1).toString().equals(d) ? run + 1 : 1;
                best = Math.max(best, run);
                prev = d;
            }
            List<String> inMonth = days.stream().filter(d -> d.startsWith(month)).collect(Collectors.toList());
            return obj("data", inMonth, "total_day", inMonth.size(), "add_days", best);
        });
        s.on("app/xunlian/onclock", r -> {
            Member m = r.me();
            String today = Store.date(st.now(), "yyyy-MM-dd");
            List<Record> l = mine(st, m).stream().filter(x -> Store.date(x.time, "yyyy-MM-dd").equals(today)).collect(Collectors.toList());
            long[] t = st.stats(m.id);
            JsonObject o = st.seed.get("clock").getAsJsonObject().deepCopy();
            o.addProperty("today_time", Store.date(st.now(), "yyyy.M.d"));
            o.addProperty("nick_name", m.nick_name);
            o.addProperty("head_pic", m.head_pic);
            o.addProperty("time", String.valueOf(l.stream().mapToLong(x -> x.seconds).sum() / 60));
            o.addProperty("ci_num", String.valueOf(l.size()));
            o.addProperty("day_num", t[2]);
            o.addProperty("text", "累计训练" + t[2] + "天，共" + t[1] + "次");
            String[] keys = {"", "genlian_data", "gljh_data", "dzjh_data", "", "gljh_data"};
            for (String k : keys) if (!k.isEmpty()) o.add(k, new JsonArray());
            done(o, l);
            l.stream().map(x -> x.kind == 4 ? 0 : x.jh_id).filter(id -> id != 0).distinct().forEach(id -> {
                Record x = l.stream().filter(y -> y.jh_id == id).findFirst().get();
                o.getAsJsonArray(keys[x.kind]).add(st.show(st.item(id), m));
            });
            return o;
        });
    }

    static void edit(Store st, Req r, Note n) {
        List<String> pic = r.strings("pic");
        if (!r.has("content") && pic.isEmpty()) throw new Fail("请输入内容");
        n.content = r.s("content");
        n.pic = pic;
        n.status = r.i("status", 1) == 2 ? 2 : 1;
    }

    /** Ends a plan: it leaves the member's training list and plans. */
    static Object end(Store st, Req r) {
        Member m = r.me();
        int id = r.id("id");
        if (!st.joins.removeIf(j -> j.member_id == m.id && j.jh_id == id)) throw new Fail("计划不存在");
        return "已结束计划";
    }

    /** The ids trained in these records, by kind: gl_wcids (follow videos), gljh_wcids (plans), dzjh_wcids. */
    static void done(JsonObject o, List<Record> l) {
        String[] keys = {"", "gl_wcids", "gljh_wcids", "dzjh_wcids", "", "gljh_wcids"};
        for (int k = 1; k < keys.length; k++) {
            int kind = k;
            if (!keys[k].isEmpty()) o.addProperty(keys[k], l.stream().filter(x -> x.kind == kind || keys[x.kind].equals(keys[kind]))
                    .map(x -> String.valueOf(x.jh_id)).distinct().collect(Collectors.joining(",")));
        }
    }

    static List<Record> mine(Store st, Member m) {
        return st.records.stream().filter(x -> x.member_id == m.id).collect(Collectors.toList());
    }

    static long seconds(Store st, Member m, int jhId) {
        return st.records.stream().filter(x -> x.member_id == m.id && x.jh_id == jhId).mapToLong(x -> x.seconds).sum();
    }

    /** Totals of the records from one day to another (inclusive). */
    static JsonObject range(Store st, List<Record> l, Calendar from, Calendar to) {
        String a = String.format("%tF", from), b = String.format("%tF", to);
        List<Record> in = l.stream().filter(x -> {
            String d = Store.date(x.time, "yyyy-MM-dd");
            return d.compareTo(a) >= 0 && d.compareTo(b) <= 0;
        }).collect(Collectors.toList());
        return obj("start", a, "end", b, "time", in.stream().mapToLong(x -> x.seconds).sum(), "ci_num", in.size(),
                "day_num", in.stream().map(x -> Store.date(x.time, "yyyy-MM-dd")).distinct().count());
    }

    /** Records grouped by day, newest first, each class with its title. */
    static List<JsonObject> byDay(Store st, List<Record> l) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (int i = l.size() - 1; i >= 0; i--) {
            Record x = l.get(i);
            days.computeIfAbsent(Store.date(x.time, "yyyy-MM-dd"), d -> new JsonArray())
                    .add(obj("id", x.jh_id, "type", x.kind, "gl_id", x.jh_id, "jh_id", x.jh_id, "video_id", x.video_id, "title", x.title,
                            "video_time", x.video_time, "day_time", String.valueOf(x.seconds), "time", x.seconds,
                            "add_time", x.time));
        }
        List<JsonObject> out = new ArrayList<>();
        days.forEach((d, c) -> out.add(obj("add_time", d, "course_list", c)));
        return out;
    }
}
