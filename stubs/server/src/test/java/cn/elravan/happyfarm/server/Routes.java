// Backend stand-in: the real server can't be had; these are its handlers, one per ApiService / assessment path.
package cn.elravan.happyfarm.server;

import static cn.elravan.happyfarm.server.BackendStandIn.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The table of handlers keyed by path. Each answer is computed from the store and the request. */
final class Routes {

    private Routes() {
    }

    static void on(String method, Handler h) {
        ROUTES.put("parent/" + method, h);
    }

    static Fail fail(int code, String msg) {
        return new Fail(-1, code, msg);
    }

    // ------------------------------------------------------------------ shared pieces

    static JsonObject classOf(JsonObject child) {
        return child == null ? null : findOrNull("classes", "id", num(child, "class_id"));
    }

    static JsonObject schoolOf(JsonObject child) {
        JsonObject c = classOf(child);
        return c == null ? null : findOrNull("schools", "id", num(c, "school_id"));
    }

    static String className(JsonObject cls) {
        return cls == null ? "" : str(cls, "grade") + "(" + str(cls, "class_name") + ")班";
    }

    static String teacherName(JsonObject cls) {
        JsonObject t = cls == null ? null : findOrNull("teachers", "id", num(cls, "head_teacher_id"));
        return t == null ? "" : str(t, "name");
    }

    static String nickname(int parentId) {
        JsonObject p = findOrNull("parents", "id", parentId);
        String n = str(p, "nickname");
        return n.isEmpty() ? "家长" : n;
    }

    /** Adds points to the parent and returns them (score_value). */
    static int score(Req r, int points) {
        bump(r.parent, "score", points);
        return points;
    }

    static JsonObject scoreData(int points) {
        return obj("score_value", points);
    }

