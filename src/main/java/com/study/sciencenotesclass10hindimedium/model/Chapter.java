/*
 * Holds one list entry: the asset file name to open and the label shown for it. Both can be
 * changed through setters after the entry is built.
 */
package com.study.sciencenotesclass10hindimedium.model;

/**
 * Chapter Model Class
 *
 */
public class Chapter {
    String filePath;
    String fileDisplayName;

    public Chapter(String filePath, String fileDisplayName) {
        this.filePath = filePath;
        this.fileDisplayName = fileDisplayName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileDisplayName() {
        return fileDisplayName;
    }

    public void setFileDisplayName(String fileDisplayName) {
        this.fileDisplayName = fileDisplayName;
    }
}
