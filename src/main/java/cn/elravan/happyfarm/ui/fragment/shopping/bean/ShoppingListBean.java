/*
 * Read-only reply of the shop list request. data holds the banner entries and the offer blocks,
 * and each block is a titled list of ShopList items. Any list, or data itself, that the JSON omits
 * stays null, so it must be checked before iterating.
 */
package cn.elravan.happyfarm.ui.fragment.shopping.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of getShoppingList: the shop banners and the offers grouped by block.
 */
public class ShoppingListBean extends BaseBean {
    /**
     * Null if the JSON has no data object.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<BannerList> banner_list;
        private List<AllActivityList> all_activity_list;

        public List<BannerList> getBanner_list() {
            return banner_list;
        }

        public List<AllActivityList> getAll_activity_list() {
            return all_activity_list;
        }

        public static class BannerList {
            private String img;
            private int type;
            private int type_id;

            public String getImg() {
                return img;
            }

            public int getType() {
                return type;
            }

            public int getType_id() {
                return type_id;
            }
        }

        public static class AllActivityList {
            private String block_name;
            /**
             * Activities and goods can share one block; each item's block_type tells them apart.
             */
            private List<ShopList> activity_list;

            public String getBlock_name() {
                return block_name;
            }

            public List<ShopList> getActivity_list() {
                return activity_list;
            }
        }
    }
}
