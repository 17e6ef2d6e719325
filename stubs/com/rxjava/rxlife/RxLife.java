package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Replacement for RxLife (not served): binds a request to a lifecycle owner, answers on the main thread. */
public final class RxLife {
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        Handler main = new Handler(Looper.getMainLooper());
        return upstream -> new ObservableLife<>(upstream.observeOn(Schedulers.from(main::post)), owner);
    }
}
