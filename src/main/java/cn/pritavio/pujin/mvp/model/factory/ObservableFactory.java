/*
 * Wraps a request Observable in hooks shared by every request: retry on error, subscription on an
 * IO thread with delivery on the main thread, a loading indicator on the given view, and disposal
 * tied to that view's lifecycle. The four methods differ only in whether they include the retry
 * step and the loading step.
 */
package cn.pritavio.pujin.mvp.model.factory;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 封装全部请求都适用的钩子（重试、线程切换、加载框、生命周期绑定）
 */
public class ObservableFactory {
    private static ObservableFactory instance;

    private ObservableFactory() {

    }

    public static ObservableFactory getInstance() {
        if (instance == null) {
            synchronized (ObservableFactory.class) {
                if (instance == null) {
                    instance = new ObservableFactory();
                }
            }
        }
        return instance;
    }

    /**
     * retryWhen sits upstream of doOnSubscribe, so a retry resubscribes only the source. As a
     * result, showLoading runs once per subscription, not once per attempt.
     */
    public <T> Observable<T> createBase(Observable<T> observable, IView mRootView) {
        // RetryWithDelay(3, 1) allows up to three resubscriptions, one second apart, before the
        // error reaches the subscriber. doFinally runs on completion, error or disposal, so when
        // the lifecycle binding disposes the stream, the loading view is hidden as well.
        return observable
                .retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public <T> Observable<T> createBaseWithoutLoading(Observable<T> observable, IView mRootView) {
        return observable
                .retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public <T> Observable<T> createBaseWithoutRetry(Observable<T> observable, IView mRootView) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public <T> Observable<T> createBaseWithoutLoadingAndRetry(Observable<T> observable, IView mRootView) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
