package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Replacement for RxLife (not served): subscribes, and delivers nothing after the owner is destroyed. */
public final class ObservableLife<T> {
    private final Observable<T> source;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> source, LifecycleOwner owner) {
        this.source = source;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        // Unlike RxJava's Observer contract, observer.onSubscribe is never called, because the
        // lambdas take its place.
        Disposable subscription = source.subscribe(observer::onNext, observer::onError, observer::onComplete);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                subscription.dispose();
            }
        });
    }
}
