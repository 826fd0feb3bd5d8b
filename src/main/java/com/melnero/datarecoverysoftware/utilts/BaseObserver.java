/*
 * An RxJava Observer whose four callbacks all do nothing, so a subclass overrides only what it
 * needs; unless onError is overridden, errors are dropped.
 */
package com.melnero.datarecoverysoftware.utilts;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer with empty callbacks; override only those needed.
 */
public class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
