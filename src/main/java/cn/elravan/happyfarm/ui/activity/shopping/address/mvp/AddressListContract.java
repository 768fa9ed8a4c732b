/*
 * Contract between the address list screen and its presenter. The presenter loads the address list
 * and deletes one address by aid. The view receives the list's Data on success, the whole parsed
 * bean on load failure, and a plain callback after a deletion.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressListBean;

public interface AddressListContract {

    interface View extends BaseContract.AbstractView {

        /**
         * 获取收货地址列表失败
         *
         * @param addressListBean
         */
        void downloadAddressListFailed(AddressListBean addressListBean);

        /**
         * 获取收货地址列表成功
         */
        void downloadAddressListSuccess(AddressListBean.Data data);

        /**
         * 删除收货地址成功回调
         */
        void uploadCancelAddressSuccess();

        /**
         * 收货地址更新失败
         *
         * @param baseBean
         */
        void uploadUpdateAddressFailed(BaseBean baseBean);

    }


    /**
     * Deletion failures reuse uploadUpdateAddressFailed from View.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {


        /**
         * 获取收货地址列表
         *
         */
        void downloadAddressList();


        /**
         * 删除收货地址
         */
        void uploadCancelAddress(int aid);

    }

}
