/*
 * Carries one search response: the fields inherited from BaseBean plus a Data payload that holds a
 * score value and three result lists of lessons, live sessions and advice items. These are the
 * same element types that LessonListAdapter, LiveListAdapter and AdviceListAdapter display.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.LessonList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LiveList;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索的实体
 */

public class SearchCourseListBean extends BaseBean implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * This is a plain int, so it reads 0 when never set.
         */
        private int score_value;

        /**
         * Any of these lists may be left null; each adapter's getItemCount treats a null list as
         * empty.
         */
        private List<LessonList> lesson_list;

        private List<LiveList> live_list;

        private List<AdviceList> advice_list;

        public int getScore_value() {
            return score_value;
        }

        public void setScore_value(int score_value) {
            this.score_value = score_value;
        }

        public List<LessonList> getLesson_list() {
            return lesson_list;
        }

        public void setLesson_list(List<LessonList> lesson_list) {
            this.lesson_list = lesson_list;
        }

        public List<LiveList> getLive_list() {
            return live_list;
        }

        public void setLive_list(List<LiveList> live_list) {
            this.live_list = live_list;
        }

        public List<AdviceList> getAdvice_list() {
            return advice_list;
        }

        public void setAdvice_list(List<AdviceList> advice_list) {
            this.advice_list = advice_list;
        }
    }
}
