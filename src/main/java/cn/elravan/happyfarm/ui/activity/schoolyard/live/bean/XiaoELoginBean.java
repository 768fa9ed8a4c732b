package cn.elravan.happyfarm.ui.activity.schoolyard.live.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of requestXiaoETongUrl (its data is not read).
 */
public class XiaoELoginBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
    }
}
