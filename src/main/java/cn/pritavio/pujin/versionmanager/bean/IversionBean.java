/*
 * Read-only view of a release record: download link, notes, force flag, version and platform.
 */
package cn.pritavio.pujin.versionmanager.bean;

public interface IversionBean {

    String getAppId();

    String getDownUrl();

    String getUpgradeContent();

    int getIsForceUpgrade();

    String getAppVersionName();

    int getAppVersionCode();

    String getAppOsPlatform();
}