    static List<JsonObject> marks(String coll, String target, int id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(coll)) {
            if (str(o, "target").equals(target) && num(o, "target_id") == id) {
                l.add(o);
            }
        }
        return l;
    }

    static boolean marked(Req r, String coll, String target, int id) {
        for (JsonObject o : marks(coll, target, id)) {
            if (num(o, "parent_id") == r.parentId()) {
                return true;
            }
        }
        return false;
    }

    /** Records a like (once per parent); true when it is new. */
    static boolean mark(Req r, String coll, String target, int id) {
        if (marked(r, coll, target, id)) {
            return false;
        }
        insert(coll, obj("target", target, "target_id", id, "parent_id", r.parentId()));
        return true;
    }

    static void addComment(Req r, String target, int id, String text) {
        if (text.isEmpty()) {
            throw fail(E_PARAM, "empty comment");
        }
        insert("comments", obj("target", target, "target_id", id, "parent_id", r.parentId(), "comment", text,
                "create_time", now()));
    }

    /** Deletes the parent's own comment on one of the targets. */
    static void deleteComment(Req r, int commentId, String... targets) {
        JsonObject c = find("comments", "id", commentId);
        if (num(c, "parent_id") != r.parentId() || !List.of(targets).contains(str(c, "target"))) {
            throw fail(E_COMMENT, "comment " + commentId + " not found");
        }
        delete("comments", c);
    }

    /** Comment rows: style "notice" (NoticeCommentBean), "course" (CourseCommentBean, + title) or "class". */
    static JsonArray comments(Req r, String target, int id, String style, String title) {
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> src = marks("comments", target, id);
        src.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        for (JsonObject c : src) {
            int pid = num(c, "parent_id");
            JsonObject p = findOrNull("parents", "id", pid);
            if (style.equals("class")) {
                l.add(obj("id", num(c, "id"), "user_nickname", nickname(pid), "user_id", pid, "comment_content",
                        str(c, "comment"), "user_type", 1));
            } else {
                JsonObject o = obj("comment_id", num(c, "id"), "parent_img", str(p, "head_img"), "parent_nickname",
                        nickname(pid), "comment", str(c, "comment"), "create_time", str(c, "create_time"),
                        "is_can_delete", pid == r.parentId());
                if (style.equals("course")) {
                    o.addProperty("title", title);
                }
                l.add(o);
            }
        }
        return arr(l);
    }

    /** News, notice and article details: read once more, likes, comments. */
    static JsonObject detail(Req r, String target, JsonObject item, String listKey) {
        int id = num(item, "id");
        bump(item, "read_count", 1);
        mark(r, "reads", target, id);
        JsonObject d = pick(item, "id", "title", "create_time", "detail_type", "detail_url", "read_count", "img");
        d.add(listKey, item.has("detail_list") ? item.get("detail_list").deepCopy() : new JsonArray());
        d.addProperty("thumb_up_count", marks("thumbs", target, id).size());
        d.addProperty("is_thumb_up", marked(r, "thumbs", target, id));
        d.add("comment_list", comments(r, target, id, "notice", ""));
        return d;
    }

    /** The item a collection entry / course comment points at, by collect type 1..5. */
    static String courseColl(int type) {
        switch (type) {
            case 1:
                return "lessons";
            case 2:
                return "daily_courses";
            case 3:
                return "lives";
            case 4:
                return "interviews";
            case 5:
                return "famous";
            default:
                throw fail(E_PARAM, "bad type " + type);
        }
    }

    static boolean collected(Req r, int type, int id) {
        for (JsonObject c : where("collections", "parent_id", r.parentId())) {
            if (num(c, "collect_type") == type && num(c, "course_id") == id) {
                return true;
            }
        }
        return false;
    }

    static JsonObject lessonRow(Req r, JsonObject l) {
        JsonObject o = pick(l, "id", "lesson_id=id", "name", "img", "author", "author_title", "period", "watch_count",
                "url", "chapter_id", "part_id");
        o.addProperty("is_collect", collected(r, 1, num(l, "id")));
        return o;
    }

    static JsonObject liveRow(Req r, JsonObject l) {
        JsonObject o = pick(l, "id", "name", "img", "start_time", "status", "book_count", "watch_count", "video_period",
                "video_url=url", "live_url", "author", "author_title", "member_exclusive");
        if (num(l, "status") == 1 && marked(r, "bookings", "live", num(l, "id"))) {
            o.addProperty("status", 4);
        }
        return o;
    }

    static JsonObject adviceRow(JsonObject a) {
        return pick(a, "advice_id=id", "title", "question", "answer", "author", "label", "img", "read_count");
    }

    static JsonObject courseRow(JsonObject c) {
        return pick(c, "id", "name", "img", "label", "period", "author", "author_title", "watch_people_count");
    }

    static JsonObject famousRow(JsonObject f) {
        return pick(f, "id", "name", "thumbnail_img", "author", "author_title", "duration", "watch_count",
                "video_url", "note_url", "grade", "course");
    }

    static JsonObject shopRow(JsonObject g) {
        return pick(g, "id", "block_type", "name", "img", "discount_price", "cost_score", "price", "is_can_buy");
    }

    static JsonArray shopGroups(List<JsonObject> goods) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject g : goods) {
            groups.computeIfAbsent(str(g, "block_name"), k -> new JsonArray()).add(shopRow(g));
        }
        JsonArray a = new JsonArray();
        groups.forEach((k, v) -> a.add(obj("block_name", k, "activity_list", v)));
        return a;
    }

    static List<JsonObject> banners(String place) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : where("banners", "place", place)) {
            l.add(pick(b, "img", "type", "type_id", "url"));
        }
        return l;
    }

    static boolean contains(JsonObject o, String key, String text) {
        return !text.isEmpty() && str(o, key).contains(text);
    }

    static List<JsonObject> mine(Req r, String coll) {
        return where(coll, "parent_id", r.parentId());
    }

    static int bought(Req r, int goodsId) {
        int n = 0;
        for (JsonObject o : mine(r, "orders")) {
            if (num(o, "goods_id") == goodsId) {
                for (JsonElement e : o.getAsJsonArray("pay_number")) {
                    n += e.getAsInt();
                }
            }
        }
        return n;
    }

    static JsonObject goodsDetail(Req r, int blockType) {
        JsonObject g = find("goods", "id", r.i("goods_id"));
        if (num(g, "block_type") != blockType) {
            throw fail(E_NOT_FOUND, "goods " + num(g, "id") + " not found");
        }
        JsonObject d = g.deepCopy();
        int limit = num(g, "buy_limit_count");
        d.addProperty("left_buy_count", limit <= 0 ? 999 : Math.max(0, limit - bought(r, num(g, "id"))));
        return d;
    }

    static JsonObject studentDetail(JsonObject s) {
        JsonObject cls = classOf(s);
        JsonObject school = schoolOf(s);
        return obj("student_id", num(s, "id"), "student_name", str(s, "name"), "student_id_code", str(s, "id_code"),
                "grade_name", str(cls, "grade"), "class_name", str(cls, "class_name"), "class_id", num(s, "class_id"),
                "school_id", num(school, "id"), "school_name", str(school, "school_name"),
                "student_head_img", str(s, "head_img"), "tel_list", s.get("tel_list"));
    }

    static JsonObject rankRow(JsonObject s, String scoreKey, int rank) {
        return obj("student_id", num(s, "id"), "name", str(s, "name"), "score", num(s, scoreKey),
                "head_img", str(s, "head_img"), "is_member", false, "rank", rank);
    }

    static JsonObject scoreRank(Req r, String key) {
        JsonObject me = r.child();
        List<JsonObject> l = where("students", "class_id", num(me, "class_id"));
        l.sort(Comparator.comparingInt((JsonObject s) -> -num(s, key)));
        JsonArray rows = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < l.size(); i++) {
            JsonObject row = rankRow(l.get(i), key, i + 1);
            rows.add(row);
            if (num(l.get(i), "id") == num(me, "id")) {
                mine = row;
            }
        }
        return obj("student_rank", mine, "score_rank", rows);
    }

    static List<JsonObject> todaysResults(JsonObject cls) {
        List<JsonObject> l = new ArrayList<>();
        String today = dateOf(0);
        for (JsonObject q : all("quiz_results")) {
            JsonObject s = findOrNull("students", "id", num(q, "children_id"));
            if (today.equals(str(q, "date")) && s != null && num(s, "class_id") == num(cls, "id")) {
                l.add(q);
            }
        }
        // more right answers first, then the earlier one
        l.sort(Comparator.comparingInt((JsonObject q) -> -num(q, "right_count"))
                .thenComparing(q -> str(q, "create_time")));
        return l;
    }

    static int rate(JsonObject q) {
        int all = num(q, "right_count") + num(q, "wrong_count");
        return all == 0 ? 0 : num(q, "right_count") * 100 / all;
    }

    static JsonObject watch(Req r) {
        JsonObject w = findOrNull("watches", "children_id", num(r.child(), "id"));
        if (w == null || !w.get("bound").getAsBoolean()) {
            throw fail(E_DEVICE, "no watch bound");
        }
        return w;
    }

    static JsonObject leaveRow(JsonObject l) {
        JsonObject s = findOrNull("students", "id", num(l, "children_id"));
        JsonObject cls = classOf(s);
        JsonObject o = l.deepCopy();
        o.addProperty("children_name", str(s, "name"));
        o.addProperty("class_name", className(cls));
        o.addProperty("teacher_name", teacherName(cls));
        return o;
    }

    static void fillLeave(Req r, JsonObject l) {
        for (String k : new String[]{"start_time", "end_time", "leave_way_parent_name", "leave_way_parent_tel", "leave_reason"}) {
            l.addProperty(k, r.s(k));
        }
        l.addProperty("leave_way", r.i("leave_way"));
        l.addProperty("leave_type", r.i("leave_type"));
    }

    /** Signature calls: a new unpaid order for something that can be bought. */
    static JsonObject newPendingOrder(Req r) {
        int type = r.i("pay_type");
        int id = r.i("pay_type_id");
        if (type == 1 || type == 2) {
            JsonObject g = find("goods", "id", id);
            int limit = num(g, "buy_limit_count");
            int want = 0;
            if (r.p.has("goods_num") && r.p.get("goods_num").isJsonArray()) {
                for (JsonElement e : r.p.getAsJsonArray("goods_num")) {
                    want += e.getAsInt();
                }
            }
            if (limit > 0 && bought(r, id) + Math.max(want, 1) > limit) {
                throw fail(E_LIMIT, "limit");
            }
        } else if (type == 3) {
            if (r.i("buy_count") <= 0) {
                throw fail(E_PARAM, "bad buy_count");
            }
        }
        String order = "HF" + System.currentTimeMillis() + (++nextId);
        JsonObject o = obj("order", order, "parent_id", r.parentId(), "pay_type", type, "pay_type_id", id,
                "paid", false, "create_time", now(), "request", r.p.deepCopy());
        return insert("pending_orders", o);
    }

    // ------------------------------------------------------------------ the table

    static void register() {
        // ---- login and account
        on("sendMessageCode", r -> {
            String phone = r.s("phone");
            if (phone.length() != 11) {
                throw fail(E_PARAM, "bad phone");
            }
            // signed-in parents change to a new number; otherwise the number must be a parent's
            if (r.parent == null && findOrNull("parents", "phone", phone) == null) {
                throw fail(E_PHONE, "unknown phone");
            }
            String code = newCode();
            CODES.put(phone, code);
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return null;
        });
        on("userLoginForParent", r -> {
            String phone = r.s("phone");
            JsonObject p = findOrNull("parents", "phone", phone);
            if (p == null) {
                throw fail(E_PHONE, "unknown phone");
            }
            if (r.s("code").isEmpty() || !r.s("code").equals(CODES.get(phone))) {
                throw fail(E_CODE, "wrong code");
            }
            CODES.remove(phone);
            p.addProperty("token", newToken());
            int current = num(p, "current_children_id");
            return obj("user_id", num(p, "id"), "user_access_token", str(p, "token"), "phone", phone,
                    "select_student_id", current);
        });
        on("uploadParentChangePhone", r -> {
            String phone = r.s("phone");
            if (r.s("code").isEmpty() || !r.s("code").equals(CODES.get(phone))) {
                throw fail(E_CODE, "wrong code");
            }
            if (findOrNull("parents", "phone", phone) != null) {
                throw fail(E_PHONE_BOUND, "phone in use");
            }
            CODES.remove(phone);
            r.parent.addProperty("phone", phone);
            return null;
        });
        on("uploadUserLogout", r -> {
            // 注销: the account is closed, its number no longer signs in
            r.parent.remove("token");
            r.parent.addProperty("cancelled_phone", str(r.parent, "phone"));
            r.parent.addProperty("phone", "");
            return null;
        });
        on("uploadMobileToken", r -> {
            r.parent.addProperty("device_token", r.s("device_token"));
            return null;
        });
        on("uploadUpdateParentHeadimg", r -> {
            r.parent.addProperty("head_img", r.s("head_img"));
            return null;
        });
        on("uploadUpdateParentNickname", r -> {
            String n = r.s("nickname");
            if (n.isEmpty() || n.length() > 10) {
                throw fail(E_PARAM, "bad nickname");
            }
            r.parent.addProperty("nickname", n);
            return null;
        });
        on("downloadAliyunOssToken", r -> obj("AccessKeyId", "STS.standin" + r.parentId(), "AccessKeySecret",
                "standin-secret", "SecurityToken", newToken(), "Expiration", dateOf(-1) + "T00:00:00Z"));
        on("uploadH5Share", r -> {
            insert("statistics", obj("parent_id", r.parentId(), "module", "h5share", "create_time", now()));
            return null;
        });
        on("uploadParentDataStatistic", r -> {
            insert("statistics", obj("parent_id", r.parentId(), "module", r.s("module"), "create_time", now()));
            return null;
        });
        on("downloadAboutUsContent", r -> db.get("about").deepCopy());

        // ---- home and profile
        on("downloadParentMessage", r -> {
            JsonObject c = r.childOrNull();
            JsonObject cls = classOf(c);
            JsonObject school = schoolOf(c);
            JsonObject p = r.parent;
            JsonObject d = obj("parent_id", r.parentId(), "parent_head_img", str(p, "head_img"), "parent_tel",
                    str(p, "phone"), "parent_score", num(p, "score"), "parent_nickname", str(p, "nickname"),
                    "student_name", str(c, "name"), "student_sex", num(c, "sex"), "student_head_img", str(c, "head_img"),
                    "class_name", className(cls), "head_teacher", teacherName(cls), "contact_us", str(db, "contact_us"),
                    "goods_ask", str(db, "goods_ask"), "available_video_phone", c != null && num(c, "check_status") == 1,
                    "school_logo", str(school, "school_logo"), "school_name", str(school, "school_name"),
                    "student_job", str(c, "student_job"), "student_recent_behavior", num(c, "student_recent_behavior"),
                    "check_status", num(c, "check_status"));
            if (cls == null) {
                d.addProperty("class_name", "");
            }
            d.add("member_info", obj("member_status", false, "end_time", "", "available_member", true,
                    "detail_img", BackendStandIn.baseUrl() + "img/member.png"));
            JsonObject ns = db.getAsJsonObject("notice_status");
            d.add("score_notice_info", obj("notice_available", c != null && !where("score_notices", "children_id",
                    num(c, "id")).isEmpty() && ns.get("notice_available").getAsBoolean(), "url", str(ns, "url"),
                    "member_score_notice", ns.get("member_score_notice").getAsBoolean()));
            return d;
        });
        on("downloadCampusFirstPage", r -> {
            JsonObject c = r.childOrNull();
            JsonObject cls = classOf(c);
            JsonObject school = schoolOf(c);
            int schoolId = num(school, "id");
            JsonObject d = new JsonObject();
            d.addProperty("is_complete_questions", c != null && todaysResults(cls).stream()
                    .anyMatch(q -> num(q, "children_id") == num(c, "id")));
            // without a child the home page still reads children_message: its fields come empty
            d.add("children_message", obj("name", str(c, "name"), "class_name", className(cls),
                    "check_status", num(c, "check_status"), "head_img", str(c, "head_img")));
            d.add("block_list", db.get("home_blocks").deepCopy());
            d.addProperty("is_campus_news", where("campus_news", "school_id", schoolId).stream()
                    .anyMatch(n -> !marked(r, "reads", "campus_news", num(n, "id"))));
            d.addProperty("is_campus_notice", where("campus_notices", "school_id", schoolId).stream()
                    .anyMatch(n -> !marked(r, "reads", "campus_notices", num(n, "id"))));
            d.addProperty("is_class_news", cls != null && where("class_news", "class_id", num(cls, "id")).stream()
                    .anyMatch(n -> !marked(r, "reads", "class_news", num(n, "id"))));
            List<JsonObject> daily = new ArrayList<>();
            all("daily_courses").forEach(x -> daily.add(pick(x, "id", "name")));
            d.add("daily_course_list", arr(daily));
            d.add("banner_list", arr(banners("home")));
            List<JsonObject> lives = new ArrayList<>();
            all("lives").forEach(x -> lives.add(liveRow(r, x)));
            d.add("live_list", arr(lives));
            List<JsonObject> courses = new ArrayList<>();
            all("courses").forEach(x -> courses.add(courseRow(x)));
            d.add("course_list", arr(courses));
            List<JsonObject> advice = new ArrayList<>();
            all("advice").stream().limit(3).forEach(x -> advice.add(adviceRow(x)));
            d.add("advice_list", arr(advice));
            d.add("pop_message", db.get("pop_message").deepCopy());
            d.addProperty("score_value", 0);
            d.addProperty("app_version", "");
            return d;
        });

        // ---- children
        on("getBindChildrenList", r -> {
            List<JsonObject> l = new ArrayList<>();
            int current = num(r.parent, "current_children_id");
            for (JsonObject s : all("students")) {
                if (ids(s, "parent_ids").contains(r.parentId())) {
                    JsonObject school = schoolOf(s);
                    l.add(obj("children_id", num(s, "id"), "name", str(s, "name"), "sex", num(s, "sex"), "photo",
                            str(s, "head_img"), "activate", num(s, "id") == current, "school",
                            str(school, "school_name"), "class_name", className(classOf(s)), "check_status",
                            num(s, "check_status")));
                }
            }
            return obj("children_list", arr(l));
        });
        on("downloadIdCodeStudentDetail", r -> {
            // an unknown number is a new child: no student_id_code, the app keeps the typed one
            JsonObject s = findOrNull("students", "id_code", r.s("id_code"));
            return s == null ? obj("student_id_code", "", "tel_list", new JsonArray()) : studentDetail(s);
        });
        on("downloadIdStudentDetail", r -> studentDetail(find("students", "id", r.i("student_id"))));
        on("downloadSchoolList", r -> {
            List<JsonObject> l = new ArrayList<>();
            all("schools").forEach(s -> l.add(pick(s, "school_id=id", "school_name")));
            return obj("school_list", arr(l));
        });
        on("downloadGradeAndClassList", r -> {
            find("schools", "id", r.i("school_id"));
            Map<String, JsonArray> grades = new LinkedHashMap<>();
            for (JsonObject c : where("classes", "school_id", r.i("school_id"))) {
                grades.computeIfAbsent(str(c, "grade"), k -> new JsonArray()).add(pick(c, "class_id=id", "class_name"));
            }
            JsonArray a = new JsonArray();
            grades.forEach((g, l) -> a.add(obj("grade", g, "class_list", l)));
            return obj("grade_list", a);
        });
        on("uploadCreateStudent", r -> {
            JsonObject cls = find("classes", "id", r.i("class_id"));
            if (r.s("student_name").isEmpty()) {
                throw fail(E_PARAM, "missing student_name");
            }
            String code = r.s("id_code").isEmpty() ? r.s("student_id_code") : r.s("id_code");
            JsonObject s = code.isEmpty() ? null : findOrNull("students", "id_code", code);
            if (s == null) {
                // a new child waits for the head teacher's check
                s = insert("students", obj("parent_ids", new JsonArray(), "sex", 0, "id_code", code,
                        "check_status", 0, "student_job", "", "student_recent_behavior", 0, "score_today", 0,
                        "score_week", 0));
            } else if (num(s, "class_id") != num(cls, "id")) {
                s.addProperty("check_status", 0);
            }
            s.addProperty("name", r.s("student_name"));
            s.addProperty("class_id", num(cls, "id"));
            s.addProperty("head_img", r.s("head_img"));
            if (r.p.has("tel_list") && r.p.get("tel_list").isJsonArray()) {
                s.add("tel_list", r.p.get("tel_list").deepCopy());
            }
            if (!ids(s, "parent_ids").contains(r.parentId())) {
                s.getAsJsonArray("parent_ids").add(r.parentId());
            }
            r.parent.addProperty("current_children_id", num(s, "id"));
            return obj("student_id", num(s, "id"));
        });
        on("addStudentPic", r -> {
            if (r.p.has("children_id")) {
                // the photo the watch shows for video calls
                JsonObject c = r.child();
                c.addProperty("video_head_img", r.s("oss_key"));
                c.addProperty("video_head_img_cos", r.s("cos_url"));
                return null;
            }
            int sid = r.i("student_id");
            if (sid != 0) { // 0: the child is not created yet, the app sends it again afterwards
                JsonObject s = find("students", "id", sid);
                if (!ids(s, "parent_ids").contains(r.parentId())) {
                    throw fail(E_STUDENT, "student " + sid + " not found");
                }
                s.addProperty("head_img", r.s("oss_key"));
                s.addProperty("head_img_cos", r.s("cos_url"));
            }
            return null;
        });
        on("studentInfo", r -> {
            JsonObject c = r.child();
            // nothing buys the service here: always 未开通
            return obj("expire_status", 1, "expire_desc", "未开通", "head_img",
                    str(c, c.has("video_head_img") ? "video_head_img" : "head_img"));
        });

        // ---- campus news and notices
        on("downloadCampusNewsList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : where("campus_news", "school_id", num(schoolOf(r.child()), "id"))) {
                JsonObject o = pick(n, "id", "title", "create_time", "img");
                o.addProperty("read_result", marked(r, "reads", "campus_news", num(n, "id")));
                l.add(o);
            }
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            return obj("campus_news_list", arr(l));
        });
        on("downloadCampusNewsDetail", r -> {
            JsonObject n = find("campus_news", "id", r.i("news_id"));
            if (num(n, "school_id") != num(schoolOf(r.child()), "id")) {
                throw fail(E_NOT_FOUND, "news not found");
            }
            return detail(r, "campus_news", n, "campus_news_detail_list");
        });
        on("uploadCampusNewsThumbUp", r -> {
            mark(r, "thumbs", "campus_news", num(find("campus_news", "id", r.i("news_id")), "id"));
            return null;
        });
        on("uploadCampusNewsComment", r -> {
            addComment(r, "campus_news", num(find("campus_news", "id", r.i("news_id")), "id"), r.s("comment"));
            return null;
        });
        on("uploadDeleteCampusNewsComment", r -> {
            deleteComment(r, r.i("comment_id"), "campus_news");
            return null;
        });
        on("getSchoolNoticesList", r -> {
            List<Integer> schools = new ArrayList<>();
            for (JsonObject s : all("students")) {
                if (ids(s, "parent_ids").contains(r.parentId())) {
                    schools.add(num(schoolOf(s), "id"));
                }
            }
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : all("campus_notices")) {
                if (schools.contains(num(n, "school_id"))) {
                    JsonObject o = pick(n, "id", "notice_id=id", "title", "create_time", "text");
                    o.addProperty("is_campus_notice", !marked(r, "reads", "campus_notices", num(n, "id")));
                    l.add(o);
                }
            }
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            int offset = Math.max(0, r.i("offset"));
            int to = Math.min(offset + 10, l.size());
            List<JsonObject> part = offset >= l.size() ? new ArrayList<>() : l.subList(offset, to);
            return obj("notice_list", arr(part), "offset", to, "has_more", to < l.size());
        });
        on("getSchoolNoticesDetail", r -> {
            JsonObject n = find("campus_notices", "id", r.i("notice_id"));
            if (num(n, "school_id") != num(schoolOf(r.child()), "id")) {
                throw fail(E_NOT_FOUND, "notice not found");
            }
            return detail(r, "campus_notices", n, "campus_news_detail_list");
        });
        on("uploadCampusNoticeThumbUp", r -> {
            mark(r, "thumbs", "campus_notices", num(find("campus_notices", "id", r.i("notice_id")), "id"));
            return null;
        });
        on("uploadCampusNoticeComment", r -> {
            addComment(r, "campus_notices", num(find("campus_notices", "id", r.i("notice_id")), "id"), r.s("comment"));
            return null;
        });
        on("uploadDeleteCampusNoticeComment", r -> {
            deleteComment(r, r.i("comment_id"), "campus_notices");
            return null;
        });

        // ---- class news
        on("downloadClassNewsList", r -> {
            JsonObject cls = classOf(r.child());
            List<JsonObject> l = where("class_news", "class_id", num(cls, "id"));
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : l) {
                int id = num(n, "id");
                JsonObject t = findOrNull("teachers", "id", num(n, "teacher_id"));
                JsonObject o = pick(n, "id", "create_time", "news_text", "news_type", "news_type_url_list",
                        "news_video_img");
                o.addProperty("teacher_name", str(t, "name"));
                o.addProperty("teacher_head_img", str(t, "head_img"));
                o.addProperty("is_thumb_up", marked(r, "thumbs", "class_news", id));
                List<JsonObject> thumbs = new ArrayList<>();
                for (JsonObject m : marks("thumbs", "class_news", id)) {
                    thumbs.add(obj("user_nickname", nickname(num(m, "parent_id")), "user_id", num(m, "parent_id"),
                            "user_type", 1));
                }
                o.add("thumb_up_list", arr(thumbs));
                o.add("comment_list", comments(r, "class_news", id, "class", ""));
                rows.add(o);
                mark(r, "reads", "class_news", id);
            }
            return page(rows, r.i("page_num"), r.i("page_size"), "class_news_list");
        });
        on("uploadClassNewsThumbUp", r -> {
            JsonObject n = find("class_news", "id", r.i("class_news_id"));
            return scoreData(mark(r, "thumbs", "class_news", num(n, "id")) ? score(r, 1) : 0);
        });
        on("uploadClassNewsComment", r -> {
            JsonObject n = find("class_news", "id", r.i("class_news_id"));
            addComment(r, "class_news", num(n, "id"), r.s("comment_content"));
            return scoreData(score(r, 2));
        });

        // ---- exams, mail, teachers
        on("downloadStudentExamList", r -> {
            JsonObject c = r.child();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : where("exams", "children_id", num(c, "id"))) {
                JsonObject o = pick(e, "test_id=id", "alias_student_id", "alias_exam_id", "exam_name", "exam_time");
                o.addProperty("student_name", str(c, "name"));
                l.add(o);
            }
            return obj("exam_list", arr(l));
        });
        on("downloadStudentExamDetail", r -> {
            JsonObject c = r.child();
            JsonObject e = find("exams", "id", r.i("test_id"));
            if (num(e, "children_id") != num(c, "id") || !str(e, "alias_exam_id").equals(r.s("alias_exam_id"))) {
                throw fail(E_NOT_FOUND, "exam not found");
            }
            JsonObject d = pick(e, "exam_name", "exam_time", "class_rank", "grade_rank", "score_list");
            d.addProperty("student_head_img", str(c, "head_img"));
            d.addProperty("student_name", str(c, "name"));
            d.addProperty("student_sex", num(c, "sex"));
            return d;
        });
        on("downloadMasterMailList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : where("mails", "children_id", num(r.child(), "id"))) {
                l.add(pick(m, "id", "question", "create_time", "answer"));
            }
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            return obj("master_mail_list", arr(l));
        });
        on("downloadMasterMailDetail", r -> {
            JsonObject m = find("mails", "id", r.i("mail_id"));
            if (num(m, "children_id") != num(r.child(), "id")) {
                throw fail(E_NOT_FOUND, "mail not found");
            }
            return pick(m, "id", "question", "create_time", "answer", "master_name");
        });
        on("uploadMasterMailQuestion", r -> {
            if (r.s("question").isEmpty()) {
                throw fail(E_PARAM, "empty question");
            }
            insert("mails", obj("children_id", num(r.child(), "id"), "question", r.s("question"), "create_time", now(),
                    "answer", "", "master_name", ""));
            return null;
        });
        on("downloadSchoolTeacherList", r -> {
            JsonObject school = schoolOf(r.child());
            JsonObject master = findOrNull("teachers", "id", num(school, "master_teacher_id"));
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject t : where("teachers", "school_id", num(school, "id"))) {
                if (t != master) {
                    groups.computeIfAbsent(str(t, "group"), k -> new JsonArray())
                            .add(pick(t, "teacher_id=id", "name", "job", "teacher_head_img=head_img"));
                }
            }
            JsonArray a = new JsonArray();
            groups.forEach((k, v) -> a.add(obj("title", k, "teacher_list", v)));
            return obj("school_master_name", str(master, "name"), "motto", str(school, "motto"), "teacher_id",
                    num(master, "id"), "teacher_head_img", str(master, "head_img"), "school_teacher_list", a);
        });
        on("downloadSchoolTeacherDetail", r -> pick(find("teachers", "id", r.i("teacher_id")), "id", "name", "motto",
                "teach_course", "teach_year", "teacher_honor", "info", "head_img", "job"));
        on("downloadTeacherInterviewList", r -> {
            JsonObject school = schoolOf(r.child());
            List<JsonObject> l = new ArrayList<>();
            JsonArray comments = new JsonArray();
            for (JsonObject v : where("interviews", "school_id", num(school, "id"))) {
                JsonObject o = pick(v, "id", "interview_id=id", "name", "img", "author", "author_title", "period",
                        "watch_count", "url");
                o.addProperty("is_collect", collected(r, 4, num(v, "id")));
                l.add(o);
                comments.addAll(comments(r, "course3", num(v, "id"), "course", str(v, "name")));
            }
            return obj("interview_list", arr(l), "comment_list", comments, "score_value", 0);
        });
        on("uploadInterviewStudy", r -> {
            bump(find("interviews", "id", r.i("interview_id")), "watch_count", 1);
            return scoreData(0);
        });
        on("downloadTeacherArticleList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where("articles", "school_id", num(schoolOf(r.child()), "id"))) {
                l.add(pick(a, "article_id=id", "title", "content", "author", "author_title"));
            }
            return obj("article_list", arr(l));
        });
        on("downloadTeacherArticleDetail", r ->
                detail(r, "articles", find("articles", "id", r.i("article_id")), "article_detail_list"));
        on("uploadTeacherArticleThumbUp", r -> {
            mark(r, "thumbs", "articles", num(find("articles", "id", r.i("article_id")), "id"));
            return null;
        });
        on("uploadTeacherArticleComment", r -> {
            addComment(r, "articles", num(find("articles", "id", r.i("article_id")), "id"), r.s("comment"));
            return null;
        });
        on("uploadDeleteTeacherArticleComment", r -> {
            deleteComment(r, r.i("comment_id"), "articles");
            return null;
        });

        // ---- expert advice
        on("downloadCourseBlockProfessionAdviceList", r -> {
            int block = r.i("block_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : all("advice")) {
                if (block == 0 || num(a, "block_id") == block) {
                    l.add(adviceRow(a));
                }
            }
            return obj("advice_list", arr(l));
        });
        on("downloadAdviceListDetail", r -> {
            JsonObject a = find("advice", "id", r.i("advice_id"));
            int id = num(a, "id");
            bump(a, "read_count", 1);
            JsonObject d = pick(a, "advice_id=id", "title", "question", "author", "answer", "label", "read_count", "img");
            d.add("advice_detail_list", a.get("detail_list").deepCopy());
            d.addProperty("thumb_up_count", marks("thumbs", "advice", id).size());
            d.addProperty("is_thumb_up", marked(r, "thumbs", "advice", id));
            d.addProperty("score_value", mark(r, "reads", "advice", id) ? score(r, 1) : 0);
            d.add("comment_list", comments(r, "advice", id, "notice", ""));
            return d;
        });
        on("uploadProfessionAdviceThumbUp", r -> {
            JsonObject a = find("advice", "id", r.i("advice_id"));
            return scoreData(mark(r, "thumbs", "advice", num(a, "id")) ? score(r, 1) : 0);
        });
        on("uploadProfessionAdviceComment", r -> {
            addComment(r, "advice", num(find("advice", "id", r.i("advice_id")), "id"), r.s("comment"));
            return scoreData(score(r, 2));
        });
        on("uploadDeleteProfessionAdviceComment", r -> {
            deleteComment(r, r.i("comment_id"), "advice");
            return scoreData(0);
        });

        // ---- daily course, lessons, lives, comments and collections
        on("downloadDailyCourseDetail", r -> {
            JsonObject dc = find("daily_courses", "id", r.i("course_id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : all("daily_courses")) {
                JsonObject o = pick(x, "id", "name", "url", "period", "learn_count", "img");
                o.addProperty("is_collect", collected(r, 2, num(x, "id")));
                o.addProperty("type", 2);
                l.add(o);
            }
            return obj("course_list", arr(l), "comment_list", comments(r, "course4", num(dc, "id"), "course",
                    str(dc, "name")));
        });
        on("downloadCourseLessonDetail", r -> {
            JsonObject l = find("lessons", "id", r.i("lesson_id"));
            JsonObject d = lessonRow(r, l);
            d.addProperty("score_value", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : where("lessons", "block_id", num(l, "block_id"))) {
                list.add(lessonRow(r, x));
            }
            d.add("lesson_list", arr(list));
            d.add("comment_list", comments(r, "course1", num(l, "id"), "course", str(l, "name")));
            return d;
        });
        on("downloadLiveDetail", r -> {
            JsonObject lv = find("lives", "id", r.i("live_id"));
            JsonObject d = pick(lv, "id", "name", "url", "live_author=author", "live_author_title=author_title");
            d.addProperty("is_collect", collected(r, 3, num(lv, "id")));
            d.addProperty("score_value", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : where("lives", "status", 3)) {
                JsonObject o = pick(x, "id", "name", "url", "live_author=author", "live_author_title=author_title",
                        "period=video_period", "learn_count=watch_count", "img");
                o.addProperty("is_collect", collected(r, 3, num(x, "id")));
                list.add(o);
            }
            d.add("live_list", arr(list));
            d.add("comment_list", comments(r, "course2", num(lv, "id"), "course", str(lv, "name")));
            return d;
        });
        on("downloadLiveList", r -> {
            List<JsonObject> l = new ArrayList<>();
            all("lives").forEach(x -> l.add(liveRow(r, x)));
            return obj("member_status", false, "live_list", arr(l));
        });
        on("uploadLiveBook", r -> {
            JsonObject lv = find("lives", "id", r.i("live_id"));
            if (num(lv, "status") != 1) {
                throw fail(E_LIVE, "live is not bookable");
            }
            if (mark(r, "bookings", "live", num(lv, "id"))) {
                bump(lv, "book_count", 1);
            }
            return null;
        });
        on("downloadXiaoETongToken", r -> obj("token", newToken()));
        on("requestXiaoETongUrl", r -> {
            JsonObject lv = find("lives", "id", r.s("live_id"));
            return obj("login_url", str(lv, "live_url"), "live_url", str(lv, "live_url"));
        });
        on("uploadCourseLessonStudy", r -> {
            int id = r.i("lesson_id");
            JsonObject x = findOrNull("lessons", "id", id);
            if (x != null) {
                bump(x, "watch_count", 1);
            } else if ((x = findOrNull("lives", "id", id)) != null) {
                bump(x, "watch_count", 1);
            } else {
                bump(find("daily_courses", "id", id), "learn_count", 1);
            }
            return scoreData(0);
        });
        on("uploadAudioOrVideoValidStudy", r -> scoreData(score(r, 2)));
        on("uploadCourseLessonCollect", r -> {
            int type = r.i("collect_type");
            int id = num(find(courseColl(type), "id", r.i("course_id")), "id");
            for (JsonObject c : mine(r, "collections")) {
                if (num(c, "collect_type") == type && num(c, "course_id") == id) {
                    delete("collections", c);
                    return obj("is_collect", false, "score_value", 0);
                }
            }
            insert("collections", obj("parent_id", r.parentId(), "collect_type", type, "course_id", id));
            return obj("is_collect", true, "score_value", 0);
        });
        on("getCollectionCourseList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : mine(r, "collections")) {
                int type = num(c, "collect_type");
                JsonObject x = findOrNull(courseColl(type), "id", num(c, "course_id"));
                if (x == null) {
                    continue;
                }
                l.add(obj("collect_type", type, "lesson_id", num(x, "id"), "name", str(x, "name"), "author",
                        str(x, "author"), "author_title", str(x, "author_title"),
                        "img", str(x, x.has("img") ? "img" : "thumbnail_img"),
                        "period", num(x, x.has("period") ? "period" : x.has("duration") ? "duration" : "video_period"),
                        "url", str(x, "url"), "watch_count", num(x, x.has("learn_count") ? "learn_count" : "watch_count")));
            }
            return obj("lesson_list", arr(l));
        });
        on("uploadVideoAndCourseComment", r -> {
            int type = r.i("comment_type");
            int id = num(find(courseColl(type == 4 ? 2 : type == 2 ? 3 : type == 3 ? 4 : type), "id",
                    r.i("course_id")), "id");
            addComment(r, "course" + type, id, r.s("comment"));
            return scoreData(score(r, 2));
        });
        on("uploadDeleteVideoAndCourseComment", r -> {
            // delete types: 1 lesson, 2 live, 3 interview, 4 daily lesson or famous course (their posts: 4, 5)
            int type = r.i("comment_type");
            deleteComment(r, r.i("comment_id"), type == 4 ? new String[]{"course4", "course5"} : new String[]{"course" + type});
            return null;
        });

        // ---- accompany tab
        on("downloadCourseBannerList", r -> obj("banner_list", arr(banners("course"))));
        on("downloadCourseBlockList", r -> {
            List<JsonObject> blocks = new ArrayList<>();
            all("blocks").forEach(b -> blocks.add(pick(b, "block_id=id", "name", "brief", "study_people_count")));
            List<JsonObject> courses = new ArrayList<>();
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject f : all("famous")) {
                (num(f, "in_type") == 1 ? courses : notes).add(famousRow(f));
            }
            return obj("base_course_list", new JsonArray(), "block_course_list", arr(blocks), "teacher_course_list",
                    arr(courses.subList(0, Math.min(4, courses.size()))), "teacher_note_list",
                    arr(notes.subList(0, Math.min(4, notes.size()))), "is_member", r.parent.has("course_member"));
        });
        on("downloadCourseBlockLessonList", r -> {
            JsonObject b = find("blocks", "id", r.i("block_id"));
            int id = num(b, "id");
            List<JsonObject> parts = new ArrayList<>();
            where("parts", "block_id", id).forEach(x -> parts.add(pick(x, "part_id=id", "name", "info")));
            List<JsonObject> chapters = new ArrayList<>();
            where("chapters", "block_id", id).forEach(x -> chapters.add(pick(x, "chapter_id=id", "part_id", "name", "order")));
            List<JsonObject> lessons = new ArrayList<>();
            where("lessons", "block_id", id).forEach(x -> lessons.add(pick(x, "lesson_id=id", "chapter_id", "part_id",
                    "name", "img", "author", "author_title", "period", "watch_count")));
            return obj("name", str(b, "name"), "description", str(b, "description"), "part_list", arr(parts),
                    "chapter_list", arr(chapters), "lesson_list", arr(lessons));
        });
        on("downloadSearchHotWordList", r -> {
            JsonArray a = new JsonArray();
            where("hot_words", "type", r.i("type")).forEach(w -> a.add(str(w, "word")));
            return obj("hot_word_list", a);
        });
        on("uploadSearchCourseList", r -> {
            String q = r.s("search_content");
            List<JsonObject> lessons = new ArrayList<>();
            all("lessons").stream().filter(x -> contains(x, "name", q)).forEach(x -> lessons.add(pick(x, "lesson_id=id",
                    "name", "img", "author", "author_title", "period", "watch_count")));
            List<JsonObject> advice = new ArrayList<>();
            all("advice").stream().filter(x -> contains(x, "title", q) || contains(x, "question", q))
                    .forEach(x -> advice.add(adviceRow(x)));
            List<JsonObject> lives = new ArrayList<>();
            all("lives").stream().filter(x -> contains(x, "name", q)).forEach(x -> lives.add(liveRow(r, x)));
            return obj("lesson_list", arr(lessons), "advice_list", arr(advice), "live_list", arr(lives), "score_value", 0);
        });
        on("famousTeacherGradeCourseList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : all("grades")) {
                JsonObject o = g.deepCopy();
                o.addProperty("select", false);
                a.add(o);
            }
            return obj("grade_list", a);
        });
        on("famousTeacherStudentAllTeacherCourse", r -> {
            JsonObject cls = classOf(r.child());
            return famous(r, str(cls, "grade"), "全部");
        });
        on("famousTeacherAllTeacherCourse", r -> famous(r, r.s("grade_name"), r.s("course_name")));
        on("famousTeacherCourseDetail", r -> {
            JsonObject f = find("famous", "id", r.i("course_id"));
            JsonObject d = pick(f, "id", "name", "url", "author", "author_title");
            d.addProperty("is_collect", collected(r, 5, num(f, "id")));
            d.addProperty("score_value", 0);
            d.add("comment_list", comments(r, "course5", num(f, "id"), "course", str(f, "name")));
            return d;
        });
        on("famousTeacherStudyRecord", r -> {
            bump(find("famous", "id", r.i("course_id")), "watch_count", 1);
            insert("statistics", obj("parent_id", r.parentId(), "module", "famous_study", "record_type",
                    r.i("record_type"), "course_id", r.i("course_id"), "create_time", now()));
            return null;
        });

        // ---- daily quiz
        on("downloadDailyQuestionList", r -> obj("question_list", db.get("questions").deepCopy()));
        on("uploadDailyQuestionResult", r -> {
            JsonObject c = r.currentChild();
            if (c == null) {
                throw fail(E_NO_CHILD, "no child");
            }
            int right = r.i("right_count");
            int total = db.getAsJsonArray("questions").size();
            if (right < 0 || right > total) {
                throw fail(E_PARAM, "bad right_count");
            }
            String today = dateOf(0);
            for (JsonObject q : where("quiz_results", "children_id", num(c, "id"))) {
                if (today.equals(str(q, "date"))) {
                    throw fail(E_REPEATED, "already answered today");
                }
            }
            String name = str(r.parent, "nickname").isEmpty() ? str(c, "name") + "家长" : str(r.parent, "nickname");
            insert("quiz_results", obj("children_id", num(c, "id"), "nickname", name, "right_count", right,
                    "wrong_count", total - right, "score", score(r, right), "date", today, "create_time", now()));
            return null;
        });
        on("downloadDailyQuestionResult", r -> {
            JsonObject c = r.child();
            List<JsonObject> today = todaysResults(classOf(c));
            for (int i = 0; i < today.size(); i++) {
                JsonObject q = today.get(i);
                if (num(q, "children_id") == num(c, "id")) {
                    List<JsonObject> advice = new ArrayList<>();
                    all("advice").stream().limit(2).forEach(x -> advice.add(adviceRow(x)));
                    List<JsonObject> courses = new ArrayList<>();
                    all("courses").stream().limit(2).forEach(x -> courses.add(courseRow(x)));
                    return obj("right_count", num(q, "right_count"), "wrong_count", num(q, "wrong_count"), "score",
                            num(q, "score"), "class_rank", i + 1, "advice_list", arr(advice), "course_list", arr(courses));
                }
            }
            throw fail(E_NOT_FOUND, "not answered today");
        });
        on("downloadDailyQuestionClassRank", r -> {
            JsonObject c = r.child();
            List<JsonObject> today = todaysResults(classOf(c));
            JsonArray rows = new JsonArray();
            JsonObject d = obj("user_rank", 0, "user_nickname", str(r.parent, "nickname"), "user_right_rate", 0,
                    "user_create_time", "");
            for (int i = 0; i < today.size(); i++) {
                JsonObject q = today.get(i);
                String time = str(q, "create_time").length() > 11 ? str(q, "create_time").substring(11) : "";
                rows.add(obj("rank", i + 1, "nickname", str(q, "nickname"), "right_rate", rate(q), "create_time", time));
                if (num(q, "children_id") == num(c, "id")) {
                    d = obj("user_rank", i + 1, "user_nickname", str(q, "nickname"), "user_right_rate", rate(q),
                            "user_create_time", time);
                }
            }
            d.add("rank_list", rows);
            return d;
        });

        // ---- assessments
        on("downloadMentalTestList", r -> {
            List<JsonObject> l = new ArrayList<>();
            where("mental_tests", "cate_id", r.i("cate_id")).forEach(x -> l.add(x.deepCopy()));
            return obj("test_list", arr(l));
        });
        on("downloadStudentMentalTestlist", r -> {
            JsonObject c = r.child();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : where("mental_reports", "children_id", num(c, "id"))) {
                if (num(x, "in_type") == r.i("in_type")) {
                    JsonObject o = pick(x, "id", "test_name", "result_url", "create_time");
                    o.addProperty("children_name", str(c, "name"));
                    l.add(o);
                }
            }
            return obj("test_list", arr(l), "mental_test_detail_img", db.get("mental_test_detail_img").deepCopy());
        });
        on("downloadUserList", r -> {
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject s : all("students")) {
                if (ids(s, "parent_ids").contains(r.parentId())) {
                    students.add(pick(s, "id", "name", "head_img", "id_code"));
                }
            }
            List<JsonObject> others = new ArrayList<>();
            mine(r, "psy_users").forEach(x -> others.add(pick(x, "id", "name", "head_img", "id_code")));
            return obj("student_list", arr(students), "other_list", arr(others));
        });
        on("uploadAddTestUser", r -> {
            if (r.s("name").isEmpty() || r.s("id_card").length() != 18) {
                throw fail(E_PARAM, "bad name or id card");
            }
            insert("psy_users", obj("parent_id", r.parentId(), "name", r.s("name"), "id_code", r.s("id_card"),
                    "head_img", r.s("head_img")));
            return null;
        });

        // ---- rank
        on("todayScoreRank", r -> scoreRank(r, "score_today"));
        on("weeklyScoreRank", r -> scoreRank(r, "score_week"));
        on("yesterdayClassActive", r -> {
            JsonObject cls = classOf(r.child());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : where("classes", "school_id", num(cls, "school_id"))) {
                if (str(c, "grade").equals(str(cls, "grade"))) {
                    l.add(c);
                }
            }
            l.sort(Comparator.comparingInt((JsonObject c) -> -num(c, "active")));
            JsonArray a = new JsonArray();
            for (int i = 0; i < l.size(); i++) {
                a.add(obj("class_id", num(l.get(i), "id"), "class_name", className(l.get(i)), "active",
                        num(l.get(i), "active"), "rank", i + 1));
            }
            return obj("grade_name", str(cls, "grade"), "class_list", a);
        });

        // ---- shop, addresses, orders, payments
        on("getShoppingList", r -> obj("banner_list", arr(banners("shop")), "all_activity_list", shopGroups(all("goods"))));
        on("uploadSearchActivityList", r -> {
            List<JsonObject> l = new ArrayList<>();
            all("goods").stream().filter(g -> contains(g, "name", r.s("search_content"))).forEach(l::add);
            return obj("all_activity_list", shopGroups(l), "score_value", 0);
        });
        on("downloadActivityDetail", r -> goodsDetail(r, 1));
        on("downloadGoodsDetail", r -> goodsDetail(r, 2));
        on("downloadAddressList", r -> {
            List<JsonObject> l = new ArrayList<>();
            mine(r, "addresses").forEach(a -> l.add(pick(a, "id", "name", "tel", "region", "detail_address", "is_first")));
            return obj("address_list", arr(l));
        });
        on("uploadCreateAddress", r -> {
            checkAddress(r);
            return saveAddress(r, insert("addresses", obj("parent_id", r.parentId())));
        });
        on("uploadUpdateAddress", r -> {
            JsonObject a = myAddress(r);
            checkAddress(r);
            return saveAddress(r, a);
        });
        on("uploadCancelAddress", r -> {
            delete("addresses", myAddress(r));
            return null;
        });
        on("downloadPaymentList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : mine(r, "orders")) {
                if (num(o, "pay_type") == r.i("pay_type")) {
                    l.add(pick(o, "order_id", "name", "img", "use_status", "create_time"));
                }
            }
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            return obj("payment_list", arr(l));
        });
        on("downloadMyOrderDetail", r -> myOrder(r).deepCopy());
        on("uploadOrderReceiveGoods", r -> {
            JsonObject o = myOrder(r);
            if (num(o, "use_status") != 5) {
                throw fail(E_PARAM, "order is not on its way");
            }
            o.addProperty("use_status", 6);
            return null;
        });
        on("zyHappyFarmAlipaySignature", r -> {
            JsonObject o = newPendingOrder(r);
            // an order string for the Alipay stand-in, which answers "not paid"
            return obj("order", str(o, "order"), "sign", "app_id=standin&method=alipay.trade.app.pay&out_trade_no="
                    + str(o, "order") + "&sign=standin");
        });
        on("zyHappyFarmWechatPayFirstSignature", r -> {
            JsonObject o = newPendingOrder(r);
            o.addProperty("prepay_id", "wx" + str(o, "order"));
            return obj("order", str(o, "order"), "prepay_id", str(o, "prepay_id"));
        });
        on("zyHappyFarmWechatPaySecondSignature", r -> {
            JsonObject o = find("pending_orders", "prepay_id", r.s("prepay_id"));
            // The partnerid and sign fields are fixed strings. WeChat Pay app payment expects the
            // merchant id and a signature computed over these parameters with the merchant key, so
            // the real WeChat client would refuse this payment request.
            return obj("partnerid", "standin", "prepayid", str(o, "prepay_id"), "noncestr", newToken(),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "standin");
        });
        on("zyHappyFarmPayOrderCheckResult", r -> {
            JsonObject o = find("pending_orders", "order", r.s("order"));
            if (num(o, "parent_id") != r.parentId()) {
                throw fail(E_ORDER, "order not found");
            }
            // nothing marks an order paid
            throw fail(E_NOT_PAID, "not paid");
        });

        // ---- score notices
        on("getScoreNoticeList", r -> {
            List<JsonObject> l = new ArrayList<>();
            where("score_notices", "children_id", num(r.child(), "id"))
                    .forEach(n -> l.add(pick(n, "notice_id=id", "notice_name", "cover_img")));
            return obj("notice_list", arr(l));
        });
        on("getScoreNoticeDetail", r -> {
            JsonObject c = r.child();
            JsonObject n = find("score_notices", "id", r.i("notice_id"));
            if (num(n, "children_id") != num(c, "id")) {
                throw fail(E_NOT_FOUND, "notice not found");
            }
            JsonObject cls = classOf(c);
            JsonObject school = schoolOf(c);
            JsonObject master = findOrNull("teachers", "id", num(school, "master_teacher_id"));
            JsonObject head = findOrNull("teachers", "id", num(cls, "head_teacher_id"));
            return obj("student_info", obj("student_head_img", str(c, "head_img"), "student_name", str(c, "name"),
                            "school_name", str(school, "school_name"), "class_name", className(cls)),
                    "school_notice_content", str(n, "school_notice_content"), "score_info", n.get("score_info"),
                    "special_score_info", n.get("special_score_info"),
                    "master_info", obj("name", str(master, "name"), "motto", str(master, "motto"), "head_img",
                            str(master, "head_img"), "video_url", str(n, "master_video_url"), "video_img",
                            str(n, "master_video_img")),
                    "teacher_info", obj("name", str(head, "name"), "motto", str(head, "motto"), "teacher_comment",
                            str(n, "teacher_comment"), "head_img", str(head, "head_img")));
        });

        // ---- leave
        on("downloadLeaveNoteList", r -> {
            List<JsonObject> l = new ArrayList<>();
            where("leaves", "children_id", num(r.child(), "id")).forEach(x -> l.add(leaveRow(x)));
            l.sort(Comparator.comparingInt((JsonObject o) -> -num(o, "id")));
            return obj("leave_list", arr(l));
        });
        on("cancelLeaveNote", r -> {
            JsonObject l = myLeave(r, r.s("leave_id"));
            if (num(l, "note_status") != 1) {
                throw fail(E_LEAVE, "leave is not pending");
            }
            l.addProperty("note_status", 3);
            return null;
        });
        on("uploadLeaveNoteDetail", r -> {
            JsonObject l = obj("children_id", num(r.child(), "id"), "note_status", 1, "create_time", now());
            fillLeave(r, l);
            insert("leaves", l);
            return null;
        });
        on("updateLeaveNoteDetail", r -> {
            r.child();
            JsonObject l = myLeave(r, r.s("leave_id"));
            if (num(l, "note_status") != 1) {
                throw fail(E_LEAVE, "leave is not pending");
            }
            fillLeave(r, l);
            return null;
        });

        // ---- watch
        on("bindingStatus", r -> {
            JsonObject w = findOrNull("watches", "children_id", num(r.child(), "id"));
            JsonObject intro = db.getAsJsonObject("watch_intro");
            return obj("bind_result", w != null && w.get("bound").getAsBoolean(), "video_url", str(intro, "video_url"),
                    "img_list", intro.get("img_list"), "is_schedule", r.parent.has("watch_scheduled"));
        });
        on("scheduleWatch", r -> {
            r.child();
            r.parent.addProperty("watch_scheduled", now());
            return null;
        });
        on("getWatchAddress", r -> {
            List<JsonObject> l = new ArrayList<>();
            all("watch_addresses").forEach(a -> l.add(pick(a, "address", "tel")));
            return obj("address_list", arr(l));
        });
        on("bindingWatch", r -> {
            JsonObject w = find("watches", "device_id", String.valueOf(r.i("device_id")));
            JsonObject c = r.currentChild();
            if (c == null || w.get("bound").getAsBoolean()) {
                throw fail(E_DEVICE_BOUND, "cannot bind");
            }
            w.addProperty("bound", true);
            w.addProperty("children_id", num(c, "id"));
            w.addProperty("tel", r.s("account"));
            return obj("bind_children_id", num(c, "id"), "bind_children_name", str(c, "name"), "bind_children_img",
                    str(c, "head_img"), "bind_children_sex", num(c, "sex"));
        });
        on("downloadWatchHomePage", r -> pick(watch(r), "tel", "battery", "address", "location_update_time", "lat",
                "lon", "temperature", "temperature_update_time", "heart", "heart_update_time", "systolic", "diastolic",
                "systolic_update_time", "ox", "ox_update_time", "steps", "steps_update_time"));
        on("getLocationRecord", r -> {
            JsonObject c = r.child();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : where("footprints", "children_id", num(c, "id"))) {
                if (str(f, "date").equals(r.s("date"))) {
                    l.add(pick(f, "lat", "lon", "address", "create_time"));
                }
            }
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")));
            return obj("location_record_list", arr(l));
        });
        on("getElectricFence", r -> {
            List<JsonObject> l = new ArrayList<>();
            where("fences", "children_id", num(r.child(), "id"))
                    .forEach(f -> l.add(pick(f, "fence_id=id", "name", "address", "lat", "lon", "radius")));
            return obj("fence_list", arr(l));
        });
        on("setElectricFence", r -> {
            JsonObject c = r.child();
            int radius = r.i("radius");
            int fenceId = r.i("fence_id");
            JsonObject f = null;
            if (fenceId != 0) {
                f = find("fences", "id", fenceId);
                if (num(f, "children_id") != num(c, "id")) {
                    throw fail(E_NOT_FOUND, "fence not found");
                }
            }
            if (radius == 0) {
                if (f == null) {
                    throw fail(E_NOT_FOUND, "fence not found");
                }
                delete("fences", f);
                return null;
            }
            if (radius < 100 || radius > 10000 || r.s("name").isEmpty()) {
                throw fail(E_PARAM, "bad fence");
            }
            if (f == null) {
                f = insert("fences", obj("children_id", num(c, "id")));
            }
            f.addProperty("name", r.s("name"));
            f.addProperty("address", r.s("address"));
            f.add("lat", r.p.get("lat"));
            f.add("lon", r.p.get("lon"));
            f.addProperty("radius", radius);
            return null;
        });
        on("getWatchAddressBook", r -> {
            List<JsonObject> l = new ArrayList<>();
            where("family_numbers", "children_id", num(r.child(), "id"))
                    .forEach(f -> l.add(pick(f, "id", "name", "phone_num", "priority_status")));
            return obj("address_books", arr(l));
        });
        on("setWatchAddressBook", r -> {
            JsonObject c = r.child();
            String phone = r.s("phone_num");
            if (r.s("name").isEmpty() || phone.length() != 11) {
                throw fail(E_PARAM, "bad family number");
            }
            JsonObject f = null;
            for (JsonObject x : where("family_numbers", "children_id", num(c, "id"))) {
                if (phone.equals(str(x, "phone_num"))) {
                    f = x;
                }
            }
            if (f == null) {
                f = insert("family_numbers", obj("children_id", num(c, "id"), "phone_num", phone));
            }
            f.addProperty("name", r.s("name"));
            f.addProperty("priority_status", r.b("priority_status"));
            return null;
        });
        on("deleteWatchAddressBook", r -> {
            JsonObject c = r.child();
            for (JsonObject x : where("family_numbers", "children_id", num(c, "id"))) {
                if (r.s("phone_num").equals(str(x, "phone_num"))) {
                    delete("family_numbers", x);
                    return null;
                }
            }
            throw fail(E_NOT_FOUND, "number not found");
        });
        on("deviceControlDetail", r -> pick(watch(r), "phone_intercept", "dial_status", "silence_array", "power"));
        on("setWatchOptions", r -> {
            JsonObject w = watch(r);
            String name = r.s("param_name");
            switch (name) {
                case "white_list":
                    w.addProperty("phone_intercept", r.i("status") == 1);
                    break;
                case "dial_key":
                    w.addProperty("dial_status", r.i("status") == 1);
                    break;
                case "remote_shutdown":
                    w.addProperty("power", "off");
                    break;
                case "on_off": {
                    JsonArray a = new JsonArray();
                    int order = 1;
                    for (JsonElement e : r.p.getAsJsonArray("on_off_list")) {
                        JsonObject o = e.getAsJsonObject();
                        a.add(obj("is_off", o.get("is_off"), "on_time", str(o, "on_time"), "off_time",
                                str(o, "off_time"), "order_id", order++));
                    }
                    w.add("silence_array", a);
                    break;
                }
                default:
                    if (!r.p.has("status")) {
                        throw fail(E_PARAM, "unknown option " + name);
                    }
                    w.add(name, obj("status", r.i("status"), "in_time", r.s("in_time"), "out_time", r.s("out_time")));
            }
            return null;
        });
        on("findDevice", r -> {
            watch(r).addProperty("find_requested", now());
            return null;
        });

        registerAssessment();
    }

    static JsonObject famous(Req r, String grade, String course) {
        int type = r.i("in_type");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : all("famous")) {
            if (num(f, "in_type") == type && str(f, "grade").equals(grade)
                    && (course.isEmpty() || course.equals("全部") || str(f, "course").equals(course))) {
                l.add(famousRow(f));
            }
        }
        JsonObject d = page(l, r.i("page_num"), r.i("page_size"), type == 1 ? "teacher_course_list" : "teacher_note_list");
        d.add(type == 1 ? "teacher_note_list" : "teacher_course_list", new JsonArray());
        d.addProperty("grade_name", grade);
        return d;
    }

    static JsonObject myAddress(Req r) {
        JsonObject a = find("addresses", "id", r.i("address_id"));
        if (num(a, "parent_id") != r.parentId()) {
            throw fail(E_ADDRESS, "address not found");
        }
        return a;
    }

    static void checkAddress(Req r) {
        if (r.s("name").isEmpty() || r.s("tel").length() != 11 || r.s("region").isEmpty() || r.s("detail_address").isEmpty()) {
            throw fail(E_PARAM, "bad address");
        }
    }

    static JsonElement saveAddress(Req r, JsonObject a) {
        boolean first = r.b("is_first") || mine(r, "addresses").size() == 1;
        if (first) {
            mine(r, "addresses").forEach(x -> x.addProperty("is_first", false));
        }
        for (String k : new String[]{"name", "tel", "region", "detail_address"}) {
            a.addProperty(k, r.s(k));
        }
        a.addProperty("is_first", first);
        return null;
    }

    static JsonObject myOrder(Req r) {
        JsonObject o = find("orders", "order_id", r.s("order_id"));
        if (num(o, "parent_id") != r.parentId()) {
            throw fail(E_ORDER, "order not found");
        }
        return o;
    }

    static JsonObject myLeave(Req r, String id) {
        JsonObject l = find("leaves", "id", id);
        JsonObject s = findOrNull("students", "id", num(l, "children_id"));
        if (s == null || !ids(s, "parent_ids").contains(r.parentId())) {
            throw fail(E_NOT_FOUND, "leave not found");
        }
        return l;
    }

    // ------------------------------------------------------------------ the assessment service

    /** Its own shapes: {code, msg, data}; 401 without a token, 411 for a token it did not give. */
    static void registerAssessment() {
        OPEN.put("basic/auth/oauth/token", r -> {
            String code = r.s("id_code");
            boolean known = findOrNull("students", "id_code", code) != null || findOrNull("psy_users", "id_code", code) != null;
            if (code.isEmpty() || !known) {
                return obj("msg", "用户不存在", "code", 400);
            }
            String token = newToken();
            insert("psy_tokens", obj("token", token, "id_code", code));
            return obj("msg", "", "code", 200, "access_token", token, "token_type", "bearer", "expires_in", 7200);
        });
        OPEN.put("assessment/user/plan", r -> {
            JsonObject t = psyToken(r);
            if (t.has("code")) {
                return t;
            }
            return records(all("psy_plans"), r);
        });
        OPEN.put("assessment/user/archive", r -> {
            JsonObject t = psyToken(r);
            if (t.has("code")) {
                return t;
            }
            List<JsonObject> l = new ArrayList<>();
            where("psy_archives", "id_code", str(t, "id_code")).forEach(a -> l.add(pick(a, "scaleName", "creationTime",
                    "assessmentArchiveId")));
            return records(l, r);
        });
        OPEN.put("assessment/admin/archive/info/token", r -> {
            JsonObject t = psyToken(r);
            if (t.has("code")) {
                return t;
            }
            JsonObject a = findOrNull("psy_archives", "assessmentArchiveId", r.s("id"));
            if (a == null || !str(a, "id_code").equals(str(t, "id_code"))) {
                return obj("code", 400, "msg", "archive not found");
            }
            return obj("code", 200, "msg", "", "data", newToken());
        });
    }

    /** The token record, or an answer {code: 401/411} to send instead. */
    static JsonObject psyToken(Req r) {
        String token = r.s("access_token");
        if (token.isEmpty()) {
            return obj("code", 401, "msg", "no token");
        }
        JsonObject t = findOrNull("psy_tokens", "token", token);
        return t == null ? obj("code", 411, "msg", "token expired") : pick(t, "token", "id_code");
    }

    static JsonObject records(List<JsonObject> l, Req r) {
        int current = r.s("current").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.s("current")));
        int size = r.s("size").isEmpty() ? 10 : Math.max(1, Integer.parseInt(r.s("size")));
        int from = Math.min((current - 1) * size, l.size());
        int to = Math.min(from + size, l.size());
        return obj("code", 200, "msg", "", "data", obj("records", arr(l.subList(from, to)), "total", l.size(),
                "current", current, "size", size, "pages", (l.size() + size - 1) / size));
    }
}
