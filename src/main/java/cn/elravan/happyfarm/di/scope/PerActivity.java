package cn.elravan.happyfarm.di.scope;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of ActivityComponent and FragmentComponent: one instance per component, i.e. per screen.
 */
@Scope
@Retention(RUNTIME)
public @interface PerActivity {
}
