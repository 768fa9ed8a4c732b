package cn.elravan.happyfarm.ui.activity.shopping.address.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;

/**
 * Links the add/edit address screen to its presenter. The presenter sends requests and the view
 * receives the results.
 */
public interface AddAddressContract {

    /**
     * A failed create is also reported through uploadUpdateAddressFailed; there is no separate
     * create-failure callback.
     */
    interface View extends BaseContract.AbstractView {

        /**
         * 收货地址更新失败
         *
         * @param baseBean
         */
        void uploadUpdateAddressFailed(BaseBean baseBean);

        /**
         * 收货地址更新成功
         */
        void uploadUpdateAddressSuccess();

        /**
         * 收货地址新建成功
         */
        void uploadCreateAddressSuccess();

    }

    /**
     * The update call needs addressId to name the stored address. Create takes no id.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 更新收货地址
         *
         * @param name          收货人姓名
         * @param tel           收货人电话
         * @param region        收货地址
         * @param detailAddress 详细收货地址
         * @param isDefault     是否设为默认
         */
        void uploadUpdateAddress(String name, String tel, String region, String detailAddress, boolean isDefault, int addressId);

        /**
         * 新建收获地址
         *
         * @param name          收货人姓名
         * @param tel           收货人电话
         * @param region        收货地址
         * @param detailAddress 详细收货地址
         * @param isDefault     是否设为默认
         */
        void uploadCreateAddress(String name, String tel, String region, String detailAddress, boolean isDefault);

    }

}
