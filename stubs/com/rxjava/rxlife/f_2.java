package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Replacement for the shrunk RxLife (not served): subscribes, and delivers nothing after the owner is destroyed. */
public final class f_2<T> {
    private final Observable<T> source;
    private final h_2 life;

    public f_2(Observable<T> source, h_2 life) {
        this.source = source;
        this.life = life;
    }

    public void c(h.a.a.g.a<T> observer) {
        Disposable subscription = source.subscribe(observer::d, observer::onError, observer::onComplete);
        life.owner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                subscription.dispose();
            }
        });
    }
}
