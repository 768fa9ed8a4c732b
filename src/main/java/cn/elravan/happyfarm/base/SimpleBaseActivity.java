package cn.elravan.happyfarm.base;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

/**
 * Base of plain screens (text pages) that use none of BaseActivity's helpers for maps, players,
 * permissions or navigation. It runs onCreate exactly as BaseActivity does: the layout from
 * getLayoutView, the Dagger component and initInjector, attachView, initData, initView.
 */
public abstract class SimpleBaseActivity<P extends BasePresenter> extends BaseActivity<P> {
}
