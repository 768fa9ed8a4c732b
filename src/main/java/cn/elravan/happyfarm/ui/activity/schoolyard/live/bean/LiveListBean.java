package cn.elravan.happyfarm.ui.activity.schoolyard.live.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LiveList;

import java.util.List;

/**
 * Reply of downloadLiveList: the live lectures and whether the parent is a member.
 */
public class LiveListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean member_status;
        private List<LiveList> live_list;

        public boolean isMember_status() {
            return member_status;
        }

        public List<LiveList> getLive_list() {
            return live_list;
        }
    }
}
