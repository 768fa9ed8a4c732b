package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies item views to a WheelView. cachedView may be null or reused, parent must not be stored,
 * and registered observers are told when the data set changes.
 */
public interface WheelViewAdapter {

    /**
     * 得到项目的数目
     * @return 项目的数量
     */
    public int getItemsCount();

    /**
     * 返回的注册项View
     * @param index 项索引
     * @param cachedView 缓存项目View。因此，它可能是没有创建，或者null
     * @param parent 父控制项目查看。永远不要存储。永远不假设this参数的一样
     * @return next项View
     */
    public View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * 返回一个不值View
     * @param cachedView 存储空的视图。因此，它可能是没有创建，或者null
     * @param parent 父控制项目查看。永远不要存储。永远不假设this参数的一样
     * @return 空的View
     */
    public View getEmptyItem(View cachedView, ViewGroup parent);

    /**
     * 注册DataSetObserver适配器的DataSetObserver数据集改变时通知观察者
     * @param observer the observer to be registered
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * 取消注册DataSetObserver数据集改变时通知观察者
     * @param observer the observer to be unregistered
     */
    public void unregisterDataSetObserver(DataSetObserver observer);

}
