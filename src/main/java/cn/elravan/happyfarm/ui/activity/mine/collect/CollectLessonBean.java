/*
 * Holds the collected lessons: data wraps a Data whose lesson_list has one LessonList per item,
 * each with its kind, id, title, author, cover, length, media URL and view count.
 */
package cn.elravan.happyfarm.ui.activity.mine.collect;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of getCollectionCourseList: the collected lessons. collect_type tells the kind (1 lesson,
 * 2 daily course, 3 live, 4 interview, 5 famous teacher), which picks the player mode.
 */
public class CollectLessonBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<LessonList> lesson_list;

        public List<LessonList> getLesson_list() {
            return lesson_list;
        }

        public static class LessonList {
            /**
             * The kind code from the reply. The same lesson_id may therefore stand for different
             * things depending on this code.
             */
            private int collect_type;
            private int lesson_id;
            private String name;
            private String author;
            private String author_title;
            private String img;
            /**
             * Length as a plain int, with no unit stated here.
             */
            private int period;
            /**
             * The media address the player uses, as sent.
             */
            private String url;
            /**
             * View count as an int.
             */
            private int watch_count;

            public int getCollect_type() {
                return collect_type;
            }

            public int getLesson_id() {
                return lesson_id;
            }

            public String getName() {
                return name;
            }

            public String getAuthor() {
                return author;
            }

            public String getAuthor_title() {
                return author_title;
            }

            public String getImg() {
                return img;
            }

            public int getPeriod() {
                return period;
            }

            public String getUrl() {
                return url;
            }

            public int getWatch_count() {
                return watch_count;
            }
        }
    }
}
