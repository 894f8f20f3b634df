// Stand-in for the app's backend server (not available here): the LoginApiService paths — SMS codes, code/password/third-party/one-key login, password reset.
package stubserver;

import stubserver.StubServer.Fail;

class LoginApi {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("app/login/mobile_code", r -> {
            String mobile = mobile(r);
            String type = r.s("code_type");
            if (!type.equals("1") && !type.equals("2")) throw new Fail("参数错误");
            if (type.equals("2") && st.member(mobile) == null) throw new Fail("该手机号未注册");
            st.sendSms(mobile, type);
            return "验证码已发送";
        });
        s.on("app/login/mobile_login", r -> {
            String mobile = mobile(r);
            st.useSms(mobile, r.s("mobile_code"), "1");
            Store.Member m = st.member(mobile);
            return st.user(st.login(m != null ? m : st.register(mobile)));
        });
        s.on("app/login/login", r -> {
            Store.Member m = st.member(mobile(r));
            if (m == null) throw new Fail("该手机号未注册");
            if (m.pwd == null || !m.pwd.equals(r.s("pwd"))) throw new Fail("账号或密码错误");
            return st.user(st.login(m));
        });
        s.on("app/login/back_pwd", r -> {
            String mobile = mobile(r);
            Store.Member m = st.member(mobile);
            if (m == null) throw new Fail("该手机号未注册");
            if (r.s("pwd").length() < 6) throw new Fail("密码至少6位");
            st.useSms(mobile, r.s("mobile_code"), "2");
            m.pwd = r.s("pwd");
            return "密码修改成功";
        });
        s.on("app/login/sanfang_login", r -> {
            if (r.s("openid").isEmpty()) throw new Fail("参数错误");
            for (Store.Member m : st.members.values())
                if (r.s("openid").equals(m.openids.get(r.s("sanfang_code")))) return st.user(st.login(m));
            throw new Fail("请先绑定手机号");
        });
        s.on("app/login/sanfang_register", r -> {
            String mobile = mobile(r);
            if (r.s("sanfang_code").isEmpty() || r.s("openid").isEmpty()) throw new Fail("参数错误");
            st.useSms(mobile, r.s("mobile_code"), "1");
            Store.Member m = st.member(mobile);
            if (m == null) {
                m = st.register(mobile);
                if (r.has("nick_name")) m.nick_name = r.s("nick_name");
                if (r.has("head_pic")) m.head_pic = r.s("head_pic");
                m.sex = r.s("sex").equals("男") || r.s("sex").equals("1") ? 1 : 0;
            }
            m.openids.put(r.s("sanfang_code"), r.s("openid"));
            return st.user(st.login(m));
        });
        s.on("app/login/yijian_login", r -> {
            String mobile = st.oneKeyTokens.remove(r.s("access_token"));
            if (mobile == null) throw new Fail("一键登录失败，请使用其他方式登录");
            Store.Member m = st.member(mobile);
            return st.user(st.login(m != null ? m : st.register(mobile)));
        });
    }

    static String mobile(StubServer.Req r) {
        String m = r.s("mobile");
        if (!m.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return m;
    }
}
