/*
 * Wraps a nested VersionBean, the mutable holder filled through setters, and answers every
 * IversionBean getter by forwarding to it. Reads go through getVersion, so when no VersionBean has
 * been set, each getter reads a fresh empty holder instead of throwing: strings come back null,
 * the force flag 0 and the version code -1.
 */
package cn.pritavio.pujin.versionmanager.bean;

public class VersionCheckBean implements IversionBean {


    @Override
    public String getAppId() {
        return getVersion().getAppOsPlatform();
    }


    @Override
    public String getDownUrl() {
        return getVersion().getDownUrl();
    }

    @Override
    public String getUpgradeContent() {
        return getVersion().getUpgradeContent();
    }

    @Override
    public int getIsForceUpgrade() {
        return getVersion().getIsForceUpgrade();
    }

    @Override
    public String getAppVersionName() {
        return getVersion().getAppVersionName();
    }

    @Override
    public int getAppVersionCode() {
        return getVersion().getAppVersionCode();
    }

    @Override
    public String getAppOsPlatform() {
        return getVersion().getAppOsPlatform();
    }

    private VersionBean version;

    /**
     * Returns a new default holder on each call while version is null; that object is not stored,
     * so values set on it are lost and setVersion is the only way to keep data.
     */
    public VersionBean getVersion() {
        return version == null ? new VersionBean() : version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public static class  VersionBean{

        private String appOsPlatform;
        private String downUrl;
        private int isForceUpgrade;
        private String upgradeContent;
        /**
         * Defaults to -1 rather than 0, so an empty holder can be told apart from one whose code
         * was explicitly set to 0.
         */
        private int appVersionCode = -1;
        private String appVersionName ;

        public String getAppOsPlatform() {
            return appOsPlatform;
        }

        public void setAppOsPlatform(String appOsPlatform) {
            this.appOsPlatform = appOsPlatform;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public int getIsForceUpgrade() {
            return isForceUpgrade;
        }

        public void setIsForceUpgrade(int isForceUpgrade) {
            this.isForceUpgrade = isForceUpgrade;
        }

        public String getUpgradeContent() {
            return upgradeContent;
        }

        public void setUpgradeContent(String upgradeContent) {
            this.upgradeContent = upgradeContent;
        }


        public String getAppVersionName() {
            return appVersionName;
        }

        public void setAppVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
        }

        public int getAppVersionCode() {
            return appVersionCode;
        }

        public void setAppVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
        }
    }
}
