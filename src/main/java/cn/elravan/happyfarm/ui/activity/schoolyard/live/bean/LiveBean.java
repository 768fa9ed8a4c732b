package cn.elravan.happyfarm.ui.activity.schoolyard.live.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of downloadXiaoETongToken (its data is not read).
 */
public class LiveBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
    }
}
