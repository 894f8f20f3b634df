// Stand-in for the app's backend server (not available here): its in-memory store — members, community, plans, training, posture, orders and messages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.LongSupplier;
import java.util.stream.Collectors;

import static stubserver.StubServer.obj;

public class Store {

    public static class Member {
        public int id;
        public String mobile, pwd, token, nick_name, head_pic = "", qianming = "";
        public int sex, is_pg;
        public long vip_time, add_time;
        public final Map<String, String> openids = new HashMap<>();
    }

    /** A post (type 1) or a comment/reply/feedback on something (other types): one table, as the app sends them. */
    public static class Note {
        public int id, member_id, type, target_id, huifu_user, top_id, parent_id, status = 1, is_jx;
        public String content = "";
        public List<String> pic = new ArrayList<>();
        public long add_time;
    }

    /** A like or a collection of one thing (ids are unique across content and notes). */
    public static class Mark {
        public int member_id, target_id;
        public long time;
    }

    public static class Order {
        public String order_id, pay_amount, status = "p";
        public int member_id, type, goods_id, pay_type;
        public long add_time;
    }

    /** A plan in a member's training list; kind 1 follow video, 2 plan, 3 customized plan, 5 face plan. */
    public static class Join {
        public int member_id, kind, jh_id;
        public List<Long> days = new ArrayList<>();
        public long time;
    }

    /** One finished training; kind as in Join, 4 for a posture course. */
    public static class Record {
        public int member_id, kind, jh_id, video_id;
        public long seconds, time;
        public String title, video_time = "";
    }

    public static class Assessment {
        public int id, member_id, service_id, status;
        public Map<String, String> data = new HashMap<>();
        public String score = "", img = "", propose = "";
        public JsonArray courses = new JsonArray();
        public long add_time;
    }

    /** A message for a member: kind 1 comment, 2 like, 3 training. */
    public static class Notice {
        public int member_id, kind;
        public JsonObject body;
        public boolean read;
    }

    final String base;
    public LongSupplier clock = System::currentTimeMillis;
    private int seq = 10000;
    private final Random random = new Random();

    public final Map<String, byte[]> files = new HashMap<>();
    // catalogue, from the seed file
    public final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    final Map<String, JsonElement> seed = new HashMap<>();
    // members' own data
    public final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, String> oneKeyTokens = new HashMap<>();
    public final Map<Integer, Note> notes = new LinkedHashMap<>();
    public final List<Mark> likes = new ArrayList<>();
    public final List<Mark> collections = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Join> joins = new ArrayList<>();
    public final List<Record> records = new ArrayList<>();
    public final Map<Integer, Assessment> assessments = new LinkedHashMap<>();
    public final List<JsonObject> album = new ArrayList<>();
    public final List<JsonObject> bodyData = new ArrayList<>();
    public final Map<Integer, JsonObject> bodyTargets = new HashMap<>();
    public final List<Notice> notices = new ArrayList<>();
    final Map<Integer, List<Integer>> systemRead = new HashMap<>();
    final Map<Integer, Integer> views = new HashMap<>();

    Store(String base) {
        this.base = base;
    }

    public long now() {
        return clock.getAsLong() / 1000;
    }

    int nextId() {
        return ++seq;
    }

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    // ---- members

    public Member member(String mobile) {
        for (Member m : members.values()) if (mobile.equals(m.mobile)) return m;
        return null;
    }

    Member register(String mobile) {
        Member m = new Member();
        m.id = nextId();
        m.mobile = mobile;
        m.nick_name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        m.add_time = now();
        members.put(m.id, m);
        return m;
    }

    Member login(Member m) {
        m.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        return m;
    }

    boolean isVip(Member m) {
        return m != null && m.vip_time > now();
    }

    /** The SMS gateway: the code is only logged and kept. */
    String sendSms(String mobile, String type) {
        String code = String.format("%04d", random.nextInt(10000));
        sms.put(mobile, new String[]{code, type, String.valueOf(now())});
        System.out.println("[sms] " + mobile + " code " + code);
        return code;
    }

    public synchronized String lastSmsCode(String mobile) {
        String[] s = sms.get(mobile);
        return s == null ? null : s[0];
    }

    /** Takes a code sent to the phone for this purpose within the last 10 minutes; refuses others. */
    void useSms(String mobile, String code, String type) {
        String[] s = sms.get(mobile);
        if (s == null || !s[0].equals(code) || !s[1].equals(type)) throw new StubServer.Fail("验证码错误");
        if (now() - Long.parseLong(s[2]) > 600) throw new StubServer.Fail("验证码已过期");
        sms.remove(mobile);
    }

    /** The carrier's one-key login gateway: a token standing for a phone number. */
    public synchronized String oneKeyToken(String mobile) {
        String t = Long.toHexString(random.nextLong());
        oneKeyTokens.put(t, mobile);
        return t;
    }

