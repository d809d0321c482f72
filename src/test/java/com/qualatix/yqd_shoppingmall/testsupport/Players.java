package com.qualatix.yqd_shoppingmall.testsupport;

import java.util.function.Supplier;

import org.robolectric.shadows.ShadowMediaPlayer;

/** Screens with a music player, built so that the player fails each call its state does not allow, as a device's throws or falls into its error state. */
public final class Players {

    private Players() {
    }

    /** What build returns (a screen it creates), each player made meanwhile failing a call its state does not allow. */
    public static <T> T strict(Supplier<T> build) {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        try {
            return build.get();
        } finally {
            ShadowMediaPlayer.setCreateListener(null);
        }
    }
}
