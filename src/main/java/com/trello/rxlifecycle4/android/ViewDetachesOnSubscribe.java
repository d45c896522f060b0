/*
 * Turns a view's detach from its window into an Observable: each subscription registers its own
 * attach-state listener, and that listener emits the shared SIGNAL every time the view detaches.
 * Subscribing must happen on the main thread, and disposing the subscription removes the listener
 * from the view.
 */
package com.trello.rxlifecycle4.android;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.android.MainThreadDisposable;

final class ViewDetachesOnSubscribe implements ObservableOnSubscribe<Object> {
    /**
     * One shared marker object; subscribers only learn that a detach happened, never any value.
     */
    static final Object SIGNAL = new Object();
    final View view;

    public ViewDetachesOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        MainThreadDisposable.verifyMainThread();
        EmitterListener listener = new EmitterListener(emitter);
        // Set before the listener is added, so disposing through the emitter reaches onDispose and
        // unhooks the listener from the view.
        emitter.setDisposable(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    class EmitterListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        final ObservableEmitter<Object> emitter;

        public EmitterListener(ObservableEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onViewAttachedToWindow(View view) {

        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // Emits on every detach and never completes, so the stream stays open until it is
            // disposed.
            emitter.onNext(SIGNAL);
        }

        @Override
        protected void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }
    }

}