    JsonObject user(Member m) {
        return obj("id", m.id, "token", m.token, "mobile", m.mobile, "nick_name", m.nick_name, "head_pic", m.head_pic,
                "sex", m.sex, "qianming", m.qianming, "is_vip", isVip(m) ? 1 : 0, "vip_time", m.vip_time, "is_pg", m.is_pg);
    }

    // ---- catalogue

    JsonObject item(int id, String... kinds) {
        JsonObject o = items.get(id);
        if (o == null || kinds.length > 0 && !List.of(kinds).contains(o.get("kind").getAsString()))
            throw new StubServer.Fail("内容不存在");
        return o;
    }

    List<JsonObject> list(String kind) {
        return items.values().stream().filter(o -> o.get("kind").getAsString().equals(kind)).collect(Collectors.toList());
    }

    List<JsonObject> seedList(String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = seed.get(key);
        if (e != null) e.getAsJsonArray().forEach(x -> l.add(x.getAsJsonObject()));
        return l;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int num(JsonObject o, String k) {
        try {
            return o.has(k) ? o.get(k).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    boolean free(JsonObject o) {
        String p = str(o, "pay_amount");
        return p.isEmpty() || Double.parseDouble(p) == 0;
    }

    boolean bought(Member m, int id) {
        if (m == null) return false;
        for (Order o : orders.values())
            if (o.member_id == m.id && o.goods_id == id && o.type != 5 && o.status.equals("s")) return true;
        return false;
    }

    int count(List<Mark> marks, int id) {
        return (int) marks.stream().filter(k -> k.target_id == id).count();
    }

    boolean marked(List<Mark> marks, Member m, int id) {
        return m != null && marks.stream().anyMatch(k -> k.target_id == id && k.member_id == m.id);
    }

    /** Sets or clears a like/collection; refuses a repeat of the current state. */
    void mark(List<Mark> marks, Member m, int id, boolean on, String what) {
        if (!items.containsKey(id) && !notes.containsKey(id)) throw new StubServer.Fail("内容不存在");
        boolean has = marked(marks, m, id);
        if (on && has) throw new StubServer.Fail("已" + what);
        if (!on && !has) throw new StubServer.Fail("未" + what);
        if (on) {
            Mark k = new Mark();
            k.member_id = m.id;
            k.target_id = id;
            k.time = now();
            marks.add(k);
        } else {
            marks.removeIf(k -> k.target_id == id && k.member_id == m.id);
        }
    }

    /** Whether id is a class of a catalogue plan: its version screen takes feedback on it. */
    boolean isClass(int id) {
        return items.values().stream().filter(o -> o.has("course_data"))
                .anyMatch(o -> leaves(o.getAsJsonArray("course_data")).stream().anyMatch(c -> num(c, "id") == id));
    }

    int comments(int id) {
        return (int) notes.values().stream().filter(n -> n.type != 1 && n.target_id == id && n.top_id == 0).count();
    }

    int replies(int id) {
        return (int) notes.values().stream().filter(n -> n.top_id == id && n.type != 1).count();
    }

    int participants(int id) {
        return (int) joins.stream().filter(j -> j.jh_id == id).map(j -> j.member_id).distinct().count();
    }

    int completions(int id) {
        return (int) records.stream().filter(r -> r.jh_id == id).count();
    }

    /** A catalogue item as the viewer sees it: counts and their own state added. */
    JsonObject show(JsonObject o, Member viewer) {
        JsonObject c = o.deepCopy();
        int id = num(o, "id");
        c.addProperty("zan_num", count(likes, id));
        c.addProperty("shoucang_num", count(collections, id));
        c.addProperty("pinglun_num", comments(id));
        c.addProperty("is_zan", marked(likes, viewer, id) ? 1 : 0);
        c.addProperty("is_shoucang", marked(collections, viewer, id) ? 1 : 0);
        c.addProperty("is_pay", free(o) ? 0 : 1);
        c.addProperty("is_buy", free(o) || bought(viewer, id) ? 1 : 0);
        c.addProperty("canyu_num", participants(id));
        c.addProperty("wancheng_num", completions(id));
        c.addProperty("xl_num", participants(id));
        c.addProperty("see_num", views.getOrDefault(id, 0));
        c.remove("kind");
        return c;
    }

    /** The course table of a plan with the member's finished classes ticked. */
    JsonArray courses(JsonObject plan, Member m) {
        JsonArray data = plan.has("course_data") ? plan.getAsJsonArray("course_data").deepCopy() : new JsonArray();
        int id = num(plan, "id");
        for (JsonObject leaf : leaves(data)) {
            int v = num(leaf, "id");
            boolean done = m != null && records.stream().anyMatch(r -> r.member_id == m.id && r.jh_id == id
                    && (r.video_id == v || r.video_id == num(leaf, "video_id")));
            leaf.addProperty("is_train", done ? 1 : 0);
        }
        return data;
    }

    /** The classes of a course table (its innermost children). */
    static List<JsonObject> leaves(JsonArray data) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("children") && o.getAsJsonArray("children").size() > 0 && !o.has("video_url")) {
                out.addAll(leaves(o.getAsJsonArray("children")));
            } else {
                out.add(o);
            }
        }
        return out;
    }

