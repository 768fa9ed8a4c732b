/*
 * Callback base class for the address picker; both methods have empty bodies, so a subclass
 * overrides only the cancel or confirm event it cares about.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

import cn.elravan.happyfarm.ui.activity.shopping.address.bean.CityBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.DistrictBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /**
     * 滚动地址时点击取消触发
     */
    public void onCancel() {
    }

    /**
     * 地址滚动完成时点击确定触发
     *
     * @param province 省
     * @param city     市
     * @param district 区/县
     */
    public void onSelected(ProvinceBean province, CityBean city,
            DistrictBean district) {
    }

}
