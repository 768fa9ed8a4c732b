/*
 * Holds the list of report cards: data wraps a Data whose notice_list has one ScoreNotice per
 * card, each with an id, a name and a cover image.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of getScoreNoticeList: the report cards of the child.
 */
public class ScoreNoticeListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ScoreNotice> notice_list;

        public List<ScoreNotice> getNotice_list() {
            return notice_list;
        }

        public static class ScoreNotice {
            /**
             * The int that tells the cards apart within this list.
             */
            private int notice_id;
            private String notice_name;
            private String cover_img;

            public int getNotice_id() {
                return notice_id;
            }

            public String getNotice_name() {
                return notice_name;
            }

            public String getCover_img() {
                return cover_img;
            }
        }
    }
}
