/*
 * Subclasses must handle success and failure; onComplete is an empty hook they override only when
 * they need it.
 */
package unnamed;

import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;

/** Receives the answer of HttpHelper.httpManager().commonRequest on the main thread; onComplete follows the answer or the error. */
public abstract class ResultCallback<T> {

    public abstract void onResult(T t);

    public abstract void onError(HttpThrowable t);

    public void onComplete() {
    }
}
