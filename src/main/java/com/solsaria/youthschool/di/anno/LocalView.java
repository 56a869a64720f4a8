/*
 * A javax.inject scope annotation, kept at runtime, that marks bindings sharing one LocalView
 * lifetime.
 */
package com.solsaria.youthschool.di.anno;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalView {
}
