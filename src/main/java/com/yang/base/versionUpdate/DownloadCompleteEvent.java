package com.yang.base.versionUpdate;

/**
 * Posted on EventBus when AppUpdate's download has finished; the path of the downloaded file.
 */
public class DownloadCompleteEvent {

    private final String path;

    public DownloadCompleteEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
