/*
 * Holds a search reply as nested lists: Data has the score and a list of groups, and each group
 * has a list of ShopList offers.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.fragment.shopping.bean.ShopList;

import java.util.List;

/**
 * Reply of uploadSearchActivityList: the matching offers grouped by block, and the score gained.
 */
public class ShoppingSearchBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int score_value;
        private List<AllActivityList> all_activity_list;

        public int getScore_value() {
            return score_value;
        }

        public List<AllActivityList> getAll_activity_list() {
            return all_activity_list;
        }

        /**
         * A group carries nothing but its list of offers.
         */
        public static class AllActivityList {
            private List<ShopList> activity_list;

            public List<ShopList> getActivity_list() {
                return activity_list;
            }
        }
    }
}
