// Stand-in for XAOP's @SingleClick (com.github.xuexiangjys.XAOP:xaop-runtime, not served): a plain marker; no aspect is woven, so clicks are not throttled.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * Minimum time between two clicks, in milliseconds.
     */
    long value() default 1000;
}
