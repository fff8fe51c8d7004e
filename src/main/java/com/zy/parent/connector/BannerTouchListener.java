/*
 * Two no-argument callbacks, one for when a banner is touched and one for when the touch leaves
 * it.
 */
package com.zy.parent.connector;

public interface BannerTouchListener {
    void Touch();

    void Leave();
}
