/*
 * Receives the version-check outcome from VersionCheckPresenter, called on the main thread.
 */
package cn.pritavio.pujin.versionmanager.versionmvp;

import cn.pritavio.pujin.versionmanager.bean.IversionBean;

public interface VersionCheckView {

    /**
     * @param bean 服务器的版本记录，没有记录时为 null
     */
    void onSuccess(IversionBean bean);

    /**
     * Called for network errors and for version fields that fail to parse.
     */
    void onError(Throwable e);
}
