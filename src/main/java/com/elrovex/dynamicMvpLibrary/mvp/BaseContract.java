package com.elrovex.dynamicMvpLibrary.mvp;

/**
 * The base of every MVP contract: a view holds its presenter, and a presenter is started once its
 * view is ready and is handed the view again after recreation.
 */
public interface BaseContract {

    interface View<P extends Presenter> {
        void setPresenter(P presenter);

        P getPresenter();
    }

    interface Presenter {
        void start();

        /**
         * Gives the presenter its (possibly recreated) view. Typed as Object so that one
         * presenter can serve views of several contracts.
         */
        void setView(Object view);
    }
}
