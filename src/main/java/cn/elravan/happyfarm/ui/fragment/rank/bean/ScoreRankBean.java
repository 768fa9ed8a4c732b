/*
 * Describes the score ranking reply. data holds the ranking list in score_rank and the viewing
 * student's own entry in student_rank. Both use the same ScoreRank type, so one row layout can
 * render either.
 */
package cn.elravan.happyfarm.ui.fragment.rank.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of todayScoreRank / weeklyScoreRank: the ranking and the current student's own row.
 */
public class ScoreRankBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * This is a separate field from the list, so the student's own row is available whether or
         * not that student appears in score_rank.
         */
        private ScoreRank student_rank;
        private List<ScoreRank> score_rank;

        public ScoreRank getStudent_rank() {
            return student_rank;
        }

        public List<ScoreRank> getScore_rank() {
            return score_rank;
        }

        public static class ScoreRank {
            private int student_id;
            private String name;
            /**
             * The score is a String shown as received; sorting these scores as text would misorder
             * "100" and "95".
             */
            private String score;
            private String head_img;
            /**
             * Read through isIs_member; the default is false when the field is absent.
             */
            private boolean is_member;
            /**
             * The rank is taken from the reply, not from the position in the list.
             */
            private int rank;

            public int getStudent_id() {
                return student_id;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }

            public String getHead_img() {
                return head_img;
            }

            public boolean isIs_member() {
                return is_member;
            }

            public int getRank() {
                return rank;
            }
        }
    }
}
