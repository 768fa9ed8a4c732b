package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

/**
 * 滚轮滚动事件监听器接口
 */
public interface OnWheelScrollListener {
    /**
     * 当滚轮变得运动是调用
     * @param wheel the wheel view
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * 当滚轮停止运动时调用
     * @param wheel the wheel view
     */
    void onScrollingFinished(WheelView wheel);
}
