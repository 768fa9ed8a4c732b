package cn.elravan.happyfarm.ui.activity.accompany.search.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadSearchHotWordList: the hot search words shown as tags.
 */
public class HotWordsBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> hot_word_list;

        public List<String> getHot_word_list() {
            return hot_word_list;
        }
    }
}
