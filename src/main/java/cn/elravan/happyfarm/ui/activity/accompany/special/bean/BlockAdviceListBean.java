/*
 * A read-only wrapper: getData and then getAdvice_list hand back the fields as stored, so either
 * may be null.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;

import java.util.List;

/**
 * Reply of downloadCourseBlockProfessionAdviceList: the expert advice of a column or tab.
 */
public class BlockAdviceListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Holds AdviceList items from the schoolyard fragment package.
         */
        private List<AdviceList> advice_list;

        public List<AdviceList> getAdvice_list() {
            return advice_list;
        }
    }
}
