/*
 * Mutable state of one feedback image, changed only through setters as its upload proceeds. No
 * field is derived from another, so the caller keeps uploaded, progress and url consistent with
 * each other. A new instance starts not uploaded, at progress 0, with delete hidden and url null.
 */
package cn.pritavio.pujin.entity.parmas;

import java.io.File;

/**
 * One feedback image: the picked file, its md5, upload progress/state and the stored URL once
 * uploaded.
 */
public class AdviseParams {
    private File file;
    private String feilMd5;
    private boolean uploaded;
    private boolean showDelete;
    /**
     * No range check: whatever value is passed is stored and returned as given.
     */
    private int progress;
    /**
     * Stays null until the caller stores the uploaded location.
     */
    private String url;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFeilMd5(String feilMd5) {
        this.feilMd5 = feilMd5;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
