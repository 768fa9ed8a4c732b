package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

/**
 * Receives the wheel and the index of the item that was tapped.
 */
public interface OnWheelClickedListener {
	/**
	 * 项目被点击时
	 * @param wheel 滚轮的地方发生变化
	 * @param itemIndex 点击项目的索引
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
