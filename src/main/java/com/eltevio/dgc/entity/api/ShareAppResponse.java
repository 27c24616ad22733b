/*
 * Reply entity with nothing beyond the code and msg it inherits.
 */
package com.eltevio.dgc.entity.api;

public class ShareAppResponse extends ResultApi {
}
