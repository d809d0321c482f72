/*
 * Declares an empty interface with no constants or methods.
 */
package com.qualatix.yqd_shoppingmall.constant;

public interface ApiPort {
}
