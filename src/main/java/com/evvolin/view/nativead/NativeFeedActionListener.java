/*
 * Events of a registered native ad: close, first exposure and click.
 */
package com.evvolin.view.nativead;

public interface NativeFeedActionListener {
    void onClose();

    void onAdShow();

    void onClick();
}
