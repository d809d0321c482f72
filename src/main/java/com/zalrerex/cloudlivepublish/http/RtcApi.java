/*
 * An interface with no methods, so it defines no requests.
 */
package com.zalrerex.cloudlivepublish.http;

public interface RtcApi {
}
