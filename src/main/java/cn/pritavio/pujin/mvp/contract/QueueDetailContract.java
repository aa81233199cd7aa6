/*
 * Empty MVP contract: its model and view add nothing to the framework interfaces.
 */
package cn.pritavio.pujin.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface QueueDetailContract {

    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
