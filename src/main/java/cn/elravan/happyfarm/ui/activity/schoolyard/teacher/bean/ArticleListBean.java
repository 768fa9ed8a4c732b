/*
 * Wraps the teacher article list under data.article_list, each entry an ArticleBean row; data and
 * the list are both null when the reply lacks them.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadTeacherArticleList.
 */
public class ArticleListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ArticleBean> article_list;

        public List<ArticleBean> getArticle_list() {
            return article_list;
        }
    }
}
