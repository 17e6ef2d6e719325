package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/** Replacement for the shrunk RxLife (not served): names the lifecycle owner that a request is bound to. */
public final class h_2 {
    final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }
}
