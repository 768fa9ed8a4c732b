package cn.elravan.happyfarm.di.scope;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of ApplicationComponent: one instance per application process.
 */
@Scope
@Retention(RUNTIME)
public @interface PerApp {
}
