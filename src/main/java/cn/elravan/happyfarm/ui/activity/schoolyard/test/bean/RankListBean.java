/*
 * Carries the daily quiz ranking: the user_* fields on Data are the parent's own rank, nickname,
 * right rate and time, and rank_list holds one RankBean per ranked entry with the same four
 * values. Unlike the other beans, RankBean has a constructor that sets all four fields, so rows
 * can also be built in code.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadDailyQuestionClassRank: the parent's own row (user_*) and the class ranking.
 */
public class RankListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * An int; 0 when the reply omits it.
         */
        private int user_rank;
        private String user_nickname;
        /**
         * Kept as text, so the rate is displayed as sent, with no parsing.
         */
        private String user_right_rate;
        private String user_create_time;
        private List<RankBean> rank_list;

        public int getUser_rank() {
            return user_rank;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_right_rate() {
            return user_right_rate;
        }

        public String getUser_create_time() {
            return user_create_time;
        }

        public List<RankBean> getRank_list() {
            return rank_list;
        }

        public static class RankBean {
            private int rank;
            private String nickname;
            private String right_rate;
            private String create_time;

            /**
             * Takes the values in the order rank, nickname, right_rate, create_time; as the only
             * constructor it removes the implicit no-argument one, so new RankBean() does not
             * compile.
             */
            public RankBean(int rank, String nickname, String right_rate, String create_time) {
                this.rank = rank;
                this.nickname = nickname;
                this.right_rate = right_rate;
                this.create_time = create_time;
            }

            public int getRank() {
                return rank;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRight_rate() {
                return right_rate;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
