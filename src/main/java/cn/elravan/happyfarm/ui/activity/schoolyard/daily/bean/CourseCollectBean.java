package cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of uploadCourseLessonCollect: the new collect state and the score gained.
 */
public class CourseCollectBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean is_collect;
        private int score_value;

        public boolean isIs_collect() {
            return is_collect;
        }

        public int getScore_value() {
            return score_value;
        }
    }
}
