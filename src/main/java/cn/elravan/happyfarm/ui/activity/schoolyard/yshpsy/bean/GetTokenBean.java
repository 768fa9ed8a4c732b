package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of the partner's token call: an empty msg means success.
 */
public class GetTokenBean extends BaseBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
