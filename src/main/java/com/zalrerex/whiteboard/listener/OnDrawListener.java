/*
 * Declares an empty listener interface that has no methods to implement.
 */
package com.zalrerex.whiteboard.listener;

public interface OnDrawListener {
}
