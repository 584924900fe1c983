/*
 * Stand-in for rxlife's RxLife (the rxlife library is not served): ties an Observable to a
 * LifecycleOwner, delivering on the main thread until the owner is destroyed.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    /**
     * Use as observable.to(RxLife.toMain(owner)).subscribe(observer).
     */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
