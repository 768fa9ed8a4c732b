/*
 * Wraps the banner reply as data.banner_list and reuses the schoolyard package's BannerList as the
 * item type.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.BannerList;

import java.util.List;

/**
 * Reply of downloadCourseBannerList: the banners of the accompany tab.
 */
public class BlockBannerBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * There is no default list, so this is null unless filled and must be checked before
         * iterating.
         */
        private List<BannerList> banner_list;

        public List<BannerList> getBanner_list() {
            return banner_list;
        }
    }
}
