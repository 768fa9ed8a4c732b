/*
 * Plain data item for one live or recorded session. It holds descriptive strings, counters, a
 * status and URLs, together with two flags. Instances can only be made through the seven-argument
 * constructor, which fills name, status, period, watch count, res, author and author title; the
 * other fields arrive through setters. toString renders most fields but leaves out live_url, res,
 * member_exclusive and isSelected.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

public class LiveList {
    private String name;
    private String img;
    private int id;
    /**
     * Kept as a raw String; no parsing or format check happens here.
     */
    private String start_time;
    private int status;
    private int book_count;
    private int watch_count;
    private int video_period;
    private String video_url;
    private String live_url;
    private String author;
    private String author_title;
    /**
     * An int handed in by the constructor and returned unchanged by getRes; nothing here
     * interprets it.
     */
    private int res;
    /**
     * Read through isMember_exclusive; false unless setMember_exclusive(true) is called.
     */
    private boolean member_exclusive;
    /**
     * Selection flag with no underscore, so its accessors are isSelected and setSelected; false
     * after construction.
     */
    private boolean isSelected;

    /**
     * Argument order differs from field order: status and video_period come before watch_count,
     * then res. For example new LiveList("A", 1, 3600, 20, r, auth, title) gives status 1,
     * video_period 3600 and watch_count 20. In that instance id and book_count stay 0, and img,
     * start_time, video_url and live_url stay null.
     */
    public LiveList(String name, int status, int video_period, int watch_count, int res, String author, String author_title) {
        this.name = name;
        this.status = status;
        this.video_period = video_period;
        this.watch_count = watch_count;
        this.res = res;
        this.author = author;
        this.author_title = author_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBook_count() {
        return book_count;
    }

    public void setBook_count(int book_count) {
        this.book_count = book_count;
    }

    public int getWatch_count() {
        return watch_count;
    }

    public void setWatch_count(int watch_count) {
        this.watch_count = watch_count;
    }

    public int getVideo_period() {
        return video_period;
    }

    public void setVideo_period(int video_period) {
        this.video_period = video_period;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getLive_url() {
        return live_url;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public void setAuthor_title(String author_title) {
        this.author_title = author_title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isMember_exclusive() {
        return member_exclusive;
    }

    public void setMember_exclusive(boolean member_exclusive) {
        this.member_exclusive = member_exclusive;
    }

    @Override
    public String toString() {
        // Wraps string fields in single quotes and prints ints bare, so a null name appears as
        // name='null'.
        return "LiveList{" +
                "name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", id=" + id +
                ", start_time='" + start_time + '\'' +
                ", status=" + status +
                ", book_count=" + book_count +
                ", watch_count=" + watch_count +
                ", video_period=" + video_period +
                ", video_url='" + video_url + '\'' +
                    ", author='" + author + '\'' +
                    ", author_title='" + author_title + '\'' +
                '}';
    }
}