    // ---- community

    Note note(int id) {
        Note n = notes.get(id);
        if (n == null) throw new StubServer.Fail("内容不存在");
        return n;
    }

    /** A note as CommentBean/NewsBean read it. */
    JsonObject comment(Note n, Member viewer) {
        Member a = members.get(n.member_id);
        Member h = members.get(n.huifu_user);
        boolean toReply = n.parent_id != 0 && n.parent_id != n.top_id;
        return obj("id", n.id, "type", n.type, "member_id", n.member_id, "target_id", n.target_id, "top_id", n.top_id,
                "parent_id", n.parent_id, "huifu_user", toReply && h != null ? h.id : 0,
                "huifu_name", toReply && h != null ? h.nick_name : "", "content", n.content, "pic", n.pic,
                "status", n.status, "is_jx", n.is_jx, "add_time", n.add_time, "nick_name", a.nick_name,
                "head_pic", a.head_pic, "is_vip", isVip(a) ? 1 : 0, "zan_num", count(likes, n.id),
                "is_zan", marked(likes, viewer, n.id) ? 1 : 0, "shoucang_num", count(collections, n.id),
                "is_shoucang", marked(collections, viewer, n.id) ? 1 : 0,
                "pinglun_num", replies(n.id));
    }

    void notify(int memberId, int kind, JsonObject body) {
        Notice n = new Notice();
        n.member_id = memberId;
        n.kind = kind;
        n.body = body;
        notices.add(n);
    }

    // ---- orders and payment

    /** The payment provider's notification: the order is paid and what it buys is unlocked. */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !o.status.equals("p")) throw new IllegalStateException("no pending order " + orderId);
        o.status = "s";
        Member m = members.get(o.member_id);
        switch (o.type) {
            case 5:
                m.vip_time = Math.max(now(), m.vip_time) + 86400L * num(item(o.goods_id), "days");
                break;
            case 2:
                Assessment a = new Assessment();
                a.id = nextId();
                a.member_id = m.id;
                a.service_id = o.goods_id;
                a.status = 1;
                a.add_time = now();
                assessments.put(a.id, a);
                break;
            case 1:
                join(m, 1, o.goods_id);
                break;
            case 4:
                join(m, 3, o.goods_id);
                break;
        }
    }

    Join join(Member m, int kind, int id) {
        for (Join j : joins) if (j.member_id == m.id && j.jh_id == id) return j;
        Join j = new Join();
        j.member_id = m.id;
        j.kind = kind;
        j.jh_id = id;
        j.time = now();
        joins.add(j);
        return j;
    }

    // ---- training

    /** A finished class or video: recorded, the plan kept in the training list, a training message sent. */
    void train(Member m, int kind, int jhId, int videoId, long seconds, JsonObject what) {
        Record r = new Record();
        r.title = str(what, "title");
        r.video_time = str(what, "video_time");
        r.member_id = m.id;
        r.kind = kind;
        r.jh_id = jhId;
        r.video_id = videoId;
        r.seconds = Math.max(0, seconds);
        r.time = now();
        records.add(r);
        if (kind != 4) join(m, kind, jhId);
        notify(m.id, 3, obj("title", "训练达标", "content", "您完成了《" + r.title + "》的训练，用时"
                + Math.max(1, (r.seconds + 59) / 60) + "分钟，继续加油！", "add_date", date(r.time, TIME)));
    }

    /** A member's training totals: seconds, sessions, days trained. */
    long[] stats(int memberId) {
        List<Record> l = records.stream().filter(r -> r.member_id == memberId).collect(Collectors.toList());
        return new long[]{l.stream().mapToLong(r -> r.seconds).sum(), l.size(),
                l.stream().map(r -> date(r.time, "yyyy-MM-dd")).distinct().count()};
    }

    // ---- posture

    /** What the assessing staff write: the report of a member's assessment, with recommended courses from plans. */
    public synchronized void writePostureReport(int assessmentId, String score, String img, String propose, int... planIds) {
        Assessment a = assessments.get(assessmentId);
        if (a == null || a.status != 2) throw new IllegalStateException("assessment not awaiting a report");
        a.score = score;
        a.img = img;
        a.propose = propose;
        a.courses = new JsonArray();
        for (int id : planIds) {
            JsonObject p = item(id);
            JsonArray leaves = new JsonArray();
            leaves(p.getAsJsonArray("course_data")).forEach(leaves::add);
            a.courses.add(obj("title", str(p, "title"), "children", leaves));
        }
        a.status = 3;
        members.get(a.member_id).is_pg = 1;
    }

    // ---- uploads

    String saveFile(String name, byte[] bytes) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
        String f = "u" + nextId() + ext;
        files.put(f, bytes);
        return base + "/uploads/" + f;
    }
}
