package com.trello.rxlifecycle4.android;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.android.MainThreadDisposable;

final class b implements ObservableOnSubscribe<Object> {
    static final Object a = new Object();
    final View b_3;

    public b(View view) {
        this.b_3 = view;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        MainThreadDisposable.verifyMainThread();
        a listener = new a(emitter);
        emitter.setDisposable(listener);
        b_3.addOnAttachStateChangeListener(listener);
    }

    class a extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        final ObservableEmitter<Object> a;

        public a(ObservableEmitter<Object> emitter) {
            this.a = emitter;
        }

        @Override
        public void onViewAttachedToWindow(View view) {

        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            a.onNext(b.a);
        }

        @Override
        protected void onDispose() {
            b.this.b_3.removeOnAttachStateChangeListener(this);
        }
    }

}
