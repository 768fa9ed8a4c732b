package cn.elravan.happyfarm.ui.activity.accompany.special.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadCourseBlockLessonList: a column with its parts, chapters and lessons as three
 * flat lists that SpecialColumnActivity joins by part_id and chapter_id.
 */
public class BlockLessonListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String description;
        private List<PartList> part_list;
        private List<ChapterList> chapter_list;
        private List<LessonList> lesson_list;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public List<PartList> getPart_list() {
            return part_list;
        }

        public List<ChapterList> getChapter_list() {
            return chapter_list;
        }

        public List<LessonList> getLesson_list() {
            return lesson_list;
        }
    }
}
