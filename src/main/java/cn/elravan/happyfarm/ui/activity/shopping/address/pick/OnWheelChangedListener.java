package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

/**
 * 当前滚轮更改接口
 */
public interface OnWheelChangedListener {
    /**
     * 当滚轮中当前项目发生变化
     *
     * @param wheel    滚轮的地方发生变化
     * @param oldValue 前一个值
     * @param newValue 新值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
