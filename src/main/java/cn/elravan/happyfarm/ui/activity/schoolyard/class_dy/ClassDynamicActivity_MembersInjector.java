/*
 * Dagger members injector for ClassDynamicActivity. It holds the ClassDynamicImp provider given to
 * its constructor or to create(), and when injectMembers runs on a non-null activity it passes
 * that provider to BaseActivity_MembersInjector.injectMPresenter to set the presenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.class_dy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.mvp.ClassDynamicImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ClassDynamicActivity_MembersInjector implements MembersInjector<ClassDynamicActivity> {
  private final Provider<ClassDynamicImp> mPresenterProvider;

  public ClassDynamicActivity_MembersInjector(Provider<ClassDynamicImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassDynamicActivity> create(
      Provider<ClassDynamicImp> mPresenterProvider) {
    return new ClassDynamicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassDynamicActivity instance) {
    // A null instance throws a NullPointerException with this message before anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
