package cn.elravan.happyfarm.ui.activity.schoolyard.notice.bean;

import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean.DynamicDetailBean;

/**
 * Reply of getSchoolNoticesDetail: the same shape as the campus news detail, including
 * campus_news_detail_list.
 */
public class NoticeDetailBean extends DynamicDetailBean {
}
