/*
 * Holds only the dispatch-order enum: first in, first out, or last in, first out.
 */
package com.zalrerex.cloudlivepublish.common;

public class SingleThreadPool {
    /**
     * 线程分发类型
     * */
    public enum Type{FIFO,LIFO}
}
