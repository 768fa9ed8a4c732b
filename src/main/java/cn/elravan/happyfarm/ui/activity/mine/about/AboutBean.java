package cn.elravan.happyfarm.ui.activity.mine.about;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of downloadAboutUsContent: the text of the about page.
 */
public class AboutBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
