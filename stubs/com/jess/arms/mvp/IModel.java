// Stand-in for MVPArms (com.jess.arms): the model side of the MVP contracts.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
