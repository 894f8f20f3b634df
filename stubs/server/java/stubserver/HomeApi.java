// Stand-in for the app's backend server (not available here): the HomeService paths — config, feeds, posts, comments, likes, collections, articles, actions, follow videos, face diary, share data.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.Member;
import stubserver.Store.Note;

import static stubserver.StubServer.obj;

class HomeApi {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("app/home/config", r -> {
            JsonObject c = st.seed.get("config").getAsJsonObject().deepCopy();
            c.add("index_ad", StubServer.arr(banners(st, "index")));
            c.add("gl_ad", StubServer.arr(banners(st, "gl")));
            c.add("dzh_ad", StubServer.arr(banners(st, "dzh")));
            return c;
        });
        s.on("app/index/home", r -> {
            Member v = r.viewer();
            List<JsonObject> hot = st.list("plan").stream().filter(p -> Store.num(p, "is_hot") == 1)
                    .map(p -> st.show(p, v)).collect(Collectors.toList());
            List<JsonObject> news = posts(st, 0, false).stream().limit(20).map(n -> post(st, n, v, true)).collect(Collectors.toList());
            return obj("banner_data", banners(st, "index"), "hot_data", hot, "news_data", news);
        });
        s.on("app/dongtai/dongtai_list", r -> {
            Member v = r.viewer();
            return r.page(posts(st, r.i("user_id", 0), r.s("type").equals("2")))
                    .stream().map(n -> post(st, n, v, true)).collect(Collectors.toList());
        });
        s.on("app/dongtai/dongtai_show", r -> {
            Member v = r.viewer();
            Note n = st.note(r.id("id"));
            if (n.type != 1 || n.status != 1 && (v == null || v.id != n.member_id)) throw new Fail("动态不存在");
            return post(st, n, v, false);
        });
        s.on("app/dongtai/dongtai_del", r -> {
            Member m = r.me();
            Note n = st.note(r.id("id"));
            if (n.type != 1 || n.member_id != m.id) throw new Fail("只能删除自己的动态");
            st.notes.values().removeIf(x -> x.id == n.id || x.top_id == n.id);
            return "删除成功";
        });
        s.on("app/dongtai/dongtai_jubao", r -> {
            Member m = r.me();
            int id = r.id("id");
            if (!st.notes.containsKey(id) && !st.items.containsKey(id)) throw new Fail("内容不存在");
            if (!r.has("content")) throw new Fail("请选择举报原因");
            st.reports.add(obj("member_id", m.id, "id", id, "type", r.s("type"), "content", r.s("content"),
                    "details", r.s("details"), "add_time", st.now()));
            return "举报成功";
        });
        s.on("app/dongtai/dongtai_zan", r -> {
            Member m = r.me();
            int id = r.id("id");
            boolean on = !r.s("class").equals("2");
            st.mark(st.likes, m, id, on, "点赞");
            Note n = st.notes.get(id);
            if (on && n != null && n.member_id != m.id) {
                st.notify(n.member_id, 2, obj("praise_id", id, "member_id", m.id, "type", n.type,
                        "content", n.content, "pic", n.pic, "dongtai_user", st.members.get(n.member_id).nick_name, "add_time", Store.date(st.now(), Store.TIME)));
            }
            return on ? "点赞成功" : "取消点赞成功";
        });
        s.on("app/dongtai/dongtai_shouchan", r -> {
            boolean on = !r.s("class").equals("2");
            st.mark(st.collections, r.me(), r.id("id"), on, "收藏");
            return on ? "收藏成功" : "取消收藏成功";
        });
        s.on("app/pinglun/creat_pinglun", r -> comment(st, r));
        s.on("app/pinglun/pinglun_list", r -> {
            Member v = r.viewer();
            int target = r.id("target_id");
            List<Note> l = st.notes.values().stream().filter(n -> n.type != 1 && n.target_id == target && n.top_id == 0)
                    .collect(Collectors.toList());
            return r.page(sort(st, l, r.s("class"))).stream().map(n -> st.comment(n, v)).collect(Collectors.toList());
        });
        s.on("app/pinglun/huifu_list", r -> {
            Member v = r.viewer();
            int id = r.id("id");
            List<Note> l = st.notes.values().stream().filter(n -> n.type != 1 && n.top_id == id).collect(Collectors.toList());
            return r.page(sort(st, l, r.s("class"))).stream().map(n -> st.comment(n, v)).collect(Collectors.toList());
        });
        s.on("app/pinglun/pinglun_details", r -> {
            Note n = st.note(r.id("id"));
            Note top = st.notes.get(n.top_id);
            return st.comment(top != null && top.type != 1 ? top : n, r.viewer());
        });
        s.on("app/dongtai/zan_list", r -> {
            int id = r.id("id");
            List<Store.Mark> l = st.likes.stream().filter(k -> k.target_id == id)
                    .sorted(Comparator.comparingLong((Store.Mark k) -> -k.time)).collect(Collectors.toList());
            return r.page(l).stream().map(k -> {
                Member a = st.members.get(k.member_id);
                return obj("member_id", a.id, "nick_name", a.nick_name, "head_pic", a.head_pic, "is_vip", st.isVip(a) ? 1 : 0,
                        "add_time", Store.date(k.time, "yyyy-MM-dd HH:mm"));
            }).collect(Collectors.toList());
        });
        s.on("app/dongzuo/jz_list", r -> catalogue(st, r, "action", null));
        s.on("app/dongzuo/data_show", r -> st.show(st.item(r.id("id"), "action"), r.viewer()));
        s.on("app/article/diet_list", r -> catalogue(st, r, "article", "diet"));
        s.on("app/article/js_list", r -> catalogue(st, r, "article", "js"));
        s.on("app/mbjihua/mbart_list", r -> catalogue(st, r, "article", "mb"));
        s.on("app/article/data_show", r -> {
            JsonObject a = st.item(r.id("id"), "article");
            st.views.merge(Store.num(a, "id"), 1, Integer::sum);
            JsonObject o = st.show(a, r.viewer());
            o.addProperty("url", "app/h5/article_show?id=" + Store.num(a, "id"));
            return o;
        });
        s.on("app/article/diet_sort", r -> st.seedList("diet_sorts"));
        s.on("app/genlian/type_list", r -> st.seedList("genlian_types"));
        s.on("app/gljihua/genlian_list", r -> catalogue(st, r, "plan", null));
        s.on("app/mbjihua/genlian_list", r -> catalogue(st, r, "face", null));
        s.on("app/genlian/jz_list", r -> catalogue(st, r, "genlian", null));
        s.on("app/genlian/data_show", r -> st.show(st.item(r.id("id"), "genlian"), r.viewer()));
        s.on("app/genlian/genlian_fulfil", r -> fulfil(st, r, "genlian"));
        s.on("app/gljihua/genlian_fulfil", r -> fulfil(st, r, "plan", "face"));
        s.on("app/mbjihua/genlian_fulfil", r -> fulfil(st, r, "face", "plan"));
        s.on("app/pinggu/genlian_fulfil", r -> fulfil(st, r));
        s.on("app/mbjihua/mb_xiangce", r -> {
            Member m = r.me();
            return st.album.stream().filter(p -> Store.num(p, "member_id") == m.id && Store.num(p, "face") == 1).collect(Collectors.toList());
        });
        s.on("app/mbjihua/add_xiangce", r -> photo(st, r.me(), r.s("img_url"), 1));
        s.on("app/home/share_data", r -> share(st, r));
    }

    /** The h5 pages: agreements and help from the seed, articles, and the share pages of posts (type 4) and other content. */
    static String page(Store st, Req r) {
        JsonObject o = st.items.get(r.i("id", 0));
        if (r.i("type", 0) == 4) {
            Note n = st.notes.get(r.i("id", 0));
            if (n == null || n.type != 1 || n.status != 1) return null;
            StringBuilder b = new StringBuilder("<p>" + html(n.content) + "</p>");
            n.pic.forEach(u -> b.append("<img src=\"").append(html(u)).append("\">"));
            o = obj("title", html(st.members.get(n.member_id).nick_name + "的动态"), "content", b.toString());
        }
        if (o == null) return null;
        return "<html><head><meta charset=\"utf-8\"><title>" + Store.str(o, "title") + "</title></head><body><h3>"
                + Store.str(o, "title") + "</h3>" + Store.str(o, "content") + "</body></html>";
    }

    /** Members' text as it goes into a page. */
    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    static List<JsonObject> banners(Store st, String place) {
        return st.seedList("banners").stream().filter(b -> Store.str(b, "place").equals(place)).collect(Collectors.toList());
    }

    /** Public posts, newest first: all, one member's, or the picked ones. */
    static List<Note> posts(Store st, int userId, boolean picked) {
        List<Note> l = new ArrayList<>();
        for (Note n : st.notes.values())
            if (n.type == 1 && n.status == 1 && (userId == 0 || n.member_id == userId) && (!picked || n.is_jx == 1)) l.add(0, n);
        return l;
    }

    /** A post as NewsBean: lists carry the time as text, the detail as seconds. */
    static JsonObject post(Store st, Note n, Member v, boolean inList) {
        JsonObject o = st.comment(n, v);
        o.addProperty("add_time", inList ? Store.date(n.add_time, Store.TIME) : String.valueOf(n.add_time));
        return o;
    }

    static List<Note> sort(Store st, List<Note> l, String cls) {
        Comparator<Note> newest = Comparator.comparingLong((Note n) -> -n.add_time).thenComparingInt(n -> -n.id);
        l.sort(cls.equals("1") ? Comparator.comparingInt((Note n) -> -st.count(st.likes, n.id)).thenComparing(newest) : newest);
        return l;
    }

    static Object comment(Store st, Req r) {
        Member m = r.me();
        if (!r.has("content")) throw new Fail("请输入评论内容");
        Note n = new Note();
        n.member_id = m.id;
        n.type = r.i("type", 0);
        n.target_id = r.i("target_id", 0);
        n.huifu_user = r.i("huifu_user", 0);
        n.top_id = r.i("top_id", 0);
        n.parent_id = r.i("parent_id", 0);
        Note parent = st.notes.get(n.parent_id);
        if (n.top_id != 0 && !st.notes.containsKey(n.top_id) || n.parent_id != 0 && parent == null) throw new Fail("评论不存在");
        if (n.top_id == 0 && !st.items.containsKey(n.target_id) && !st.assessments.containsKey(n.target_id) && !st.isClass(n.target_id))
            throw new Fail("内容不存在");
        n.content = r.s("content");
        n.pic = r.strings("pic");
        n.add_time = st.now();
        n.id = st.nextId();
        st.notes.put(n.id, n);
        if (parent != null && parent.member_id != m.id) {
            // top_id: the thread a reply to it goes into, its top comment, or itself when it comments on a post
            Note top = st.notes.get(n.top_id);
            st.notify(parent.member_id, 1, obj("id", n.id, "dongtai_id", n.id, "type", n.type, "target_id", n.target_id,
                    "top_id", top != null && top.type != 1 ? n.top_id : n.id, "member_id", m.id, "content", n.content, "ori_content", parent.content, "ori_pic", parent.pic,
                    "add_time", Store.date(n.add_time, Store.TIME)));
        }
        return "评论成功";
    }

    /** A catalogue list filtered as sent (type_id, 0 for all; sort_id, keyword) and paged. */
    static Object catalogue(Store st, Req r, String kind, String cat) {
        Member v = r.viewer();
        return r.page(st.list(kind).stream()
                .filter(o -> cat == null || Store.str(o, "cat").equals(cat))
                .filter(o -> r.i("type_id", 0) == 0 || Store.str(o, "type_id").equals(r.s("type_id")))
                .filter(o -> !r.has("sort_id") || Store.str(o, "sort_id").equals(r.s("sort_id")))
                .filter(o -> Store.str(o, "title").contains(r.s("keyword")))
                .collect(Collectors.toList())).stream().map(o -> st.show(o, v)).collect(Collectors.toList());
    }

    /** A finished training: the content must be open to the member (free or bought); a posture course must be in their report. */
    static Object fulfil(Store st, Req r, String... kinds) {
        Member m = r.me();
        int v = r.i("video_id", 0), id = r.i("id", 0), kind = 4;
        JsonObject what = null;
        if (kinds.length == 0) {
            for (Store.Assessment a : st.assessments.values())
                if (a.member_id == m.id && a.status == 3)
                    for (JsonObject leaf : Store.leaves(a.courses)) if (Store.num(leaf, "id") == v) {
                        what = leaf;
                        id = a.id;
                    }
            if (what == null) throw new Fail("课程不存在");
        } else {
            JsonObject o = st.item(r.id("id"), kinds);
            kind = List.of("", "genlian", "plan", "dzh", "", "face").indexOf(Store.str(o, "kind"));
            if (Store.num(st.show(o, m), "is_buy") != 1) throw new Fail("请先解锁");
            what = o;
            if (o.has("course_data"))
                for (JsonObject leaf : Store.leaves(o.getAsJsonArray("course_data"))) if (Store.num(leaf, "id") == v) what = leaf;
        }
        st.train(m, kind, id, v, r.l("time"), what);
        return "训练完成";
    }

    static JsonObject photo(Store st, Member m, String url, int face) {
        if (url.isEmpty()) throw new Fail("请先上传照片");
        JsonObject p = obj("id", st.nextId(), "member_id", m.id, "img_url", url, "face", face, "time", st.now(),
                "add_time", Store.date(st.now(), "yyyy-MM-dd"));
        st.album.add(p);
        return p;
    }

    /** Share data for a content id by the share dialog's type. */
    static Object share(Store st, Req r) {
        int id = r.id("id");
        String title, img = "", desc = "";
        if (r.i("type", 0) == 4) {
            Note n = st.note(id);
            title = st.members.get(n.member_id).nick_name + "的动态";
            desc = n.content;
            if (!n.pic.isEmpty()) img = n.pic.get(0);
        } else {
            JsonObject o = st.item(id);
            title = Store.str(o, "title");
            img = Store.str(o, "img_url");
            desc = Store.str(o, Store.str(o, "jianjie").startsWith("http") ? "text1" : "jianjie");
        }
        return obj("share_title", title, "share_desc", desc, "img_url", img,
                "link", st.base + "/app/h5/share?type=" + r.s("type") + "&id=" + id);
    }
}
